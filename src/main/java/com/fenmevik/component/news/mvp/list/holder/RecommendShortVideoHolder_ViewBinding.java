/*
 * Binds the player and three text views of RecommendShortVideoHolder on top of
 * BaseRecommendHolder_ViewBinding, and nulls them on unbind before delegating to the parent.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendShortVideoHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendShortVideoHolder target;

  @UiThread
  public RecommendShortVideoHolder_ViewBinding(RecommendShortVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    // Because target is typed as RecommendShortVideoHolder, target.tvItemTitle writes the field
    // declared in that class.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tag'", TextView.class);
    // All four lookups are required; a missing id or a mismatched view type stops binding with an
    // exception.
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_timeId, "field 'tvItemClicked'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendShortVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on target is null, so a second unbind call throws at the check above.
    this.target = null;

    target.videoPlayer = null;
    target.tvItemTitle = null;
    target.tag = null;
    target.tvItemClicked = null;

    super.unbind();
  }
}
