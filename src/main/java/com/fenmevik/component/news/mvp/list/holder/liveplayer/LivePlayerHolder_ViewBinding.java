/*
 * Attaches LivePlayerHolder's video player and strip list after the base binding has set up the
 * common head views. unbind releases these two fields before handing off to the base unbind.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class LivePlayerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private LivePlayerHolder target;

  @UiThread
  public LivePlayerHolder_ViewBinding(LivePlayerHolder target, View source) {
    super(target, source);

    this.target = target;

    // The layout must hold a CommonVideoView with id video_player; a missing or differently typed
    // view makes construction throw.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.itemLiveList = Utils.findRequiredViewAsType(source, R.id.item_live_list, "field 'itemLiveList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivePlayerHolder target = this.target;
    // target marks whether bindings are live; a repeated unbind finds it null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.itemLiveList = null;

    super.unbind();
  }
}
