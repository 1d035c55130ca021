/*
 * Fills CommonWebViewFragment from its arguments bundle when ARouter injects it. It sets string
 * arguments for id, title, source, content, url, type, menu text and user agent, two boolean
 * flags, and two services found by route path. A missing title, content or url logs an error under
 * "ARouter::" and leaves that field null.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointService;

public class CommonWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewFragment substitute = (CommonWebViewFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.source = substitute.getArguments().getString("source");
    substitute.content = substitute.getArguments().getString("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.url = substitute.getArguments().getString("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.type = substitute.getArguments().getString("type");
    // The field's current value is the default, so a missing "statusInvisible" keeps whatever
    // value the fragment already holds.
    substitute.statusInvisible = substitute.getArguments().getBoolean("statusInvisible", substitute.statusInvisible);
    // The key is "unhide" in lower case while the field is unHide, so callers must use the
    // lower-case key.
    substitute.unHide = substitute.getArguments().getBoolean("unhide", substitute.unHide);
    // Read from the "menu_text" key, not from a key matching the field name.
    substitute.menuText = substitute.getArguments().getString("menu_text");
    // The services come from ARouter's route table by path, not from the arguments, so they are
    // set even when the bundle is empty.
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.userAgent = substitute.getArguments().getString("userAgent");
  }
}
