/*
 * Copies the "title", "url" and "content" string extras from the launching Intent into
 * CommonCommentWebViewActivity's fields when ARouter injects it. A missing extra leaves that field
 * null, and unlike the CommonWebViewActivity injector nothing is logged.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonCommentWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonCommentWebViewActivity substitute = (CommonCommentWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
