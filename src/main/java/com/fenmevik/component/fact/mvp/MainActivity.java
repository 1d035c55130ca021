/*
 * Hosts this module's fact list. initData gets the list fragment by its ARouter path and places it
 * in the container, and a text view opens the submit page. The activity sets up no Dagger
 * component of its own.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // navigation() returns the routed instance as Object, hence the cast. The path must match
        // the @Route on FactListFragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        transaction.replace(R.id.fact_activity_main_containId, fragment);
        transaction.commit();
    }

    @OnClick(R2.id.fact_activity_main_textviewId)
    public void onClick(View view) {
        // The comparison uses R.id, because R2 ids serve only the annotation.
        if (view.getId() == R.id.fact_activity_main_textviewId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
