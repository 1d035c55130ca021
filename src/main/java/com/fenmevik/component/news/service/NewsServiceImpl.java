/*
 * Registers the news module's NewsService under an ARouter path, so other modules can reach it by
 * that path instead of referencing this class. GetNewsListFragment returns the news list fragment
 * route built with id and name as string extras.
 */
package com.fenmevik.component.news.service;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.news.OnNewsServiceCallBack;

@Route(path = "/news/service/news_setting", name = "新闻服务")
public class NewsServiceImpl implements NewsService {


    @Override
    public void likeMediaAssets(String mediaAssetsId, OnNewsServiceCallBack onNewsServiceCallBack) {

    }

    @Override
    public void share(FragmentManager childFragmentManager, String title, String content, String url, String thumbUrl, String components, String platform) {

    }

    @Override
    public Fragment GetNewsListFragment(String id, String name) {
        // navigation() returns Object, so the cast assumes the route resolves to a support
        // Fragment; a route bound to another type throws ClassCastException here.
        return (Fragment) ARouter.getInstance()
                .build("/news/news_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }

    @Override
    public void init(Context context) {

    }
}
