/*
 * Fills the news-detail dispatch service field of a GovAffairHolder when ARouter injects into it,
 * looking the service up by its route path.
 */
package com.fenmevik.component.news.mvp.list.holder.govaffair;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class GovAffairHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GovAffairHolder substitute = (GovAffairHolder)target;
    // The cast fails if target is not a GovAffairHolder, and the path must match the holder's
    // @Autowired name.
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
