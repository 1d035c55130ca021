/*
 * Holds the extra key and the two purpose values under a second class name. The ints are copied
 * from RegisterAndForgetActivity once, when this class is initialized.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;

/**
 * 注册 / 找回密码页（/mine/register_and_update_pass_activity，即 RegisterAndForgetActivity）
 * 的旧名字：旧的 LoginActivity 从这里读 extra 的名字和两种用途的值，它们与 RegisterAndForgetActivity 的相同。
 */
public class RegisterAndUpdatePassActivity {
    /**
     * Matches the literal key that RegisterAndForgetActivity reads in initData.
     */
    public static String FlagName = "IntentType";
    public static int REGISTER = RegisterAndForgetActivity.REGISTER;
    public static int UPDATE_PASSWORD = RegisterAndForgetActivity.UPDATE_PASSWORD;
}
