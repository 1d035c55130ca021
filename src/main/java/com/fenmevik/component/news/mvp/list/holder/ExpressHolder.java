/*
 * Binds a block of short news items to a ViewFlipper that cycles through their titles, inflating
 * one row per item. ButterKnife supplies textFlipper, which must be bound before setData runs.
 * ARouter supplies dispatchNewsDetailService, which is read only when a title is clicked and is
 * then passed to NewsUtil.DispatchNewsDetail together with the item's index and the whole block.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.NewsUtil;

//快讯嵌套Holder
public class ExpressHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.text_flipper)
    public ViewFlipper textFlipper;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public ExpressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // Clearing first lets a recycled holder rebind without keeping rows from its previous
        // block; with an empty item list the flipper is left empty and its flipping state is
        // untouched.
        textFlipper.removeAllViews();
        for (int i = 0; i < bean.getItems().size(); i++) {
            NewsListEntity.BlockBean.ItemsBean item = bean.getItems().get(i);
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.news_holder_express_content_item, null);
            TextView title = view.findViewById(R.id.tv_quick_news_title);
            // Each listener captures its own copy of the loop index, so clicking the second title
            // sends index 1 rather than the final value of i.
            final int index = i;
            title.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, bean));
            title.setText(item.getTitle());
            textFlipper.addView(view);
            // With one item the flipper stays still; with two or more it cycles, and this check
            // runs again after each added row.
            if (bean.getItems().size() == 1) {
                textFlipper.stopFlipping();
            } else {
                textFlipper.startFlipping();
            }
        }
    }
}
