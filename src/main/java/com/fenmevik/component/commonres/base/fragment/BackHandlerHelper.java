/*
 * Offers the back key first to visible child fragments that implement FragmentBackHandler, then
 * pops the back stack. The two public entry points use either the activity's support manager or a
 * fragment's child manager, and both share one private walk.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 把返回键先交给可见的 Fragment（FragmentBackHandler），再弹出回退栈
 */
public class BackHandlerHelper {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the last-added fragment downward, so the topmost fragment gets the first
        // chance; the first one that returns true ends the walk.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            if (child.isVisible() && child.getUserVisibleHint()
                    && child instanceof FragmentBackHandler
                    && ((FragmentBackHandler) child).onBackPressed()) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
