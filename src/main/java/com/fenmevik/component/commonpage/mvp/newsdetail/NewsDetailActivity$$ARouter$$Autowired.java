/*
 * Fills NewsDetailActivity's @Autowired fields. The id is read from the launching intent's "id"
 * string extra, and the three services come from the ARouter providers under the matching paths.
 * The activity runs this from setupActivityComponent after Dagger injection.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointService;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    // getStringExtra returns null when the extra is absent, and the activity then requests the
    // detail with a null id.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
