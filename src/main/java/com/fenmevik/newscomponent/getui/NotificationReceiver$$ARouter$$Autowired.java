/*
 * Fills the fields of a NotificationReceiver: it fetches the serialization service, then resolves
 * the route path to a DispatchCommonPageService and assigns it. The target is cast directly, so
 * any other object type throws ClassCastException.
 */
package com.fenmevik.newscomponent.getui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NotificationReceiver$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotificationReceiver substitute = (NotificationReceiver)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
