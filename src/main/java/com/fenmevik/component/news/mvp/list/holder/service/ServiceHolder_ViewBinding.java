/*
 * Connects ServiceHolder's recyclerView field to the service_list view and clears it on unbind.
 */
package com.fenmevik.component.news.mvp.list.holder.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class ServiceHolder_ViewBinding implements Unbinder {
  private ServiceHolder target;

  @UiThread
  public ServiceHolder_ViewBinding(ServiceHolder target, View source) {
    this.target = target;

    // Throws if the layout has no such view or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
