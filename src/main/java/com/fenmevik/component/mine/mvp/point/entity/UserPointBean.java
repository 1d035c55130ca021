package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 当前积分。成员随读取它的积分页面补上。
 */
public class UserPointBean {
}
