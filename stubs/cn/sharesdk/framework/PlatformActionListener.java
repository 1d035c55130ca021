// Stand-in for the ShareSDK framework (not served by any registry; sharing and sign-in are not rebuilt):
// the outcome of a share or a sign-in.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
