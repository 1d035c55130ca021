/*
 * Shows the live room introduction page. The title, time range, reporter and intro text arrive as
 * route extras and are injected on the first lazy load. They are then written into the views, and
 * the scroll view is exposed so the activity's header pager follows its scrolling.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

@Route(path = "/common_page/live_room_intro_fragment")
public class LiveRoomIntroFragment extends BaseLazyLoadFragment
        implements HeaderScrollHelper.ScrollableContainer {
    /**
     * These fields are filled from the extras that the activity sets with withString when it
     * builds this route.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "StartTime")
    String startTime;
    @Autowired(name = "id")
    String ID;
    @Autowired(name = "author")
    String author;
    @Autowired(name = "intro")
    String intro;
    @BindView(R2.id.tv_title)
    AppCompatTextView titleTv;
    @BindView(R2.id.tv_startTime)
    AppCompatTextView startTimeTv;
    @BindView(R2.id.intro_tv)
    AppCompatTextView introTv;
    @BindView(R2.id.tv_Author)
    AppCompatTextView authorTv;
    @BindView(R2.id.liveroom_intro_scrollview)
    ScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_live_room_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoadData() {
        // Extras are injected here rather than in initData, so the fields stay null until
        // lazyLoadData runs.
        ARouter.getInstance().inject(this);
        titleTv.setText(title);
        // The title text is set, but the view is always hidden.
        titleTv.setVisibility(View.GONE);
        startTimeTv.setText(startTime);
        // The prefixed reporter label is shown only when author is non-empty.
        authorTv.setVisibility(!TextUtils.isEmpty(author) ? View.VISIBLE : View.GONE);
        authorTv.setText("记者" + ":" + author);
        introTv.setText(intro);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }
}
