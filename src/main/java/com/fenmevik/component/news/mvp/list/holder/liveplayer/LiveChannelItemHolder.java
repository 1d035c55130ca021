/*
 * Binds one live stream into a channel cell of the horizontal strip in LivePlayerHolder. setData
 * loads the stream's image, and the strip adapter reads the overlay layout through the getter to
 * mark the cells that are not selected.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.StreamsBean> {

    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;

    @BindView(R2.id.rl_unselect_lay)
    RelativeLayout rlUnselectLay;

    public LiveChannelItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.StreamsBean data, int position) {
        // The cell sets no click listener of its own; taps reach the strip adapter's item click
        // listener instead.
        EasyGlide.loadImage(mContext,data.getImage(),ivBlueItemLiveStreamImage);
    }

    public RelativeLayout getRlUnselectLay() {
        return rlUnselectLay;
    }
}
