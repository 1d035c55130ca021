/*
 * Adapts provideNewsListAdapter to a Factory that pulls the item list from its provider and builds
 * a new NewsAdapter on each get(); whether the list or adapter is shared depends on the providers
 * around it, not on this class.
 */
package com.fenmevik.component.news.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.mvp.list.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideNewsListAdapterFactory
        implements Factory<NewsAdapter> {
    private final Provider<List<ViewTypeItem>> listProvider;

    public NewsListFragmentModule_ProvideNewsListAdapterFactory(
            Provider<List<ViewTypeItem>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public NewsAdapter get() {
        return provideInstance(listProvider);
    }

    public static NewsAdapter provideInstance(
            Provider<List<ViewTypeItem>> listProvider) {
        // The list comes from listProvider at call time, so a scoped provider hands every adapter
        // the same list.
        return proxyProvideNewsListAdapter(listProvider.get());
    }

    public static NewsListFragmentModule_ProvideNewsListAdapterFactory create(
            Provider<List<ViewTypeItem>> listProvider) {
        return new NewsListFragmentModule_ProvideNewsListAdapterFactory(listProvider);
    }

    public static NewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> list) {
        // A null adapter from the module ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                NewsListFragmentModule.provideNewsListAdapter(list),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
