/*
 * Attaches FactListHolder's view fields to the views inside one row and releases them again when
 * unbind is called. The constructor has to run before setData reads those fields.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which marks the binding as cleared.
   */
  private FactListHolder target;

  @UiThread
  public FactListHolder_ViewBinding(FactListHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks that id or holds a view of
    // a different type.
    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fact_item_title, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fact_date_fact, "field 'date'", AppCompatTextView.class);
    target.videoLength = Utils.findRequiredViewAsType(source, R.id.fact_video_length, "field 'videoLength'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.fact_item_statusId, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second call to unbind throws instead of running twice.
    this.target = null;

    // Setting the fields to null removes the holder's references to the row's views.
    target.factImg = null;
    target.title = null;
    target.date = null;
    target.videoLength = null;
    target.status = null;
  }
}
