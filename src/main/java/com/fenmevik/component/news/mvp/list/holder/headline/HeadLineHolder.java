/*
 * Binds a block of headline items into a vertical nested list under the shared block head. The
 * constructor sets the layout manager and spacing once per holder. Each setData call builds a
 * fresh adapter over the block's items, with HeadlineItemHolder for every row. A row click hands
 * its index and the block to NewsUtil's detail dispatch, using the service that
 * HeadLineHolder$$ARouter$$Autowired.inject places in the field.
 */
package com.fenmevik.component.news.mvp.list.holder.headline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.news.util.NewsUtil;

public class HeadLineHolder extends BaseHolderWithCommonHead {

    @BindView(2131493083)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public HeadLineHolder(View itemView) {
        super(itemView);
        // Relies on the base constructor having already bound recyclerView and set mContext;
        // otherwise these calls would hit a null reference.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Added once here rather than in setData, so a recycled holder that is bound again does
        // not stack extra spacing decorations.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        // A new adapter per bind replaces whatever the recycled holder showed before, and it
        // inflates the given layout for each item.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.news_holder_headline_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new HeadlineItemHolder(itemView);
            }
        };

        // itemPosition indexes into data's items, and the final data makes the click use this
        // bind's block.
        adapter.setOnItemClickListener(itemPosition -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, itemPosition, data));
        recyclerView.setAdapter(adapter);
    }
}
