/*
 * Binds the subject row's image and title views to the holder's fields when constructed, throwing
 * if a required view is missing or of another type, and clears them on unbind so the holder no
 * longer keeps the views.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class SubjectHolder_ViewBinding implements Unbinder {
  private SubjectHolder target;

  @UiThread
  public SubjectHolder_ViewBinding(SubjectHolder target, View source) {
    this.target = target;

    target.ivSubjectItem = Utils.findRequiredViewAsType(source, R.id.iv_subject_item, "field 'ivSubjectItem'", ImageView.class);
    // The annotation names the id by its number (2131493496) from another build: tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectItem = null;
    target.tvTitle = null;
  }
}
