/*
 * Binds NewSubscribeMatrixHolder's extra empty view on top of the parent binding, and clears it
 * before the parent's fields on unbind.
 */
package com.fenmevik.component.news.mvp.list.holder.matrix;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class NewSubscribeMatrixHolder_ViewBinding extends NewMatrixHolder_ViewBinding {
  private NewSubscribeMatrixHolder target;

  @UiThread
  public NewSubscribeMatrixHolder_ViewBinding(NewSubscribeMatrixHolder target, View source) {
    // Parent fields are bound first; this class keeps its own target reference so its unbind can
    // make its own already-cleared check.
    super(target, source);

    this.target = target;

    target.empty = Utils.findRequiredView(source, R.id.subscribe_empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    NewSubscribeMatrixHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;

    super.unbind();
  }
}
