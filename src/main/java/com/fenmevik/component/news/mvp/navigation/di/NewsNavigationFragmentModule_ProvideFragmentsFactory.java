/*
 * Supplies the child-fragment list of NewsNavigationFragmentModule: each get() calls
 * provideFragments and so returns a new empty ArrayList, and since the factory holds no state
 * create() always returns the one static INSTANCE.
 */
package com.fenmevik.component.news.mvp.navigation.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideFragmentsFactory implements Factory<List<Fragment>> {
  private static final NewsNavigationFragmentModule_ProvideFragmentsFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideFragmentsFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return proxyProvideFragments();
  }

  public static NewsNavigationFragmentModule_ProvideFragmentsFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> proxyProvideFragments() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideFragments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
