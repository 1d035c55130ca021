// Stand-in for the FlycoTabLayout library fork (not served by any registry): one tab of a
// CommonTabLayout (an icon of 0 means no icon; getBottom() may be null).
package com.flyco.tablayout.listener;

import com.flyco.tablayout.internet.Bottomicons;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    /** 服务端配置的图标，没有时为 null */
    Bottomicons getBottom();
}
