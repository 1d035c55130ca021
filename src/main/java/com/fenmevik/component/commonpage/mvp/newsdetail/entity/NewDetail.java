/*
 * Holds one news item's detail fields as read from the server, with plain getters and two flag
 * checks.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

/**
 * 新闻详情。content 为整页 HTML，字体地址写作占位符 YourWebFontNameYourWebFontName；
 * no_comment 为 1 时不能评论，is_favorite 为 1 表示当前用户已收藏，comments 为评论数
 */
public class NewDetail {
    private int id;
    private String title;
    private String intro;
    private String thumb;
    private String content;
    private String wap_url;
    private int comments;
    private int no_comment;
    private int is_favorite;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }

    public String getWap_url() {
        return wap_url;
    }

    public int getComments() {
        return comments;
    }

    /**
     * Any nonzero no_comment, not only 1, disables comments: 0 gives true, while 1 or 2 give
     * false.
     */
    public boolean canComment() {
        return no_comment == 0;
    }

    public boolean isFavourite() {
        // Only exactly 1 counts as favourited; 0, 2 or any other value reads as not favourited.
        return is_favorite == 1;
    }
}
