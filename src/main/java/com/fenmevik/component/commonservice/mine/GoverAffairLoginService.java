/*
 * ARouter provider contract that receives a UserLoginBean from the external login page.
 */
package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 政务登录 (/mine/service/gover_affair_login)
 */
public interface GoverAffairLoginService extends IProvider {
    void loadOtherSystemLoginOpera(UserLoginBean loginBean);
}
