/*
 * Read-only holder for one row of the activity list returned by the getEvents request. Its fields
 * have getters but no setters, and the getter names keep the fields' snake_case.
 */
package com.fenmevik.component.moduleactivity.mvp.list.entity;

/**
 * 活动列表的一行。start_time / end_time 为秒；status 0 未开始，1 进行中；is_signup 1 表示当前用户已报名。
 */
public class ActivityEntity {
    private String id;
    private String thumb;
    private String title;
    private long start_time;
    private long end_time;
    private int status;
    private int is_signup;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
