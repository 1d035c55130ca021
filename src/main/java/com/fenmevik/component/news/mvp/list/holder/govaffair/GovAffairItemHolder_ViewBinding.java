/*
 * Looks up the name, intro and logo views of a government-affairs tile by id, stores them in the
 * GovAffairItemHolder fields and nulls them on unbind. Binding must happen before setData uses
 * those fields.
 */
package com.fenmevik.component.news.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class GovAffairItemHolder_ViewBinding implements Unbinder {
  private GovAffairItemHolder target;

  @UiThread
  public GovAffairItemHolder_ViewBinding(GovAffairItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, with the field name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_services_grid_textviewId, "field 'name'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.item_services_grid_introduceId, "field 'introduce'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_services_grid_imaeviewId, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairItemHolder target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.introduce = null;
    target.imageView = null;
  }
}
