/*
 * Holds the views of one stream row: the stream image, filled from the bean on bind, and an
 * overlay layout whose visibility the adapter switches to mark selection.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder<LiveRoomDetailEntity.StreamsBean> {
    /**
     * Assigned by LiveChannelItemHolder_ViewBinding from the row view, using these ids.
     */
    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;
    @BindView(R2.id.rl_unselect_lay)
    RelativeLayout rlUnselectLay;

    public LiveChannelItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(LiveRoomDetailEntity.StreamsBean data, int position) {
        // Only the image depends on the data, and the position is unused. The overlay is left to
        // the adapter's payload refresh.
        EasyGlide.loadImage(mContext, data.getImage(), ivBlueItemLiveStreamImage);
    }

    public RelativeLayout getRlUnselectLay() {
        return rlUnselectLay;
    }
}
