/*
 * Hosts news lists against the ServerRule's server, finds rows by the text they show, taps them
 * and checks what follows: the next activity started and its extras, the web page screen with a
 * link, or a like count and toast. The helpers work together: rowWith locates a row by text,
 * performClick taps it, and nextStarted polls the application's queue of started activities. Login
 * state is set inside one test and cleared after each test, so every test begins logged out.
 */
package com.fenmevik.component.news.mvp.list;

import static com.fenmevik.component.news.NewsScreens.row;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.list;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.recycler;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Taps on the rows go through the dispatch service (and likes through the likes service). */
@RunWith(RobolectricTestRunner.class)
public class NewsRowTapsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs after each test, whether it passed or not, so the token and user set in
     * shortVideoLikesWhenLoggedInAndShares never carry into another test.
     */
    @After
    public void logout() {
        UserConfigUtil.setToken("");
        UserInfoContainer.setPeople(null);
    }

    /**
     * Walks adapter positions in order and returns the first row whose texts contain text; on no
     * match it throws AssertionError naming the text, so the test fails with a readable message.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static Intent nextStarted() {
        // A one-element array lets the lambda keep the intent it polled, since a lambda can't
        // assign a local variable; getNextStartedActivity takes each started intent off the queue,
        // so successive calls see successive starts.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void newsRowOpensItsDetailAndSubjectItsArticles() {
        View news = rowWith(recycler(list("12843")), "区全民健身运动会开幕 十二个项目比拼三周");
        news.performClick();
        Intent detail = nextStarted();
        assertTrue(detail.getComponent().getClassName().endsWith("NewsDetailActivity"));
        assertEquals("1", detail.getStringExtra("id"));
        // After the tap the row's title is drawn in public_txt_gray, read back from the same view
        // that was clicked.
        assertEquals(news.getResources().getColor(R.color.public_txt_gray),
                ((TextView) news.findViewById(R.id.tv_item_title)).getCurrentTextColor());

        rowWith(recycler(list("12840")), "专题：良渚申遗成功一周年").performClick();
        Intent topic = nextStarted();
        assertEquals(NewsListActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("1004", topic.getStringExtra("id"));
    }

    @Test
    public void govEntryOpensItsLink() {
        NewsListFragmentWithPadding gov = com.fenmevik.component.news.NewsScreens.host(ARouter.getInstance()
                .build("/news/news_list_fragment_with_padding").withString("id", "12869").navigation());
        waitFor(() -> NewsListFragmentTest.kinds(gov).contains("52"));
        // The gov entries are a RecyclerView nested inside the row that shows 个人办事; the tap goes
        // to its first child.
        RecyclerView entries = rowWith(recycler(gov), "个人办事").findViewById(R.id.item_conven_services_recycleviewId);
        entries.getChildAt(0).performClick();
        // the web page screen (commonpage) opens the entry's link
        Intent next = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://service.portal.example/item/1", next.getStringExtra("url"));
    }

    @Test
    public void shortVideoLikesWhenLoggedInAndShares() {
        View video = rowWith(recycler(list("12840")), "短视频：闲林湿地来了一群白鹭");
        assertEquals("128", shown(video, R.id.tv_zan_qty));
        // Logged out (logout cleared the token), the tap only shows the toast and the count stays
        // 128.
        video.findViewById(R.id.iv_zan).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // With a token and a user set, each tap flips the like: 128 becomes 129, then the next tap
        // brings it back to 128; waitFor is used because the new count shows only after the server
        // answers.
        UserConfigUtil.setToken("sample-token-1");
        UserInfoContainer.setPeople(new PersonalInfo());
        video.findViewById(R.id.iv_zan).performClick();
        waitFor(() -> shown(video, R.id.tv_zan_qty).equals("129"));
        video.findViewById(R.id.iv_zan).performClick();
        waitFor(() -> shown(video, R.id.tv_zan_qty).equals("128"));

        video.findViewById(R.id.iv_share).performClick();
        // Sharing writes a log line under the ShareSDK tag; the first one's message carries the
        // row's title.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("title=短视频：闲林湿地来了一群白鹭"));
    }
}
