/*
 * Binds the views of an AskPolityFragment layout to the fragment's fields and routes taps on the
 * toolbar close and back buttons to its onViewClicked method. The constructor looks up each view
 * by id in the given source hierarchy through Butter Knife's Utils, which throws if a required id
 * is missing or has another type. It keeps the two clicked views in fields so that unbind can
 * remove their listeners. unbind nulls every bound field and can run only once.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class AskPolityFragment_ViewBinding implements Unbinder {
  private AskPolityFragment target;

  /**
   * Back button, kept only so unbind can detach its listener.
   */
  private View view2131493209;

  /**
   * Close button, kept for the same reason.
   */
  private View view2131493210;

  @UiThread
  public AskPolityFragment_ViewBinding(final AskPolityFragment target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rootId, "field 'root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    // The close button is both a field and a click target, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.public_toolbar_close, "field 'publicToolbarClose' and method 'onViewClicked'");
    target.publicToolbarClose = Utils.castView(view, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    view2131493210 = view;
    // A debounced listener, so a quick repeat tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has a handler but no field.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    view2131493209 = view;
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
    AskPolityFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.webView = null;
    target.publicToolbarTitle = null;
    target.root = null;
    target.toolbar = null;
    target.publicToolbarClose = null;

    // Clearing the listeners drops the anonymous classes' hold on the fragment.
    view2131493210.setOnClickListener(null);
    view2131493210 = null;
    view2131493209.setOnClickListener(null);
    view2131493209 = null;
  }
}
