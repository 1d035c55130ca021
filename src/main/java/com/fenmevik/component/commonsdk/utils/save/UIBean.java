/*
 * Data shape for the server's UI settings: a list of bottom navigation entries, each with icon,
 * background icon, name, background name and remind strings plus integer status and sort values.
 */
package com.fenmevik.component.commonsdk.utils.save;

import java.util.List;

/**
 * GET advert/top 返回的界面配置 (底部导航图标).
 */
public class UIBean {

    /**
     * There are no setters, so Gson fills these private fields by reflection when UISettingUtils
     * parses the stored JSON.
     */
    private List<BottomiconsBean> bottomicons;

    public List<BottomiconsBean> getBottomicons() {
        return bottomicons;
    }

    public static class BottomiconsBean {
        private String icon;
        private String bgicon;
        private String name;
        private String bgname;
        private String remind;
        private int status;
        private int sort;

        public String getIcon() {
            return icon;
        }

        public String getBgicon() {
            return bgicon;
        }

        public String getName() {
            return name;
        }

        public String getBgname() {
            return bgname;
        }

        public String getRemind() {
            return remind;
        }

        public int getStatus() {
            return status;
        }

        public int getSort() {
            return sort;
        }
    }
}
