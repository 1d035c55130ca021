/*
 * Supplies the fragment-scoped objects for the special-style page: the list model, a layout
 * manager built from the view's activity, two separate empty item lists told apart by name, and an
 * adapter wrapped around the "NewData" list. Scoped bindings are created once per component
 * instance, so the adapter and anything else that injects "NewData" share one list.
 */
package com.fenmevik.component.news.mvp.specialstylepage.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.request.NewsFragmentModel;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialNewsAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class SpecialPageModule {

    /**
     * Any request for NewsListContract.Model receives a NewsFragmentModel.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // The layout manager recycles its child views when the RecyclerView is detached from its
        // window, so those views go back to the recycled pool instead of staying attached.
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static SpecialNewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {
        // The lambda maps each item to a layout. View type "24" gets the short-video item layout,
        // and every other type gets the subject item layout. Calling equals on the literal means a
        // null view type falls to the subject layout instead of throwing.
        return new SpecialNewsAdapter<>(list, (viewTypeItem, position) -> {
            if ("24".equals(viewTypeItem.getViewType())) {
                return R.layout.newstwo_holder_short_video_list_item;
            }
            return R.layout.news_holder_subjecttwo_item;
        });
    }
}
