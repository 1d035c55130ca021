/*
 * Holds route path strings for every page, dialog and service of the app, each a constant that
 * callers pass around instead of typing the path. Most values join a group prefix such as "/news"
 * or "/mine" to a page suffix, so the first path segment names the group. Because every value is a
 * compile-time constant, other classes copy the text into their own compiled code. Changing a path
 * therefore needs those classes rebuilt.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * Fields of an interface are implicitly public, static and final, so each entry is a shared
 * constant with no instance.
 */
public interface RouterHub {

    /**
     * Group prefix: entries below build on it by concatenation, so changing it here moves every
     * path built from it at once.
     */
    String APP = "/app";
    /**
     * Concatenating two constants still yields a constant, so this evaluates to
     * "/app/main_activity" when compiled.
     */
    String APP_MAIN_ACTIVITY = APP + "/main_activity";
    String APP_SPLASH_ACTIVITY = APP + "/splash_activity";

    String NEWS = "/news";
    String NEWS_LIST_FRAGMENT = NEWS + "/news_list_fragment";
    String NEWS_NAVIGATION_FRAGMENT = NEWS + "/news_navigation_fragment";
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT = NEWS + "/news_activity_and_fact_fragment";
    String NEWS_ACTIVITY_AND_FACT_ACTIVITY = NEWS + "/news_activity_and_fact_activity";
    String NEWS_LIST_FRAGMENT_WITH_PADDING = NEWS + "/news_list_fragment_with_padding";

    /**
     * These matrix entries sit under the news prefix, not under the separate "/matrix" group
     * further down, so the full path is "/news/all_matrix_fragment".
     */
    String ALL_MATRIX_FRAGMENT = NEWS + "/all_matrix_fragment";
    String MY_SUBSCRIBE_MATRIX_ACTIVITY = NEWS + "/my_subscribe_matrix_activity";
    String MY_SUBSCRIBE_MATRIX_FRAGMENT = NEWS + "/my_subscribe_matrix_fragment";
    String MATRIX_NEWS_LIST_FRAGMENT = NEWS + "/matrix_news_list_fragment";

    /**
     * Same concatenation as the other news entries despite the missing spaces, giving
     * "/news/short_video_list_activity".
     */
    String SHORT_VIDEO_LIST_ACTIVITY=NEWS+"/short_video_list_activity";
    String SHORT_VIDEO_LIST_FRAGMENT=NEWS+"/short_video_list_fragment";

    String MINE = "/mine";
    String MINE_FRAGMENT = MINE + "/mine_fragment";
    String MINE_ACTIVITY = MINE + "/mine_activity";
    String MINE_ABOUT_US_ACTIVITY = MINE + "/about_us_activity";
    String MINE_ABOUT_US_ACTIVITY_KAIHUA = MINE + "/about_us_activity_kaihua";
    String MINE_LOGIN_ACTIVITY = MINE + "/login_activity";
    String MINE_FEEDBACK_ACTIVITY = MINE + "/feedback_activity";
    String MINE_MY_FAV_ACTIVITY = MINE + "/my_favorite_activity";
    String MINE_LOGIN_PASSWORD_ACTIVITY = MINE + "/login_password_activity";
    String MINE_PERSONAL_INFO_ACTIVITY = MINE + "/personal_info_activity";
    String MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY = MINE + "/register_and_update_pass_activity";
    String MINE_REGISTER_SET_PASSWORD_ACTIVITY = MINE + "/register_set_password_activity";
    String MINE_INVITE_CODE_ACTIVITY = MINE + "/invite_code_activity";
    String BIND_OAUTH_ACTIVITY = MINE + "/bind_oauth_activity";
    String MINE_USER_AGREEMENT_ACTIVITY = MINE + "/user_agreement_activity";
    String MINE_UPDATE_CODE_BY_CODE_ACTIVITY = MINE + "/update_code_by_code_activity";
    String MINE_UPDATE_CODE_BY_TEL_ACTIVITY = MINE + "/update_code_by_tel_activity";
    /**
     * A "/service/" segment between the group and the name gives a three-segment path,
     * "/mine/service/auto_login", unlike the two-segment page paths around it.
     */
    String MINE_SERVICE_AUTO_LOGIN = MINE + "/service/auto_login";
    String MINE_SERVUCE_GOVER_AFFAIR_LOGIN = MINE + "/service/gover_affair_login";
    String MINE_MY_ACTIVITY_ACTIVITY = MINE + "/my_activity_activity";
    String MINE_MY_COMMENTS_ACTIVITY = MINE + "/my_comments_activity";
    /**
     * Path text is compared exactly, so this mixed-case suffix must be matched letter for letter,
     * as "/mine/PointDetailFragment".
     */
    String POINT_DETAIL_FRAGMENT = MINE+"/PointDetailFragment";
    String POINT_DETAIL_ACTIVITY = MINE+"/PointDetailActivity";
    String POINT_INTRO_ACTIVITY = MINE+"/PointIntroActivity";
    String SYSTEM_SETTING_ACTIVITY = MINE + "/system_setting_activity";
    String PERMISSION_SETTING_ACTIVITY = MINE + "/permission_setting_activity";
    String COUNTRY_DIALOG_FRAGMENT = MINE + "/country_dialog_fragment";//国家区号选择框
    String MY_POINT_ACTIVITY = MINE + "/MyPointActivity";
    /**
     * Spelled out in full rather than built from MINE, so it equals MINE + "/logout_activity"
     * today but will not follow a change to MINE.
     */
    String LOGOUT_ACTIVITY = "/mine/logout_activity";

