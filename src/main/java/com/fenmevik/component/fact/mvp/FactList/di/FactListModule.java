/*
 * Supplies the fact list screen's dependencies inside a fragment-scoped Dagger component: a linear
 * layout manager tied to the view's activity, one list of Tip items, an adapter that renders that
 * list, and a binding from the model interface to FactListModel. Because the list and the adapter
 * share one scope, the adapter wraps the same list instance that other consumers in that component
 * receive.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract  class FactListModule {

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactListContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<Tip> provideList() {
        // The list starts empty, so the adapter shows no rows until items are added to this same
        // scoped list.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(List<Tip> list) {
        // Every row uses fact_item_list and one holder type; viewType and layoutId are ignored.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_list) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new FactListHolder(view);
            }
        };
    }

    /**
     * The component hands out FactListModel wherever the model interface is requested.
     */
    @Binds
    abstract FactListContract.Model bindActivityModel(FactListModel model);

}
