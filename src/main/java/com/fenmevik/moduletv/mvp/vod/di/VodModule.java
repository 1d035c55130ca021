/*
 * Supplies the on-demand screen's list and adapter, and maps the contract's model onto VodModel.
 * The adapter renders each item with tv_item_vod through VodHolder.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vod.holder.VodHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class VodModule {

    /**
     * Fragment-scoped, so the adapter and the fragment's mData share one list.
     */
    @FragmentScope
    @Provides
    static List<VodBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideVodAdapter(List<VodBean> list) {
        return new BaseRecyclerAdapter<VodBean>(list, R.layout.tv_item_vod) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                // viewType and layoutId are ignored, so every row gets a VodHolder.
                return new VodHolder(view);
            }
        };
    }

    /**
     * Anything asking for VodContract.Model receives the fragment-scoped VodModel.
     */
    @Binds
    abstract VodContract.Model bindVodModel(VodModel model);
}
