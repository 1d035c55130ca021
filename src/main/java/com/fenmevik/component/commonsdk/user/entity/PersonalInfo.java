/*
 * Mutable holder for a logged-in user's token, session id and profile, built as plain getters and
 * setters with no logic of its own. The profile sits in the nested UserBean, which in turn nests
 * an empty HudongBean. Unset strings stay null and unset ints stay 0.
 */
package com.fenmevik.component.commonsdk.user.entity;

/**
 * 登录用户信息 (user/getTokenBySessionid, me/info)
 */
public class PersonalInfo {
    private String token;
    private String session_id;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Profile part of the record; hudong has a setter but no getter, so code outside this class
     * cannot read it back.
     */
    public static class UserBean {
        private String avatar;
        private String mobile;
        private String nickname;
        /**
         * A primitive int, so an absent value reads as 0 rather than null.
         */
        private int usedInvitationCode;
        private HudongBean hudong;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUsedInvitationCode() {
            return usedInvitationCode;
        }

        public void setUsedInvitationCode(int usedInvitationCode) {
            this.usedInvitationCode = usedInvitationCode;
        }

        public void setHudong(HudongBean hudong) {
            this.hudong = hudong;
        }

        /**
         * Has no fields, so an instance set here carries no data.
         */
        public static class HudongBean {
        }
    }
}
