/*
 * Builds and fills one page of the MZBannerView carousel. createView keeps the inflated ImageView
 * in a field, and onBind loads the thumbnail into that field. Each instance therefore serves one
 * page, and onBind must follow createView on the same instance; NewBannerHolder's factory creates
 * a new instance per call.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class NewBannerCarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {

  private ImageView mImageView;

  @Override
  public View createView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.news_holder_new_banner_item, null);
    mImageView = view.findViewById(R.id.iv_carouse);
    return view;
  }

  @Override
  public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean carouselBean) {
    EasyGlide.loadRoundCornerImage(context,carouselBean.getThumb(), 8, 0, mImageView);
  }
}
