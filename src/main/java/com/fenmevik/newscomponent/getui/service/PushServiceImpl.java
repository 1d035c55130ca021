/*
 * Exposes the push SDK as a routed PushService. init must run first, because every other SDK call
 * passes the stored context. Switching calls the SDK's on or off method and then records the
 * choice through PushStatusUtil; getPushStatus returns that recorded value rather than asking the
 * SDK. getCid and getPushClientId return the same client id.
 */
package com.fenmevik.newscomponent.getui.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.newscomponent.getui.util.PushStatusUtil;
import com.igexin.sdk.PushManager;

@Route(name = "推送服务", path = "/push/service/push_setting")
public class PushServiceImpl implements PushService {
    Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void switchPushService(boolean isOn) {
        if (isOn) {
            PushManager.getInstance().turnOnPush(mContext);
        } else {
            PushManager.getInstance().turnOffPush(mContext);
        }
        PushStatusUtil.setPushStatus(isOn);
    }

    @Override
    public boolean getPushStatus() {
        return PushStatusUtil.getPushStatus();
    }

    @Override
    public String getCid() {
        return PushManager.getInstance().getClientid(mContext);
    }

    @Override
    public String getPushClientId() {
        return PushManager.getInstance().getClientid(mContext);
    }
}
