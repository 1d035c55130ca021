/*
 * Activity-scoped model that gives the album presenter its network calls: each method obtains the
 * AlbumDataService proxy from the injected repository manager and returns the Retrofit Observable
 * unchanged, leaving threading and error handling to the subscriber.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<Album>> getAlbum(int primaryId) {
        // No request is sent until the returned Observable is subscribed.
        return  mRepositoryManager.obtainRetrofitService(AlbumDataService.class).albums(primaryId);
    }

    @Override
    public Observable<BaseEntity> uploadComment(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(AlbumDataService.class)
                .uploadComment(params);
    }


}
