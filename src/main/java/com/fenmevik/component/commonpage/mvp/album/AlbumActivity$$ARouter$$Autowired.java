/*
 * Fills AlbumActivity's routed fields when ARouter injects it: the dispatch service is looked up
 * by its route path and primaryId is read from the launching intent.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumActivity substitute = (AlbumActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
    // With no "primary_id" extra, the field keeps its current value, which is 0 unless it was set
    // earlier.
    substitute.primaryId = substitute.getIntent().getIntExtra("primary_id", substitute.primaryId);
  }
}
