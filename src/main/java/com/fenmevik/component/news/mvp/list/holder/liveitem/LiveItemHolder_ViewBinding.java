/*
 * Finds the four live-row views by id in the item view and stores them in LiveItemHolder's fields
 * at construction, throwing if any is missing or of the wrong type; unbind nulls them and throws
 * if called a second time.
 */
package com.fenmevik.component.news.mvp.list.holder.liveitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class LiveItemHolder_ViewBinding implements Unbinder {
  private LiveItemHolder target;

  @UiThread
  public LiveItemHolder_ViewBinding(LiveItemHolder target, View source) {
    this.target = target;

    // Both news_holder_live_item and news_holder_live_banner hold these four ids.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.iv_live_thumb, "field 'thumb'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'status'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.title = null;
    target.status = null;
    target.countdown = null;
  }
}
