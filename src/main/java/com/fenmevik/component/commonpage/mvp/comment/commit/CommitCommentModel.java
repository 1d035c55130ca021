/*
 * Model for the comment bar: it only passes the repository manager to BaseModel and adds no
 * requests, matching the empty contract.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CommitCommentModel extends BaseModel implements CommitCommentContract.Model {

    @Inject
    public CommitCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
