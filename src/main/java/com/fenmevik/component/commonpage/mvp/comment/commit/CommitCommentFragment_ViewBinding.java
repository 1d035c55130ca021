/*
 * Binds CommitCommentFragment's views. The constructor finds five views in the inflated layout,
 * stores three in the fragment's fields and routes clicks from all five to onViewClicked. unbind
 * reverses this and may run only once.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommitCommentFragment_ViewBinding implements Unbinder {
  private CommitCommentFragment target;

  /**
   * Kept so unbind can remove each click listener, including those on views that have no fragment
   * field.
   */
  private View showCommentView;
  private View doCollectView;
  private View backImageViewView;
  private View goEditCommentView;
  private View doShareView;

  @UiThread
  public CommitCommentFragment_ViewBinding(final CommitCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.show_comment, "field 'showComment' and method 'onViewClicked'");
    target.showComment = Utils.castView(view, R.id.show_comment, "field 'showComment'", TextView.class);
    showCommentView = view;
    // The debouncing listener drops clicks that arrive before ButterKnife re-enables clicks on the
    // next main-thread pass, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_collect, "field 'doCollect' and method 'onViewClicked'");
    target.doCollect = Utils.castView(view, R.id.do_collect, "field 'doCollect'", ImageView.class);
    doCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimgId, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backimgId, "field 'backImageView'", ImageView.class);
    backImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only bindings: these two views have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.go_edit_comment, "method 'onViewClicked'");
    goEditCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_share, "method 'onViewClicked'");
    doShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCommentFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the fragment and its views, so
    // neither keeps the other reachable.
    target.showComment = null;
    target.doCollect = null;
    target.backImageView = null;

    showCommentView.setOnClickListener(null);
    showCommentView = null;
    doCollectView.setOnClickListener(null);
    doCollectView = null;
    backImageViewView.setOnClickListener(null);
    backImageViewView = null;
    goEditCommentView.setOnClickListener(null);
    goEditCommentView = null;
    doShareView.setOnClickListener(null);
    doShareView = null;
  }
}
