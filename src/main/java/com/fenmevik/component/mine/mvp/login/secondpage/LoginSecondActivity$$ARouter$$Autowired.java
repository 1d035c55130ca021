/*
 * Fills a LoginSecondActivity's two service fields by resolving each route path through ARouter
 * navigation at injection time. The target is cast without a check, so it must be a
 * LoginSecondActivity. The activity null-checks pointService before using it.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginSecondActivity substitute = (LoginSecondActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
