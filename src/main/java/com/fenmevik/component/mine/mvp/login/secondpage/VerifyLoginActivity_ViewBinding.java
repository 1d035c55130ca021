/*
 * Wires VerifyLoginActivity's four link views to its onClick on top of the base login binding.
 * Views are found in the source tree, each gets a debouncing listener that forwards to
 * target.onClick, and unbind detaches them before clearing the base bindings.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class VerifyLoginActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  private VerifyLoginActivity target;

  private View view2131493264;

  private View view2131493260;

  private View view2131493265;

  private View view2131493266;

  @UiThread
  public VerifyLoginActivity_ViewBinding(VerifyLoginActivity target) {
    // Looks views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyLoginActivity_ViewBinding(final VerifyLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each id must be present in the verify-code layout, or findRequiredView throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'onClick'");
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'onClick'");
    view2131493260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_passloginId, "method 'onClick'");
    view2131493265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "method 'onClick'");
    view2131493266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: a second unbind throws, and the first clears it before
    // detaching the four listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493260.setOnClickListener(null);
    view2131493260 = null;
    view2131493265.setOnClickListener(null);
    view2131493265 = null;
    view2131493266.setOnClickListener(null);
    view2131493266 = null;

    // Base bindings are released last, after this class's own listeners.
    super.unbind();
  }
}
