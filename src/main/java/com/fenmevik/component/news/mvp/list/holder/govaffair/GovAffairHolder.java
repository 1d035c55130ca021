/*
 * Shows one government-affairs category as a titled two-column grid of entries. Each bind sets the
 * title and installs a new grid layout and adapter over the category's entry list. Taps send the
 * tapped entry's id and link to NewsUtil.JustGoLink with the route-injected dispatch service.
 * Unlike the video holder, setData does not call super.
 */
package com.fenmevik.component.news.mvp.list.holder.govaffair;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.news.util.NewsUtil;

import java.util.List;

public class GovAffairHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean> {

    @BindView(R2.id.item_conven_services_textviewId)
    TextView categoryTextView;
    @BindView(R2.id.item_conven_services_recycleviewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public GovAffairHolder(View itemView) {
        super(itemView);
    }



    @Override
    public void setData(GovAffairListBean.CategoryInfoBean categoryInfoBean, int position) {
        categoryTextView.setText(categoryInfoBean.getName());
        // A new layout manager is installed on every bind, so the grid has two columns whatever
        // the reused view held before.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> adapter = new BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean>(categoryInfoBean.getItems().getList(), R.layout.news_holder_gov_affair_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int itemViewLayout) {
                return new GovAffairItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int p) {
                // The list is read again at tap time and indexed by the adapter position. For p =
                // 3, the fourth entry's id and link are passed on.
                List<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> list = categoryInfoBean.getItems().getList();
                NewsUtil.JustGoLink(dispatchNewsDetailService,list.get(p).getId(),list.get(p).getLink());
            }
        });
    }
}
