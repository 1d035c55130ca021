/*
 * Fills StepLinkWebFragment.url from the "url" entry of the fragment's arguments when
 * ARouter.getInstance().inject(this) runs in onCreate. The arguments bundle must exist by then,
 * and a missing key leaves url null.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepLinkWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepLinkWebFragment substitute = (StepLinkWebFragment)target;
    substitute.url = substitute.getArguments().getString("url");
  }
}
