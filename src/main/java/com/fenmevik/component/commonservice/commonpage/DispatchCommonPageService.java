/*
 * Declares, as an ARouter IProvider, one contract through which modules open shared pages (news
 * list, news detail, comments, short video, township streets, complaint, link and live room
 * activities), obtain a comment-list Fragment, and start sharing. Callers depend only on this
 * interface, and the implementation is looked up at runtime through ARouter.
 */
package com.fenmevik.component.commonservice.commonpage;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

/**
 * 通用页面调用
 */

public interface DispatchCommonPageService extends IProvider {

    // ================= Activity启动
    void startNewsListActivity(String mContentID, String mTitle);

    /**
     * The startNewsDetailActivity overloads grow by trailing arguments: first url, then img.
     */
    void startNewsDetailActivity(String newsId, String typeId, String mTitle);

    void startNewsDetailActivity(String newsId, String typeId, String mTitle, String url);

    void startNewsDetailActivity(String newsId, String typeId, String mTitle, String url, String img);

    void startCommentListActivity(String newsId);

    /**
     * @param data            集合数据
     * @param index           选中项
     * @param currentPage     当前页
     * @param channelId       频道id
     * @param startCommentTag 评分接口使用
     */
    void startShortVideoDetailActivity(ArrayList<? extends Parcelable> data, int index, int currentPage, String channelId, String startCommentTag);

    void startTownshipStreetsActivity(String communityId, String communityName, String communityCode);

    void startComplainActivity(String communityId);

    /**
     * Each shorter startLinkActivity form drops the trailing argument of the next longer one, down
     * to just jump_type and url.
     */
    void startLinkActivity(int jump_type, String url, String title, String newsId);

    void startLinkActivity(int jump_type, String url, String title, String newsId, String newsImageUrl);

    void startLinkActivity(int jump_type, String url, String title);

    void startLinkActivity(int jump_type, String url);

    void startLiveRoomActivity(String liveId);
    //================= Fragment 创建

    Fragment getCommentListFragment(String newsId);

    /**
     * 分享
     */
    void doShare(PointBehavior operation, String point, Context context, FragmentManager fragmentManager, String url, String title,
                 String text, String img, String pageDetails);

}
