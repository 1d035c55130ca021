// Stand-in for ShareSDK's one-key share (not served by any registry; sharing is not rebuilt): show()
// reports what would be shared (logged under the tag "ShareSDK") and tells the callback that the
// share completed, on the given platform or, with none set, from the share panel (platform null).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {
    public static final String TAG = "ShareSDK";

    private String platform;
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private PlatformActionListener callback;

    /** 直接分享到这个平台，不显示分享面板 */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Log.i(TAG, "share " + (platform != null ? "to " + platform : "from the share panel")
                + ": title=" + title + ", text=" + text + ", url=" + url + ", imageUrl=" + imageUrl);
        if (callback != null) {
            callback.onComplete(platform != null ? new Platform(platform) : null, Platform.ACTION_SHARE,
                    new HashMap<String, Object>());
        }
    }
}
