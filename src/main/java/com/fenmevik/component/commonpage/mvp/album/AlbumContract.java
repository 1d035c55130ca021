/*
 * Contract between the album screen and its data: the view receives a loaded Album, and the model
 * returns observables for loading an album by id and for posting a comment.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 图集
 */
public interface AlbumContract {

    interface View extends IView {
        void loadAlbumData(Album album);
    }

    interface Model extends IModel {
        Observable<BaseEntity<Album>> getAlbum(int primaryId);

        Observable<BaseEntity> uploadComment(Map<String, String> params);
    }
}
