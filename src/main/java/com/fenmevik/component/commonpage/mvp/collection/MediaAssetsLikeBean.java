/*
 * Holds the body of a like-toggle response: two like counts and a type. NewsMediaServiceImpl reads
 * only type, treating 1 as liked and any other value as unliked.
 */
package com.fenmevik.component.commonpage.mvp.collection;

public class MediaAssetsLikeBean {
    private int likes;

    private int likes_fake;

    private int type;

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikes_fake() {
        return likes_fake;
    }

    public void setLikes_fake(int likes_fake) {
        this.likes_fake = likes_fake;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
