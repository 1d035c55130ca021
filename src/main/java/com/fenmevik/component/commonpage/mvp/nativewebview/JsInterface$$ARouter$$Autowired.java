/*
 * Fills the two service fields of a JsInterface by asking ARouter for the providers registered
 * under the paths named in its @Autowired annotations. JsInterface runs this from each constructor
 * through ARouter.inject.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;

public class JsInterface$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JsInterface substitute = (JsInterface)target;
    // Each cast assumes the path resolves to a provider of that type. JsInterface checks both
    // fields for null before calling them.
    substitute.goverAffairLoginService = (GoverAffairLoginService) ARouter.getInstance().build("/mine/service/gover_affair_login").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
