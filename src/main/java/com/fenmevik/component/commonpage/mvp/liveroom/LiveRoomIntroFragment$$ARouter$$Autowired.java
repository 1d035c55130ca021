/*
 * Copies five string arguments from the fragment's arguments bundle into its fields when ARouter
 * injects the fragment.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomIntroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomIntroFragment substitute = (LiveRoomIntroFragment)target;
    // The arguments must be set before inject runs, because a null bundle makes this call throw;
    // an absent key leaves the field null.
    substitute.title = substitute.getArguments().getString("title");
    // This key is "StartTime" with a capital S, while the other keys are lowercase, and bundle
    // lookups are case-sensitive.
    substitute.startTime = substitute.getArguments().getString("StartTime");
    substitute.ID = substitute.getArguments().getString("id");
    substitute.author = substitute.getArguments().getString("author");
    substitute.intro = substitute.getArguments().getString("intro");
  }
}
