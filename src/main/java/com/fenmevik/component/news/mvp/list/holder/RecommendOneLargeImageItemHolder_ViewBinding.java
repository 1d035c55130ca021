/*
 * Binds the large image and duration label of RecommendOneLargeImageItemHolder, chaining to
 * BaseRecommendHolder_ViewBinding for the views the base holder declares.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendOneLargeImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendOneLargeImageItemHolder target;

  @UiThread
  public RecommendOneLargeImageItemHolder_ViewBinding(RecommendOneLargeImageItemHolder target,
      View source) {
    // The parent binding runs first, so the base holder's views are set before this class's own
    // views.
    super(target, source);

    this.target = target;

    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    // The duration TextView is looked up under the id iv_recommend_one_large_length; if that id is
    // missing or its view is not a TextView, binding fails.
    target.tvRecommendOneLargeVideoLength = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large_length, "field 'tvRecommendOneLargeVideoLength'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendOneLargeImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; this class clears its own fields before
    // super.unbind clears the base ones.
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.tvRecommendOneLargeVideoLength = null;

    super.unbind();
  }
}
