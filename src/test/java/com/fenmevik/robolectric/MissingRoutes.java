package com.fenmevik.robolectric;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The host's part of a test: a page or service that another issue's classes will serve, put in
 * its route by the test while the build has nothing there (ARouter's addRouteGroup). Once the real
 * class is in the build, {@link #fill} leaves the route to it.
 */
public final class MissingRoutes {
    private MissingRoutes() {
    }

    /** @return whether the stand-in went in (the route was missing) */
    public static boolean fill(String path, RouteType type, Class<?> destination) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
            return false;
        } catch (NoRouteFoundException missing) {
            String group = path.substring(1, path.indexOf('/', 1));
            return ARouter.getInstance().addRouteGroup(atlas ->
                    atlas.put(path, RouteMeta.build(type, destination, path, group, -1, Integer.MIN_VALUE)));
        }
    }
}
