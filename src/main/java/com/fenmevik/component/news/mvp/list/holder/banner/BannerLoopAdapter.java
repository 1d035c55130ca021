/*
 * Renders each banner item as a page for RollPagerView's looping pager: a thumbnail and, for
 * live-type items, a status label with an icon. getRealCount reports the list size. getView uses
 * position directly as an index into adsList, so a position must stay below getRealCount.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.TextDrawableUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 轮播图
 */
public class BannerLoopAdapter extends LoopPagerAdapter {


    /** 广告数据 */
    private List<NewsListEntity.BlockBean.ItemsBean> adsList;


  public BannerLoopAdapter(RollPagerView viewPager , List<NewsListEntity.BlockBean.ItemsBean> adsList) {
    super(viewPager);
    this.adsList = adsList;
  }



  @Override
  public View getView(ViewGroup container, int position) {
    // A new view is inflated on every call with attachToRoot false, which leaves it to the pager
    // to add the view to container.
    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.news_rollpagerview , container ,false);

    ImageView iv_rpv = view.findViewById(R.id.iv_rpv) ;
    EasyGlide.loadImage(container.getContext() ,  adsList.get(position).getThumb() , iv_rpv);

      TextView tv_status = view.findViewById(R.id.tv_status) ;

      // A non-zero liveStatus shows the label, and status picks its text and icon: 2 is live now,
      // 3 is a replay, and 0 or 1 is upcoming.
      if(adsList.get(position).getLiveStatus() !=0) {//直播类型才显示状态
          tv_status.setVisibility(View.VISIBLE);
          int status = adsList.get(position).getStatus();
          if (status == 2) {//正在直播
              tv_status.setText("正在直播");
              // Each branch puts its icon on the left of the text and passes 4 dip converted to
              // pixels by ViewUtil.dip2px.
              TextDrawableUtil.setTextViewDrawPos(tv_status.getContext(),tv_status, R.mipmap.news_list_live_icon_live_ing, "left", (int) ViewUtil.dip2px(tv_status.getContext(), 4));
          } else if (status == 3) {//直播回放
              tv_status.setText("直播回放");
              TextDrawableUtil.setTextViewDrawPos(tv_status.getContext(),tv_status, R.mipmap.news_list_live_icon_live_gray, "left", (int) ViewUtil.dip2px(tv_status.getContext(), 4));
          } else if (status == 1 || status == 0) {//即将开始
              tv_status.setText("即将开始");
              TextDrawableUtil.setTextViewDrawPos(tv_status.getContext(),tv_status, R.mipmap.news_list_live_icon_live_red, "left", (int) ViewUtil.dip2px(tv_status.getContext(), 4));
          }
      }else{
          tv_status.setVisibility(View.GONE);
      }

    return view;
  }

  @Override
  public int getRealCount() {
    return adsList.size();
  }
}
