/*
 * Carries one chosen program from ZhiBoRoomFragment to the event-bus subscriber. All fields are
 * set in the constructor and only read afterwards.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.entity;

/**
 * 节目单里点中的节目：直播流 epg，status 1 回看 / 2 直播 / 3 未开播，回看区间 play_time 起 duration 秒
 */
public class PlayParamEntity {

    private String epg;
    private int status;
    private long play_time;
    private long duration;
    private String title;
    private String cover;

    public PlayParamEntity(String epg, int status, long play_time, long duration, String title, String cover) {
        this.epg = epg;
        this.status = status;
        // ZhiBoRoomFragment passes play_time already divided by 1000 and duration as it came from
        // the program list.
        this.play_time = play_time;
        this.duration = duration;
        this.title = title;
        this.cover = cover;
    }

    public String getEpg() {
        return epg;
    }

    public int getStatus() {
        return status;
    }

    public long getPlay_time() {
        return play_time;
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
