package com.fenmevik.component.resyuhang;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131886299;
    public static final int app_slogan = 2131886305;
    public static final int global_app_name = 2131886905;

    private string() {
    }
  }

  public static final class mipmap {
    public static final int app_default_loading = 2131689481;
    public static final int app_ic_launcher = 2131689482;
    public static final int app_logo_with_text = 2131689483;
    public static final int default_avatar_large = 2131689508;
    public static final int default_avatar_small = 2131689509;
    public static final int dingding = 2131689598;
    public static final int ico_header_more = 2131689692;
    public static final int ico_short_video = 2131689724;
    public static final int image_live_small_blue_circle = 2131689778;
    public static final int image_live_small_blue_solid_circle = 2131689779;
    public static final int loading_news_detail = 2131689793;
    public static final int loading_news_list = 2131689794;
    public static final int loading_no_data = 2131689795;
    public static final int loading_no_network = 2131689796;
    public static final int news_holder_icon_express = 2131689811;
    public static final int news_holder_live_holder_icon = 2131689812;
    public static final int news_holder_video_play_icon = 2131689813;
    public static final int news_list_live_icon_live_black = 2131689814;
    public static final int news_list_live_icon_live_blue = 2131689815;
    public static final int news_list_live_icon_live_gray = 2131689816;
    public static final int news_list_live_icon_live_ing = 2131689817;
    public static final int news_list_live_icon_live_red = 2131689818;
    public static final int news_list_live_icon_living = 2131689819;
    public static final int news_list_recommend_icon = 2131689820;
    public static final int news_tab_bg_resource = 2131689821;
    public static final int news_top_bar_logo = 2131689822;
    public static final int news_top_bar_report = 2131689823;
    public static final int news_top_bar_search = 2131689824;
    public static final int news_top_bar_tel = 2131689825;
    public static final int news_top_bar_weather = 2131689826;
    public static final int newstwo_nav_top_bg = 2131689828;
    public static final int personal_bg = 2131689829;
    public static final int player_short_pause = 2131689855;
    public static final int share_icon_dingding = 2131689886;
    public static final int share_icon_qq = 2131689887;
    public static final int share_icon_sinaweibo = 2131689888;
    public static final int share_icon_wechat = 2131689889;
    public static final int share_icon_wechat_moments = 2131689890;
    public static final int tab_ask_policy = 2131689892;
    public static final int tab_ask_policy_select = 2131689893;
    public static final int tab_gov = 2131689894;
    public static final int tab_gov_select = 2131689895;
    public static final int tab_home = 2131689896;
    public static final int tab_home_select = 2131689897;
    public static final int tab_hudong = 2131689898;
    public static final int tab_hudong_select = 2131689899;
    public static final int tab_life = 2131689900;
    public static final int tab_life_select = 2131689901;
    public static final int tab_mine = 2131689902;
    public static final int tab_mine_select = 2131689903;
    public static final int tab_news = 2131689904;
    public static final int tab_news_select = 2131689905;
    public static final int tab_service = 2131689906;
    public static final int tab_service_select = 2131689907;
    public static final int tab_shoping_center = 2131689908;
    public static final int tab_shoping_center_select = 2131689909;
    public static final int tab_sns = 2131689910;
    public static final int tab_sns_select = 2131689911;
    public static final int tab_video = 2131689912;
    public static final int tab_video_select = 2131689913;
    public static final int tv_live_select = 2131689925;
    public static final int tv_live_unselect = 2131689926;
    public static final int tv_magazine_select = 2131689927;
    public static final int tv_magazine_unselect = 2131689928;
    public static final int tv_newspaper_select = 2131689929;
    public static final int tv_newspaper_unselect = 2131689930;
    public static final int tv_program_select = 2131689931;
    public static final int tv_vod_select = 2131689932;
    public static final int tv_vod_unselect = 2131689933;
    public static final int video_play_icon = 2131689934;
    public static final int video_player_ico_play = 2131689935;
    public static final int video_stop_icon = 2131689936;
    public static final int zan = 2131689939;
    public static final int zan_s = 2131689940;

    private mipmap() {
    }
  }

  public static final class drawable {
    public static final int baiyunjiedao = 2131230833;
    public static final int bg_image_live_circle = 2131230839;
    public static final int bihuzhen = 2131230843;
    public static final int broadcast_bg = 2131230844;
    public static final int commonpage_comment = 2131230862;
    public static final int commonpage_ico_checked = 2131230867;
    public static final int commonpage_look_detail = 2131230870;
    public static final int commonpage_share = 2131230873;
    public static final int commonpage_xiajiantou = 2131230874;
    public static final int dagangtouzhen = 2131230875;
    public static final int fengyuanxiang = 2131231065;
    public static final int huangcunxiang = 2131231076;
    public static final int invite_qr_code = 2131231134;
    public static final int laozhushezuzhen = 2131231200;
    public static final int lianchengjiedao = 2131231202;
    public static final int lixinshezuxiang = 2131231204;
    public static final int loading = 2131231206;
    public static final int mascot = 2131231207;
    public static final int matrix_ico_back = 2131231209;
    public static final int matrix_ico_back_white = 2131231210;
    public static final int mine_ico_checkbox_select = 2131231226;
    public static final int mine_ico_checkbox_unselect = 2131231227;
    public static final int mine_invitation_bg = 2131231255;
    public static final int moduletvtwo_ico_data_back = 2131231266;
    public static final int moduletvtwo_ico_data_back_none = 2131231267;
    public static final int moduletvtwo_ico_data_forward = 2131231268;
    public static final int moduletvtwo_ico_data_forward_none = 2131231269;
    public static final int nanmingshanjiedao = 2131231276;
    public static final int news_add_subscribe = 2131231278;
    public static final int news_add_subscribe_btn = 2131231279;
    public static final int news_detail_collect_icon = 2131231281;
    public static final int news_detail_collect_icon_s = 2131231282;
    public static final int news_detail_collect_icon_u = 2131231283;
    public static final int news_detail_commit = 2131231284;
    public static final int news_detail_share = 2131231285;
    public static final int news_holder_icon_kuaixun = 2131231289;
    public static final int news_holder_icon_toutiao = 2131231290;
    public static final int news_list_live_author_bg = 2131231293;
    public static final int news_subject_detail_bg = 2131231296;
    public static final int news_subject_more = 2131231297;
    public static final int news_subscribe_empty = 2131231298;
    public static final int news_subscribe_forward = 2131231299;
    public static final int news_top_bar_logo = 2131231304;
    public static final int newstwo_video_like = 2131231305;
    public static final int newstwo_video_share = 2131231306;
    public static final int newstwo_video_unlike = 2131231307;
    public static final int player_short_pause = 2131231328;
    public static final int player_short_playing = 2131231329;
    public static final int public_checkbox_selector = 2131231336;
    public static final int san_a_san = 2131231426;
    public static final int square_loading = 2131231580;
    public static final int startpic = 2131231664;
    public static final int taipingxiang = 2131231672;
    public static final int video_player_loading = 2131231732;
    public static final int wanxiangjiedao = 2131231738;
    public static final int xianduxiang = 2131231781;
    public static final int yanquanjiedao = 2131231782;
    public static final int yaxizhen = 2131231783;
    public static final int zijinjiedao = 2131231784;

    private drawable() {
    }
  }

  public static final class color {
    public static final int common_collect_unseleted = 2131099781;
    public static final int common_colorPrimary = 2131099782;
    public static final int main_background = 2131099896;
    public static final int main_indicator_color = 2131099897;
    public static final int main_textSelectColor = 2131099898;
    public static final int main_textUnselectColor = 2131099899;
    public static final int main_underline_color = 2131099900;
    public static final int new_common_colorPrimary = 2131099970;
    public static final int news_background = 2131099971;
    public static final int news_search_background = 2131099978;
    public static final int news_textSelectColor = 2131099979;
    public static final int news_textUnselectColor = 2131099980;

    private color() {
    }
  }
}
