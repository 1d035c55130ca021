package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 外链新闻浏览 (/common_page/service/news_views)
 */
public interface LinkNewsViews extends IProvider {
}
