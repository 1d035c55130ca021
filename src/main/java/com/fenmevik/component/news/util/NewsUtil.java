/*
 * Static helpers that turn news blocks and items into navigation. Most pass type, id, redirect
 * URL, title and sometimes thumbnail to a DispatchCommonPageService. Subject intro, matrix detail
 * and the list fragment are reached through ARouter routes instead. No state is kept, so the
 * helpers can be called in any order.
 */
package com.fenmevik.component.news.util;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

public class NewsUtil {

    public static void DispatchNewsDetailByBlock(DispatchCommonPageService serviceDispatch, NewsListEntity.BlockBean blockBean) {
        // The type is joined to "BLOCK" as text and then compared. Example: type 20 gives BLOCK20
        // and opens a topic detail, 129 opens a link, and 136 opens the subject intro screen. Any
        // other type, including null (which gives BLOCKnull), does nothing.
        if (("BLOCK" + blockBean.getType()).equals("BLOCK20")) {
            // The block's name is sent as the title, and this overload passes no thumbnail.
            serviceDispatch.startNewsDetailActivity("topic", blockBean.getId(), blockBean.getRedirect_url(), blockBean.getName());
        } else if (("BLOCK" + blockBean.getType()).equals("BLOCK129")) {
            serviceDispatch.startNewsDetailActivity("link", blockBean.getId(), blockBean.getRedirect_url(), blockBean.getName());
        } else if (("BLOCK" + blockBean.getType()).equals("BLOCK136")) {
            ARouter.getInstance()
                    .build("/news/subject_intro_detail_activity")
                    .withString("title", blockBean.getName())
                    .withString("id", blockBean.getId())
                    .navigation();
        }
    }


    /**
     * 传入BlockBean,进行分发活动
     *
     * @param serviceDispatch
     * @param position
     * @param blockBean
     */
    public static void DispatchNewsDetail(DispatchCommonPageService serviceDispatch, int position, NewsListEntity.BlockBean blockBean) {
        // position must index into the block's items or get throws.
        NewsListEntity.BlockBean.ItemsBean itemsBean = blockBean.getItems().get(position);
        // Here the item's own type picks the detail page, unlike the block dispatch, which maps
        // block type numbers itself.
        serviceDispatch.startNewsDetailActivity(itemsBean.getType(), itemsBean.getId(), itemsBean.getRedirect_url(), itemsBean.getTitle(), itemsBean.getThumb());
    }

    /**
     * 传入ItemsBean,进行分发活动
     *
     * @param serviceDispatch
     * @param itemsBean
     */
    public static void DispatchNewsDetail(DispatchCommonPageService serviceDispatch, NewsListEntity.BlockBean.ItemsBean itemsBean) {
        serviceDispatch.startNewsDetailActivity(itemsBean.getType(), itemsBean.getId(), itemsBean.getRedirect_url(), itemsBean.getTitle(), itemsBean.getThumb());
    }

    public static void DispatchNewsDetail(DispatchCommonPageService serviceDispatch, String detailType, NewsListEntity.BlockBean.ItemsBean itemsBean) {
        // Same as the ItemsBean overload, except the caller's detailType replaces
        // itemsBean.getType().
        serviceDispatch.startNewsDetailActivity(detailType, itemsBean.getId(), itemsBean.getRedirect_url(), itemsBean.getTitle(), itemsBean.getThumb());
    }

    public static void JustGoLink(DispatchCommonPageService serviceDispatch, int showtoolbar, String url) {
        serviceDispatch.startLinkActivity(showtoolbar, url);
    }

    public static void DispatchMatrixDetail(DispatchCommonPageService serviceDispatch, String type, String id, String redirect_url, String title) {
        ARouter.getInstance()
                .build("/matrix/detail_matrix")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    /**
     * Builds the same route with the same extras as NewsServiceImpl.GetNewsListFragment, so both
     * give the same kind of fragment for a given id and name.
     */
    public static Fragment GetNewsListFragment(String id, String name) {
        return (Fragment) ARouter.getInstance()
                .build("/news/news_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }
}
