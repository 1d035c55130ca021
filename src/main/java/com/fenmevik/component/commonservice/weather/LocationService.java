/*
 * ARouter provider contract that reports through a callback whether the location is the appointed
 * address.
 */
package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 定位 (/weather/service/location_setting)
 */
public interface LocationService extends IProvider {
    void isAppointAddress(OnLocationCallBack onLocationCallBack);
}
