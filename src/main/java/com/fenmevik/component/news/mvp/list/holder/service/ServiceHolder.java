/*
 * Lays a block's items out in a grid, each cell bound by a ServiceItemHolder, and passes taps to
 * NewsUtil together with the tapped position and the whole block.
 */
package com.fenmevik.component.news.mvp.list.holder.service;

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
import com.fenmevik.component.news.util.NewsUtil;

/**
 * 菜单按钮（BLOCK28）：每行 4 个，图标 + 名称，点击按条目类型打开（多为 link 网页）
 */
public class ServiceHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.service_list)
    RecyclerView recyclerView;

    public ServiceHolder(View itemView) {
        super(itemView);
        // Four columns: six items fill one row of four and a second row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // A new adapter is built at every bind from the block's current item list.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.news_holder_service_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new ServiceItemHolder(itemView);
            }
        };
        // The whole block goes along with position p, so NewsUtil picks the item itself; the
        // service stays null unless the ARouter injector has run.
        adapter.setOnItemClickListener(p -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, p, data));
        recyclerView.setAdapter(adapter);
    }
}
