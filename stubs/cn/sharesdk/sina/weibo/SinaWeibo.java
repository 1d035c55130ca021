// Stand-in for the ShareSDK platform SinaWeibo (not served by any registry; sharing is not rebuilt):
// the platform name the app passes to its ShareUtils.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
