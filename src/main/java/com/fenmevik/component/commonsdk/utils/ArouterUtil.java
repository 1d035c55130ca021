package com.fenmevik.component.commonsdk.utils;

import android.support.v4.app.Fragment;

public final class ArouterUtil {

    private ArouterUtil() {
    }

    /**
     * ARouter 导航得到的 Fragment; a route that is not in this program navigates to null, and an
     * empty Fragment takes its place so that a pager can still hold it.
     */
    public static Fragment getFragmentInstance(Fragment navigation) {
        return navigation != null ? navigation : new Fragment();
    }
}
