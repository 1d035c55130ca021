/*
 * Starts MainActivity against the local test server, with the second entry of the app.yhtv-kyh
 * array removed from the server data. The test waits for the privacy dialog, checks its title,
 * accepts it and checks that the accepted version is stored. A second MainActivity must then start
 * without the dialog. Both dialogs are found by their fragment tag.
 */
package com.fenmevik.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** When the running version is the newest, the start asks for the privacy policy once. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    @Rule
    public ServerRule server = new ServerRule()
            .withData(data -> data.getAsJsonObject("app").getAsJsonArray("yhtv-kyh").remove(1));

    private static DialogFragment privacy(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
    }

    @Test
    public void acceptedVersionIsNotAskedAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.waitFor(() -> privacy(main) != null);
        // No upgrade dialog may show together with the privacy dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("VersionUpgradeDialog"));
        assertEquals("用户协议与隐私政策",
                ((TextView) privacy(main).getView().findViewById(R.id.tv_privacy_title)).getText());
        privacy(main).getView().findViewById(R.id.tv_privacy_agree).performClick();
        ServerRule.waitFor(() -> privacy(main) == null);
        // Accepting stores the policy version, here 2.0, and the second start compares against it.
        assertEquals("2.0", UserConfigUtil.getPrivacyVersion());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check is for a dialog that must not appear, which no waitFor condition can confirm,
        // so the test lets a fixed 1500 ms pass first.
        ServerRule.settle(1500);
        assertNull(privacy(again));
    }
}
