/*
 * Binds UpdateCodeByCodeActivity's seven view fields and sends taps on the change-password button
 * to onViewClicked. unbind nulls the fields and detaches that single listener. A second unbind
 * throws.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class UpdateCodeByCodeActivity_ViewBinding implements Unbinder {
  private UpdateCodeByCodeActivity target;

  private View viewTvChangePwd;

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(UpdateCodeByCodeActivity target) {
    // Looks the views up from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(final UpdateCodeByCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", AppCompatEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", AppCompatEditText.class);
    target.etNewPwdTwice = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_twice, "field 'etNewPwdTwice'", AppCompatEditText.class);
    // tvChangePwd is both a bound field and a click target. The view is found once here and then
    // cast for the field, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    // Kept so unbind can remove the listener after the activity's field has been nulled.
    viewTvChangePwd = view;
    // Debounced, so a quick double tap sends the change request only once.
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
    UpdateCodeByCodeActivity target = this.target;
    // Guards against a second unbind. target is nulled first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdTwice = null;
    target.tvChangePwd = null;

    // Detaching the listener releases this binding's reference to the activity held by the click
    // callback.
    viewTvChangePwd.setOnClickListener(null);
    viewTvChangePwd = null;
  }
}
