/*
 * Fills a HeadLineHolder's routed service field: inject looks up the news-detail dispatch service
 * by its route path through the ARouter singleton and assigns it to the holder.
 */
package com.fenmevik.component.news.mvp.list.holder.headline;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class HeadLineHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeadLineHolder substitute = (HeadLineHolder)target;
    // If the route resolves to nothing, the null result casts without error and the holder's field
    // stays null.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
