/*
 * Runs two requests in sequence and then hands off to the main screen. The tab UI settings are
 * stored first, then the advert list is fetched and passed on with the launch intent's extras, and
 * the splash screen closes.
 */
package com.fenmevik.component.app.mvp.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.githun.lvbing.mysplashview.Advert;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 启动页：先取底部 tab 配置（advert/top）和启动广告（/advert），再带着广告和推送参数
 * (id, type, url, title) 打开首页
 */
@Route(path = "/app/splash_activity")
public class SplashActivity extends BaseActivity {
    private DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ignoreElements turns the first call into a Completable and onErrorResumeNext swallows
        // its failure, so advert() starts only after advertTop has ended, whatever the outcome. A
        // failed advert call, an unsuccessful reply or null data all become an empty list, so
        // navigation still happens.
        service.advertTop()
                .doOnNext(top -> {
                    if (top.isSuccess()) {
                        UISettingUtils.setUISetting(top.getData());
                    }
                })
                .onErrorResumeNext(Observable.empty())
                .ignoreElements()
                .andThen(service.advert())
                .map(entity -> entity.isSuccess() && entity.getData() != null ? entity.getData() : new ArrayList<Advert>())
                .onErrorReturnItem(new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openMain);
    }

    /**
     * Copies every launch extra unchanged. finish() then removes the splash, so Back from the main
     * screen does not return to it.
     */
    private void openMain(ArrayList<Advert> adverts) {
        ARouter.getInstance().build("/app/main_activity")
                .with(getIntent().getExtras())
                .withParcelableArrayList("advertList", adverts)
                .navigation(this);
        finish();
    }
}
