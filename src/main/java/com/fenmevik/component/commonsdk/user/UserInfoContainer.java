/*
 * Keeps the current user's profile and a login flag in static fields shared across the app.
 * setPeople is the only writer of the flag: a non-null profile sets it true and null sets it
 * false.
 */
package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

public class UserInfoContainer {
    private static PersonalInfo people;

    private static boolean IsLogin;
    public static final String UserRefreshBroadcast = "android.intent.action.USER_REFRESH_BROADCAST";

    public static boolean isIsLogin() {
        return IsLogin;
    }

    private static void setIsLogin(boolean isLogin) {
        IsLogin = isLogin;
    }

    public static PersonalInfo getPeople() {
        // After setPeople(null), this creates an empty profile on demand while the login flag
        // stays false.
        if (people == null) people = new PersonalInfo();
        return people;
    }

    public static PersonalInfo.UserBean getUser() {
        if (getPeople() != null) return getPeople().getUser();
        return new PersonalInfo.UserBean();
    }

    public static void setPeople(PersonalInfo people) {
        if (people != null) {
            setIsLogin(true);
        } else {
            setIsLogin(false);
        }
        UserInfoContainer.people = people;
    }
}
