/*
 * Binds one short-video item of a news block into a row with a player, a title, a source/date
 * line, a like count, and like and share buttons. ButterKnife fills the view fields and ARouter's
 * injector fills newsService. setData writes the texts, resets the like visuals, attaches the
 * click listeners and, when the item has a video, gives the player the first video's URL and
 * thumbnail. A like click goes through newsService, and its callback flips the icon and colour and
 * moves the item's likes_fake count by one, so the count is kept on the bound data object.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.news.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 短视频
 */
public class ShortTvHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_source_date)
    TextView tv_source_date;
    @BindView(R2.id.tv_zan_qty)
    TextView tv_zan_qty;
    @BindView(R2.id.iv_zan)
    ImageView iv_zan;
    @BindView(R2.id.iv_share)
    ImageView iv_share;

    /**
     * Stays null until injected; while it is null the like click does nothing at all.
     */
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsService newsService;


    public ShortTvHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        tv_title.setText(data.getTitle());
        tv_source_date.setText(data.getTagAndPublishTimeWithLine());
        // Joining with an empty string turns the count into a String, so setText never treats the
        // number as a resource id.
        tv_zan_qty.setText("" + data.getLikes_fake());
        // A rebound holder starts with the plain icon and count colour, as the layout draws them.
        iv_zan.setBackground(mContext.getResources().getDrawable(R.drawable.ico_small_video_good_normal));
        tv_zan_qty.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        // Each bind replaces the listener, so a click acts on the item bound most recently.
        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsService != null) {
                    // A logged-out user gets a toast asking them to log in, and no request is
                    // sent.
                    if (!UserInfoContainer.isIsLogin()) {
                        ToastUtils.showShort("请先登录");
                        return;
                    }
                    // The callback's islike reports the item's new state: true marks the icon
                    // pressed and adds one, false restores the plain look and subtracts one. For
                    // example, a count of 12 becomes 13 on a like and goes back to 12 on an
                    // unlike.
                    newsService.likeMediaAssets(data.getId(), new OnNewsServiceCallBack() {
                        @Override
                        public void likeMediaAssets(boolean islike) {
                            if (islike) {
                                iv_zan.setBackground(iv_zan.getContext().getResources().getDrawable(R.drawable.ico_small_video_good_press));
                                // Written back into the item, so a later rebind of this row shows
                                // the updated count.
                                data.setLikes_fake(data.getLikes_fake() + 1);
                                tv_zan_qty.setText("" + data.getLikes_fake());
                                tv_zan_qty.setTextColor(tv_zan_qty.getContext().getResources().getColor(R.color.public_global_color));

                            } else {
                                iv_zan.setBackground(iv_zan.getContext().getResources().getDrawable(R.drawable.ico_small_video_good_normal));
                                data.setLikes_fake(data.getLikes_fake() - 1);
                                tv_zan_qty.setText("" + data.getLikes_fake());
                                tv_zan_qty.setTextColor(tv_zan_qty.getContext().getResources().getColor(R.color.public_txt_gray));
                            }

                        }
                    });
                }

            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to AppCompatActivity to get its fragment manager, so any
                // other context type throws here. The share carries the item's wap URL, intro,
                // thumbnail and title, with the launcher icon.
                new ShareUtils(
                        mContext,
                        ((AppCompatActivity) mContext).getSupportFragmentManager(),
                        R.mipmap.app_ic_launcher)
                        .doShare(
                                null,
                                "",
                                data.getWap_url(),
                                data.getIntro(),
                                null,
                                data.getThumb(),
                                data.getTitle());
            }
        });
        // Only the first video is played. Its URL is the CDN prefix joined directly to the path,
        // so prefix "cdn/" and path "v1.mp4" give "cdn/v1.mp4".
        if (data.getVideos() != null && !data.getVideos().isEmpty()) {
            setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getThumb(), "");
        }
    }

    /**
     * Sets the player's source and loads bg through EasyGlide into the player's own thumbnail
     * view.
     */
    private void setVideo(String url, String bg, String title) {
        videoPlayer.setUp(url, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), bg, videoPlayer.thumbImageView);
    }
}
