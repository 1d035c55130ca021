/*
 * Fills PasswordLoginActivity's two service fields when ARouter's inject runs on the activity.
 * Each field gets the object that navigation returns for its route path, cast to the field's
 * service type.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class PasswordLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PasswordLoginActivity, or this cast throws ClassCastException.
    PasswordLoginActivity substitute = (PasswordLoginActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
