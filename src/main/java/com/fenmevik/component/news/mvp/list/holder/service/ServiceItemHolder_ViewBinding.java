/*
 * Connects ServiceItemHolder's icon and name fields to their views by id, and clears both on
 * unbind.
 */
package com.fenmevik.component.news.mvp.list.holder.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class ServiceItemHolder_ViewBinding implements Unbinder {
  private ServiceItemHolder target;

  @UiThread
  public ServiceItemHolder_ViewBinding(ServiceItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the item layout or has the wrong type, so
    // that layout must hold both.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_service_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemHolder target = this.target;
    // Calling unbind twice throws, as target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
