/*
 * Wraps the module's streams-list method as a stateless factory. create hands out one shared
 * instance, and every get produces a fresh empty list, so sharing one list depends on the
 * component wrapping this factory in DoubleCheck.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideStreamsListFactory
    implements Factory<List<LiveRoomDetailEntity.StreamsBean>> {
  private static final LiveRoomModule_ProvideStreamsListFactory INSTANCE =
      new LiveRoomModule_ProvideStreamsListFactory();

  @Override
  public List<LiveRoomDetailEntity.StreamsBean> get() {
    return provideInstance();
  }

  public static List<LiveRoomDetailEntity.StreamsBean> provideInstance() {
    return proxyProvideStreamsList();
  }

  public static LiveRoomModule_ProvideStreamsListFactory create() {
    return INSTANCE;
  }

  public static List<LiveRoomDetailEntity.StreamsBean> proxyProvideStreamsList() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        LiveRoomModule.provideStreamsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
