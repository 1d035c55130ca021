/*
 * Runs MainActivity against the local server, which offers a newer version than the running one,
 * and follows the upgrade dialog. With external storage mounted and storage permissions granted,
 * the download ends in an install intent for the saved APK. With storage removed, it stops at a
 * toast and nothing is started. Dialogs are found by fragment tag through dialog().
 */
package com.fenmevik.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.robolectric.ServerRule;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A newer version than the running one is offered at start and downloaded on request. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static DialogFragment dialog(MainActivity main, String tag) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() {
        // Storage state and permissions are set before MainActivity is built, so they are in place
        // when the upgrade button is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.waitFor(() -> dialog(main, "VersionUpgradeDialog") != null);

        Dialog upgrade = dialog(main, "VersionUpgradeDialog").getDialog();
        // The dialog text holds the release notes served for the new version, which must mention
        // 电视直播.
        assertTrue(((TextView) upgrade.findViewById(R.id.tv_content)).getText().toString().contains("电视直播"));
        upgrade.findViewById(R.id.tv_version_upgrade).performClick();

        // The install intent is started from the application context, so the application's shadow
        // records it, not the activity's.
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK reaches the installer through a FileProvider content URI with this authority,
        // not a file URI.
        assertEquals("com.fenmevik.newscomponent.yuhang.fileprovider", install.getData().getAuthority());
        // The whole download, 2097152 bytes (2 MiB), must end up as yuhang.apk in the app's
        // private files directory.
        assertEquals(2097152, new File(main.getFilesDir(), "yuhang.apk").length());
    }

    @Test
    public void withoutStorageTheDownloadStopsWithAToast() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.waitFor(() -> dialog(main, "VersionUpgradeDialog") != null);
        dialog(main, "VersionUpgradeDialog").getDialog().findViewById(R.id.tv_version_upgrade).performClick();
        ServerRule.waitFor(() -> "未检测到SD卡".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity() returns null when nothing was started, which shows that no
        // install was attempted.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
