/*
 * Connects NewsDetailActivity to its layout. It assigns the web view, loading layout and toolbar
 * menu fields by id, and routes clicks on the toolbar menu and four share buttons to
 * onViewClicked. Each clicked view is kept so unbind can detach its listener. The one-argument
 * constructor binds against the window's decor view, so it needs the content view to be set
 * already.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Each of these view fields holds one clickable view, kept so unbind can remove its listener.
   */
  private View view2131493211;

  private View view2131493276;

  private View view2131493277;

  private View view2131493274;

  private View view2131493275;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The toolbar menu is both a bound field and a click target, so it is found once and then
    // cast. An absent id or a view of another type throws with the given description.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    view2131493211 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's dispatch
    // has completed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share buttons are only click targets, so each gets a listener but no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    view2131493276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments, "method 'onViewClicked'");
    view2131493277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    view2131493274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sinaweibo, "method 'onViewClicked'");
    view2131493275 = view;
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
    NewsDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled here. Code that reads them later, such as the delayed task
    // in hideLoading, has to check for null.
    target.webView = null;
    target.loadingLayout = null;
    target.publicToolbarMenu = null;

    // Each stored view loses its listener, which held a reference to the activity, and then the
    // stored reference is dropped.
    view2131493211.setOnClickListener(null);
    view2131493211 = null;
    view2131493276.setOnClickListener(null);
    view2131493276 = null;
    view2131493277.setOnClickListener(null);
    view2131493277 = null;
    view2131493274.setOnClickListener(null);
    view2131493274 = null;
    view2131493275.setOnClickListener(null);
    view2131493275 = null;
  }
}
