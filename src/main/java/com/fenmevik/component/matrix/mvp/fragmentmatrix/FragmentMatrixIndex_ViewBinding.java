/*
 * Binds FragmentMatrixIndex's segment switcher and loading layout from the inflated view by id,
 * throwing when either view is missing or has another type. unbind clears both fields and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.widget.SegmentedView;

public class FragmentMatrixIndex_ViewBinding implements Unbinder {
  private FragmentMatrixIndex target;

  @UiThread
  public FragmentMatrixIndex_ViewBinding(FragmentMatrixIndex target, View source) {
    this.target = target;

    target.segmentedView = Utils.findRequiredViewAsType(source, R.id.segmentedView, "field 'segmentedView'", SegmentedView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMatrixIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentedView = null;
    target.statusView = null;
  }
}
