package com.fenmevik.robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

/**
 * The host's part of a test: starts the stand-in server on 127.0.0.1 (port 0) and points the app
 * at it through the api.server setting. {@link #withData} lets a test bring its own data file.
 */
public class ServerRule extends ExternalResource {
    private String dataPath;
    private StandInServer server;

    /** Runs the server on a copy of stubs/server/data.json changed by {@code edit}. */
    public ServerRule withData(Consumer<JsonObject> edit) {
        try {
            Gson gson = new Gson();
            JsonObject data = gson.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                    StandardCharsets.UTF_8), JsonObject.class);
            edit.accept(data);
            File file = File.createTempFile("data", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), gson.toJson(data).getBytes(StandardCharsets.UTF_8));
            dataPath = file.getPath();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0, dataPath);
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(RetrofitUrlManager.SERVER_PROPERTY);
        server.stop();
    }

    public String url() {
        return server.url();
    }

    /** Lets the main looper and the background requests run for {@code millis}. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the main looper and the background requests run until {@code done} holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /**
     * {@code open} opens the screen of route {@code path}: its activity when the route is in this
     * build, otherwise ARouter (debug mode) names the path in a toast.
     */
    public static Intent assertOpens(String path, Runnable open) {
        ShadowToast.reset();
        open.run();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Postcard route = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(route);
        } catch (NoRouteFoundException notInThisBuild) {
            assertNull(next);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [" + path + "]"));
            return null;
        }
        assertEquals(route.getDestination().getName(), next.getComponent().getClassName());
        return next;
    }
}
