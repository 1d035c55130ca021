/*
 * Hosts the fragment that ARouter returns for the ask-policy path in a bare AppCompatActivity and
 * drives its WebChromeClient by hand. Until progress reaches 100, the loading image shows and the
 * web view stays hidden. After that the web view shows, and the received page title becomes the
 * toolbar title.
 */
package com.fenmevik.component.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A news channel of type 23 (or a live room tab) shows its link in AskPolityFragment. */
@RunWith(RobolectricTestRunner.class)
public class AskPolityFragmentTest {

    @Test
    public void showsLoadingUntilThePageHasLoadedThenItsTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                .withString("url", "http://wap.news.example/ask/1.html").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // getView() returns the android WebView inside MyX5WebView, which Robolectric can shadow.
        WebView web = (WebView) ((MyX5WebView) activity.findViewById(R.id.web_view)).getView();
        assertEquals("http://wap.news.example/ask/1.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(activity.findViewById(R.id.public_toolbar).isShown());
        assertTrue(activity.findViewById(R.id.commonres_loading_image).isShown());
        // Before any progress the web view is hidden behind the loading image.
        assertFalse(web.isShown());

        // No page really loads under Robolectric, so the title and a progress of 100 are fed to
        // the client directly, title first.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "网络问政");
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(activity.findViewById(R.id.commonres_loading_image).isShown());
        assertTrue(web.isShown());
        assertEquals("网络问政", ((TextView) activity.findViewById(R.id.public_toolbar_title)).getText().toString());
    }
}
