/*
 * Fills BaseRecommendHolder's autowired field. inject looks up the dispatch-news-detail service by
 * its ARouter path and stores it in dispatchNewsDetailService, which stays null until inject is
 * called with the holder.
 */
package com.fenmevik.component.news.mvp.list.holder.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class BaseRecommendHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything other than a
    // BaseRecommendHolder.
    BaseRecommendHolder substitute = (BaseRecommendHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
