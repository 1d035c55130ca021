/*
 * Shows a news-list block of live streams: a live video player and, when the block has more than
 * one stream, a horizontal strip of channel cells. setData prepares the first stream and builds a
 * strip adapter that shares mSelected with the holder. Tapping a channel moves the highlight and
 * plays that stream.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class LivePlayerHolder extends BaseHolderWithCommonHead {
    public static final String TAG = "LivePlayerHolder";
    @BindView(R2.id.item_live_list)
    RecyclerView itemLiveList;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    ImageView coverImage;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Strip position of the highlighted stream. It is reset to 0 on each bind and is read by the
     * strip adapter whenever it refreshes a cell.
     */
    int mSelected = 0;
    /**
     * Sent with the selection notifyItemChanged calls. The refresh below never reads the payload's
     * contents, only the position.
     */
    String SELECT_REFRESH_PAYLOAD = "SELECT_REFRESH_PAYLOAD";

    public LivePlayerHolder(View itemView) {
        super(itemView);

        // The layout manager and spacing decoration are set once per holder, so rebinding never
        // stacks extra decorations on the list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemLiveList.setLayoutManager(manager);
        itemLiveList.addItemDecoration(new SpaceItemDecoration(10));
        videoPlayer.setLive(true);
    }

    public LivePlayerHolder(View itemView, BaseRecyclerAdapter recyclerAdapter) {
        this(itemView);
        setRecyclerBaseAdapter(recyclerAdapter);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        coverImage = new ImageView(itemView.getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        EasyGlide.loadImage(itemView.getContext(), data.getCover(), coverImage);

        // The lambda captures this bind's data, so More opens the live room of the block currently
        // shown.
        more.setOnClickListener(v -> dispatchNewsDetailService.startLiveRoomActivity(data.getId()));

        // The first stream is only prepared here, not played, and is the selected one. Playback
        // starts when a channel in the strip is tapped.
        mSelected = 0;
        // get(0) on getLive_urls() requires every used stream to have at least one URL; an empty
        // list throws IndexOutOfBoundsException.
        if (data.getStreams().size() > 0) {
            NewsListEntity.BlockBean.StreamsBean item = data.getStreams().get(0);
            setVideo(item.getLive_urls().get(0).getUrl(), item.getImage(), item.getName());
        }

        // A single stream leaves nothing to switch to, so the strip is hidden. A fresh adapter per
        // bind holds this block's stream list.
        if (data.getStreams().size() > 1) {
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.StreamsBean>(data.getStreams(), R.layout.news_holder_live_channel_sub_holder) {
                @Override
                public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                    return new LiveChannelItemHolder(itemView);
                }

                @Override
                public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> currentPayload) {
                    RelativeLayout rlUnselectLay = ((LiveChannelItemHolder) holder).getRlUnselectLay();
                    // Only the cell at mSelected loses its overlay; every other cell shows it.
                    if (position == mSelected) {
                        rlUnselectLay.setVisibility(View.GONE);
                    } else {
                        rlUnselectLay.setVisibility(View.VISIBLE);
                    }
                }
            };
            // The old and new cells are refreshed in a later layout pass, after mSelected has been
            // updated. Example: with 0 selected, tapping 2 refreshes cells 0 and 2, sets mSelected
            // to 2, restores the overlay on 0, hides it on 2, and plays the first URL of stream 2.
            adapter.setOnItemClickListener(clickPosition -> {
                adapter.notifyItemChanged(mSelected, SELECT_REFRESH_PAYLOAD);
                adapter.notifyItemChanged(clickPosition, SELECT_REFRESH_PAYLOAD);
                mSelected = clickPosition;
                NewsListEntity.BlockBean.StreamsBean liveItem = data.getStreams().get(clickPosition);
                startVideo(liveItem.getLive_urls().get(0).getUrl(), liveItem.getImage(), liveItem.getName());
            });
            adapter.notifyItemChanged(0, SELECT_REFRESH_PAYLOAD);
            itemLiveList.setAdapter(adapter);
            itemLiveList.setVisibility(View.VISIBLE);
        } else {
            itemLiveList.setVisibility(View.GONE);
        }
    }

    private void setVideo(String videoUrl,String coverUrl,String liveName){
        // Prepares the player and loads the cover into its thumbnail view, but does not start
        // playback.
        videoPlayer.setUp(videoUrl,0);
        EasyGlide.loadImage(videoPlayer.getContext(),coverUrl,videoPlayer.thumbImageView);
    }

    private void startVideo(String videoUrl,String coverUrl,String liveName){
        setVideo(videoUrl,coverUrl,liveName);
        videoPlayer.startVideo();
    }
}
