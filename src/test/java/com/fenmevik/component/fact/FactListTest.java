/*
 * Drives the tip list hosted in the fact MainActivity against the ServerRule test server. It
 * covers the first page, paging to the end, the two bottom buttons, and the URL the data service
 * resolves to. Rows are read through EventsTest's row and text helpers. The user set for the
 * submit button is cleared after the test, so the next test starts logged out.
 */
package com.fenmevik.component.fact;

import static com.fenmevik.component.moduleactivity.EventsTest.pullUp;
import static com.fenmevik.component.moduleactivity.EventsTest.row;
import static com.fenmevik.component.moduleactivity.EventsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.fact.app.DataService;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.fact.mvp.MainActivity;
import com.fenmevik.robolectric.ServerRule;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** 爆料: the tip list in its host screen. */
@RunWith(RobolectricTestRunner.class)
public class FactListTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void logout() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void tipsPageWithTheirStatusAndTheButtonsOpenTheirScreens() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.fact_fragment_fact_list_recyclerView);
        // The first page holds ten rows, and the wait polls until the adapter has them.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);

        assertEquals("文一西路路口红绿灯故障，早高峰车辆排长队", text(row(list, 0), R.id.fact_item_title));
        // The expected date is built with the same MM-dd pattern and the default time zone, from
        // epoch second 1797400000 turned into milliseconds. The check therefore holds in any zone
        // the test runs in.
        assertEquals(new SimpleDateFormat("MM-dd").format(new Date(1797400000L * 1000)), text(row(list, 0), R.id.fact_date_fact));
        assertEquals("已审核", text(row(list, 0), R.id.fact_item_statusId));
        assertEquals("未审核", text(row(list, 1), R.id.fact_item_statusId));

        // Pulling up loads page two, which adds two rows for twelve in all, and row 11 is its
        // last.
        pullUp(list);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("高楼阳台花盆摆放危险，担心坠落", text(row(list, 11), R.id.fact_item_title));
        // A further pull yields only the no-more-data toast.
        pullUp(list);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());

        // With a user set, the send button's click starts FactSubmitActivity.
        UserInfoContainer.setPeople(new PersonalInfo());
        host.findViewById(R.id.rb_send_fact).performClick();
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FactSubmitActivity.class.getName(), submit.getComponent().getClassName());

        // "my tips" is outside this commit: ARouter's debug mode reports the missing route
        ServerRule.waitFor(() -> true);
        host.findViewById(R.id.rb_my_fact).performClick();
        // String.valueOf turns a null toast text, before any toast is shown, into "null", so the
        // check can be polled without throwing.
        ServerRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/report/report_my_list_activity"));

        // with the api.server setting unset, the tip list is asked of the commonpage server
        System.clearProperty(RetrofitUrlManager.SERVER_PROPERTY);
        // One-slot array through which the interceptor lambda hands back the request it saw.
        Request[] sent = new Request[1];
        // The error from the refused call is swallowed by onErrorResumeNext, and blockingSubscribe
        // waits for the stream to end. This way sent[0] is filled before the assertion runs.
        new Retrofit.Builder().baseUrl("http://base.example/")
                .client(RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).addInterceptor(chain -> {
                    // Added after RetrofitUrlManager's own interceptor, so it records the request
                    // with its URL already rewritten.
                    sent[0] = chain.request();
                    // Throwing here ends the call before anything reaches the network.
                    throw new IOException("not sent");
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(DataService.class).tipList(1).onErrorResumeNext(Observable.empty()).blockingSubscribe();
        // The builder's base URL is replaced by the commonpage domain, and the page number goes
        // into the query, so page 1 gives COMMON_PAGE_DOMAIN + "/report/list?page=1".
        assertEquals(Api.COMMON_PAGE_DOMAIN + "/report/list?page=1", sent[0].url().toString());
    }
}
