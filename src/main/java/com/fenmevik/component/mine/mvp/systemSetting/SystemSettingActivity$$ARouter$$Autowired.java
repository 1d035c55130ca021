/*
 * Fills SystemSettingActivity's pushService field when the activity calls
 * ARouter.getInstance().inject(this) in setupActivityComponent. It asks the router for the service
 * registered under "/push/service/push_setting" and casts the result to PushService.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.push.PushService;

public class SystemSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemSettingActivity substitute = (SystemSettingActivity)target;
    // If the router returns an object that is not a PushService, the cast throws. If navigation
    // yields null, the field stays null, and initPushSwitch then leaves the switch unset.
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
  }
}
