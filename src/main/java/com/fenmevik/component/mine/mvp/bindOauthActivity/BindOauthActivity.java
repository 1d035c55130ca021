package com.fenmevik.component.mine.mvp.bindOauthActivity;

import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;

/**
 * 旧的 LoginActivity 打开的绑定手机号页：与 BindOauthSecondActivity 是同一个页面（同样的 extra）。
 */
public class BindOauthActivity extends BindOauthSecondActivity {
}
