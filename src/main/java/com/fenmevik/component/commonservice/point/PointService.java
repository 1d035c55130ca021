/*
 * ARouter provider contract that records one point behaviour for an item id.
 */
package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 积分 (/mine/PointServiceSetting)
 */
public interface PointService extends IProvider {
    void track(PointBehavior behavior, String id);
}
