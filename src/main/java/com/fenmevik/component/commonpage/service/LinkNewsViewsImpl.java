/*
 * Provides the LinkNewsViews service at its ARouter route; it holds no state, and its init does
 * nothing.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

/**
 * 外链新闻浏览：网页 Fragment (CommonWebViewFragment) 注入的服务，接口没有方法
 */
@Route(path = "/common_page/service/news_views", name = "外链新闻浏览")
public class LinkNewsViewsImpl implements LinkNewsViews {

    @Override
    public void init(Context context) {
    }
}
