/*
 * Checks the media like service found by route: with a user logged in, liking asset 5 twice first
 * likes and then unlikes it, with a toast for each. The result arrives through a callback, so the
 * test polls until it is set.
 */
package com.fenmevik.component.commonpage;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.robolectric.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The like button of a short video (news ShortTvHolder) goes through this service: POST interact/media_like. */
@RunWith(RobolectricTestRunner.class)
public class NewsMediaServiceImplTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Holds the callback's answer; the one-element array lets the lambda write it, and null means
     * no answer yet.
     */
    private final Boolean[] liked = new Boolean[1];

    @After
    public void logout() {
        CommonPageTestSupport.logout();
    }

    private void like(NewsService service) {
        // Reset before each call so waitFor does not return early on the previous answer.
        liked[0] = null;
        service.likeMediaAssets("5", isLiked -> liked[0] = isLiked);
        ServerRule.waitFor(() -> liked[0] != null);
    }

    @Test
    public void togglesTheLike() {
        CommonPageTestSupport.login();
        NewsService service = (NewsService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
        like(service);
        assertEquals(true, liked[0]);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The second like on the same asset toggles it back, reported as false.
        like(service);
        assertEquals(false, liked[0]);
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
    }
}
