/*
 * Follows a block head's more link from the recommend channel to NewsListActivity and checks what
 * that screen loads. The intent started by the click is captured and used to build the activity.
 * The title and rows it shows therefore come from the block that was tapped.
 */
package com.fenmevik.component.news.mvp.list;

import static com.fenmevik.component.news.NewsScreens.find;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.list;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.recycler;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list screen: a block head's "more" opens it with the block's title and id. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void moreOfABlockHeadOpensItsList() {
        // the recommend channel's third row is the 热点 block
        find(recycler(list("12840")), 2, R.id.head_more).performClick();
        // getNextStartedActivity removes the intent it returns, so the lambda keeps the first
        // non-null one in a one-slot array rather than calling it a second time.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());

        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, next).setup().get();
        assertEquals("热点", ((TextView) activity.findViewById(R.id.public_toolbar_title)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // The 热点 block's list holds 3 rows; the test then waits until their texts are shown.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        waitFor(() -> texts(rows).contains("余杭高铁站综合枢纽建设进展顺利"));
        assertTrue(texts(rows).contains("余杭区2020年民生实事项目征集开始"));
    }
}
