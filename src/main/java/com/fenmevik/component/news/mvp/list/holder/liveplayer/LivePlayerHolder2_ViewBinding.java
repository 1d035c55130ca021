/*
 * Attaches LivePlayerHolder2's cover image and strip list to views in its layout, after the base
 * binding has attached the shared head views. unbind clears these two fields first and then lets
 * the base clear its own, the reverse of construction.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class LivePlayerHolder2_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private LivePlayerHolder2 target;

  @UiThread
  public LivePlayerHolder2_ViewBinding(LivePlayerHolder2 target, View source) {
    super(target, source);

    this.target = target;

    target.coverImage = Utils.findRequiredViewAsType(source, R.id.imageviewId, "field 'coverImage'", ImageView.class);
    target.itemLiveList = Utils.findRequiredViewAsType(source, R.id.item_live_list, "field 'itemLiveList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivePlayerHolder2 target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImage = null;
    target.itemLiveList = null;

    super.unbind();
  }
}
