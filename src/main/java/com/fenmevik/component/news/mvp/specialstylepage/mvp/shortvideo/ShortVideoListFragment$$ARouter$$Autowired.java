/*
 * Copies the string arguments "id", "name" and "type" from the fragment's arguments Bundle into
 * its @Autowired fields; ARouter.getInstance().inject(this) in ShortVideoListFragment.initData is
 * what reaches this class.
 */
package com.fenmevik.component.news.mvp.specialstylepage.mvp.shortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShortVideoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortVideoListFragment substitute = (ShortVideoListFragment)target;
    // getString gives null for a missing key.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
