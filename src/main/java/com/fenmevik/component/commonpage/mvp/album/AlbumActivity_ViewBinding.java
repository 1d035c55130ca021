/*
 * Binds AlbumActivity's view fields to the views of a layout and routes clicks on the comment,
 * favorite and share icons and on the comment field to onViewClicked. The constructor finds each
 * view by id, casts it to the field's type, and fails with the quoted field description if the
 * view is missing. unbind undoes all of this and may run only once.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View sendAlbumCommentView;

  private View albumCommentView;

  private View albumFavoriteView;

  private View albumShareView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Binds against the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'mViewPager'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.gp_album, "field 'group'", Group.class);
    target.mPositionView = Utils.findRequiredViewAsType(source, R.id.tv_pic_position, "field 'mPositionView'", AppCompatTextView.class);
    target.mAlbumContentView = Utils.findRequiredViewAsType(source, R.id.tv_album_content, "field 'mAlbumContentView'", TextView.class);
    // Found and cast in two steps because the same view also receives a click listener; the
    // description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_album_comment, "field 'mSendAlbumComment' and method 'onViewClicked'");
    target.mSendAlbumComment = Utils.castView(view, R.id.tv_album_comment, "field 'mSendAlbumComment'", AppCompatTextView.class);
    sendAlbumCommentView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the clicked view to
    // the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_comment, "field 'mAlbumComment' and method 'onViewClicked'");
    target.mAlbumComment = Utils.castView(view, R.id.iv_album_comment, "field 'mAlbumComment'", AppCompatImageView.class);
    albumCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_favority, "field 'mAlbumFavority' and method 'onViewClicked'");
    target.mAlbumFavority = Utils.castView(view, R.id.iv_album_favority, "field 'mAlbumFavority'", AppCompatImageView.class);
    albumFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_share, "field 'mAlbumShare' and method 'onViewClicked'");
    target.mAlbumShare = Utils.castView(view, R.id.iv_album_share, "field 'mAlbumShare'", AppCompatImageView.class);
    albumShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment count text has no click listener, so it is not kept for unbind.
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
    target.group = null;
    target.mPositionView = null;
    target.mAlbumContentView = null;
    target.mSendAlbumComment = null;
    target.mAlbumComment = null;
    target.mAlbumFavority = null;
    target.mAlbumShare = null;
    target.mCommentNum = null;

    // Removing the listeners drops their references to the activity.
    sendAlbumCommentView.setOnClickListener(null);
    sendAlbumCommentView = null;
    albumCommentView.setOnClickListener(null);
    albumCommentView = null;
    albumFavoriteView.setOnClickListener(null);
    albumFavoriteView = null;
    albumShareView.setOnClickListener(null);
    albumShareView = null;
  }
}
