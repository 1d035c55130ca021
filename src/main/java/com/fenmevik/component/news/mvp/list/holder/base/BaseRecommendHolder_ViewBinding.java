/*
 * Resolves the five row views by id into BaseRecommendHolder's fields. Four are checked as
 * TextView, and the image container is taken as a plain View. unbind nulls those fields and the
 * target, and a second call throws IllegalStateException. dispatchNewsDetailService is left alone
 * because the ARouter injector fills it.
 */
package com.fenmevik.component.news.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.news.R;

public class BaseRecommendHolder_ViewBinding implements Unbinder {
  private BaseRecommendHolder target;

  @UiThread
  public BaseRecommendHolder_ViewBinding(BaseRecommendHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tag'", TextView.class);
    // findRequiredView does no type check, so any view type works for the image container.
    target.imageContainerView = Utils.findRequiredView(source, R.id.image_containerId, "field 'imageContainerView'");
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_timeId, "field 'tvItemTime'", TextView.class);
    target.tvItemSourceClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_source_clicked, "field 'tvItemSourceClicked'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tag = null;
    target.imageContainerView = null;
    target.tvItemTime = null;
    target.tvItemSourceClicked = null;
  }
}
