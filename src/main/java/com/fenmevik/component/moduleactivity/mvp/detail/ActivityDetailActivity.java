/*
 * Shows one activity's details: initData injects the routed "id" extra and asks the presenter for
 * it, and the presenter calls back loadEventsDetail to fill the image, date range, location,
 * title, content and the apply button. The button's text, background and clickability come from
 * the status string, and for status "1" also from the current time in seconds against start_time,
 * end_time and the signup flag. Tapping apply routes to the sign-up screen with the same ID. The
 * toolbar back button and any event-bus message on the shared detail/list tag close the screen.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.mvp.detail.di.DaggerActivityDetailComponent;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(name = "活动详情", path = "/activity/activity_detail")
public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {

    /**
     * Filled by ARouter.inject in initData from the "id" extra; while null or empty, no detail
     * request is made.
     */
    @Autowired(name = "id")
    String activityId;

    @BindView(R.id.iv_img_activity)
    AppCompatImageView mImgActivity;

    @BindView(R.id.tv_title_activity)
    AppCompatTextView mTitleActivity;

    @BindView(R.id.tv_time_activity)
    AppCompatTextView mTimeActivity;

    @BindView(R.id.tv_location_activity)
    AppCompatTextView mLocation;

    @BindView(R.id.tv_apply)
    AppCompatTextView mApply;

    @BindView(R.id.tv_detail_activity)
    AppCompatTextView mDetailActivity;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger builder needs both appComponent and the view before build; inject supplies
        // the mPresenter that initData calls.
        DaggerActivityDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_detail; //listening for view or layout's creation
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) { //when view was created, start run
        // Must run before the emptiness check, or activityId is still null and nothing loads.
        ARouter.getInstance().inject(ActivityDetailActivity.this);
        if (StringUtils.isNotEmpty(activityId)) {
            mPresenter.getEventsDetail(activityId);
        }
    }

    @Override
    public void loadEventsDetail(ActivityDetail activityDetail) {

        EasyGlide.loadImage(this, activityDetail.getThumb(), mImgActivity);

        mTimeActivity.setText("时间：" + DateFormatUtils.TimeFormat(activityDetail.getStart_time(), "yyyy.MM.dd") + "-" + DateFormatUtils.TimeFormat(activityDetail.getEnd_time(), "yyyy.MM.dd"));

        mLocation.setText(activityDetail.getLocation());

        mTitleActivity.setText(activityDetail.getTitle());

        mDetailActivity.setText(activityDetail.getContent());

        // 如果活动状态，未开始则显示未开始，

        // 如果活动状态 开始时间<当前时间&&当前时间<结束时间，则显示 报名,点击进入报名流程，如果已报名，显示已报名,并不可点击
        // 如果活动状态 当前时间>结束时间，则显示已结束

        if (activityDetail.getStatus().equals("0")) {

            // Status "0" always shows not started and disables the button, whatever the current
            // time.
            mApply.setText("未开始");
            mApply.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
            mApply.setClickable(false);

        } else if (activityDetail.getStatus().equals("1")) {

            // Milliseconds divided by 1000, because start_time and end_time are compared here as
            // seconds; with start 100 and end 200, a current time of 100 shows "未开始" and 150
            // reaches the signup branch below.
            long currentTime = System.currentTimeMillis() / 1000;

            // Until start_time the button shows "未开始". The other time checks use strict bounds,
            // so at exactly end_time neither branch runs and the button keeps its earlier state.
            if (currentTime <= activityDetail.getStart_time()) {
                mApply.setText("未开始");
                mApply.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
                mApply.setClickable(false);
            }

            // Any moment after end_time shows the activity as ended and disables the button.
            if (currentTime > activityDetail.getEnd_time()) {
                mApply.setText("已结束");
                mApply.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
                mApply.setClickable(false);
            }

            // Only strictly inside the window does the signup flag matter; a flag of 0 leaves
            // clickability unchanged so a tap opens sign-up, 1 disables it, and any other value
            // leaves the button as it was.
            if (currentTime > activityDetail.getStart_time() && currentTime < activityDetail.getEnd_time()) {
                if (activityDetail.getIs_signup() == 0) {
                    mApply.setText("报名");
                    mApply.setBackgroundResource(R.drawable.activity_corner12_bg_globalcolor);
                } else if (activityDetail.getIs_signup() == 1) {
                    mApply.setText("已报名");
                    mApply.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
                    mApply.setClickable(false);
                }
            }

        } else if (activityDetail.getStatus().equals("3")) {
            // Status "3" marks the activity deleted; status values other than "0", "1" and "3"
            // leave the button as laid out.
            mApply.setText("已删除");
            mApply.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
            mApply.setClickable(false);
        }

    }

    /**
     * The list fragment subscribes to the same tag and auto-refreshes, so one post both closes
     * this screen and reloads the list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void Event(Object event) {
        finish();
    }

    @OnClick({R.id.public_toolbar_back, R.id.tv_apply})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.public_toolbar_back) {
            finish();
        } else if (id == R.id.tv_apply) {
            // The sign-up route receives the ID under the key "ActivityID", not "id".
            ARouter.getInstance().build("/activity/activity_sign_up").withString("ActivityID", activityId).navigation();
        }

    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
