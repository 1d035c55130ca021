package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我邀请的一位用户。成员随读取它的邀请页面补上。
 */
public class Invitee {
}
