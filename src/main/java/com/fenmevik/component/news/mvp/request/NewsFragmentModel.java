/*
 * Implements the news-list model by forwarding each request to NewsListService. Every method looks
 * the service up through the injected IRepositoryManager and hands back the Observable for that
 * endpoint, so the presenter chooses when to subscribe. It is @FragmentScope, so a scoped
 * component keeps one instance per fragment graph.
 */
package com.fenmevik.component.news.mvp.request;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.list.NewsListService;
import com.fenmevik.component.news.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 新闻列表的数据层: each call returns the NewsListService Observable as it is; threading and
 * subscription are the presenter's.
 */
@FragmentScope
public class NewsFragmentModel extends BaseModel implements NewsListContract.Model {

    @Inject
    public NewsFragmentModel(IRepositoryManager repositoryManager) {
        // The manager given to BaseModel here is read back as mRepositoryManager in every request
        // method.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String url, int page) {
        // The service is obtained on each call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList(url, page);
    }

    /**
     * The presenter passes (id, show_subscribe flag, page), whatever the contract names them.
     */
    @Override
    public Observable<BaseEntity<NewsListEntity>> getMatrixNewsList(String id, int showSubscribe, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getMatrixNewsList(id, showSubscribe, page);
    }

    @Override
    public Observable<BaseEntity> subscribe(String id) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).subscribe(id);
    }

    @Override
    public Observable<BaseEntity> unsubscribe(String id) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).unsubscribe(id);
    }

    @Override
    public Observable<BaseEntity<GovAffairListBean>> govAffairList(String url, Map<String, String> options) {
        // options is passed on as the same map object, so the caller owns its keys and values.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList(url, options);
    }
}
