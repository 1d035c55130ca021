/*
 * ARouter injector for ReadPaper2Holder. inject casts the target to that holder and fills its two
 * service fields by navigating to their route paths, which match the paths in the holder's
 * @Autowired annotations.
 */
package com.fenmevik.component.news.mvp.specialstylepage.holder.readpaper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class ReadPaper2Holder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type makes this cast throw ClassCastException.
    ReadPaper2Holder substitute = (ReadPaper2Holder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
    // The holder checks pointService for null before using it, so tracking is skipped when this
    // lookup yields nothing.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
