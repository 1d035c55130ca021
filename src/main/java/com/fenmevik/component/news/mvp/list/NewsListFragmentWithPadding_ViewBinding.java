/*
 * Extends the parent fragment's view binding. After the parent binds its views, this binds the
 * right-side menu container and gives each of the five header views a debounced click listener
 * that forwards to the fragment's onClick. Each clicked view is kept in a field so unbind can
 * remove its listener before the parent's unbind runs.
 */
package com.fenmevik.component.news.mvp.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class NewsListFragmentWithPadding_ViewBinding extends NewsListFragment_ViewBinding {
  private NewsListFragmentWithPadding target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can detach it
   * later.
   */
  private View view2131493171;

  private View view2131493172;

  private View view2131493505;

  private View view2131493167;

  private View view2131493158;

  @UiThread
  public NewsListFragmentWithPadding_ViewBinding(NewsListFragmentWithPadding target, View source) {
    // The parent binds first, so the list views are set before the header views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // The container is required; a layout without this id fails here.
    target.rightMenus = Utils.findRequiredViewAsType(source, R.id.news_layout_search_right_menusId, "field 'rightMenus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    view2131493171 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the previous click has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "method 'onClick'");
    view2131493172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "method 'onClick'");
    view2131493505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    view2131493167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    view2131493158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewsListFragmentWithPadding target = this.target;
    // Unbinding works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMenus = null;

    // Removing each listener drops the anonymous class's hold on the fragment, so the views no
    // longer keep it reachable.
    view2131493171.setOnClickListener(null);
    view2131493171 = null;
    view2131493172.setOnClickListener(null);
    view2131493172 = null;
    view2131493505.setOnClickListener(null);
    view2131493505 = null;
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
    view2131493158.setOnClickListener(null);
    view2131493158 = null;

    // The parent's fields are cleared last, after this class has released its own views.
    super.unbind();
  }
}
