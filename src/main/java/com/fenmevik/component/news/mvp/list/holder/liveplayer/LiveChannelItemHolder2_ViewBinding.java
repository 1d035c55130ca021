/*
 * Connects LiveChannelItemHolder2's image and overlay fields to the matching views inside its
 * inflated cell layout, and later releases them. The constructor runs on the UI thread against the
 * cell's root view. unbind nulls the fields so the holder no longer references those views.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class LiveChannelItemHolder2_ViewBinding implements Unbinder {
  private LiveChannelItemHolder2 target;

  @UiThread
  public LiveChannelItemHolder2_ViewBinding(LiveChannelItemHolder2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // cell layout must contain both ids.
    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.rlUnselectLay = Utils.findRequiredViewAsType(source, R.id.rl_unselect_lay, "field 'rlUnselectLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelItemHolder2 target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.rlUnselectLay = null;
  }
}
