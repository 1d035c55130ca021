package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 某日的积分记录。成员随读取它的积分页面补上。
 */
public class UserPointHistory {
}
