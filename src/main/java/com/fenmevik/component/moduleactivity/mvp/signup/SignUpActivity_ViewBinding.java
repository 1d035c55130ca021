/*
 * Links SignUpActivity's fields to views and routes clicks. The constructor finds phone, real_name
 * and tv_sign_up in the source view and assigns each to its field. It fails if a view is missing
 * or is of the wrong type. It also attaches a debouncing listener that forwards clicks to onClick.
 * unbind clears the fields and the listener, and a second call throws.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View signUpView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // With no explicit source, lookups search the activity window's decor view, so the layout has
    // to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", AppCompatEditText.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'mSignUp' and method 'onClick'");
    target.mSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'mSignUp'", TextView.class);
    // The raw view is kept so unbind can remove its listener after mSignUp on the target has been
    // nulled.
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // target is nulled on the first unbind, so any later call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mRealName = null;
    target.mSignUp = null;

    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
