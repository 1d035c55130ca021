/*
 * Connects NewMatrixHolder's name and recyclerView fields to views found by id and clears them on
 * unbind; NewSubscribeMatrixHolder_ViewBinding extends it.
 */
package com.fenmevik.component.news.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class NewMatrixHolder_ViewBinding implements Unbinder {
  private NewMatrixHolder target;

  @UiThread
  public NewMatrixHolder_ViewBinding(NewMatrixHolder target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_matrix_block_name, "field 'name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixHolder target = this.target;
    // A second unbind throws; the subclass binding clears its own field before calling this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.recyclerView = null;
  }
}
