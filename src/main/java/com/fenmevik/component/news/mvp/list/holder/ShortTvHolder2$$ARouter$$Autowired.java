/*
 * Injects the DispatchCommonPageService found at the news-detail dispatch route into a
 * ShortTvHolder2's dispatchNewsDetailService field. The target must be a ShortTvHolder2, or the
 * cast throws.
 */
package com.fenmevik.component.news.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ShortTvHolder2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Kept in this injector's field; inject never reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortTvHolder2 substitute = (ShortTvHolder2)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
