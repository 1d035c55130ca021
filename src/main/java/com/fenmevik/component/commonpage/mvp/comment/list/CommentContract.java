/*
 * Declares the two sides of the comment screen: a view that receives a page of comments or a load
 * failure, and a model that fetches one page by id and page number or posts a new comment built
 * from a key-value map. The two default methods let a view implement only the callbacks it uses.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

/**
 * 评论列表 / 发表评论
 */
public interface CommentContract {

    interface View extends IView {
        Activity getActivity();

        void loadComment(LinkedList<CommentEntity> list);

        void loadErrorComment();

        /**
         * 一页评论加载完成，hasMore 为 false 表示这一页是空的
         */
        default void hideLoading(boolean hasMore) {
        }

        /**
         * 发表评论后的结果
         */
        default void afterCommitComment(BaseEntity entity) {
        }
    }

    interface Model extends IModel {
        /**
         * Each emission wraps one page, as a LinkedList, inside the shared BaseEntity envelope.
         */
        Observable<BaseEntity<LinkedList<CommentEntity>>> getComments(int id, int page);

        Observable<BaseEntity> uploadComment(Map<String, String> map);
    }
}
