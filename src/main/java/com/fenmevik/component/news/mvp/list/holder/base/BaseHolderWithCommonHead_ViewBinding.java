/*
 * Looks up the three header views by id and stores them in the holder's fields. Butter Knife's
 * required-view lookup fails if an id is missing or has the wrong type. unbind clears those fields
 * and the stored target, and it can succeed only once.
 */
package com.fenmevik.component.news.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class BaseHolderWithCommonHead_ViewBinding implements Unbinder {
  private BaseHolderWithCommonHead target;

  @UiThread
  public BaseHolderWithCommonHead_ViewBinding(BaseHolderWithCommonHead target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'name'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.head_more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHolderWithCommonHead target = this.target;
    // target was nulled by the first unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.more = null;
  }
}
