/*
 * Read-only holder of the update reply: status code, new-feature text and package download URL,
 * exposed through getters only.
 */
package com.fenmevik.component.app.mvp.upgrade.bean;

/**
 * 版本更新 GET /app：status 为 1 时有新版本
 */
public class AppUpgrade {
    private int status;
    private String newfeature;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getNewfeature() {
        return newfeature;
    }

    public String getUrl() {
        return url;
    }
}
