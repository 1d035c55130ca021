/*
 * Holds custom permission names as string constants with no logic; all but the last begin with the
 * APPLICATION_ID value from BuildConfig.
 */
package com.fenmevik.component.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.fenmevik.newscomponent.yuhang.permission.C2D_MESSAGE";

    public static final String JPUSH_MESSAGE = "com.fenmevik.newscomponent.yuhang.permission.JPUSH_MESSAGE";

    public static final String MESSAGE = "com.fenmevik.newscomponent.yuhang.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.fenmevik.newscomponent.yuhang.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.fenmevik.newscomponent.yuhang.permission.PROCESS_PUSH_MSG";

    /**
     * This value differs from the others: it ends with a package name other than APPLICATION_ID
     * instead of starting with it.
     */
    public static final String yuhang = "getui.permission.GetuiService.com.cztv.newscomponent.yuhang";
  }
}
