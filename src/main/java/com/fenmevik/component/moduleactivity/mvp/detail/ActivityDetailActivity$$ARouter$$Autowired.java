/*
 * Sets the detail page's activityId from the "id" string extra when ARouter injects the page.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityDetailActivity substitute = (ActivityDetailActivity)target;
    // activityId is null when the launching intent has no "id" extra.
    substitute.activityId = substitute.getIntent().getStringExtra("id");
  }
}
