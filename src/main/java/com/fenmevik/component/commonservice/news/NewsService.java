package com.fenmevik.component.commonservice.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NewsService extends IProvider {
    /**
     * Returns a Fragment despite the Activity in its name; callers embed it rather than start it.
     */
    Fragment GetNewsListActivity(String mContentID, String mTitle);

    public void share(FragmentManager fragmentManager, String url, String title, String text, String img, String pageDetails, String tranId);

    /**
     * The outcome is delivered through the callback's success flag, not a return value.
     */
    void likeMediaAssets(String pageDetails,OnNewsServiceCallBack onNewsServiceCallBack);
}
