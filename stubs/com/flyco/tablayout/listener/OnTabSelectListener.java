// Stand-in for the FlycoTabLayout library fork (not served by any registry): tab click callback.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** 点了一个未选中的 tab（此时它已是当前 tab） */
    void onTabSelect(int position);

    /** 点了当前已选中的 tab */
    void onTabReselect(int position);
}
