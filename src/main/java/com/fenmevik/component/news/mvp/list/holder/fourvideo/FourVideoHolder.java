/*
 * Shows a block of news items as a two-column grid nested inside a list row whose common head
 * comes from the base holder. Each bind builds a new adapter over the block's items. A tap on a
 * cell hands the cell position and the whole block to NewsUtil, together with the route-injected
 * dispatch service.
 */
package com.fenmevik.component.news.mvp.list.holder.fourvideo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.news.util.NewsUtil;

public class FourVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.four_video_list)
    RecyclerView fourVideoList;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public FourVideoHolder(View itemView) {
        super(itemView);
        // fourVideoList is used right after the base constructor returns, so it must already be
        // bound by then. With two columns, items 0 and 1 share the first row.
        fourVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // super fills the common head first. The adapter is replaced on every bind, so a reused
        // row never keeps the previous block's items.
        super.setData(data, position);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.news_holder_four_videos_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int itemViewLayout) {
                return new FourVideoItemHolder(itemView);
            }
        };
        // p is the position inside this block's item list, not the row's position in the outer
        // list.
        adapter.setOnItemClickListener(p -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,p,data));
        fourVideoList.setAdapter(adapter);
    }
}
