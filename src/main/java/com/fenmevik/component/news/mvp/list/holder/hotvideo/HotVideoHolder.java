/*
 * Shows a block's video items as a horizontally scrolling nested list beneath the shared block
 * head. Layout and spacing are set once per holder in the constructor. Each setData builds a new
 * adapter of HotVideoItemHolder rows over the block's items. A tap passes the row index and the
 * block to NewsUtil, using the service filled in by HotVideoHolder$$ARouter$$Autowired.
 */
package com.fenmevik.component.news.mvp.list.holder.hotvideo;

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

/**
 * 视频的GIF列表
 */

public class HotVideoHolder extends BaseHolderWithCommonHead {
    @BindView(2131493096)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public HotVideoHolder(View itemView) {
        super(itemView);
        // recyclerView and mContext must already be set by the base constructor, or these calls
        // fail with a null reference.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
        // Kept out of setData so that recycled holders do not accumulate extra spacing
        // decorations.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.news_holder_hot_video_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new HotVideoItemHolder(itemView);
            }
        };

        // data is final so the click uses the block from this bind; itemPosition indexes into that
        // block's items.
        adapter.setOnItemClickListener(itemPosition -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, itemPosition, data));
        recyclerView.setAdapter(adapter);
    }
}
