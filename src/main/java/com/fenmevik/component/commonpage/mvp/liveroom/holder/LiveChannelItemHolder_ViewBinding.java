/*
 * Connects a LiveChannelItemHolder to the image and overlay views in its row by id, and clears
 * those references again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveChannelItemHolder_ViewBinding implements Unbinder {
  private LiveChannelItemHolder target;

  @UiThread
  public LiveChannelItemHolder_ViewBinding(LiveChannelItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is absent or belongs to a
    // view of another type.
    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.rlUnselectLay = Utils.findRequiredViewAsType(source, R.id.rl_unselect_lay, "field 'rlUnselectLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelItemHolder target = this.target;
    // Unbinding twice throws here, because the first call clears target just below before nulling
    // the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.rlUnselectLay = null;
  }
}
