/*
 * Handles a tapped push notification. When the app process is alive, it opens the main activity
 * route in a new task and, once that navigation arrives, asks the dispatch service to open the
 * news detail page for the "type" and "id" extras. Otherwise it starts the package's launcher
 * activity and forwards all extras to it.
 */
package com.fenmevik.newscomponent.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.newscomponent.getui.util.SystemUtils;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String TAG = "NotificationReceiver";

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Injection must come first, because the arrival callback calls the injected dispatch
        // service.
        ARouter.getInstance().inject(this);
        final Bundle bundle =intent.getExtras();
        if (SystemUtils.isAppAlive(context, context.getPackageName())) {
            // open the main activity first, then the news detail page
            Log.i(TAG, "the app process is alive");
            Log.i(TAG, "data->" + bundle.getString("type")+"id="+bundle.getString("id"));
            ARouter.getInstance().build("/app/main_activity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Runs only after the main activity is reached, so the detail page opens on
                    // top of it; the third argument is an empty string.
                    dispatchNewsDetailService.startNewsDetailActivity(bundle.getString("type"), bundle.getString("id"), "");
                }
            });

        } else {

            Log.i(TAG, "the app process is dead");
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // A new-task flag is required because a receiver's context is not an activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.putExtras(bundle);
            context.startActivity(launchIntent);
        }
    }
}
