/*
 * Starts the app from its launcher intent against ServerRule's server. It follows the
 * splash-to-main hop by building, by hand, the activity ARouter asked for, and then gives the
 * screen real and looper time to load. At the end it dumps the visible view tree and renders the
 * decor view to a PNG. Timing relies on wall-clock polling, because network replies arrive on
 * background threads while the main looper runs only when idled.
 */
package com.fenmevik.robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in server, launches the launcher as Android would,
 * follows it to MainActivity, prints what the screen shows and writes target/start-screen.png.
 * Not a test (surefire only runs it when named: -Dtest=StartRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {
    /**
     * The rule starts the server and sets the server property before start() runs, and clears both
     * afterwards.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, but activities it starts
        // are only recorded, never launched.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // ARouter starts MainActivity from its interceptor thread, after the splash has finished
        ServerRule.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the recorded intent, so any extras the splash or ARouter
        // added reach it unchanged.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The wait is real time, so the first page requests can reach the server and their
        // callbacks can be queued on the main looper.
        ServerRule.settle(2000);
        // let the splash adverts run their course, then the pages load
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ServerRule.settle(3000);

        View root = main.getWindow().getDecorView();
        System.out.println("=== " + main.getClass().getSimpleName() + " ===");
        print(root, "");
        // With w360dp-h640dp at xhdpi, which is 2 px per dp, the screen is 720x1280 px, and the
        // decor view is measured within it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the NATIVE graphics mode set on the class draws real pixels; otherwise the bitmap
        // would stay blank.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist there.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/start-screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made at run time have no entry name, and the lookup then throws a
                // RuntimeException.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are replaced so that each view prints on one line.
            line.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent, so a grandchild of the root is
                // indented four spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
