// Stand-in for the ShareSDK platform Wechat (not served by any registry; sharing is not rebuilt):
// the platform name the app passes to its ShareUtils.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
