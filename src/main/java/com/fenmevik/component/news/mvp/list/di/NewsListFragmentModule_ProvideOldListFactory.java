/*
 * Exposes provideOldList as a Factory through one shared INSTANCE; each get() returns a new empty
 * ArrayList, separate from the NewData list.
 */
package com.fenmevik.component.news.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideOldListFactory
        implements Factory<List<ViewTypeItem>> {
    /**
     * No dependencies to hold, so one instance serves every create() call.
     */
    private static final NewsListFragmentModule_ProvideOldListFactory INSTANCE = new NewsListFragmentModule_ProvideOldListFactory();

    @Override
    public List<ViewTypeItem> get() {
        return provideInstance();
    }

    public static List<ViewTypeItem> provideInstance() {
        return proxyProvideOldList();
    }

    public static NewsListFragmentModule_ProvideOldListFactory create() {
        return INSTANCE;
    }

    public static List<ViewTypeItem> proxyProvideOldList() {
        // A null from the module raises a NullPointerException here instead of being handed on.
        return Preconditions.checkNotNull(
                NewsListFragmentModule.provideOldList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
