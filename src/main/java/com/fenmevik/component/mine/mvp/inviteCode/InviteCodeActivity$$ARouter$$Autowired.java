/*
 * Fills InviteCodeActivity's routed service field through ARouter. inject first looks up a
 * SerializationService, then casts the target and assigns the DispatchCommonPageService registered
 * at the dispatch_news_detail path.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class InviteCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything other than an
    // InviteCodeActivity.
    InviteCodeActivity  substitute = (InviteCodeActivity )target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
