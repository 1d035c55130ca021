/*
 * Injects RecommendOneLargeImageItemHolder's dispatchNewsDetailService by asking ARouter to
 * resolve the dispatch_news_detail route, after first fetching the SerializationService. The
 * holder's click listener reads this field, so the field holds the resolved service only after
 * inject has run.
 */
package com.fenmevik.component.news.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class RecommendOneLargeImageItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendOneLargeImageItemHolder substitute = (RecommendOneLargeImageItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
