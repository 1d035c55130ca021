/*
 * Fills NewBannerHolder's detail-dispatch service through an ARouter route-path lookup, and stores
 * ARouter's SerializationService in its own field. The argument is cast to NewBannerHolder, so
 * passing another type throws ClassCastException.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewBannerHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewBannerHolder substitute = (NewBannerHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
