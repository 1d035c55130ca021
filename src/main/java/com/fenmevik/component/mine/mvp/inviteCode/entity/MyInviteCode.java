package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我的邀请码和邀请人数。成员随读取它的邀请页面补上。
 */
public class MyInviteCode {
}
