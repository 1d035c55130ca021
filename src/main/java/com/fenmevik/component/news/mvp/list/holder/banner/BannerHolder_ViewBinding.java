/*
 * Connects BannerHolder's rollPagerView field to the banner_view child of the item view, and
 * clears it again. The lookup fails if the view is missing. unbind nulls target first, so a second
 * call throws IllegalStateException.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.jude.rollviewpager.RollPagerView;

public class BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder target;

  @UiThread
  public BannerHolder_ViewBinding(BannerHolder target, View source) {
    this.target = target;

    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
  }
}
