/*
 * Renders a news item as a row with one image and an optional video duration label, extending
 * BaseRecommendHolder's shared bind. Each setData loads the image and shows or hides the label. It
 * also replaces the item click listener so that a click greys the title and forwards the bound
 * item to NewsUtil.DispatchNewsDetail with the injected service.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.news.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 右图
 */
public class RecommendRightImageItemHolder extends BaseRecommendHolder {

    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R2.id.tv_video_length)
    TextView tvVideoLength;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendRightImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);
        EasyGlide.loadImage(mContext, data.getImageURL(), ivLeftImage);

        // Visibility is decided on every bind so a reused view does not keep the label from an
        // earlier video item; GONE also removes the label from the layout.
        if (data.hasDuration()) {
            tvVideoLength.setVisibility(View.VISIBLE);
        } else {
            tvVideoLength.setVisibility(View.GONE);
        }

        // The text is set only for items with a duration; otherwise the hidden label keeps
        // whatever text it last had.
        if (data.hasDuration()) {
            tvVideoLength.setText(data.getDurationString());
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
    }
}
