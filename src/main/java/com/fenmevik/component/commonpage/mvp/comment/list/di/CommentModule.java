/*
 * Supplies the comment screen's list, adapter and model binding to CommentComponent.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.adapter.CommentAdapter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CommentModule {

    /**
     * 同一个列表实例交给 Fragment 和适配器
     */
    @ActivityScope
    @Provides
    static List<CommentEntity> provideCommentList() {
        return new ArrayList<>();
    }

    /**
     * Scoped like the list, so each component builds one adapter, over the scoped list it
     * receives.
     */
    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideCommentAdapter(List<CommentEntity> list) {
        return new CommentAdapter(list);
    }

    /**
     * Maps the Model interface to CommentModel with no method body, so CommentModel must be
     * constructible through its own factory.
     */
    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);
}
