package com.fenmevik.component.commonsdk.utils.save;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmevik.component.commonsdk.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 保存服务端下发的界面配置 (底部导航图标), as JSON in SharedPreferences.
 */
public final class UISettingUtils {

    private static final String SP_NAME = "ui_setting";
    private static final String KEY_BOTTOM_ICONS = "bottom_icons";

    private UISettingUtils() {
    }

    /**
     * Keeps the bottom icons of the first element that has any; clears the stored ones when none
     * has.
     */
    public static void setUISetting(List<UIBean> list) {
        SharedPreferences.Editor editor = sp().edit();
        if (list != null) {
            for (UIBean bean : list) {
                if (bean != null && bean.getBottomicons() != null && !bean.getBottomicons().isEmpty()) {
                    editor.putString(KEY_BOTTOM_ICONS, new Gson().toJson(bean.getBottomicons())).apply();
                    return;
                }
            }
        }
        editor.remove(KEY_BOTTOM_ICONS).apply();
    }

    /**
     * The stored bottom icon at index, null when none is stored there.
     */
    public static UIBean.BottomiconsBean getBottom(int index) {
        String json = sp().getString(KEY_BOTTOM_ICONS, null);
        if (json == null) {
            return null;
        }
        List<UIBean.BottomiconsBean> icons = new Gson().fromJson(json,
                new TypeToken<List<UIBean.BottomiconsBean>>() {
                }.getType());
        if (index < 0 || index >= icons.size()) {
            return null;
        }
        return icons.get(index);
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
