/*
 * Butter Knife binding for a headline row: it looks up the four required views by id and casts
 * them into the holder's fields. unbind nulls them so the holder drops its view references.
 */
package com.fenmevik.component.news.mvp.list.holder.headline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.view.TextViewBorder;

public class HeadlineItemHolder_ViewBinding implements Unbinder {
  private HeadlineItemHolder target;

  @UiThread
  public HeadlineItemHolder_ViewBinding(HeadlineItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or the view has
    // another type, so the layout must contain all four.
    target.headLineItemTitle = Utils.findRequiredViewAsType(source, R.id.head_line_item_title, "field 'headLineItemTitle'", TextView.class);
    target.headLineTimeAndSource = Utils.findRequiredViewAsType(source, R.id.head_line_item_time_and_source, "field 'headLineTimeAndSource'", TextView.class);
    target.headLineItemClicked = Utils.findRequiredViewAsType(source, R.id.head_line_item_clicked, "field 'headLineItemClicked'", TextView.class);
    target.headLineItemTag = Utils.findRequiredViewAsType(source, R.id.head_line_item_tag, "field 'headLineItemTag'", TextViewBorder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlineItemHolder target = this.target;
    // Only one unbind is allowed; target is cleared first so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLineItemTitle = null;
    target.headLineTimeAndSource = null;
    target.headLineItemClicked = null;
    target.headLineItemTag = null;
  }
}
