/*
 * Exposes provideNewList as a Factory; having no inputs, it is shared through one static INSTANCE,
 * yet each get() yields a fresh empty ArrayList.
 */
package com.fenmevik.component.news.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideNewListFactory
        implements Factory<List<ViewTypeItem>> {
    /**
     * Holds no state, so one object serves every caller of create().
     */
    private static final NewsListFragmentModule_ProvideNewListFactory INSTANCE = new NewsListFragmentModule_ProvideNewListFactory();

    @Override
    public List<ViewTypeItem> get() {
        return provideInstance();
    }

    public static List<ViewTypeItem> provideInstance() {
        return proxyProvideNewList();
    }

    public static NewsListFragmentModule_ProvideNewListFactory create() {
        return INSTANCE;
    }

    public static List<ViewTypeItem> proxyProvideNewList() {
        // Fails with a NullPointerException rather than passing on a null list.
        return Preconditions.checkNotNull(
                NewsListFragmentModule.provideNewList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
