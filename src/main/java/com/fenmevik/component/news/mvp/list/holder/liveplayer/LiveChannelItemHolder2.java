/*
 * Binds one entry of a block's items list into a strip cell of LivePlayerHolder2. The thumbnail is
 * loaded into the image, and tapping anywhere on the cell asks the dispatch service to open the
 * live room for that entry's id. The overlay layout is exposed so the strip adapter can toggle it.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder2 extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    /**
     * Stays null until ARouter injection fills it for this holder.
     */
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;

    @BindView(R2.id.rl_unselect_lay)
    RelativeLayout rlUnselectLay;

    public LiveChannelItemHolder2(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext,data.getThumb(),ivBlueItemLiveStreamImage);
        // The listener is replaced on every bind, so a recycled cell always opens the entry it
        // currently shows. While the service is null, a tap does nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchNewsDetailService != null) {
                    dispatchNewsDetailService.startLiveRoomActivity(data.getId());
                }
            }
        });
    }

    public RelativeLayout getRlUnselectLay() {
        return rlUnselectLay;
    }
}
