/*
 * Sets SignUpActivity.activityId from the "ActivityID" string extra of the activity's intent when
 * ARouter injection runs. A target of any other type makes the cast throw ClassCastException.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpActivity substitute = (SignUpActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("ActivityID");
  }
}
