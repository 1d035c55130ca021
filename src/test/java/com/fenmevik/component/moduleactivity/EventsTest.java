/*
 * Exercises the events screens end to end against the local ServerRule data, logged in before each
 * test. The list test pages through results with a synthetic pull-up gesture, opens a detail and
 * reloads on an event-bus post. The detail test reads each event's apply label. The sign-up test
 * walks the form's validation, the logged-out path, a successful sign-up and the server's refusal
 * of a repeat. The static helpers build each activity from an intent carrying the extra its screen
 * expects, and wait on the looper until the server's answer is shown.
 */
package com.fenmevik.component.moduleactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.robolectric.ServerRule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** 活动: the list, the detail and the sign-up, as the user of sample session 1 sees them. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    // event 14 is open (status 1) but starts in the future
    @Rule
    public ServerRule server = new ServerRule().withData(data -> data.getAsJsonArray("events").add(new Gson().fromJson(
            "{id:14,thumb:'/images/event_paobu.png',title:'超山登高',location:'超山',content:'',start_time:2000000000,end_time:2098400400,status:1}", JsonObject.class)));

    /**
     * Runs before every test: a token plus a non-null PersonalInfo counts as logged in. The
     * sign-up test clears PersonalInfo partway through to reach the logged-out path.
     */
    @Before
    public void login() {
        UserConfigUtil.setToken("sample-token-1");
        UserInfoContainer.setPeople(new PersonalInfo());
    }

    /** A row of the list: its views after scrolling to it. */
    public static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind the row, so the wait lets layout run until a holder exists
        // for the position.
        list.scrollToPosition(position);
        ServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The user's pull-up at the list's end (the refresh layout's load-more gesture). */
    public static void pullUp(RecyclerView list) {
        // Bringing the last row into view first puts the list at its end, where the refresh
        // layout's gesture loads more instead of scrolling.
        row(list, list.getAdapter().getItemCount() - 1);
        // The touch events go to the list's parent, the refresh layout that owns the load-more
        // gesture.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        // The finger goes down 10 px above the layout's bottom, makes ten moves 40 px and 10 ms
        // apart, and lifts 400 px higher. For a 600 px tall layout, y runs 590, 550, … 190.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void listPagesShowsStatesAndOpensDetail() {
        ActivityListActivity host = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        assertEquals("活动报名", text(host.getWindow().getDecorView(), R.id.public_toolbar_title));
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The first page holds 10 events. Reaching 13 after one pull-up means the next page brings
        // 3, and the second pull-up then gets no more.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // newest first: the marathon hasn't opened yet; deleted events aren't listed
        assertEquals("2036余杭半程马拉松", text(row(list, 0), R.id.tv_title));
        assertEquals("未开始", text(row(list, 0), R.id.btn));
        assertEquals("未开始", text(row(list, 1), R.id.btn));
        assertEquals("报名", text(row(list, 2), R.id.btn));
        // Only the end date is pinned; the start date is matched by its shape alone.
        assertTrue(text(row(list, 2), R.id.tv_time).matches("时间：\\d{4}\\.\\d{2}\\.\\d{2}-2035\\.12\\.31"));
        assertEquals("垃圾分类进社区志愿服务", text(row(list, 9), R.id.tv_title));
        assertEquals("已报名", text(row(list, 9), R.id.btn));

        pullUp(list);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("已结束", text(row(list, 12), R.id.btn));
        pullUp(list);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());

        // Row 2 is event 9, so the started detail intent must carry the string "9" under id.
        row(list, 2).performClick();
        // peekNextStartedActivity waits without removing the intent; getNextStartedActivity then
        // takes it, so later checks only see newer starts.
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra("id"));

        // a sign-up elsewhere refreshes the list from its first page
        EventBus.getDefault().post(new Object(), "tv/activity_detail_and_list_do_something");
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    static ActivityDetailActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", id);
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        // A non-empty title means the detail response has been bound, so callers read a loaded
        // page.
        ServerRule.waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_title_activity).length() > 0);
        return activity;
    }

    @Test
    public void detailShowsTheEventAndItsApplyState() {
        View page = detail("5").getWindow().getDecorView();
        assertEquals("春日读书会", text(page, R.id.tv_title_activity));
        assertEquals("区图书馆报告厅", text(page, R.id.tv_location_activity));
        assertTrue(text(page, R.id.tv_detail_activity).startsWith("与本地作家面对面"));
        assertTrue(text(page, R.id.tv_time_activity).endsWith("-2035.12.31"));
        View apply = page.findViewById(R.id.tv_apply);
        assertEquals("报名", text(page, R.id.tv_apply));

        // An open event's apply button starts the sign-up screen, passing the event id under
        // ActivityID rather than id.
        apply.performClick();
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent signUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("5", signUp.getStringExtra("ActivityID"));

        View signedUp = detail("3").getWindow().getDecorView();
        assertEquals("已报名", text(signedUp, R.id.tv_apply));
        // A signed-up event's label is also made unclickable, so no second sign-up can start from
        // it.
        assertFalse(signedUp.findViewById(R.id.tv_apply).isClickable());
        assertEquals("已结束", text(detail("11").getWindow().getDecorView(), R.id.tv_apply));
        assertEquals("未开始", text(detail("12").getWindow().getDecorView(), R.id.tv_apply));
        // Event 14 has status 1 yet shows 未开始, so the label depends on the start time as well as
        // the status.
        assertEquals("未开始", text(detail("14").getWindow().getDecorView(), R.id.tv_apply));
        assertEquals("已删除", text(detail("13").getWindow().getDecorView(), R.id.tv_apply));
    }

    static SignUpActivity signUp(String eventId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("ActivityID", eventId);
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    /** Types the form and taps the button (the tap's debounce is released by the looper). */
    static void submit(SignUpActivity form, String phone, String name) {
        ((TextView) form.findViewById(R.id.phone)).setText(phone);
        ((TextView) form.findViewById(R.id.real_name)).setText(name);
        form.findViewById(R.id.tv_sign_up).performClick();
        // Lets pending looper work run, which releases the tap debounce so the next tap in the
        // same test counts.
        ServerRule.waitFor(() -> true);
    }

    @Test
    public void signUpValidatesThenSignsUpOnce() {
        ActivityDetailActivity detail = detail("5");
        SignUpActivity form = signUp("5");
        View button = form.findViewById(R.id.tv_sign_up);

        // An empty phone is the first check. The toast can be read at once because this validation
        // needs no server reply.
        button.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ServerRule.waitFor(() -> true);
        ((TextView) form.findViewById(R.id.phone)).setText("1380013");
        assertFalse(button.isClickable());
        submit(form, "1380013", "李四");
        // After submit has run the looper the button is clickable again. The toast shows that a
        // 7-digit phone fails the length check.
        assertTrue(button.isClickable());
        assertEquals("手机号长度为11位", ShadowToast.getTextOfLatestToast());
        // A name made of one space counts as empty.
        submit(form, "13900139000", " ");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());

        // logged out, a valid form opens the login screen and sends nothing
        UserInfoContainer.setPeople(null);
        // assertOpens checks that the login route is opened during the submit, and the form must
        // stay open afterwards.
        ServerRule.assertOpens("/mine/login_activity", () -> submit(form, "13900139000", "李四"));
        assertFalse(form.isFinishing());
        UserInfoContainer.setPeople(new PersonalInfo());
        submit(form, "13900139000", "李四");
        ServerRule.waitFor(form::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // A successful sign-up closes both the form and the detail built at the start of this
        // test.
        assertTrue(detail.isFinishing());

        // the server refuses a second sign-up by the same user
        SignUpActivity again = signUp("5");
        submit(again, "13900139000", "李四");
        // The repeat is refused with the server's message as a toast. The form stays open, and a
        // freshly loaded detail of event 5 shows 已报名.
        ServerRule.waitFor(() -> "您已报名该活动".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals("已报名", text(detail("5").getWindow().getDecorView(), R.id.tv_apply));
    }
}
