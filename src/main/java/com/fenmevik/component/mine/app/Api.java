/*
 * Gathers the string constants that the Retrofit interface in this module puts into its
 * annotations: domain keys that requests send in a Domain-Name header, full base URLs, and
 * endpoint paths. Changing a value here changes every request whose annotation uses it.
 */
package com.fenmevik.component.mine.app;

public interface Api {
    /**
     * MINE and NEWS_DOMAIN_NAME hold the same text, so headers built from either one name the same
     * domain key.
     */
    String MINE = "YuHang";
    String NEWS_DOMAIN_NAME = "YuHang";
    String POINT_DOMAIN = "https://api.example/api/points/";
    String USER_DOMAIN = "https://api.example/api/uc/";
    String MINE_USER = "MineUser";
    String MINE_POINT = "points";
    /**
     * Some paths start with a slash and some do not. In Retrofit a leading slash resolves from the
     * host root, while a bare path is appended to the base URL's path, so keep each entry's form
     * when editing it.
     */
    String LOGIN = "/login";
    String OAUTH_LOGIN = "/nbThirdLogin";
    String RESET_PWD_PO_LOGIN = "/resetPwdPoLogin";
    String registerByMobile = "/registerByMobile";
    String resetPwdPo = "/resetPwdPo";
    String info = "me/info";
    String GET_TOKEN_BY_SESSION_ID = "user/getTokenBySessionid";
    String LOGIN_OUT = "logout";
    String COUNTRIES = "/querySmsCountryList";
    String bind = "bindPhone";
    String MY_ACTIVITY_LIST = "/events/getMySignupList";
    String UPDATE_BY_USER = "/updateByUser";
    //获取验证码
    String getVerifyCodeByMobile = "/getVerifyCodeByMobile";
    String AVATAR  = "/avatar";
    String COMMENTS = "/user/comments";
    String FAVORITE = "/user/favorites";
    String DELETE_FAVORITES = "/user/favorites/{id}";

    String FEEDBACK = "/user/feedback";

    String ACTIVITY_DOMAIN ="https://activity.example";
    String SITE_INFO="news/site_info";
    String checkInvitation = "/checkInvitation";
    //获取当前积分
    String queryMyPoints = "/queryMyPoints";
    //获取邀请码和总量
    String getInvitationAndTotal = "/getInvitationAndTotal";
    //我的积分列表
    String queryMyPointsPageList = "/queryMyPointsPageList";
    // 积分规则
    String queryMyPointsRuleToday = "/queryMyPointsRuleToday";
    //积分历史详情
    String queryMyPointsRuleByDateList = "/queryMyPointsRuleByDateList";
    //查询邀请详情
    String queryMyInvitationList = "/queryMyInvitationList";
    //注销账号
    String CLOSE_MY_ACCOUNT = "closeMyAccount";
    //获取积分说明
    String getPointsRemark = "/getPointsRemark";
    //积分处理入口
    String doAction = "/doAction";

}
