/*
 * Receives an item tap together with the item's adapter position.
 */
package com.fenmevik.component.commonres.base.adapter;

/**
 * 条目点击，position 为条目在适配器数据中的位置。
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
