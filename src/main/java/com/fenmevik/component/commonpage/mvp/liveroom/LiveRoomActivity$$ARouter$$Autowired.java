/*
 * Copies the routed "id" string extra into LiveRoomActivity.id when ARouter injection runs on the
 * activity.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomActivity substitute = (LiveRoomActivity)target;
    // No default is given here, so a missing extra sets id to null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
