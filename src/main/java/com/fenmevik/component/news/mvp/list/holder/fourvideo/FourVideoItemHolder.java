/*
 * Fills one grid cell of the video block with the date, title, read count, an optional duration
 * badge and the cover image, all taken from a single item.
 */
package com.fenmevik.component.news.mvp.list.holder.fourvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class FourVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_four_video)
    ImageView ivFourVideo;
    @BindView(R2.id.tv_four_video_length)
    TextView tvFourVideoLength;
    @BindView(R2.id.tv_four_video_title)
    TextView tvFourVideoTitle;
    @BindView(R2.id.tv_four_video_item_city)
    TextView tvFourVideoItemCity;
    @BindView(R2.id.tv_four_video_item_timeId)
    TextView tvFourVideoItemTimeId;

    public FourVideoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {


        // The creation time is passed through a shared date formatter before display.
        tvFourVideoItemTimeId.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));
        tvFourVideoTitle.setText(data.getTitle());
        // The read count goes into the city view, and only when getTagAndPublishClickWithLine is
        // non-null; otherwise that view's text is left as it was.
        if (data.getTagAndPublishClickWithLine()!=null){
            tvFourVideoItemCity.setText(data.getHits_fake()+"阅读");
        }

        // Visibility is set in both branches because a reused cell may have shown or hidden the
        // badge for an earlier item.
        if (!data.hasDuration()) {
            tvFourVideoLength.setVisibility(View.GONE);
        } else {
            tvFourVideoLength.setVisibility(View.VISIBLE);
            tvFourVideoLength.setText(data.getDurationString());
        }
        // EasyGlide loads the cover URL into the image view using the holder's context.
        EasyGlide.loadImage(mContext, data.getImageURL(), ivFourVideo);
    }
}
