/*
 * Checks that logging in and opening a news detail each make a successful doAction call, counted
 * in the server output, and that the point screen then shows the raised total. The news screen is
 * reached through the common page dispatch service. The test also checks that, once the server
 * property is cleared, RetrofitUrlManager sends a request tagged with Api.MINE_POINT over https.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.app.Api;
import com.fenmevik.component.mine.mvp.point.MyPointActivity;
import com.fenmevik.robolectric.ServerRule;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the point service (/mine/PointServiceSetting) reports a login and a news read to POST /doAction. */
@RunWith(RobolectricTestRunner.class)
public class PointServiceTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void loginAndReadingNewsRaiseTheTotal() {
        MineTestSupport.login("13800000001", "123456");
        // awaitLog counts occurrences of the line in the captured output, so one occurrence means
        // the login was reported.
        support.awaitLog("doAction -> 200", 1);

        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation())
                .startNewsDetailActivity("news", "1", "", "");
        // Building the news screen from the started intent is what triggers the reading report, so
        // the count must reach two.
        Robolectric.buildActivity(NewsDetailActivity.class, nextStarted()).setup();
        support.awaitLog("doAction -> 200", 2);

        // 30 from the data file, 5 for today's login, 2 for reading news 1
        MyPointActivity points = Robolectric.buildActivity(MyPointActivity.class).setup().get();
        // The expected 37 is the sum given in the comment above: 30 + 5 + 2.
        ServerRule.waitFor(() -> "37".equals(text(points.getWindow().getDecorView(), R.id.my_point)));

        // without the api.server setting, the point calls, which carry the token, go over https
        System.clearProperty(RetrofitUrlManager.SERVER_PROPERTY);
        // The Domain-Name header chooses the point domain for RetrofitUrlManager, so the host in
        // this url does not matter for the scheme check.
        Request doAction = new Request.Builder().url("http://base.example/doAction").header("Domain-Name", Api.MINE_POINT).build();
        assertEquals("https", RetrofitUrlManager.getInstance().processRequest(doAction).url().scheme());
    }
}
