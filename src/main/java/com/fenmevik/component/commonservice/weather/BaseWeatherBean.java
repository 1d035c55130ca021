/*
 * Response shape for current weather: a list of live readings, each with a temperature string and
 * an integer icon code.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * 实时天气
 */
public class BaseWeatherBean {
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    public static class LivesBean {
        private String temperature;
        private int weatherIcon;

        public String getTemperature() {
            return temperature;
        }

        public int getWeatherIcon() {
            return weatherIcon;
        }
    }
}
