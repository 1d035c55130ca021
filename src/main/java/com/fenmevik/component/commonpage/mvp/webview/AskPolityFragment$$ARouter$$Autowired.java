/*
 * Fills AskPolityFragment.url from the "url" entry of the fragment's arguments when
 * setupFragmentComponent calls ARouter injection. The arguments bundle must exist by then, and a
 * missing key leaves url null.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskPolityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityFragment substitute = (AskPolityFragment)target;
    substitute.url = substitute.getArguments().getString("url");
  }
}
