/*
 * Contract, looked up through ARouter, for reading push client identifiers and status and for
 * switching push on or off.
 */
package com.fenmevik.component.commonservice.push;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PushService extends IProvider {
    String getCid();
    void switchPushService(boolean isStartPushService);
    String getPushClientId();
    boolean getPushStatus();
}
