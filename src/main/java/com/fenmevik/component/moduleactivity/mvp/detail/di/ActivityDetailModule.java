/*
 * Dagger module for the activity-detail screen; its one binding hands ActivityDetailModel wherever
 * ActivityDetailContract.Model is injected.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityDetailModule {

    /**
     * Only aliases the type, so Dagger must be able to build ActivityDetailModel itself.
     */
    @Binds
    abstract ActivityDetailContract.Model bindActivityDetailModel(ActivityDetailModel model);
}
