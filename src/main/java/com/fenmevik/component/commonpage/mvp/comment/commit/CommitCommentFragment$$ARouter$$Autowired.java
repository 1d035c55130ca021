/*
 * ARouter injector for CommitCommentFragment. inject copies the "id" and "can_comment" arguments
 * into its fields and looks up the dispatch and point services by route path.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class CommitCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a CommitCommentFragment with a non-null arguments Bundle, or the cast or the
    // getArguments() call fails.
    CommitCommentFragment substitute = (CommitCommentFragment)target;
    substitute.CommentID = substitute.getArguments().getString("id");
    // A missing can_comment key yields false, the Bundle default.
    substitute.canComment = substitute.getArguments().getBoolean("can_comment");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
