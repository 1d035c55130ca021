package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 积分明细的一页。成员随读取它的积分页面补上。
 */
public class UserPointDetailBean {
}
