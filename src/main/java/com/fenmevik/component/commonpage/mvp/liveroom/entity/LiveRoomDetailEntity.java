/*
 * Holds a live room's detail as read from the server: plain string and int fields behind getters,
 * plus nested types for each stream and its playback addresses. Most flags come back as raw ints,
 * while the favourite and live states are turned into booleans.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/**
 * 直播间详情：streams 为各路直播流（每路有封面和播放地址）；timelimit_begin / timelimit_end 为直播起止时间；
 * vote_url 为投票页，has_market 为 1 时有商城（live_market_url，is_yuntingurl 为 1 时是云厅链接），
 * is_float 为 1 时显示商城浮标；no_comment 为 1 时不能评论，is_favorite 为 1 表示已收藏
 */
public class LiveRoomDetailEntity {
    private int id;
    private String title;
    private String intro;
    private String thumb;
    private String wap_url;
    private String timelimit_begin;
    private String timelimit_end;
    private String referer_author;
    private String vote_url;
    private String live_market_url;
    private String redirect_url;
    private int has_market;
    private int is_yuntingurl;
    private int is_float;
    private int no_comment;
    private int is_favorite;
    private List<StreamsBean> streams;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getWap_url() {
        return wap_url;
    }

    public String getTimelimit_begin() {
        return timelimit_begin;
    }

    public String getTimelimit_end() {
        return timelimit_end;
    }

    public String getReferer_author() {
        return referer_author;
    }

    public String getVote_url() {
        return vote_url;
    }

    public String getLive_market_url() {
        return live_market_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public int getHas_market() {
        return has_market;
    }

    public int getIs_yuntingurl() {
        return is_yuntingurl;
    }

    /**
     * Returned as the raw int, so callers compare it with 1 themselves, unlike isFavourite.
     */
    public int getIs_float() {
        return is_float;
    }

    public int getNo_comment() {
        return no_comment;
    }

    /**
     * Only the value 1 counts: 0 gives false, and so does any other number, such as 2.
     */
    public boolean isFavourite() {
        return is_favorite == 1;
    }

    /**
     * Returns the held list itself, or null if it was never set, so changes a caller makes alter
     * this entity.
     */
    public List<StreamsBean> getStreams() {
        return streams;
    }

    public static class StreamsBean {
        private String name;
        private String image;
        private List<LiveUrlsBean> live_urls;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        /**
         * As with streams, returns the held list directly, and it can be null.
         */
        public List<LiveUrlsBean> getLive_urls() {
            return live_urls;
        }
    }

    /**
     * 播放地址；is_live 为 1 时是直播，否则是回放
     */
    public static class LiveUrlsBean {
        private String url;
        private int is_live;

        public String getUrl() {
            return url;
        }

        public boolean isLive() {
            return is_live == 1;
        }
    }
}
