/*
 * Supplies the presenter's data by getting the Retrofit CommentDataService from the repository
 * manager on each call and returning its Observable unchanged. Threading, retries and error
 * handling are left to the subscriber. The Retrofit call is made only when that Observable is
 * subscribed.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {

    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<CommentEntity>>> getComments(int id, int page) {
        // Looks up the service on every call rather than holding it in a field.
        return mRepositoryManager.obtainRetrofitService(CommentDataService.class).comments(id, page);
    }

    @Override
    public Observable<BaseEntity> uploadComment(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommentDataService.class).uploadComment(map);
    }
}
