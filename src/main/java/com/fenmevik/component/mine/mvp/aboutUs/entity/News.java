package com.fenmevik.component.mine.mvp.aboutUs.entity;

/**
 * 关于我们（news/site_info）的数据。DataService 只把它当作应答类型，没有读取它的成员。
 */
public class News {
}
