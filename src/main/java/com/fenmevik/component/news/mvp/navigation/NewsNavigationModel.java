/*
 * Gives the navigation presenter its three network calls: the channel menu for a type, saving a
 * channel order, and the top advert. Each call gets NewsListService from the repository manager
 * and returns its Observable unchanged, leaving threading and error handling to the caller.
 */
package com.fenmevik.component.news.mvp.navigation;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.news.mvp.list.NewsListService;
import com.fenmevik.component.news.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 频道导航的数据层: menu, channel order and the top advert, straight from NewsListService.
 */
@FragmentScope
public class NewsNavigationModel extends BaseModel implements NewsNavigationContract.Model {

    @Inject
    public NewsNavigationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type) {
        // The service is looked up at every call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsNavigation(type);
    }

    @Override
    public Observable<BaseEntity> sort(String sortList, String type) {
        // The whole order travels as the single sortList string, together with type.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).sort(sortList, type);
    }

    @Override
    public Observable<BaseEntity<List<AdvertTopBean>>> advertTop() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).advertTop();
    }
}
