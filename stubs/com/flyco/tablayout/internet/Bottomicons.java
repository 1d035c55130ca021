// Stand-in for the FlycoTabLayout library fork (not served by any registry): a server-configured
// bottom tab. icon is the unselected icon's URL and bgicon the selected one's; CommonTabLayout
// hands them to its ImageLoaderListener.
package com.flyco.tablayout.internet;

public class Bottomicons {

    private String icon;
    private String bgicon;
    private String name;
    private String bgname;
    private String remind;
    private int status;
    private int sort;

    /** 未选中图标地址 */
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** 选中图标地址 */
    public String getBgicon() {
        return bgicon;
    }

    public void setBgicon(String bgicon) {
        this.bgicon = bgicon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
