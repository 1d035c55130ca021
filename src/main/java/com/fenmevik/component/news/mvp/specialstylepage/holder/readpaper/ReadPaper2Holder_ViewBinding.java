/*
 * ButterKnife binding for ReadPaper2Holder. The constructor looks up the image view by id in the
 * source view and assigns it to the holder. unbind clears both that field and this binding's own
 * reference.
 */
package com.fenmevik.component.news.mvp.specialstylepage.holder.readpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class ReadPaper2Holder_ViewBinding implements Unbinder {
  private ReadPaper2Holder target;

  @UiThread
  public ReadPaper2Holder_ViewBinding(ReadPaper2Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view found is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Holder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