    String TV = "/tv";
    String TV_FRAGMENT = TV + "/tv_fragment";
    String TV_LIVE_ROOM_FRAGMENT = TV + "/tv_live_room_fragment";
    String TV_DETAIL_VOD_FRAGMENT = TV + "/tv_detail_vod_fragment";
    String TV_CHAT_LIVE_FRAGMENT = TV + "/tv_chat_live_fragment";
    String TV_VOD_FRAGMENT = TV + "/tv_vod_fragment";
    String TV_VOD_TWO_FRAGMENT = TV + "/tv_vod_two_fragment";
    String TV_CONTENT_LIVE_FRAGMENT = TV + "/tv_live_content_fragment";

    /**
     * A second matrix group whose paths start with "/matrix", kept apart from the matrix entries
     * under "/news" above.
     */
    String MATRIX = "/matrix";
    String MATRIX_FRAGMENT = MATRIX + "/fragment_matrix";
    String MATRIX_DETAIL_FRAGMENT = MATRIX + "/detail_matrix_fragment";
    String MATRIX_DETAIL_ACTIVITY = MATRIX + "/detail_matrix";
    String INTRO_FRAGMENT = MATRIX + "/intro_fragment";

    /**
     * Only the bare prefix is declared here; no path in this file is built from it.
     */
    String SERVICE = "/service";

    String SEARCH = "/search";
    String SEARCH_MAIN_ACTIVITY = SEARCH + "/search_activity";


    // 栏目列表activity
    String NEWS_LIST_ACTIVITY = NEWS + "/news_list_activity";

    // common_page
    String COMMON_PAGE = "/common_page";
    /**
     * Written as a full literal, so it does not track COMMON_PAGE, and its suffix reads
     * report_list_activity.
     */
    String COMMON_PAGE_REPORT_DETAIL_ACTIVITY= "/common_page/report_list_activity";
    String COMMON_PAGE_TEL_DIALOG_FRAGMENT= COMMON_PAGE + "/tel_dialog_fragment";
    String COMMON_PAGE_CHANGE_ADDRESS_DIALOG_FRAGMENT= COMMON_PAGE + "/common_page_change_address_dialog_fragment";
    String COMMON_PAGE_CHANNEL_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_channel_dialog_fragment";
    String COMMON_PAGE_STEPLINKWEB_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_step_link_web_dialogfragment";
    String COMMON_PAGE_STEPLINKWEB_FRAGMENT = COMMON_PAGE + "/common_page_step_link_web_fragment";
    String COMMON_PAGE_WEBVIEW_COMMENT_ACTIVITY = COMMON_PAGE + "/common_page_webview_comment_activity";

    /**
     * Service paths under the common-page group carry the extra "/service/" segment, for example
     * "/common_page/service/dispatch_page".
     */
    String COMMON_PAGE_SERVICE = COMMON_PAGE + "/service/dispatch_page";
    String COMMON_PAGE_SERVICE_DISPATCH_NEWS_DETAIL = COMMON_PAGE + "/service/dispatch_news_detail";
    String COMMON_PAGE_NEWS_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_news_detail_activity";
    String COMMON_PAGE_COMMENT_ACTIVITY = COMMON_PAGE + "/common_page_comment_activity";
    String COMMON_PAGE_COMMENT_FRAGMENT = COMMON_PAGE + "/common_page_comment_fragment";
    String COMMON_PAGE_COMMIT_COMMENT_FRAGMENT = COMMON_PAGE + "/common_page_commit_comment_fragment";
    String COMMON_PAGE_WEBVIEW_ACTIVITY = COMMON_PAGE + "/common_page_webview_activity";
    String COMMON_PAGE_WEBVIEW_FRAGMENT = COMMON_PAGE + "/common_page_webview_fragment";
    String COMMON_PAGE_COMPLAIN_ACTIVITY = COMMON_PAGE + "/complain_activity";
    String COMMON_ASK_POLICY_ACTIVITY = COMMON_PAGE + "/common_page_ask_policy_activity";
    String COMMON_ASK_POLICY_FRAGMENT = COMMON_PAGE + "/common_page_ask_policy_fragment";
    String COMMON_PAGE_DOU_COMMENT_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_dou_comment_dialog_fragment";
    String COMMON_PAGE_DOU_SHORT_VIDEO_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_dou_short_video_detail_activity";
    String COMMON_PAGE_NEWS_VIEWS = COMMON_PAGE + "/service/news_views";
    String COMMON_PAGE_MEDIA_ASSETS_LIKE = COMMON_PAGE + "/service/media_assets_like";
    String COMMON_PAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_live_room_detail_activity";
    String COMMON_PAGE_IMAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_image_live_room_detail_activity";
    String COMMON_PAGE_ALBUM_ACTIVITY = COMMON_PAGE + "/common_page_album_activity";
    String COMMON_PAGE_IMAGE_LIVE_FRAGMENT = COMMON_PAGE + "/common_page_image_live_fragment";
    String COMMON_PAGE_LIVE_ROOM_INTRO_FRAGMENT=COMMON_PAGE+"/live_room_intro_fragment";
    /**
     * Built from NEWS, not COMMON_PAGE, so despite its name the path is
     * "/news/subject_intro_detail_activity".
     */
    String COMMON_PAGE_SUBJECT_INTRO_DETAIL_ACTIVITY = NEWS + "/subject_intro_detail_activity"; // 专题介绍页及专题详情

