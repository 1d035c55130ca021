/*
 * Copies the "id" string from FragmentMatrixIndex's arguments into its id field when ARouter's
 * inject runs in setupFragmentComponent. requestData then sends that id to the town call.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentMatrixIndex$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentMatrixIndex substitute = (FragmentMatrixIndex)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
