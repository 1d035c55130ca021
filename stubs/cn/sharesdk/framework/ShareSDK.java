// Stand-in for the ShareSDK framework (not served by any registry; third-party sign-in is not rebuilt):
// hands out the Platform of a name, as OauthUtil asks for it.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** 同名的平台只有一个对象。 */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
