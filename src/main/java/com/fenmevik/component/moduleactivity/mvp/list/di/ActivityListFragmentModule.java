/*
 * Supplies the list screen's layout manager, backing list and row adapter. It also binds
 * ActivityListModel as the contract's model, so the presenter depends only on the interface.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListModel;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ActivityListFragmentModule {

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ActivityListContract.View view) {
        // The layout manager takes its context from the view's getActivity(); the one-argument
        // LinearLayoutManager constructor gives a vertical list.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * 片段内共用一个列表：适配器显示的就是 Fragment 里的 mData
     */
    @FragmentScope
    @Provides
    static List<ActivityEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(List<ActivityEntity> list) {
        // Every row inflates activity_item_activity_list and is wrapped in an ActivityListHolder.
        // viewType and position are ignored, so all rows use the same holder type.
        return new BaseRecyclerAdapter<ActivityEntity>(list, R.layout.activity_item_activity_list) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new ActivityListHolder(view);
            }
        };
    }

    @Binds
    abstract ActivityListContract.Model bindActivityListModel(ActivityListModel model);
}
