/*
 * Stores per-user settings as key-value pairs in one private SharedPreferences file, and each
 * getter supplies its own default when its key is absent. Every call looks the file up through
 * Utils.getApp(), so Utils.init must have run first or the lookup fails on a null application. The
 * setters use apply(), so a later getter in the same process sees the new value right away while
 * the disk write happens in the background.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmevik.component.commonsdk.utils.Utils;

/**
 * 用户配置 (token, session id, 隐私协议版本, 字号...), kept in SharedPreferences.
 */
public final class UserConfigUtil {

    private static final String SP_NAME = "user_config";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_PRIVACY_VERSION = "privacy_version";
    private static final String KEY_USER_TEXT_SIZE = "user_text_size";
    private static final String KEY_UN_LOGIN_LIU_HENG_SETTING = "un_login_liu_heng_setting";

    private UserConfigUtil() {
    }

    /**
     * "" when never set.
     */
    public static String getToken() {
        // The empty-string default means callers test for no token with a length check rather than
        // a null check.
        return sp().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * "" when never set.
     */
    public static String getSessionId() {
        return sp().getString(KEY_SESSION_ID, "");
    }

    public static void setSessionId(String sessionId) {
        sp().edit().putString(KEY_SESSION_ID, sessionId).apply();
    }

    /**
     * 已同意的隐私协议版本, null when never set.
     */
    public static String getPrivacyVersion() {
        // A null default keeps a never-accepted state apart from any stored version string.
        return sp().getString(KEY_PRIVACY_VERSION, null);
    }

    public static void setPrivacyVersion(String version) {
        sp().edit().putString(KEY_PRIVACY_VERSION, version).apply();
    }

    /**
     * 字号 0 小, 1 中 (default), 2 大.
     */
    public static int getUserTextSize() {
        // Returns 1 when nothing has been saved, so a fresh install starts at the middle size.
        return sp().getInt(KEY_USER_TEXT_SIZE, 1);
    }

    public static void setUserTextSize(int size) {
        sp().edit().putInt(KEY_USER_TEXT_SIZE, size).apply();
    }

    /**
     * 未登录时 "六横" 频道已置顶的标记 (stored only; nothing reads it yet).
     */
    public static void setUnLoginliuHengSetting(boolean setting) {
        sp().edit().putBoolean(KEY_UN_LOGIN_LIU_HENG_SETTING, setting).apply();
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
