/*
 * Binds a list row's cover image, time text, title text and button by id from the row view, and
 * clears them on unbind. A missing id or mismatched view type throws during construction. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.fenmevik.component.moduleactivity.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
  private ActivityListHolder target;

  @UiThread
  public ActivityListHolder_ViewBinding(ActivityListHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.im_cover, "field 'imageView'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's four view fields are null; using them again needs a new binding.
    target.imageView = null;
    target.time = null;
    target.title = null;
    target.btn = null;
  }
}
