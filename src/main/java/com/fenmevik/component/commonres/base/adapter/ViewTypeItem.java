package com.fenmevik.component.commonres.base.adapter;

/**
 * An item of a multi-type list: its view type string (block / display type, e.g. "24") picks the
 * layout in a MultiTypeSupport. It may be null.
 */
public interface ViewTypeItem {
    String getViewType();
}
