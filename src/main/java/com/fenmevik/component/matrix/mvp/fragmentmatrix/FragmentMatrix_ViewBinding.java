/*
 * Binds FragmentMatrix's recyclerView from the inflated view and clears it again in unbind.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.matrix.R;

public class FragmentMatrix_ViewBinding implements Unbinder {
  private FragmentMatrix target;

  @UiThread
  public FragmentMatrix_ViewBinding(FragmentMatrix target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMatrix target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
