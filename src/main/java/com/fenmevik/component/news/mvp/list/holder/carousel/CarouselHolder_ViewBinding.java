/*
 * Extends the header binding. super binds the three header views first, and then carouselView is
 * bound. unbind clears carouselView and this class's target and then calls super.unbind, which
 * clears the header fields. Both levels throw if unbind is called twice.
 */
package com.fenmevik.component.news.mvp.list.holder.carousel;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class CarouselHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private CarouselHolder target;

  @UiThread
  public CarouselHolder_ViewBinding(CarouselHolder target, View source) {
    super(target, source);

    this.target = target;

    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    CarouselHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;

    // The subclass fields are cleared before the base unbind, which @CallSuper requires to be
    // called.
    super.unbind();
  }
}
