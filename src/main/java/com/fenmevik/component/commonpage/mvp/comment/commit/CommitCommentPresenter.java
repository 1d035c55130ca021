/*
 * Presenter for the comment bar that only joins model and view through BasePresenter; it holds no
 * extra state and takes no error handler.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 评论栏自己没有请求：发评论和收藏分别交给 CommentPresenter 和 CollectPresenter
 */
@ActivityScope
public class CommitCommentPresenter extends BasePresenter<CommitCommentContract.Model, CommitCommentContract.View> {

    @Inject
    public CommitCommentPresenter(CommitCommentContract.Model model, CommitCommentContract.View rootView) {
        super(model, rootView);
    }
}
