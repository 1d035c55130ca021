/*
 * Connects a NewsNavigationFragment to its inflated layout. The constructor finds each view by
 * resource id, stores the typed ones in the fragment's fields, and attaches a click listener to
 * six views that all forward to the fragment's single onClick. The views that carry listeners are
 * also kept here so that unbind can detach them later. Construction must run on the UI thread once
 * the layout exists, and unbind may run only once; after it, the fragment's bound fields are null.
 */
package com.fenmevik.component.news.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.news.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsNavigationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private NewsNavigationFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the search, tel, report and tab-add views
   * are not stored on the fragment at all.
   */
  private View ivWeatherLogoView;
  private View tvWeatherLogoView;
  private View ivTopSearchView;
  private View ivTelView;
  private View ivReportView;
  private View tabAddTvIdView;

  @UiThread
  public NewsNavigationFragment_ViewBinding(final NewsNavigationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not of the expected
    // class; the quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    ivWeatherLogoView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap reaches onClick once; onClick must tell the six views
    // apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "field 'tvWeatherLogo' and method 'onClick'");
    target.tvWeatherLogo = Utils.castView(view, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    tvWeatherLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusViewImg = Utils.findRequiredViewAsType(source, R.id.statusViewImg, "field 'statusViewImg'", AppCompatImageView.class);
    // Only the click handler is bound for this view, so the error text mentions just the method.
    view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    ivTopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    ivTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "method 'onClick'");
    tabAddTvIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNavigationFragment target = this.target;
    // A second unbind fails here instead of calling methods on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rlSearch = null;
    target.loadingLayout = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;
    target.statusViewImg = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so a view
    // that outlives the fragment does not keep it reachable.
    ivWeatherLogoView.setOnClickListener(null);
    ivWeatherLogoView = null;
    tvWeatherLogoView.setOnClickListener(null);
    tvWeatherLogoView = null;
    ivTopSearchView.setOnClickListener(null);
    ivTopSearchView = null;
    ivTelView.setOnClickListener(null);
    ivTelView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    tabAddTvIdView.setOnClickListener(null);
    tabAddTvIdView = null;
  }
}
