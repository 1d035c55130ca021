/*
 * Supplies the live room screen's per-activity objects: an empty fragment list, an empty streams
 * list, the picker adapter over that list, and the binding of the contract to LiveRoomModel.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class LiveRoomModule {

    /**
     * Scoped, so within one component the activity gets the same list each time; the list starts
     * empty and the module never fills it.
     */
    @ActivityScope
    @Provides
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    /**
     * 同一个直播流列表交给 Activity 和选择器的适配器（Activity 在建好适配器之后才填入数据）
     */
    @ActivityScope
    @Provides
    static List<LiveRoomDetailEntity.StreamsBean> provideStreamsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static StreamsPickerAdapter provideStreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> list) {
        return new StreamsPickerAdapter(list);
    }

    /**
     * Maps the contract type to the concrete model without a provider method, so a request for
     * LiveRoomContract.Model gets the scoped LiveRoomModel.
     */
    @Binds
    abstract LiveRoomContract.Model bindLiveRoomModel(LiveRoomModel model);
}
