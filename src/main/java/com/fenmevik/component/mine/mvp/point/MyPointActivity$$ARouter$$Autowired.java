/*
 * Fills MyPointActivity's @Autowired field through ARouter: ARouter.getInstance().inject(this) in
 * the activity ends up in inject. It looks up a SerializationService first, then resolves the
 * dispatch service by route path and assigns it.
 */
package com.fenmevik.component.mine.mvp.point;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MyPointActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyPointActivity substitute = (MyPointActivity) target;
        // The route path matches the name on the activity's @Autowired field. The result is cast
        // directly, so a route bound to another type throws ClassCastException.
        substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
    }
}
