/*
 * Binds ActivityDetailActivity's annotated fields to views found under a root view and sends
 * clicks on the apply and back views to its onClick through debouncing listeners. unbind undoes
 * this once by nulling the fields and detaching both listeners; a second call throws.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131493081;

  /**
   * Kept so unbind can detach the apply button's listener.
   */
  private View view2131493184;

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mImgActivity = Utils.findRequiredViewAsType(source, R.id.iv_img_activity, "field 'mImgActivity'", AppCompatImageView.class);
    target.mTitleActivity = Utils.findRequiredViewAsType(source, R.id.tv_title_activity, "field 'mTitleActivity'", AppCompatTextView.class);
    target.mTimeActivity = Utils.findRequiredViewAsType(source, R.id.tv_time_activity, "field 'mTimeActivity'", AppCompatTextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_activity, "field 'mLocation'", AppCompatTextView.class);
    // The apply view is looked up once, then both cast into mApply and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mApply' and method 'onClick'");
    target.mApply = Utils.castView(view, R.id.tv_apply, "field 'mApply'", AppCompatTextView.class);
    view2131493184 = view;
    // The debouncing listener filters rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity, "field 'mDetailActivity'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onClick'");
    view2131493081 = view;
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
    ActivityDetailActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgActivity = null;
    target.mTitleActivity = null;
    target.mTimeActivity = null;
    target.mLocation = null;
    target.mApply = null;
    target.mDetailActivity = null;

    view2131493184.setOnClickListener(null);
    view2131493184 = null;
    view2131493081.setOnClickListener(null);
    view2131493081 = null;
  }
}
