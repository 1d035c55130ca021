// Stand-in for the ShareSDK platform QQ (not served by any registry; sharing is not rebuilt):
// the platform name the app passes to its ShareUtils.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
