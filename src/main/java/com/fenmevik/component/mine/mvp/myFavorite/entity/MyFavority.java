package com.fenmevik.component.mine.mvp.myFavorite.entity;

/**
 * 我的收藏的一行。DataService 只把它当作应答类型。
 */
public class MyFavority {
}
