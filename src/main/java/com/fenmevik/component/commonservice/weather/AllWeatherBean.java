package com.fenmevik.component.commonservice.weather;

/**
 * 全部天气数据
 */
public class AllWeatherBean {
}
