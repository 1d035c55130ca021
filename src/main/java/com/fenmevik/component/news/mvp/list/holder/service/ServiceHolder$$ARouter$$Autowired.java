/*
 * Fills ServiceHolder's dispatch service field by resolving the dispatch_news_detail route through
 * ARouter when inject is called.
 */
package com.fenmevik.component.news.mvp.list.holder.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ServiceHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not a ServiceHolder.
    ServiceHolder substitute = (ServiceHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
