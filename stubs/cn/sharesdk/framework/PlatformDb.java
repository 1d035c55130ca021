// Stand-in for the ShareSDK framework (not served by any registry; third-party sign-in is not rebuilt):
// what a platform keeps of the signed-in account.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String token;
    String userName;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }
}
