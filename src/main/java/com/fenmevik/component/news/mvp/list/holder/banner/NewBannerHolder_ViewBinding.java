/*
 * Connects NewBannerHolder's carouselView, title and indicatorNum fields to the item view's
 * children with those ids, and nulls them again in unbind. Each lookup fails if its view is
 * missing. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.zhouwei.mzbanner.MZBannerView;

public class NewBannerHolder_ViewBinding implements Unbinder {
  private NewBannerHolder target;

  @UiThread
  public NewBannerHolder_ViewBinding(NewBannerHolder target, View source) {
    this.target = target;

    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicatorNum, "field 'indicatorNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.title = null;
    target.indicatorNum = null;
  }
}
