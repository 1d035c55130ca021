/*
 * Binds HotVideoHolder's views: the base binding handles the shared head, then the required
 * horizontal list is looked up by id. unbind reverses this, clearing the list before delegating to
 * the base.
 */
package com.fenmevik.component.news.mvp.list.holder.hotvideo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class HotVideoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HotVideoHolder target;

  @UiThread
  public HotVideoHolder_ViewBinding(HotVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotVideoHolder target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
