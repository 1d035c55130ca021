package com.fenmevik.component.commonservice.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NewsService extends IProvider {
    /**
     * The news list of a column, as a Fragment that callers embed.
     */
    Fragment GetNewsListFragment(String mContentID, String mTitle);

    public void share(FragmentManager fragmentManager, String url, String title, String text, String img, String pageDetails, String tranId);

    /**
     * The outcome is delivered through the callback's success flag, not a return value.
     */
    void likeMediaAssets(String pageDetails,OnNewsServiceCallBack onNewsServiceCallBack);
}
