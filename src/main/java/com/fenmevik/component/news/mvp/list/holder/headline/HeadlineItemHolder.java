/*
 * Fills one headline row with the title, the read count, a combined tag-and-time line, and a
 * bordered tag.
 */
package com.fenmevik.component.news.mvp.list.holder.headline;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.view.TextViewBorder;

public class HeadlineItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(2131493082)
    TextView headLineItemTitle;
    @BindView(2131493081)
    TextView headLineTimeAndSource;
    @BindView(2131493079)
    TextView headLineItemClicked;
    @BindView(2131493080)
    TextViewBorder headLineItemTag;

    public HeadlineItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

        headLineItemTitle.setText(data.getTitle());
        // The read count gets a 阅读 suffix, so a hit count of 120 shows as 120阅读.
        headLineItemClicked.setText(data.getHits_fake() + "阅读");
        headLineTimeAndSource.setText(data.getTagAndPublishTimeWithLine());
        // getTagAndPublishTime(15) is called twice, once for the check and once for the text. Both
        // branches set visibility because holders are recycled and may keep the previous row's
        // state.
        if (data.getTagAndPublishTime(15).isEmpty()){// 这里如果为空，tag应该被隐藏起来
            headLineItemTag.setVisibility(View.GONE);
        }else {
            headLineItemTag.setVisibility(View.VISIBLE);
            headLineItemTag.setText(data.getTagAndPublishTime(15));
        }
    }
}
