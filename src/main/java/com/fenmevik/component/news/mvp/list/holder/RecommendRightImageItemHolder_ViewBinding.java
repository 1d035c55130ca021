/*
 * Binds iv_left_image and tv_video_length onto RecommendRightImageItemHolder after the base
 * binding has bound the inherited views. On unbind it clears them before handing over to the
 * parent.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendRightImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendRightImageItemHolder target;

  @UiThread
  public RecommendRightImageItemHolder_ViewBinding(RecommendRightImageItemHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    // If either view is missing from the layout, or has the wrong type, binding fails here.
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendRightImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran, so a repeat call throws instead of clearing the
    // fields twice.
    this.target = null;

    target.ivLeftImage = null;
    target.tvVideoLength = null;

    super.unbind();
  }
}
