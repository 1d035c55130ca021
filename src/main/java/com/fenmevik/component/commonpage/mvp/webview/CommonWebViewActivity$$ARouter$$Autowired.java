/*
 * Copies the id, title, source, content, url, type and userAgent string extras from the launching
 * Intent into CommonWebViewActivity. A missing extra becomes null. For title, content and url, a
 * missing value also logs an error under the "ARouter::" tag, but injection carries on and nothing
 * is thrown.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // Logging only: the activity still runs with a null title and must cope with it itself.
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.content = substitute.getIntent().getStringExtra("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.userAgent = substitute.getIntent().getStringExtra("userAgent");
  }
}
