/*
 * Fills CarouselHolder's own dispatchNewsDetailService by looking up the dispatch-news-detail
 * service by its ARouter path. CarouselHolder declares a separate field with that name, so this
 * injector rather than BaseRecommendHolder's must run for the carousel's redirect clicks to work.
 */
package com.fenmevik.component.news.mvp.list.holder.carousel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class CarouselHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarouselHolder substitute = (CarouselHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
