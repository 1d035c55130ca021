/*
 * Exposes the module's fragment-list method as a factory; one shared factory object serves every
 * caller, and each get returns a new empty list.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideFragmentsFactory implements Factory<List<Fragment>> {
  private static final LiveRoomModule_ProvideFragmentsFactory INSTANCE =
      new LiveRoomModule_ProvideFragmentsFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return proxyProvideFragments();
  }

  public static LiveRoomModule_ProvideFragmentsFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> proxyProvideFragments() {
    // Enforces the non-null contract: a null from provideFragments would throw here with this
    // message.
    return Preconditions.checkNotNull(
        LiveRoomModule.provideFragments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
