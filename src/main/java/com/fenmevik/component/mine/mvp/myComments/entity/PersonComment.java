package com.fenmevik.component.mine.mvp.myComments.entity;

/**
 * 我的评论的一行。DataService 只把它当作应答类型。
 */
public class PersonComment {
}
