/*
 * Variant of the news list with its own layout and a row of header actions: search, a phone
 * dialog, report and weather. Each action opens a routed screen or dialog. List loading, paging
 * and video handling all come from NewsListFragment.
 */
package com.fenmevik.component.news.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;

@Route(path = "/news/news_list_fragment_with_padding")
public class NewsListFragmentWithPadding extends NewsListFragment {

    /**
     * Separate fields receive the injected arguments; onViewCreated copies them into the inherited
     * name and id that the list requests use.
     */
    @Autowired(name = "name")
    String namePadding;
    @Autowired(name = "id")
    String idPadding;

    @BindView(R2.id.news_layout_search_right_menusId)
    LinearLayout rightMenus;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after super.onViewCreated, where injection fills idPadding and namePadding;
        // copied any earlier, id would still be null for lazy load, refresh and retry.
        id=idPadding;
        name=namePadding;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view the parent binds, plus the menu container and the
        // five header views, since all of them are required at bind time.
        return R.layout.news_fragment_news_with_padding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);



        rightMenus.setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.iv_top_search, R2.id.iv_tel, R2.id.iv_report, R2.id.iv_weather_logo, R2.id.tv_weather_logo})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (view.getId() == R.id.iv_tel) {
            DialogFragment telFragment = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            telFragment.show(getChildFragmentManager(), "TEL");
        } else if (view.getId() == R.id.iv_report) {
            ARouter.getInstance().build("/news/news_activity_and_fact_activity").navigation();
        } else if (view.getId() == R.id.iv_weather_logo || view.getId() == R.id.tv_weather_logo) {
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        }
    }
}
