/*
 * Sets a SubjectHolder's dispatchNewsDetailService to the DispatchCommonPageService that ARouter
 * returns for the news-detail dispatch route. Passing any other target type fails the cast.
 */
package com.fenmevik.component.news.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class SubjectHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Kept in this injector's field; inject does not read it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectHolder substitute = (SubjectHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
