/*
 * Binds MyPointActivity's views from its layout and sends clicks on the menu, point-detail and
 * point-shop views to onViewClicked. The constructor fills the activity's fields and keeps the
 * three clickable views. unbind, which may run only once, detaches their listeners and clears the
 * fields.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

/**
 * target stays non-null until unbind, and unbind uses it as the marker for whether the bindings
 * are already cleared.
 */
public class MyPointActivity_ViewBinding implements Unbinder {
  private MyPointActivity target;

  private View menuClickView;

  private View pointDetailClickView;

  private View pointShopClickView;

  @UiThread
  public MyPointActivity_ViewBinding(MyPointActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointActivity_ViewBinding(final MyPointActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.myPoint = Utils.findRequiredViewAsType(source, R.id.my_point, "field 'myPoint'", AppCompatTextView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'introTextView'", TextView.class);
    // menuViewGroup is both a field and a click source, while point_detail and rl_point_shop are
    // bound only for clicks and set no field.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menuViewGroup' and method 'onViewClicked'");
    target.menuViewGroup = Utils.castView(view, R.id.public_toolbar_menu, "field 'menuViewGroup'", ViewGroup.class);
    menuClickView = view;
    // Repeated clicks in quick succession are dropped, so one tap on the shop row does not start
    // two login checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_detail, "method 'onViewClicked'");
    pointDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_point_shop, "method 'onViewClicked'");
    pointShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses must call this, because it is the only place the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyPointActivity target = this.target;
    // Clearing target first makes any later call throw instead of working on views whose
    // references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.statusView = null;
    target.myPoint = null;
    target.introTextView = null;
    target.menuViewGroup = null;

    // The listeners capture the activity, so detaching them keeps the view tree from holding the
    // activity after unbind.
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    pointDetailClickView.setOnClickListener(null);
    pointDetailClickView = null;
    pointShopClickView.setOnClickListener(null);
    pointShopClickView = null;
  }
}
