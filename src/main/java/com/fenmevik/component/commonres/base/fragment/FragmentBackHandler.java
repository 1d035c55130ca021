package com.fenmevik.component.commonres.base.fragment;

/**
 * Fragment 自己处理返回键
 */
public interface FragmentBackHandler {
    /**
     * @return true 表示已处理
     */
    boolean onBackPressed();
}
