/*
 * Connects ExpressHolder.textFlipper to the text_flipper view inside the item layout and releases
 * it on unbind.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class ExpressHolder_ViewBinding implements Unbinder {
  private ExpressHolder target;

  @UiThread
  public ExpressHolder_ViewBinding(ExpressHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at binding time if the layout lacks text_flipper or if that
    // view is not a ViewFlipper.
    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.text_flipper, "field 'textFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFlipper = null;
  }
}
