/*
 * Runs the navigation screen with the second advertTop entry's image URL emptied and checks that
 * the channel tabs still show while the advert view is GONE. It drives the screen through
 * NewsNavigationFragmentTest's open, waitForTabs and view helpers.
 */
package com.fenmevik.component.news.mvp.navigation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top advert without an image: the channels show, the advert stays hidden. */
@RunWith(RobolectricTestRunner.class)
public class NewsNavigationNoAdvertTest {
    /**
     * Changes only the server data for this class; the second entry of advertTop (index 1) is the
     * one given an empty imageurl.
     */
    @Rule
    public ServerRule server = new ServerRule().withData(data ->
            data.getAsJsonArray("advertTop").get(1).getAsJsonObject().addProperty("imageurl", ""));

    @Test
    public void noAdvertImageHidesTheAdvert() {
        // A plain instance of the other test class is enough: open stores the hosted fragment in
        // its field, and view reads from it.
        NewsNavigationFragmentTest screen = new NewsNavigationFragmentTest();
        screen.open();
        screen.waitForTabs();
        ServerRule.waitFor(() -> true);
        assertEquals(View.GONE, screen.view(R.id.statusViewImg).getVisibility());
    }
}
