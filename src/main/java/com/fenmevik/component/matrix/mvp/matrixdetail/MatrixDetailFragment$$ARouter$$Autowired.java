/*
 * Fills MatrixDetailFragment's fields through ARouter: the news service is looked up by route
 * path, and id and title are read from the fragment's arguments.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

/**
 * Run by ARouter.getInstance().inject in MatrixDetailFragment.initData: the route arguments and the
 * news service.
 */
public class MatrixDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixDetailFragment substitute = (MatrixDetailFragment)target;
    // The navigation result is cast to NewsService, so the route must resolve to that service
    // type.
    substitute.newsService = (NewsService) ARouter.getInstance().build("/news/service/news_setting").navigation();
    // getArguments() must be non-null here, or this throws. A missing key just leaves id or title
    // null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.titleName = substitute.getArguments().getString("title");
  }
}
