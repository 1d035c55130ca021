package com.fenmevik.component.news.mvp.specialstylepage.holder.shortvideo;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

public class ShortVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imgId)
    ImageView imageView;

    @BindView(R2.id.root)
    LinearLayout rootView;

    @BindView(R2.id.tv_title)
    AppCompatTextView title;

    @BindView(R2.id.visit)
    TextView visit;

    private int width = 0;

    public ShortVideoItemHolder(View itemView) {
        super(itemView);
        // Half the screen width minus 16dp, measured once when the holder is created.
        width = mContext.getResources().getDisplayMetrics().widthPixels / 2 - DisplayUtil.dp2px(mContext, 16.0F);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {

        title.setText(itemsBean.getTitle());
        visit.setText(itemsBean.getHits_fake() + "在看");

        // Image height follows the thumbnail's aspect ratio at half the screen width; a thumbnail
        // whose height or width is missing or not a number gets a square image.
        float ratio = 1;
        try {
            ratio = Float.parseFloat(itemsBean.getThumb_height()) / Float.parseFloat(itemsBean.getThumb_width());
        } catch (NullPointerException | NumberFormatException e) {
        }
        int newHeight = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 2 * ratio);

        // For a 1080-px screen and a 1280x720 thumbnail: 540 * 0.5625 = 303 px. The image's parent
        // must be a FrameLayout or the cast fails.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = newHeight;
        imageView.setLayoutParams(layoutParams);

        Glide.with(mContext).load(itemsBean.getThumb()).into(imageView);
    }
}
