/*
 * Callback receiving the boolean result of LocationService.isAppointAddress.
 */
package com.fenmevik.component.commonservice.weather;

public interface OnLocationCallBack {
    void loadLocationData(boolean isAppointAddress);
}
