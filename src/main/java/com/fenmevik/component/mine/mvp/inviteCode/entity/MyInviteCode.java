/*
 * Read-only holder with getters only; the invited count is kept as a String, while the points per
 * invitee are an int.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我的邀请码、每邀请一人得的积分和已邀请的人数。
 */
public class MyInviteCode {
    private String invitationCode;
    private int invitationPoint;
    private String userCount;

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getInvitationPoint() {
        return invitationPoint;
    }

    public String getUserCount() {
        return userCount;
    }
}
