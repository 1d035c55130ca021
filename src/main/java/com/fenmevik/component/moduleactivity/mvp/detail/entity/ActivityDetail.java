/*
 * Holds one activity's detail as read from the server response. Its fields are private and have no
 * setters, so they are only read through the getters.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.entity;

/**
 * 活动详情。start_time / end_time 为秒；status "0" 未开始，"1" 进行中，"3" 已删除。
 */
public class ActivityDetail {
    private String thumb;
    /**
     * Seconds, as with end_time. Multiply by 1000 before building a java.util.Date.
     */
    private long start_time;
    private long end_time;
    private String location;
    private String title;
    private String content;
    /**
     * A string code, so it should be compared with equals against "0", "1" or "3", not by
     * reference.
     */
    private String status;
    /**
     * Per-user sign-up flag as an int. It stays 0 when the response doesn't set it.
     */
    private int is_signup;

    public String getThumb() {
        return thumb;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
