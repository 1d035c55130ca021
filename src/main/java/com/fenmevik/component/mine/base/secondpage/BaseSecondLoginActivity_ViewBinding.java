/*
 * Looks up the thirteen views of the shared second-page login form and stores them in the
 * activity's fields, then clears those fields again in unbind. The one-argument constructor
 * searches the activity's whole decor view, and the two-argument one searches a root the caller
 * gives. Each lookup fails at once if an id is missing from the layout or its view has another
 * type, so any layout used with this binding must carry all thirteen ids. unbind may run only once
 * per binding.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

/**
 * Binds the shared form's fields. Subclass bindings call this constructor first and add their own
 * click targets; their unbind() ends with super.unbind().
 */
public class BaseSecondLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null here marks the binding as already
   * cleared.
   */
  private BaseSecondLoginActivity target;

  @UiThread
  public BaseSecondLoginActivity_ViewBinding(BaseSecondLoginActivity target) {
    // The decor view is the window's top view, so the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSecondLoginActivity_ViewBinding(BaseSecondLoginActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when the view cannot be found or has the
    // wrong type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_titleId, "field 'titleTextView'", TextView.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_mobileId, "field 'mobileEditText'", EditText.class);
    target.verifyViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_group_verifyId, "field 'verifyViewGroup'", ViewGroup.class);
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_verifyId, "field 'verifyEditText'", EditText.class);
    target.verifyTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_text_verifyId, "field 'verifyTextView'", TextView.class);
    target.passwordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_group_passwordId, "field 'passwordViewGroup'", ViewGroup.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_passwordId, "field 'passwordEditText'", EditText.class);
    target.againPasswordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_group_again_passwordId, "field 'againPasswordViewGroup'", ViewGroup.class);
    target.againPasswordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_again_passwordId, "field 'againPasswordEditText'", EditText.class);
    target.inviteViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_group_inviteId, "field 'inviteViewGroup'", ViewGroup.class);
    target.inviteEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_inviteId, "field 'inviteEditText'", EditText.class);
    target.userAgrementCheckBox = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_checkboxId, "field 'userAgrementCheckBox'", CheckBox.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_confirmId, "field 'confirmTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSecondLoginActivity target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind stops at the check above.
    this.target = null;

    // After this the activity's fields no longer point at the form's views; any use of them after
    // unbind finds null.
    target.titleTextView = null;
    target.mobileEditText = null;
    target.verifyViewGroup = null;
    target.verifyEditText = null;
    target.verifyTextView = null;
    target.passwordViewGroup = null;
    target.passwordEditText = null;
    target.againPasswordViewGroup = null;
    target.againPasswordEditText = null;
    target.inviteViewGroup = null;
    target.inviteEditText = null;
    target.userAgrementCheckBox = null;
    target.confirmTextView = null;
  }
}
