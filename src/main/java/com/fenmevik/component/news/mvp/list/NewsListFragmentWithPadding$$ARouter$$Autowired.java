/*
 * When ARouter injects into NewsListFragmentWithPadding, this reads the "id" and "name" arguments
 * into its idPadding and namePadding fields rather than the inherited ones. The fragment then
 * copies them across itself.
 */
package com.fenmevik.component.news.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragmentWithPadding$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragmentWithPadding substitute = (NewsListFragmentWithPadding)target;
    substitute.idPadding = substitute.getArguments().getString("id");
    substitute.namePadding = substitute.getArguments().getString("name");
  }
}
