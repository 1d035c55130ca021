/*
 * Holds one comment: id, author nickname and avatar, text, and creation time. It has only getters
 * and no constructor that takes values.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.entity;

/**
 * 一条评论；created_at 为秒级时间戳
 */
public class CommentEntity {
    private int id;
    private String nickname;
    private String avatar;
    private String content;
    private long created_at;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }
}
