/*
 * Sets a LiveRoomActivity's injected fields from four providers: the presenter through the base
 * activity's injector, then the page fragments, the stream list and the stream picker adapter.
 * injectMembers calls each provider's get() once per injection, in that order. The static setters
 * let a component that already holds the values assign them directly.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider;

  private final Provider<StreamsPickerAdapter> streamsPickerAdapterProvider;

  public LiveRoomActivity_MembersInjector(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider,
      Provider<StreamsPickerAdapter> streamsPickerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.streamsListProvider = streamsListProvider;
    this.streamsPickerAdapterProvider = streamsPickerAdapterProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider,
      Provider<StreamsPickerAdapter> streamsPickerAdapterProvider) {
    return new LiveRoomActivity_MembersInjector(
        mPresenterProvider, fragmentsProvider, streamsListProvider, streamsPickerAdapterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // The presenter field lives in the base activity, so the setter from
    // BaseActivity_MembersInjector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
    // Whether streamsList and the adapter's data are the same list depends on the providers given
    // to the constructor; this class only passes each value through.
    injectStreamsList(instance, streamsListProvider.get());
    injectStreamsPickerAdapter(instance, streamsPickerAdapterProvider.get());
  }

  /**
   * Each setter is a plain assignment to a field visible in this package, and it overwrites any
   * earlier value.
   */
  public static void injectFragments(LiveRoomActivity instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  public static void injectStreamsList(
      LiveRoomActivity instance, List<LiveRoomDetailEntity.StreamsBean> streamsList) {
    instance.streamsList = streamsList;
  }

  public static void injectStreamsPickerAdapter(
      LiveRoomActivity instance, StreamsPickerAdapter streamsPickerAdapter) {
    instance.streamsPickerAdapter = streamsPickerAdapter;
  }
}
