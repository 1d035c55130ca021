/*
 * Sets a SubjectItemHolder's dispatchNewsDetailService by building the dispatch news detail route
 * through ARouter and casting the result to DispatchCommonPageService. The target passed to inject
 * must be a SubjectItemHolder, or the cast throws ClassCastException.
 */
package com.fenmevik.component.news.mvp.subjectintro.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class SubjectItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // ARouter's serialization service is looked up again on each inject call and stored in this
    // field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectItemHolder substitute = (SubjectItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
