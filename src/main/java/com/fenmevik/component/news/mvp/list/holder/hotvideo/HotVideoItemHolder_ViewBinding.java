/*
 * Connects a video card's six views to HotVideoItemHolder fields by id, with type casts. On unbind
 * it clears every one, so the holder no longer refers to the layout.
 */
package com.fenmevik.component.news.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class HotVideoItemHolder_ViewBinding implements Unbinder {
  private HotVideoItemHolder target;

  @UiThread
  public HotVideoItemHolder_ViewBinding(HotVideoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the card layout or the view is of a different
    // type, so the layout needs all six.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tag'", TextView.class);
    target.clicked = Utils.findRequiredViewAsType(source, R.id.tv_item_source_clicked, "field 'clicked'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_item_timeId, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVideoItemHolder target = this.target;
    // unbind works only once; the target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.duration = null;
    target.title = null;
    target.tag = null;
    target.clicked = null;
    target.time = null;
  }
}
