package com.at.module_player;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher_background = 2131230971;
    public static final int player_arrow_down = 2131231164;
    public static final int player_arrow_up = 2131231165;
    public static final int player_barrage_selector = 2131231166;
    public static final int player_comment = 2131231167;
    public static final int player_download = 2131231168;
    public static final int player_feedback = 2131231169;
    public static final int player_hot = 2131231170;
    public static final int player_ic_actor_default = 2131231171;
    public static final int player_ic_ad_close = 2131231172;
    public static final int player_ic_ad_default = 2131231173;
    public static final int player_ic_ad_player_pause_default = 2131231174;
    public static final int player_ic_arrow_right = 2131231175;
    public static final int player_ic_audio = 2131231176;
    public static final int player_ic_back = 2131231177;
    public static final int player_ic_barrage_close = 2131231178;
    public static final int player_ic_barrage_open = 2131231179;
    public static final int player_ic_barrage_settings = 2131231180;
    public static final int player_ic_brightness = 2131231181;
    public static final int player_ic_close = 2131231182;
    public static final int player_ic_collect_checked = 2131231183;
    public static final int player_ic_collect_default = 2131231184;
    public static final int player_ic_collect_normal = 2131231185;
    public static final int player_ic_fullscreen = 2131231186;
    public static final int player_ic_glod = 2131231187;
    public static final int player_ic_image_landscape_default = 2131231188;
    public static final int player_ic_image_vertical_default = 2131231189;
    public static final int player_ic_info_collect = 2131231190;
    public static final int player_ic_info_heat = 2131231191;
    public static final int player_ic_info_like = 2131231192;
    public static final int player_ic_like_checked = 2131231193;
    public static final int player_ic_like_normal = 2131231194;
    public static final int player_ic_loading = 2131231195;
    public static final int player_ic_next = 2131231196;
    public static final int player_ic_pause = 2131231197;
    public static final int player_ic_player = 2131231198;
    public static final int player_ic_player_checked = 2131231199;
    public static final int player_ic_player_settings = 2131231200;
    public static final int player_ic_screen = 2131231201;
    public static final int player_ic_screen_recording = 2131231202;
    public static final int player_ic_shared = 2131231203;
    public static final int player_ic_state_pause = 2131231204;
    public static final int player_ic_state_start = 2131231205;
    public static final int player_ic_subtitles = 2131231206;
    public static final int player_ic_suspension_fast_forward = 2131231207;
    public static final int player_ic_suspension_pause = 2131231208;
    public static final int player_ic_suspension_play = 2131231209;
    public static final int player_ic_suspension_retreat_quickly = 2131231210;
    public static final int player_ic_taking_pictures = 2131231211;
    public static final int player_ic_vo = 2131231212;
    public static final int player_ic_volume = 2131231213;
    public static final int player_item_bg_default = 2131231214;
    public static final int player_item_bg_select = 2131231215;
    public static final int player_item_bg_selector = 2131231216;
    public static final int player_picture_in_picture = 2131231217;
    public static final int player_report = 2131231218;
    public static final int player_score_checked = 2131231219;
    public static final int player_score_normal = 2131231220;
    public static final int player_share = 2131231221;
    public static final int tiktok_play_tiktok = 2131231250;
    public static final int tt_splash_card_close = 2131231253;
    public static final int video_landscape_default = 2131231254;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131755036;
    public static final int custom_mediaplayer = 2131755059;
    public static final int player_click_retry = 2131755224;
    public static final int player_video_load_failed_please_try = 2131755225;
  }

  public static final class style {
    private style() {}

    public static final int DialogTheme = 2131820822;
    public static final int Theme_VideoPlayerJZ = 2131821164;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099692;
    public static final int color_4D000000 = 2131099713;
    public static final int color_66000000 = 2131099718;
    public static final int color_80000000 = 2131099719;
    public static final int color_99000000 = 2131099721;
    public static final int color_99FFFFFF = 2131099722;
    public static final int color_FF088ED1 = 2131099725;
    public static final int color_FF181B22 = 2131099727;
    public static final int color_FF2167FF = 2131099728;
    public static final int color_FF21B5FF = 2131099729;
    public static final int color_FF32353B = 2131099732;
    public static final int color_FF333333 = 2131099733;
    public static final int color_FF393939 = 2131099735;
    public static final int color_FF48494D = 2131099737;
    public static final int color_FF484A4D = 2131099738;
    public static final int color_FF848484 = 2131099740;
    public static final int color_FF8F9299 = 2131099741;
    public static final int color_FFB4B8BF = 2131099744;
    public static final int color_FFCBAE6C = 2131099746;
    public static final int color_FFCCCCCC = 2131099747;
    public static final int color_FFE1C781 = 2131099751;
    public static final int color_FFEED78E = 2131099752;
    public static final int color_FFEEF3FF = 2131099753;
    public static final int color_FFF1F1F1 = 2131099754;
    public static final int color_FFF1F3F7 = 2131099755;
    public static final int color_FFF6F6F6 = 2131099756;
    public static final int color_FFF8F8F8 = 2131099758;
    public static final int color_FFFF5F00 = 2131099760;
    public static final int color_FFFF910A = 2131099762;
    public static final int color_FFFFFFFF = 2131099765;
    public static final int color_tag_end = 2131099769;
    public static final int color_tag_start = 2131099770;
    public static final int player_item_selector = 2131100315;
    public static final int player_router_selector = 2131100316;
    public static final int purple_200 = 2131100327;
    public static final int purple_500 = 2131100328;
    public static final int purple_700 = 2131100329;
    public static final int teal_200 = 2131100344;
    public static final int teal_700 = 2131100345;
    public static final int white = 2131100353;
  }

  public static final class id {
    private id() {}

    public static final int bottom_seek_progress = 2131361910;
    public static final int cet_comment = 2131361936;
    public static final int csl_video_info = 2131361991;
    public static final int ctv_timer = 2131361994;
    public static final int current = 2131361995;
    public static final int custom_web_view = 2131361999;
    public static final int div_image = 2131362030;
    public static final int div_img = 2131362031;
    public static final int div_pause_ad = 2131362035;
    public static final int fl_comment = 2131362132;
    public static final int fl_content_ad = 2131362134;
    public static final int fl_custom_parent = 2131362135;
    public static final int fl_pause_ad = 2131362138;
    public static final int iv_ad = 2131362191;
    public static final int iv_ad_close = 2131362192;
    public static final int iv_ad_float = 2131362193;
    public static final int iv_audio_only = 2131362195;
    public static final int iv_back = 2131362196;
    public static final int iv_bottom_suspension = 2131362199;
    public static final int iv_checked = 2131362203;
    public static final int iv_close = 2131362205;
    public static final int iv_fullscreen = 2131362212;
    public static final int iv_landscape_back = 2131362216;
    public static final int iv_landscape_player_status = 2131362217;
    public static final int iv_next = 2131362218;
    public static final int iv_pause_close = 2131362221;
    public static final int iv_player_status = 2131362222;
    public static final int iv_projection_screen = 2131362223;
    public static final int iv_screen = 2131362226;
    public static final int iv_suspension = 2131362235;
    public static final int ll_bottom_control = 2131362260;
    public static final int ll_content = 2131362263;
    public static final int ll_init_retry = 2131362270;
    public static final int ll_landscape_bottom_control = 2131362271;
    public static final int ll_member = 2131362272;
    public static final int ll_recommend1 = 2131362279;
    public static final int ll_right_control = 2131362280;
    public static final int loading = 2131362291;
    public static final int mb_buy_gold = 2131362317;
    public static final int msv_view = 2131362335;
    public static final int pb_drag_brightness_progress = 2131362413;
    public static final int pb_drag_volume_progress = 2131362414;
    public static final int player_ad_img_close = 2131362423;
    public static final int player_ad_img_content = 2131362424;
    public static final int poster = 2131362428;
    public static final int pv_player = 2131362431;
    public static final int recycle_level = 2131362445;
    public static final int recycle_route = 2131362446;
    public static final int recycler_tag = 2131362449;
    public static final int recycler_view = 2131362450;
    public static final int replay_text = 2131362452;
    public static final int retry_btn = 2131362453;
    public static final int retry_layout = 2131362454;
    public static final int rl_landscape_top_control = 2131362468;
    public static final int rl_top_control = 2131362469;
    public static final int rv_list = 2131362476;
    public static final int sfl_level_background = 2131362510;
    public static final int sk_landscape_progress = 2131362522;
    public static final int sll_drag_brightness_progress = 2131362528;
    public static final int sll_drag_volume_progress = 2131362529;
    public static final int sll_init_loading = 2131362532;
    public static final int sll_loading = 2131362533;
    public static final int sll_try_watch = 2131362541;
    public static final int srb_score = 2131362561;
    public static final int start = 2131362576;
    public static final int start_layout = 2131362580;
    public static final int stv_buy_member = 2131362593;
    public static final int stv_cancel = 2131362595;
    public static final int stv_comment = 2131362598;
    public static final int stv_drag_progress = 2131362610;
    public static final int stv_free = 2131362615;
    public static final int stv_gold = 2131362618;
    public static final int stv_init_retry = 2131362621;
    public static final int stv_report = 2131362643;
    public static final int stv_submit = 2131362649;
    public static final int stv_tag = 2131362650;
    public static final int surface_container = 2131362666;
    public static final int title = 2131362735;
    public static final int total = 2131362743;
    public static final int tv_actor = 2131362761;
    public static final int tv_ad = 2131362762;
    public static final int tv_area = 2131362772;
    public static final int tv_collect = 2131362787;
    public static final int tv_comment = 2131362788;
    public static final int tv_content = 2131362803;
    public static final int tv_download = 2131362825;
    public static final int tv_feedback = 2131362837;
    public static final int tv_heat = 2131362855;
    public static final int tv_info = 2131362858;
    public static final int tv_level = 2131362861;
    public static final int tv_like = 2131362863;
    public static final int tv_name = 2131362874;
    public static final int tv_open_member = 2131362876;
    public static final int tv_publish_time = 2131362896;
    public static final int tv_report = 2131362906;
    public static final int tv_route_value = 2131362909;
    public static final int tv_score = 2131362914;
    public static final int tv_share = 2131362918;
    public static final int tv_speed = 2131362921;
    public static final int tv_staring = 2131362923;
    public static final int tv_subtitles = 2131362928;
    public static final int tv_synopsis = 2131362929;
    public static final int tv_text = 2131362939;
    public static final int tv_time = 2131362940;
    public static final int tv_tip = 2131362942;
    public static final int tv_title = 2131362945;
    public static final int tv_type = 2131362953;
    public static final int tv_vip_tip1 = 2131362967;
    public static final int tv_vip_tip2 = 2131362968;
    public static final int v_bottom_line = 2131362984;
    public static final int v_line = 2131362991;
  }

  public static final class layout {
    private layout() {}

    public static final int player_activity_player = 2131558674;
    public static final int player_actor_binder_view = 2131558675;
    public static final int player_ad_custom_view = 2131558676;
    public static final int player_ad_float_view = 2131558677;
    public static final int player_ad_image_binder_view = 2131558678;
    public static final int player_ad_image_view = 2131558679;
    public static final int player_ad_text_binder_view = 2131558680;
    public static final int player_ad_text_view = 2131558681;
    public static final int player_common_free_view = 2131558682;
    public static final int player_common_pay_view = 2131558683;
    public static final int player_common_vip_view = 2131558684;
    public static final int player_custom_control = 2131558685;
    public static final int player_custom_item_level = 2131558686;
    public static final int player_custom_item_speed = 2131558687;
    public static final int player_custom_item_subtitles = 2131558688;
    public static final int player_custom_level = 2131558689;
    public static final int player_custom_speed = 2131558690;
    public static final int player_custom_subtitles = 2131558691;
    public static final int player_dialog_buy_tip = 2131558692;
    public static final int player_item_star = 2131558693;
    public static final int player_item_tag = 2131558694;
    public static final int player_popup_sysnopsis = 2131558695;
    public static final int player_route_layout = 2131558696;
    public static final int player_route_level_layout = 2131558697;
    public static final int player_synopsis_view = 2131558698;
    public static final int player_tag_item_view = 2131558699;
    public static final int player_title_list_view = 2131558700;
    public static final int staring_item_view = 2131558721;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_round = 2131623938;
  }
}
