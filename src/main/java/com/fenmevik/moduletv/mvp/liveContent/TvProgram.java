/*
 * Holds one channel and an optional schedule: the top-level getters expose the channel fields,
 * ProgramBean wraps the day's ListBean entries, and select is the only value with a setter.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import java.util.List;

/**
 * 频道：电视（type "tv"）或广播（type "radio"），直播流地址 epg；节目单接口另带当天的 program。
 */
public class TvProgram {

    /**
     * An int, matching the int path id that TvDataService.getPrograms takes.
     */
    private int id;
    private String name;
    private String type;
    private String epg;
    private String cover;
    /**
     * No setter exists, so a TvProgram without schedule data returns null from getProgram().
     */
    private ProgramBean program;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getEpg() {
        return epg;
    }

    public String getCover() {
        return cover;
    }

    public ProgramBean getProgram() {
        return program;
    }

    /**
     * 一天的节目单
     */
    public static class ProgramBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * 开播时间（毫秒）
             */
            private long play_time;
            /**
             * 时长（秒）
             */
            private long duration;
            private String program_title;
            /**
             * 1 已播 2 直播 3 未播
             */
            private int program_status;
            /**
             * 1 可回看/回听
             */
            private int program_replay;
            /**
             * "tv" / "radio"
             */
            private String bodyType;
            /**
             * Defaults to false and is changed only through setSelect.
             */
            private boolean select;

            public long getPlay_time() {
                return play_time;
            }

            /**
             * Seconds against play_time's milliseconds: a show at play_time 3600000 with duration
             * 1800 ends at 3600000 + 1800 × 1000 = 5400000.
             */
            public long getDuration() {
                return duration;
            }

            public String getProgram_title() {
                return program_title;
            }

            public int getProgram_status() {
                return program_status;
            }

            public int getProgram_replay() {
                return program_replay;
            }

            public String getBodyType() {
                return bodyType;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
