/*
 * Supplies LiveChannelItemHolder2 with its dispatch service by looking the service up through
 * ARouter's route table whenever inject is called.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

/**
 * Fills LiveChannelItemHolder2's service field by its route path. Passing any other target type
 * throws ClassCastException.
 */
public class LiveChannelItemHolder2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveChannelItemHolder2 substitute = (LiveChannelItemHolder2)target;
    // Each inject call repeats the lookup and overwrites the field. The holder's click listener
    // checks this field for null before using it.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
