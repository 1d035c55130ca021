/*
 * Binds the fragment's single RecyclerView by id and nulls it on unbind; ZhiBoRoomFragment checks
 * recyclerView for null before scrolling, which covers replies that arrive after unbind.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomFragment_ViewBinding implements Unbinder {
  private ZhiBoRoomFragment target;

  @UiThread
  public ZhiBoRoomFragment_ViewBinding(ZhiBoRoomFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
