/*
 * Holds the domain key and base URL used for multi-domain Retrofit routing, plus relative endpoint
 * paths in which braces mark path placeholders.
 */
package com.fenmevik.component.commonpage.app;

public interface Api {
    String COMMON_PAGE_DOMAIN_NAME = "wenling";
    String COMMON_PAGE_DOMAIN = "https://api.newsportal.example";


    String news_detail = "/news/{id}";//新闻/微视频


    String live_detail = "/lives/detail";

    String favorites = "/user/favorites";//收藏/取消收藏状态
    String upload_comment = "comments";//上传评论
    String comments = "comments/{id}";
    String comments_lasted = "comments/lasted";//获取最新评论

    String addReport = "/report/add";
    String report_list = "/report/list";


    //点赞-通过id
    String comment_like = "comments/{comment_id}";
}
