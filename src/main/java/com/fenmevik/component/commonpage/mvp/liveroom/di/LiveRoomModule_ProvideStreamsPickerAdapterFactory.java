/*
 * Turns the module's adapter method into a factory that depends on a streams-list provider. Each
 * get pulls a list from that provider and builds a new adapter around it. Whether the adapter
 * shares the activity's list therefore depends on the provider passed to create, which the
 * component makes a scoped one.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideStreamsPickerAdapterFactory implements Factory<StreamsPickerAdapter> {
  private final Provider<List<LiveRoomDetailEntity.StreamsBean>> listProvider;

  public LiveRoomModule_ProvideStreamsPickerAdapterFactory(
      Provider<List<LiveRoomDetailEntity.StreamsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public StreamsPickerAdapter get() {
    return provideInstance(listProvider);
  }

  public static StreamsPickerAdapter provideInstance(
      Provider<List<LiveRoomDetailEntity.StreamsBean>> listProvider) {
    // The list is resolved here, when the adapter is created, and not when the factory is created.
    return proxyProvideStreamsPickerAdapter(listProvider.get());
  }

  public static LiveRoomModule_ProvideStreamsPickerAdapterFactory create(
      Provider<List<LiveRoomDetailEntity.StreamsBean>> listProvider) {
    return new LiveRoomModule_ProvideStreamsPickerAdapterFactory(listProvider);
  }

  public static StreamsPickerAdapter proxyProvideStreamsPickerAdapter(
      List<LiveRoomDetailEntity.StreamsBean> list) {
    // Rejects a null adapter from the module method with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        LiveRoomModule.provideStreamsPickerAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
