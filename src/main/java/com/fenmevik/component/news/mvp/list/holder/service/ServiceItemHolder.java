/*
 * Binds one grid cell of the service block by loading the item's thumb into the icon through
 * EasyGlide and showing its title; it keeps no state and sets no click handling, which
 * ServiceHolder's adapter supplies.
 */
package com.fenmevik.component.news.mvp.list.holder.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.iv_service_icon)
    ImageView icon;
    @BindView(R2.id.tv_service_name)
    TextView name;

    public ServiceItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext, data.getThumb(), icon);
        name.setText(data.getTitle());
    }
}
