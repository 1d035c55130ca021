/*
 * Butter Knife binding for HeadLineHolder: the constructor lets the base binding fill the shared
 * head views, then finds the required nested list. unbind clears the list field and then the base
 * fields.
 */
package com.fenmevik.component.news.mvp.list.holder.headline;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class HeadLineHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HeadLineHolder target;

  @UiThread
  public HeadLineHolder_ViewBinding(HeadLineHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.head_line_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeadLineHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
