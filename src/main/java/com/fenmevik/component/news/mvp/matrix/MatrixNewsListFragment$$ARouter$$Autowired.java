/*
 * Copies the id argument into MatrixNewsListFragment.id when inject is called.
 */
package com.fenmevik.component.news.mvp.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixNewsListFragment substitute = (MatrixNewsListFragment)target;
    // Needs arguments set on the fragment; a bundle without an id key leaves id null.
    substitute.id = substitute.getArguments().getString("id");
  }
}
