/*
 * Holds one bottom tab's title, its local selected and unselected icon resources and an optional
 * server-side icon set, and returns them to the tab layout through the CustomTabEntity getters.
 */
package com.fenmevik.component.app.mvp.main;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部 tab：标题、本地选中/未选中图标，服务器配置的图标（可为空）
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;
    private Bottomicons bottom;

    /**
     * Tab with local icons only: bottom is null, so getBottom returns null for it.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this(title, selectedIcon, unSelectedIcon, null);
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, Bottomicons bottom) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.bottom = bottom;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public Bottomicons getBottom() {
        return bottom;
    }
}
