package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 今日积分规则的一行。成员随读取它的积分页面补上。
 */
public class UserTodayPointBean {
}
