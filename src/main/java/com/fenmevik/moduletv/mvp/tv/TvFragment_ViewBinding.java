/*
 * Connects TvFragment's tab layout and view pager fields to the views with matching ids under the
 * given root view, and sets them back to null on unbind.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  @UiThread
  public TvFragment_ViewBinding(TvFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_interactive, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_interactive, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
