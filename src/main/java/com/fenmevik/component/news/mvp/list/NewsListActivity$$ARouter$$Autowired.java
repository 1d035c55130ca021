/*
 * When ARouter injects into NewsListActivity, this copies the "title" and "id" string extras from
 * its launching Intent into the matching fields. A missing id is only logged as an error, and the
 * field stays null.
 */
package com.fenmevik.component.news.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListActivity substitute = (NewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
  }
}
