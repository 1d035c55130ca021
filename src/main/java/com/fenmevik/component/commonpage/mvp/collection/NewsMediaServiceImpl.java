/*
 * Implements the routed NewsService. init resolves a Retrofit CollectDataService from the app
 * component. likeMediaAssets sends a like toggle and reports the resulting state by toast and
 * callback, and share opens ShareUtils with the stored context. init must run before either, since
 * both depend on fields it sets.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.news.OnNewsServiceCallBack;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

@Route(path = "/common_page/service/media_assets_like", name = "自动服务")
public class NewsMediaServiceImpl implements NewsService {
    /**
     * Held weakly, so this service does not keep the context alive; get() returns null once the
     * context has been collected.
     */
    private WeakReference<Context> mContext;
    CollectDataService service;

    public NewsMediaServiceImpl() {
    }

    @Override
    public void init(Context context) {
        mContext = new WeakReference<Context>(context);
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get())
                .repositoryManager()
                .obtainRetrofitService(CollectDataService.class);
    }

    @Override
    public void likeMediaAssets(String data_id, OnNewsServiceCallBack callBack) {
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the toasts and callback run on the UI thread.
        service.likeMediaAssets(data_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MediaAssetsLikeBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<MediaAssetsLikeBean> mediaAssetsLikeBeanBaseEntity) {
                        // A response that is not successful produces neither toast nor callback.
                        if(mediaAssetsLikeBeanBaseEntity.isSuccess()){
                            // The response type gives the new state: 1 means the item is now
                            // liked, and any other value means the like was removed.
                            if(mediaAssetsLikeBeanBaseEntity.getData().getType() == 1){//点赞

                                ToastUtils.showShort("点赞成功");
                                if(callBack != null){
                                    callBack.likeMediaAssets(true);
                                }
                            }else{
                                ToastUtils.showShort("取消点赞");
                                if(callBack != null){
                                    callBack.likeMediaAssets(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // On failure only a toast is shown; callBack is not notified.
                        ToastUtils.showShort("点赞失败");
                    }
                });
    }

    @Override
    public void share(FragmentManager fragmentManager, String newId, String title, String img, String content, String url,String thumb) {
        new ShareUtils(mContext.get(), fragmentManager, R.mipmap.app_ic_launcher)
                .doShare(newId, title, img, content, url, thumb);
    }

    @Override
    public Fragment GetNewsListFragment(String title, String categoryId) {
        // Always returns null, so this implementation supplies no list fragment.
        return null;
    }
}
