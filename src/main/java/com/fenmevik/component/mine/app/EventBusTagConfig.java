/*
 * Holds the event tag string for a login-status refresh.
 */
package com.fenmevik.component.mine.app;

public class EventBusTagConfig {
    public static final String EVENT_REFRESH_LOGIN_STATUS= "event_refresh_login_status";

}
