/*
 * Connects the four row views of a CommentItemHolder to their fields on construction, and clears
 * them again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommentItemHolder_ViewBinding implements Unbinder {
  private CommentItemHolder target;

  @UiThread
  public CommentItemHolder_ViewBinding(CommentItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout lacking any of these four views therefore fails when it is bound.
    target.ivCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    target.tvCommentNickname = Utils.findRequiredViewAsType(source, R.id.tv_comment_nickname, "field 'tvCommentNickname'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references these views after unbinding.
    target.ivCommentAvatar = null;
    target.tvCommentNickname = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
  }
}
