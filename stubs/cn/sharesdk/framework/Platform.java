// Stand-in for the ShareSDK framework (not served by any registry; sharing is not rebuilt): a share
// platform, known by its name (Wechat.NAME, QQ.NAME ...).
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
