/*
 * Connects MatrixNewsListFragment's recycler view, refresh layout and loading layout to views
 * found by id, and clears them on unbind.
 */
package com.fenmevik.component.news.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixNewsListFragment_ViewBinding implements Unbinder {
  private MatrixNewsListFragment target;

  @UiThread
  public MatrixNewsListFragment_ViewBinding(MatrixNewsListFragment target, View source) {
    this.target = target;

    // All three must exist in the fragment layout with the right types, or the lookup throws while
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixNewsListFragment target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingView = null;
  }
}
