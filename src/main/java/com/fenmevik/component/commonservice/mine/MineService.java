/*
 * ARouter provider contract exposing a single automatic login call.
 */
package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 自动登录 (/mine/service/auto_login)
 */
public interface MineService extends IProvider {
    void autoLogin();
}
