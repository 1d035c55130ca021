/*
 * Shows a block's name above a vertical list of its items, each row bound by a MatrixItemHolder,
 * and opens the tapped item through NewsUtil using the route service field. Subclasses choose how
 * rows end by overriding showSubscribe, which is asked again for each row holder the adapter
 * creates.
 */
package com.fenmevik.component.news.mvp.list.holder.matrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
 * 云峰号列表（BLOCK42）：区块名，下面每个云峰号一行（头像、名称、订阅按钮）；点一行进入该云峰号
 */
public class NewMatrixHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    /**
     * Stays null until this class's ARouter injector runs; clicks hand it to NewsUtil as it is.
     */
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.tv_matrix_block_name)
    TextView name;
    @BindView(R2.id.matrix_list)
    RecyclerView recyclerView;

    public NewMatrixHolder(View itemView) {
        super(itemView);
        // recyclerView and mContext are used right after super, so both must already be set when
        // the base constructor returns.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 行尾是订阅按钮（true）还是进入箭头（false）
     */
    protected boolean showSubscribe() {
        return true;
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        name.setText(data.getName());
        // A fresh adapter over the block's item list is set on every bind, so a reused holder
        // shows only the newly bound block's rows.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.news_holder_matrix_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new MatrixItemHolder(itemView, showSubscribe());
            }
        };
        adapter.setOnItemClickListener(p -> {
            // The position p indexes the same list the adapter was built from; the type, id,
            // redirect url and title of that item are passed on.
            NewsListEntity.BlockBean.ItemsBean account = data.getItems().get(p);
            NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, account.getType(), account.getId(), account.getRedirect_url(), account.getTitle());
        });
        recyclerView.setAdapter(adapter);
    }
}
