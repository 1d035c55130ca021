/*
 * Hosts the report submission screen. It inflates a container layout and fills it with a fragment
 * looked up by route path, so the form itself lives in that fragment. Nothing is injected here.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/report/report_submit_activity")
public class FactSubmitActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain containerId, because the transaction in initData targets it.
        return R.layout.fact_activity_submit_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The route must resolve to a support Fragment, or this cast fails.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation();

        // replace removes any fragment already in the container before adding this one.
        ft.replace(R.id.containerId, fragment);
        ft.commit();
    }
}
