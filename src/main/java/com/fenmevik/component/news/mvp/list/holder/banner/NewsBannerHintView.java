/*
 * Acts as RollPagerView's hint area, with the current item's title stacked above a row of colored
 * dots. The pager drives it through initView, which passes the dot count and gravity on to the
 * dots, and through setCurrent, which updates both the title text and the focused dot for the
 * given position.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.jude.rollviewpager.HintView;

import java.util.List;

/**
 * init 底部 hintview
 */
public class NewsBannerHintView extends LinearLayout implements HintView {

    BannerColorPointHintView pointView ;
    View titleLayout ;
    List<NewsListEntity.BlockBean.ItemsBean> mDataBanner ;

    TextView tv_title ;



    public NewsBannerHintView(Context context , List<NewsListEntity.BlockBean.ItemsBean> mDataBanner , int focusColor , int normalColor) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);  // title 与 dot 垂直排列
        // The title layout is inflated with a null parent, so it is added later without the
        // parent's layout params from the XML.
        titleLayout= LayoutInflater.from(context).inflate(R.layout.news_rollpager_hint_view ,null);

        this.mDataBanner = mDataBanner ;
        tv_title = titleLayout.findViewById(R.id.tv_live_room_title) ;

        pointView = new BannerColorPointHintView(context , focusColor ,normalColor);
        if(mDataBanner.size() >= 1){
            tv_title.setText(mDataBanner.get(0).getTitle());
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin of 20 is in pixels. The dots are centered and are only added for two
        // or more items, yet initView and setCurrent still update pointView when it is not shown.
        lp.setMargins(0,0,0,20) ;
        lp.gravity = Gravity.CENTER;
        pointView.setLayoutParams(lp);
        addView(titleLayout);  // title 放上面
        if(mDataBanner.size() > 1) {   // dot
            addView(pointView);
        }
    }


    @Override
    public void initView(int length, int gravity) {
        pointView.initView(length ,gravity);
    }

    @Override
    public void setCurrent(int currentPosition) {
        /** 设置当前 */
        tv_title.setText(mDataBanner.get(currentPosition).getTitle());
        pointView.setCurrent(currentPosition);    // 点 styling
    }
}
