/*
 * The view supplies the fragment manager and activity the comment bar needs; the model adds
 * nothing to IModel.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 底部评论栏
 */
public interface CommitCommentContract {

    interface View extends IView {
        FragmentManager getCommitCommentFragmentManager();

        Activity getActivity();
    }

    interface Model extends IModel {
    }
}
