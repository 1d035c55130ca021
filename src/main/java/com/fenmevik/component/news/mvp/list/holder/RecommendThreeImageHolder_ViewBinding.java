/*
 * Binds the three ImageViews of RecommendThreeImageHolder after the base binding has run. On
 * unbind it clears them before calling the parent unbind, so each layer nulls only its own fields.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendThreeImageHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendThreeImageHolder target;

  @UiThread
  public RecommendThreeImageHolder_ViewBinding(RecommendThreeImageHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivThreeImages1 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_1, "field 'ivThreeImages1'", ImageView.class);
    target.ivThreeImages2 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_2, "field 'ivThreeImages2'", ImageView.class);
    // Each id must exist in the inflated layout as an ImageView, or binding throws.
    target.ivThreeImages3 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_3, "field 'ivThreeImages3'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendThreeImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields turns a repeated unbind into an
    // IllegalStateException.
    this.target = null;

    target.ivThreeImages1 = null;
    target.ivThreeImages2 = null;
    target.ivThreeImages3 = null;

    // super.unbind runs last, so the base fields are released after this class's fields.
    super.unbind();
  }
}
