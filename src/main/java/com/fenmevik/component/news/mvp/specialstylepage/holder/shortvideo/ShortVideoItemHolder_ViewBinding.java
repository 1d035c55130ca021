/*
 * ButterKnife binding for ShortVideoItemHolder. The constructor resolves the image, root layout,
 * title and visit-count views from the item view by id and stores them in the holder's fields.
 * unbind sets all four fields to null along with its own reference to the holder.
 */
package com.fenmevik.component.news.mvp.specialstylepage.holder.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class ShortVideoItemHolder_ViewBinding implements Unbinder {
  private ShortVideoItemHolder target;

  @UiThread
  public ShortVideoItemHolder_ViewBinding(ShortVideoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has a different
    // type, so a layout lacking any of these four ids cannot be bound.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.visit = Utils.findRequiredViewAsType(source, R.id.visit, "field 'visit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoItemHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder's view fields are null, so a setData call on an unbound holder
    // fails on its first view access.
    target.imageView = null;
    target.rootView = null;
    target.title = null;
    target.visit = null;
  }
}
