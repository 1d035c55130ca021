package com.fenmevik.component.mine.mvp.login.entity;

/**
 * 用户中心登录、注册、第三方登录和绑定手机号的应答。第三方账号还没有绑定手机号时，
 * mobile、token、sessionId 和 userId 都为空。
 */
public class UserLoginBean {
    private String token;
    private String sessionId;
    private String userId;
    private String avatar;
    private String mobile;
    private String nickName;
    private int usedInvitationCode;

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUsedInvitationCode() {
        return usedInvitationCode;
    }
}
