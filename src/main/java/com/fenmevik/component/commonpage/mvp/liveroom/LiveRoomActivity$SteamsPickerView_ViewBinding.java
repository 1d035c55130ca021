/*
 * Binds the RecyclerView with id rv_steams_select, inside a LiveRoomActivity.SteamsPickerView, to
 * its rvSteamsSelect field, and clears the field on unbind.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveRoomActivity$SteamsPickerView_ViewBinding implements Unbinder {
  private LiveRoomActivity.SteamsPickerView target;

  @UiThread
  public LiveRoomActivity$SteamsPickerView_ViewBinding(LiveRoomActivity.SteamsPickerView target, View source) {
    this.target = target;

    // Throws if the source view has no RecyclerView with this id.
    target.rvSteamsSelect = Utils.findRequiredViewAsType(source, R.id.rv_steams_select, "field 'rvSteamsSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity.SteamsPickerView target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSteamsSelect = null;
  }
}
