/*
 * Looks up the four views of a ShortTvHolder2 row by id and stores them in the holder's fields,
 * then sets them back to null on unbind. Each lookup is required and typed, so a layout that lacks
 * one of these ids, or holds a different view class there, throws at construction with the field
 * name in the message.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class ShortTvHolder2_ViewBinding implements Unbinder {
  private ShortTvHolder2 target;

  @UiThread
  public ShortTvHolder2_ViewBinding(ShortTvHolder2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.duan_video_list, "field 'recyclerView'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'name'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.head_more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortTvHolder2 target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.icon = null;
    target.name = null;
    target.more = null;
  }
}
