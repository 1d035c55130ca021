/*
 * Looks up the holder's cover image and name text in its row view by id, checking each against its
 * declared type, and clears both fields again on unbind.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodHolder_ViewBinding implements Unbinder {
  private VodHolder target;

  @UiThread
  public VodHolder_ViewBinding(VodHolder target, View source) {
    this.target = target;

    // These lookups use R ids, while the holder's annotations name R2 ids; both refer to the same
    // layout resources.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
  }
}
