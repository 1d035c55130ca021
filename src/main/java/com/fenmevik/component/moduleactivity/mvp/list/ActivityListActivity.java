/*
 * Hosts the activity-list fragment: initData finds the toolbar views, makes back finish the screen
 * and sets the title, then gets the fragment by route path through ARouter and puts it into the
 * containerId container.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduleactivity.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(name = "活动列表", path = "/activity/activity_list_activity")
public class ActivityListActivity extends BaseActivity {


    TextView public_toolbar_title;

    RelativeLayout public_toolbar_back;

    /**
     * Nothing is injected for this screen; it has no presenter of its own.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_join_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Looked up by hand because these fields carry no binding annotations.
        public_toolbar_title = findViewById(R.id.public_toolbar_title);
        public_toolbar_back = findViewById(R.id.public_toolbar_back);

        public_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        public_toolbar_title.setText("活动报名");

        ARouter.getInstance().inject(ActivityListActivity.this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // For a fragment route, navigation returns the fragment instance, which is then cast to
        // the support Fragment type.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        // replace swaps out any fragment already held in the container.
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }


}