    // 新闻设置页
    String NEWS_SERVICE_SETTING = NEWS + "/service/news_setting";
    /**
     * Literal paths that match the WEATHER and PUSH prefixes declared later but are not built from
     * them, so renaming those prefixes leaves these unchanged.
     */
    String WEATHER_SERVICE_SETTING = "/weather/service/weather_setting";
    String LOCATION_SERVICE_SETTING = "/weather/service/location_setting";
    String PUSH_SERVICE_SETTING = "/push/service/push_setting";
    /**
     * Also a literal under "/mine" with a mixed-case suffix, matched exactly like the point
     * entries above.
     */
    String POINT_SERVICE_SETTING = "/mine/PointServiceSetting";

    // 活动
    String ACTIVITY = "/activity";
    String ACTIVITY_LIST_FRAGMENT = ACTIVITY + "/activity_list_fragment";
    /**
     * Name ends in mixed case, but the value follows the lowercase pattern:
     * "/activity/activity_list_activity".
     */
    String ACTIVITY_LIST_Activity = ACTIVITY + "/activity_list_activity";
    String ACTIVITY_DETAIL = ACTIVITY + "/activity_detail";
    String ACTIVITY_SIGN_UP = ACTIVITY + "/activity_sign_up";
    /**
     * Service path inside the activity group, "/activity/service/activity_detail", separate from
     * ACTIVITY_DETAIL above, which has no service segment.
     */
    String ACTIVITY_SERVICE_DETAIL = ACTIVITY + "/service/activity_detail";


    /**
     * Group for the social-circle pages; each entry joins SNS with a lowercase suffix.
     */
    String SNS = "/sns";
    String SNS_SWEET_CIRCLE_MAIN_CONTAINER_FRAGMENT = SNS + "/sns_topic_container_fragment";
    String SNS_SWEET_MESSAGE_LIST = SNS + "/sns_message_list";
    String SNS_SWEET_USER_CENTER = SNS + "/sns_user_personal_center";
    String SNS_SWEET_CIRCLE_MINE_PUBLISHED = SNS + "/sns_mine_dynamic_publish_activity";
    String SNS_SWEET_USER_BLACK_LIST = SNS + "/sns_black_user_list";

    // 新闻曝光台
    String REPORT = "/report";
    /**
     * Report pages share the "/report" prefix, while the report entry in the common-page group
     * uses a different one.
     */
    String REPORT_SUBMIT_ACTIVITY = REPORT + "/report_submit_activity";
    String REPORT_SUBMIT_FRAGMENT = REPORT + "/report_submit_fragment";
    String REPORT_LIST_FRAGMENT = REPORT + "/report_list_fragment";
    String REPORT_MY_LIST_ACTIVITY = REPORT + "/report_my_list_activity";

    // 广播
    String BROADCAST = "/broadcast";
    /**
     * Broadcast pages all hang off one prefix, so "/broadcast/broadcast_chat_fragment" is the full
     * chat path.
     */
    String BROADCAST_FRAGMENT = BROADCAST + "/broadcast_fragment";
    String BROADCAST_FRAGMENT_CHAT = BROADCAST + "/broadcast_chat_fragment";
    String BROADCAST_FRAGMENT_CONTENT = BROADCAST + "/broadcast_content_fragment";
    String BROADCAST_FRAGMENT_ZHIBO_ROOM = BROADCAST + "/broadcast_zhibo_room_fragment";

    // 天气
    String WEATHER = "/weather";
    /**
     * Fragment and activity forms of the weather page differ only in the suffix.
     */
    String WEATHER_FRAGMENT = WEATHER + "/weather_fragment";
    String WEATHER_ACTIVITY = WEATHER + "/weather_activity";

    // 推送
    String PUSH = "/push";

    /**
     * Group for city service pages, distinct from the "/service" prefix above.
     */
    String CITY_SERVICE = "/cityservice";
    String CITY_SERVICE_ACTIVITY = CITY_SERVICE + "/city_service_activity";

    /**
     * Suffix has no "_activity" ending, so the path is "/cityservice/city_service_city_select".
     */
    String CITY_SERVICE_CITY_SELECT_ACTIVITY = CITY_SERVICE + "/city_service_city_select";
}
