/*
 * Wires a ShortTvHolder's player, title, source/date, like-count, like-icon and share-icon fields
 * to the row's views with matching ids, and sets them all to null on unbind. Every lookup is
 * required and typed, so a missing id or a wrong view class throws during binding and names the
 * field.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.news.R;

public class ShortTvHolder_ViewBinding implements Unbinder {
  private ShortTvHolder target;

  @UiThread
  public ShortTvHolder_ViewBinding(ShortTvHolder target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_source_date = Utils.findRequiredViewAsType(source, R.id.tv_source_date, "field 'tv_source_date'", TextView.class);
    target.tv_zan_qty = Utils.findRequiredViewAsType(source, R.id.tv_zan_qty, "field 'tv_zan_qty'", TextView.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortTvHolder target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so setData must not run on the holder again.
    target.videoPlayer = null;
    target.tv_title = null;
    target.tv_source_date = null;
    target.tv_zan_qty = null;
    target.iv_zan = null;
    target.iv_share = null;
  }
}
