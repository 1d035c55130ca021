// Stand-in for the ShareSDK framework (not served by any registry; sharing and third-party sign-in are
// not rebuilt): a platform, known by its name (Wechat.NAME, QQ.NAME ...); its sign-in answers with a
// stable identity for that platform, so the app's login flow runs.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * 授权并取用户资料。替身不连第三方：每个平台总是同一个身份（openid 由平台名得出），
     * 结果像 SDK 一样在工作线程上交给监听器。
     */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        new Thread(() -> {
            db.userId = name.toLowerCase() + "-openid-0001";
            db.token = name.toLowerCase() + "-access-token";
            db.userName = name + "用户";
            HashMap<String, Object> res = new HashMap<>();
            res.put("id", db.userId);
            res.put("nickname", db.userName);
            if (l != null) {
                l.onComplete(this, ACTION_USER_INFOR, res);
            }
        }, "sharesdk-" + name).start();
    }
}
