// Stand-in for the ShareSDK platform WechatMoments (not served by any registry; sharing is not rebuilt):
// the platform name the app passes to its ShareUtils.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
