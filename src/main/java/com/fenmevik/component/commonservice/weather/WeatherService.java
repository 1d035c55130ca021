/*
 * Contract for loading weather data. Each request returns nothing and hands its result to the
 * supplied OnWeatherCallBack.
 */
package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WeatherService extends IProvider{
    void getBaseWeatherData(OnWeatherCallBack onWeatherCallBack);
    void getAllWeatherData(OnWeatherCallBack onWeatherCallBack);

    /**
     * 获取白色图标
     */
    void getBaseWeatherDataByWhiteIcon(OnWeatherCallBack onWeatherCallBack);
}
