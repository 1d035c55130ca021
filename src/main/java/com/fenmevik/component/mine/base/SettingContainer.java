/*
 * Holds the dialog theme in a mutable public static field that later readers use.
 */
package com.fenmevik.component.mine.base;

import com.fenmevik.component.mine.R;

/**
 * mine 模块的设置：QMUI 对话框的主题
 */
public class SettingContainer {
    public static int mCurrentDialogStyle = R.style.Theme_AppCompat_Light_Dialog;
}
