/*
 * Read-only carrier of a login result: token, session id and profile fields. It has no setters and
 * no constructor arguments, so only reflection-based parsing can fill its private fields.
 * usedInvitationCode is 0 when absent.
 */
package com.fenmevik.component.commonservice.mine;

/**
 * 政务登录页面回传的用户信息
 */
public class UserLoginBean {
    private String token;
    private String sessionId;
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
