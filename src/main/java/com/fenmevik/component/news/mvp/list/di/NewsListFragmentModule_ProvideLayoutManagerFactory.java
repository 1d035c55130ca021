/*
 * Wraps NewsListFragmentModule.provideLayoutManager as a Factory: each get() pulls a view from its
 * provider and asks the module for a new LinearLayoutManager, without caching the result.
 */
package com.fenmevik.component.news.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.news.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideLayoutManagerFactory
        implements Factory<LinearLayoutManager> {
    private final Provider<NewsListContract.View> viewProvider;

    public NewsListFragmentModule_ProvideLayoutManagerFactory(
            Provider<NewsListContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provideInstance(viewProvider);
    }

    public static LinearLayoutManager provideInstance(
            Provider<NewsListContract.View> viewProvider) {
        // The view is fetched on every call, so the provider's current binding is used each time.
        return proxyProvideLayoutManager(viewProvider.get());
    }

    public static NewsListFragmentModule_ProvideLayoutManagerFactory create(
            Provider<NewsListContract.View> viewProvider) {
        return new NewsListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
    }

    public static LinearLayoutManager proxyProvideLayoutManager(NewsListContract.View view) {
        // Throws a NullPointerException with this message if the module returns null, because the
        // provider is not marked @Nullable.
        return Preconditions.checkNotNull(
                NewsListFragmentModule.provideLayoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
