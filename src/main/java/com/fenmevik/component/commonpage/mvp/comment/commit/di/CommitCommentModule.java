/*
 * Supplies the comment bar's helpers and maps each contract Model to a concrete class. The dialog
 * and share helper are built from the comment-bar view and cached per component, so each keeps
 * what the view returned on first use. The three @Binds methods let presenters ask for interfaces
 * while the component constructs CommitCommentModel, CommentModel and CollectModel.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CommitCommentModule {

    /**
     * 在 Fragment 的 onCreate 里注入，此时已 attach，getActivity() 不为空
     */
    @ActivityScope
    @Provides
    static EditCommentDialog provideEditCommentDialog(CommitCommentContract.View view) {
        return new EditCommentDialog(view.getActivity(), R.style.public_CustomDialogNew);
    }

    @ActivityScope
    @Provides
    static ShareUtils provideShareUtils(CommitCommentContract.View view) {
        // The share helper keeps whichever fragment manager the view returns when it is first
        // built.
        return new ShareUtils(view.getActivity(), view.getCommitCommentFragmentManager());
    }

    @Binds
    abstract CommitCommentContract.Model bindCommitCommentModel(CommitCommentModel model);

    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);

    @Binds
    abstract CollectContract.Model bindCollectModel(CollectModel model);
}
