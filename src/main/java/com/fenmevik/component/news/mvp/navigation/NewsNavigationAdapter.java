/*
 * Supplies the pages of a ViewPager from a list of menu entries. Each entry's type string picks an
 * ARouter route that is resolved into a Fragment, and a news-list fragment from NewsUtil is the
 * fallback for every other type. The same list gives the page count and the tab titles. A
 * position-keyed table of weak fragment references is kept in step by instantiateItem and
 * destroyItem. Because getItemPosition always answers POSITION_NONE, every notifyDataSetChanged
 * tears down and recreates all pages.
 */
package com.fenmevik.component.news.mvp.navigation;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.news.util.NewsUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsNavigationAdapter extends FragmentStatePagerAdapter {
    private List<MenuEntity.SubBean> mData;

    /**
     * Only the list reference is swapped here; the pager sees the new list once
     * notifyDataSetChanged is called.
     */
    public void setData(List<MenuEntity.SubBean> mData) {
        this.mData = mData;
    }

    public List<MenuEntity.SubBean> getData() {
        return mData;
    }

    public NewsNavigationAdapter(FragmentManager fm) {
        super(fm);
    }

    public NewsNavigationAdapter(FragmentManager fm, List<MenuEntity.SubBean> data) {
        this(fm);
        this.mData = data;
    }

    /**
     * Holds weak references keyed by page position, so on their own they do not keep a destroyed
     * fragment reachable.
     */
    SparseArray<WeakReference<Fragment>> registeredFragments = new SparseArray<WeakReference<Fragment>>();

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the entry name at the same index that getItem uses, so tabs and pages
        // stay aligned.
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {

        Log.v("---lzq",""+position);
        MenuEntity.SubBean bean = mData.get(position);

        // Type codes are compared with the literal on the left, so an entry whose type is null
        // skips every branch and gets the default news list.
        if ("47".equals(bean.getType())) { //电视直播

            return (Fragment) ARouter.getInstance()
                    .build("/tv/tv_fragment")
                    .navigation();
        } else if ("41".equals(bean.getType())) { //新闻矩阵

            return (Fragment) ARouter.getInstance()
                    .build("/matrix/fragment_matrix")
                    .withString("id", bean.getId())
                    .navigation();
        } else if ("137".equals(bean.getType())) { //新闻矩阵-跳转
            return (Fragment) ARouter.getInstance()
                    .build("/news/matrix_news_list_fragment")
                    .withString("id", bean.getId())
                    .navigation();

        } else if ("44".equals(bean.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/matrix/detail_matrix_fragment")
                    .withString("id", bean.getId())
                    .withString("title", bean.getName())
                    .navigation();

        } else if ("128".equals(bean.getType())) { //短视频
            // The short-video route is the only branch that receives the entry's type as well as
            // its id and name.
            return (Fragment) ARouter.getInstance()
                    .build("/news/short_video_list_fragment")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();

        } else if ("87".equals(bean.getType())) { //活动列表
            return (Fragment) ARouter.getInstance()
                    .build("/activity/activity_list_fragment")
                    .navigation();

        }else if("23".equals(bean.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/common_page/common_page_ask_policy_fragment")
                    .withString("url",mData.get(position).getLink_url())
                    .navigation();
        }
        // Fallback for any type not matched above, built from the entry's id and name.
        return NewsUtil.GetNewsListFragment(bean.getId(), bean.getName());

    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either restores a saved fragment or calls getItem, and the result is
        // recorded by position so getRegisteredFragment can reach the live page.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, new WeakReference<Fragment>(fragment));
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE on every call makes notifyDataSetChanged destroy and recreate
        // all pages, so a reordered or shortened list never leaves a stale fragment at a position.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the superclass destroys the page, which keeps the table
        // limited to pages that are currently instantiated.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public void remove(int position) {
        // Removes from the very list object the adapter holds, so any other holder of that list
        // sees the change too. The notify then rebuilds the pages through getItemPosition.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public Fragment getRegisteredFragment(int position) {
        // Dereferences the weak reference stored by instantiateItem; the result is null once that
        // fragment has been garbage collected.
        return registeredFragments.get(position).get();
    }
}
