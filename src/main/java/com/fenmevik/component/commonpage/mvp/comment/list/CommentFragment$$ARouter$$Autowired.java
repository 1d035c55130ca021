/*
 * Fills a CommentFragment's routed fields when ARouter injection runs on it: the comment id comes
 * from the fragment arguments, and a PointService is looked up by route path.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class CommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentFragment substitute = (CommentFragment)target;
    // Expects an arguments bundle; if it has no "id" key, CommentID keeps its current value,
    // because that value is the default passed to getInt.
    substitute.CommentID = substitute.getArguments().getInt("id", substitute.CommentID);
    // The navigation result is cast to PointService, so the route must resolve to an
    // implementation of it.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
