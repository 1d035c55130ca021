/*
 * Finds the program row's name, time and status texts and its root layout by id, checking each
 * view's type, and nulls all four on unbind so the holder no longer refers to the row's views.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomHolder_ViewBinding implements Unbinder {
  private ZhiBoRoomHolder target;

  @UiThread
  public ZhiBoRoomHolder_ViewBinding(ZhiBoRoomHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has another type, so
    // a mismatched layout fails at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.status = null;
    target.root = null;
  }
}
