/*
 * Keeps one on/off push setting in a private SharedPreferences file, opened through the
 * application context that Utils.getApp() returns.
 */
package com.fenmevik.newscomponent.getui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmevik.component.commonsdk.utils.Utils;

/**
 * 推送开关，默认打开
 */
public class PushStatusUtil {
    private static final String NAME = "push_status";
    private static final String KEY_STATUS = "push_status";

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setPushStatus(boolean isOn) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so an
        // immediate getPushStatus() sees it.
        preferences().edit().putBoolean(KEY_STATUS, isOn).apply();
    }

    public static boolean getPushStatus() {
        // With nothing stored yet, push counts as on.
        return preferences().getBoolean(KEY_STATUS, true);
    }
}
