/*
 * When ARouter injects into a NewsListFragment, this copies the "id" and "name" string arguments
 * into its fields. The fragment must have an arguments bundle when this runs.
 */
package com.fenmevik.component.news.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragment substitute = (NewsListFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
  }
}
