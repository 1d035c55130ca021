package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * 栏目新闻列表（columns_new/{id}）。mine 的 DataService 只把它当作应答类型。
 */
public class NewsListEntity {
}
