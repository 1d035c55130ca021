/*
 * Binds one subject block of a news list into a row with three parts: a #name# title, a "more"
 * control that opens the news list screen for that block, and a nested vertical list of the
 * block's items. Each setData call installs a new layout manager, click listener and adapter, so a
 * recycled row shows only the block it was last given. Item rows are always built as
 * RecommendRightImageItemHolder views from the shared right-image layout.
 */
package com.fenmevik.component.news.mvp.subjectintro.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.RecommendRightImageItemHolder;

public class SubjectItemHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    /**
     * ARouter injection sets this field by route path, not the constructor, so it stays null until
     * that injection runs.
     */
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.more)
    AppCompatTextView more;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    public SubjectItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean bean, int pos) {
        // Example: a block named Sports shows as #Sports#.
        title.setText("#" + bean.getName() + "#");
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bean from this setData call, so after recycling it
                // opens the list for the block now shown, using that block's name as the title and
                // its id.
                ARouter.getInstance()
                        .build("/news/news_list_activity")
                        .withString("title", bean.getName())
                        .withString("id", bean.getId())
                        .navigation();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each call builds a new adapter over bean.getItems() and replaces the previous one, so
        // rows from an earlier block are not kept.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.news_holder_recommend_sub_holder_right_image) {

            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new RecommendRightImageItemHolder(view);
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.notifyDataSetChanged();
    }
}
