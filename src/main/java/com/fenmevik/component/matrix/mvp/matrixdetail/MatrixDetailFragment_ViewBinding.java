/*
 * Binds MatrixDetailFragment's title text, tab layout, view pager, app bar, status layout,
 * background image and logo from the inflated view, and clears them in unbind. Binding and
 * unbinding happen once per instance.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MatrixDetailFragment_ViewBinding implements Unbinder {
  private MatrixDetailFragment target;

  @UiThread
  public MatrixDetailFragment_ViewBinding(MatrixDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at once, so a layout
    // change must keep all seven ids and their types.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", LoadingLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixDetailFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.name = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.statusView = null;
    target.bg = null;
    target.logo = null;
  }
}
