/*
 * Links the category title view and the entry grid of a GovAffairHolder to their layout ids and
 * clears both on unbind. It has no base binding class, so unbind releases only these two fields.
 */
package com.fenmevik.component.news.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class GovAffairHolder_ViewBinding implements Unbinder {
  private GovAffairHolder target;

  @UiThread
  public GovAffairHolder_ViewBinding(GovAffairHolder target, View source) {
    this.target = target;

    // Either lookup throws when the id is absent or the view has another type, and the message
    // names the field.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.item_conven_services_textviewId, "field 'categoryTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_conven_services_recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairHolder target = this.target;
    // Only the first unbind succeeds, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
    target.recyclerView = null;
  }
}
