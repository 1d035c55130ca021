/*
 * The superclass is written fully qualified because it has the same simple name as this class.
 */
package com.fenmevik.component.mine.mvp.login.entity;

/**
 * 用户中心登录、注册、第三方登录和绑定手机号的应答：政务登录回传的用户信息再加 userId。
 * 第三方账号还没有绑定手机号时，mobile、token、sessionId 和 userId 都为空。
 */
public class UserLoginBean extends com.fenmevik.component.commonservice.mine.UserLoginBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
