/*
 * Shows one tab's town sub-categories as a four-column grid and opens the tapped entry. The list
 * comes from the arguments under "list", which FragmentMatrixIndex sets. setupFragmentComponent
 * injects the news detail service through ARouter before the click handler needs it. Entries of
 * type "44" open the matrix detail route with their id and name. Every other type goes to the
 * dispatch service with its type, id, redirect URL and name.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.MultiTypeAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.holder.TownsSubscribeHolder;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class FragmentMatrix extends BaseLazyLoadFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;
    private List<TownsDataBean.BlockBean.SubCategoryBean> all_sub_category;

    /**
     * Empty, because initData builds the grid from the arguments and no lazy request is made.
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The caller must set arguments. If the "list" entry is missing, setup ends before any
        // adapter exists and the grid stays blank.
        all_sub_category = (List<TownsDataBean.BlockBean.SubCategoryBean>) getArguments().getSerializable("list");

        if (all_sub_category == null) {
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new MultiTypeAdapter(getActivity());
        // Every item is a SubCategoryBean drawn by TownsSubscribeHolder.
        adapter.registerViewType(TownsDataBean.BlockBean.SubCategoryBean.class, TownsSubscribeHolder.class);
        adapter.addAll(all_sub_category);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, viewItem) -> {
            // Clicks on items that are not sub-categories are ignored.
            if (!(viewItem instanceof TownsDataBean.BlockBean.SubCategoryBean)) {
                return;
            }

            TownsDataBean.BlockBean.SubCategoryBean bean = (TownsDataBean.BlockBean.SubCategoryBean) viewItem;
                Log.i("李四", "bean=" + new Gson().toJson(bean));

            if (bean.getType().equals("44")) {
                    ARouter.getInstance().build("/matrix/detail_matrix")
                            .withString("id", bean.getId())
                            .withString("title",bean.getName()).navigation();
            } else {
                dispatchNewsDetailService.startNewsDetailActivity(bean.getType(), bean.getId(), bean.getRedirect_url(), bean.getName());

            }


        });
    }
}
