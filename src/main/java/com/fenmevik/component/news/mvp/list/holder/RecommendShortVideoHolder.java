/*
 * Binds a news item that carries video to a CommonVideoView player plus title, source-and-time and
 * hit-count labels. setData runs the base bind and fills the labels. When the item has at least
 * one video, it builds the play URL from the CDN prefix and the first video's path and loads the
 * cover into the player's thumbnail.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseRecommendHolder;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoHolder extends BaseRecommendHolder {
    public static final String TAG = "RecommendShortVideoHolder";

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    @BindView(R2.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R2.id.tv_item_tag)
    protected TextView tag;
    @BindView(R2.id.tv_item_timeId)
    TextView tvItemClicked;

    ImageView coverImage;

    public RecommendShortVideoHolder(View itemView) {
        super(itemView);
    }

    /**
     * This constructor also hands the holder its adapter through setRecyclerBaseAdapter.
     */
    public RecommendShortVideoHolder(View itemView, BaseRecyclerAdapter recyclerAdapter) {
        super(itemView);
        setRecyclerBaseAdapter(recyclerAdapter);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);
        tvItemTitle.setText(data.getTitle());
        // The tag line joins the source name and DateUtils.getShortTime of publish_at, with one
        // space between them.
        tag.setText(data.getReferer_name() + " " + DateUtils.getShortTime(data.getPublish_at()));
        tvItemClicked.setText(data.getHits_fake());

        // Items with a null or empty video list skip setup, so a reused player keeps its previous
        // source. For prefix P and first path Q, the URL is the plain concatenation PQ, with no
        // separator added.
        if (data.getVideos() != null && !data.getVideos().isEmpty()) {
            setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getImageURL(), "");
        }

    }

    /**
     * 设置视频地址和封面图
     */
    private void setVideo(String url, String coverUrl, String thumnail_url) {
        videoPlayer.setUp(url, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), coverUrl, videoPlayer.thumbImageView);
    }
}
