/*
 * Fills FragmentMatrix's autowired service field for ARouter. inject builds the route path named
 * in the field's annotation, navigates to it and casts the result to DispatchCommonPageService.
 * FragmentMatrix calls ARouter's inject in setupFragmentComponent, so the field is set only after
 * that.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class FragmentMatrix$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentMatrix substitute = (FragmentMatrix)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
  }
}
