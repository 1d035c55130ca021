/*
 * Callback receiving current and full weather data as two separate deliveries.
 */
package com.fenmevik.component.commonservice.weather;

public interface OnWeatherCallBack {
    void loadBaseWeatherData(BaseWeatherBean baseWeatherBean);

    void loadAllWeatherData(AllWeatherBean allWeatherBean);
}
