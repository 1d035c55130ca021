/*
 * One entry of the invite history; the row holder shows the nickname with the mobile, the date,
 * and the points with a leading plus sign.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我邀请的一位用户：昵称、打码的手机号、填写邀请码的日期和我因此得到的积分。
 */
public class Invitee {
    private String nickname;
    private String mobile;
    private String date;
    private int point;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDate() {
        return date;
    }

    public int getPoint() {
        return point;
    }
}
