/*
 * Connects MatrixItemHolder's four view fields to views found by id under the source view, and
 * clears them again on unbind.
 */
package com.fenmevik.component.news.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class MatrixItemHolder_ViewBinding implements Unbinder {
  private MatrixItemHolder target;

  @UiThread
  public MatrixItemHolder_ViewBinding(MatrixItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout must contain all four views.
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_matrix_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_matrix_name, "field 'name'", TextView.class);
    target.subscribe = Utils.findRequiredViewAsType(source, R.id.tv_matrix_subscribe, "field 'subscribe'", TextView.class);
    target.forward = Utils.findRequiredViewAsType(source, R.id.iv_matrix_forward, "field 'forward'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixItemHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.subscribe = null;
    target.forward = null;
  }
}
