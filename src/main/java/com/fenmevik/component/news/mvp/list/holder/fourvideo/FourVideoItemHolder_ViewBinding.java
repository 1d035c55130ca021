/*
 * Looks up the five child views of a video grid cell by id and stores them in the
 * FourVideoItemHolder fields, then nulls them all on unbind. The constructor must run before
 * setData touches any field, and unbind may succeed only once.
 */
package com.fenmevik.component.news.mvp.list.holder.fourvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class FourVideoItemHolder_ViewBinding implements Unbinder {
  private FourVideoItemHolder target;

  @UiThread
  public FourVideoItemHolder_ViewBinding(FourVideoItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name goes into that error message.
    target.ivFourVideo = Utils.findRequiredViewAsType(source, R.id.iv_four_video, "field 'ivFourVideo'", ImageView.class);
    target.tvFourVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_four_video_length, "field 'tvFourVideoLength'", TextView.class);
    target.tvFourVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_four_video_title, "field 'tvFourVideoTitle'", TextView.class);
    target.tvFourVideoItemCity = Utils.findRequiredViewAsType(source, R.id.tv_four_video_item_city, "field 'tvFourVideoItemCity'", TextView.class);
    target.tvFourVideoItemTimeId = Utils.findRequiredViewAsType(source, R.id.tv_four_video_item_timeId, "field 'tvFourVideoItemTimeId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourVideoItemHolder target = this.target;
    // target is nulled before the fields, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFourVideo = null;
    target.tvFourVideoLength = null;
    target.tvFourVideoTitle = null;
    target.tvFourVideoItemCity = null;
    target.tvFourVideoItemTimeId = null;
  }
}
