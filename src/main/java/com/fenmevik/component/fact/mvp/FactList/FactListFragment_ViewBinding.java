/*
 * Binds FactListFragment's views and click handlers. The constructor looks up three views by id
 * and wires both buttons to onViewClicked, and unbind reverses this. The two button fields are
 * kept so that unbind can remove their listeners, and unbind may run only once.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FactListFragment_ViewBinding implements Unbinder {
  private FactListFragment target;

  private View view2131493243;

  private View view2131493242;

  @UiThread
  public FactListFragment_ViewBinding(final FactListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or has another type, and names the field
    // in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_send_fact, "method 'onViewClicked'");
    view2131493243 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a double tap
    // yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_fact, "method 'onViewClicked'");
    view2131493242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Removing the listeners drops the hold the anonymous classes keep on the fragment.
    view2131493243.setOnClickListener(null);
    view2131493243 = null;
    view2131493242.setOnClickListener(null);
    view2131493242 = null;
  }
}
