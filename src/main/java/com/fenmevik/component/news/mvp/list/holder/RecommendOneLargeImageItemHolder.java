/*
 * Shows a news item as one large image with an optional video duration label, on top of what
 * BaseRecommendHolder.setData binds. setData loads the image with EasyGlide and sets the duration
 * label. It also installs a click listener that greys the title and hands the item to
 * NewsUtil.DispatchNewsDetail using the ARouter-injected service.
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

//大图模式
public class RecommendOneLargeImageItemHolder extends BaseRecommendHolder {

    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;

    @BindView(R2.id.iv_recommend_one_large_length)
    TextView tvRecommendOneLargeVideoLength;


    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendOneLargeImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The base call runs first so the parent class binds its part of the item before this
        // layout's own views are filled.
        super.setData(data, position);

        EasyGlide.loadImage(mContext, data.getImageURL(), ivRecommendOneLarge);

        // Each bind replaces the listener, and the listener captures data, so a click on a reused
        // row always opens the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });

        // The label is hidden with GONE so it takes no space when an item has no duration. It is
        // set again on every bind because the view may be reused from another item.
        if (data.hasDuration()) {
            tvRecommendOneLargeVideoLength.setVisibility(View.VISIBLE);
            tvRecommendOneLargeVideoLength.setText(data.getDurationString());
        } else {
            tvRecommendOneLargeVideoLength.setVisibility(View.GONE);
        }
    }
}
