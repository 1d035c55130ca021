// Stand-in for Tencent Bugly's crash report / upgrade SDK (a remote service, not rebuilt). The served
// AAR's obfuscated classes have no stack map frames and are refused by the JVM verifier, so they
// cannot load on this app's Robolectric host. init only keeps what it is given.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;
    public static String appId;
    public static boolean isDebug;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        Bugly.applicationContext = context.getApplicationContext();
        Bugly.appId = appId;
        Bugly.isDebug = isDebug;
    }
}
