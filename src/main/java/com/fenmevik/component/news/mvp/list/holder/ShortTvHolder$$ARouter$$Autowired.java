/*
 * Fills a ShortTvHolder's newsService field with the NewsService that ARouter returns for the
 * media-assets-like route; inject casts its argument, so any other target type throws
 * ClassCastException.
 */
package com.fenmevik.component.news.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

public class ShortTvHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched and kept in this injector's field; inject itself never reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortTvHolder substitute = (ShortTvHolder)target;
    substitute.newsService = (NewsService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
  }
}
