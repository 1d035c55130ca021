/*
 * Single-channel news screen: the routed activity takes a title and a channel id from its launch
 * extras, shows the title in the toolbar, and places the fragment routed at
 * /news/news_list_fragment in its container, passing the same id. initData uses the bound toolbar
 * views, so they must be bound before it is called.
 */
package com.fenmevik.component.news.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/news_list_activity")
public class NewsListActivity extends BaseActivity {

    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    String id;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come first; until it runs, both title and id are still null.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(title);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is resolved by route path and gets id as its "id" argument, which
        // NewsListFragment reads when it injects itself.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_list_fragment").withString("id", id).navigation();
        transaction.replace(R.id.fragment_lay, fragment);
        transaction.commit();

        // The fragment is shown on its own rather than in a pager, so its user-visible hint is set
        // here directly.
        fragment.setUserVisibleHint(true);
        menu.setVisibility(View.GONE);
    }


    /**
     * The activity takes nothing from the app component, so no injection is set up.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
