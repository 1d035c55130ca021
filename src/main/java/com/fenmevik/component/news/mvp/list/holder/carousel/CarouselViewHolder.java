/*
 * Builds and fills one banner page. createView inflates the page layout and keeps its image and
 * title views, and onBind sets the topic name and loads the cover with rounded corners through
 * EasyGlide. createView must run before onBind, which uses the views it stored.
 */
package com.fenmevik.component.news.mvp.list.holder.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class CarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.TopicsBean> {

    private ImageView mImageView;
    private TextView title;

    @Override
    public View createView(Context context) {
        //返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.news_holder_carousel_item, null);
        // These references are kept in fields because onBind receives only the data, not the view.
        mImageView = view.findViewById(R.id.iv_carouse);
        title = view.findViewById(R.id.tv_carouse_title);
        return view;
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.TopicsBean data) {

        title.setText(data.getName());
        EasyGlide.loadRoundCornerImage(context,data.getCover(),8,0,mImageView);
    }
}
