package com.at.home;

public final class R {
    private R() {}

    public static final class color {
        public static final int btn_end = 2131099700;
        public static final int btn_start = 2131099701;
        public static final int category_bg_color = 2131099710;
        public static final int category_selected_bg_color = 2131099711;
        public static final int color_4D000000 = 2131099713;
        public static final int color_66000000 = 2131099718;
        public static final int color_99FFFFFF = 2131099722;
        public static final int color_FF000000 = 2131099724;
        public static final int color_FF2167FF = 2131099728;
        public static final int color_FF21B5FF = 2131099729;
        public static final int color_FF2D6FFF = 2131099730;
        public static final int color_FF2EBDFF = 2131099731;
        public static final int color_FF333333 = 2131099733;
        public static final int color_FF474F60 = 2131099736;
        public static final int color_FF48494D = 2131099737;
        public static final int color_FF484A4D = 2131099738;
        public static final int color_FF8F9299 = 2131099741;
        public static final int color_FF999999 = 2131099742;
        public static final int color_FFB4B8BF = 2131099744;
        public static final int color_FFCBAE6C = 2131099746;
        public static final int color_FFDB801A = 2131099750;
        public static final int color_FFEED78E = 2131099752;
        public static final int color_FFEEF3FF = 2131099753;
        public static final int color_FFF1F3F7 = 2131099755;
        public static final int color_FFF6F8FB = 2131099757;
        public static final int color_FFFF910A = 2131099762;
        public static final int color_FFFFF6EA = 2131099764;
        public static final int color_FFFFFFFF = 2131099765;
        public static final int color_tag_end = 2131099769;
        public static final int color_tag_start = 2131099770;
        public static final int filter_tag_selector = 2131099825;
        public static final int filters_selector = 2131099826;

        private color() {}
    }

    public static final class drawable {
        public static final int common_filter_white = 2131230845;
        public static final int filter_selector_bg = 2131230953;
        public static final int filter_selector_bg_default = 2131230954;
        public static final int filter_selector_bg_select = 2131230955;
        public static final int home_arrow_back_ios_24 = 2131230956;
        public static final int home_ic_ad_default = 2131230957;
        public static final int home_ic_background_close = 2131230958;
        public static final int home_ic_filter_default = 2131230959;
        public static final int home_ic_filter_select = 2131230960;
        public static final int home_ic_glod = 2131230961;
        public static final int home_ic_home_top_background = 2131230962;
        public static final int home_ic_play_count = 2131230963;
        public static final int home_ic_switch_refresh = 2131230964;
        public static final int home_ic_title_bar_search = 2131230965;
        public static final int home_icon_search = 2131230966;
        public static final int ic_launcher_background = 2131230971;
        public static final int shape_full_tab_indicator = 2131231227;
        public static final int star_all_bg = 2131231234;
        public static final int star_common_bg = 2131231235;
        public static final int star_vbg = 2131231236;
        public static final int start_type_bg = 2131231237;
        public static final int start_type_check_bg = 2131231238;
        public static final int tab_selected_indicator = 2131231242;
        public static final int video_landscape_default = 2131231254;

        private drawable() {}
    }

    public static final class id {
        public static final int cet_search = 2131361946;
        public static final int csl_title_bar = 2131361990;
        public static final int div_image = 2131362030;
        public static final int div_img = 2131362031;
        public static final int fl_body = 2131362130;
        public static final int fl_content = 2131362133;
        public static final int fl_function = 2131362137;
        public static final int home_ad_img_close = 2131362166;
        public static final int home_ad_img_content = 2131362167;
        public static final int iv_ad_close = 2131362192;
        public static final int iv_ad_float = 2131362193;
        public static final int iv_back = 2131362196;
        public static final int iv_banner_ig = 2131362197;
        public static final int iv_close = 2131362205;
        public static final int iv_filter = 2131362211;
        public static final int iv_img = 2131362215;
        public static final int iv_search = 2131362227;
        public static final int iv_search_right = 2131362228;
        public static final int iv_star_avatar = 2131362230;
        public static final int ll_body = 2131362259;
        public static final int ll_recommend1 = 2131362279;
        public static final int mb_more = 2131362318;
        public static final int mb_switch = 2131362319;
        public static final int msv_view = 2131362335;
        public static final int mtv_intro = 2131362359;
        public static final int recycle_tag = 2131362447;
        public static final int refresh_layout = 2131362451;
        public static final int riv_indicator = 2131362467;
        public static final int rv_filter = 2131362475;
        public static final int rv_list = 2131362476;
        public static final int sll_content = 2131362527;
        public static final int sll_search = 2131362537;
        public static final int stv_gold = 2131362618;
        public static final int stv_name = 2131362631;
        public static final int stv_next = 2131362632;
        public static final int stv_pre = 2131362637;
        public static final int stv_search = 2131362645;
        public static final int stv_tag = 2131362650;
        public static final int stv_title = 2131362652;
        public static final int tb_tab = 2131362688;
        public static final int tv_ad_text = 2131362763;
        public static final int tv_content = 2131362803;
        public static final int tv_head = 2131362854;
        public static final int tv_name = 2131362874;
        public static final int tv_star_name = 2131362922;
        public static final int tv_text = 2131362939;
        public static final int tv_title = 2131362945;
        public static final int vp_view_pager = 2131363015;

        private id() {}
    }

    public static final class layout {
        public static final int activity_test = 2131558445;
        public static final int activity_test1 = 2131558446;
        public static final int ad_float_view = 2131558447;
        public static final int ad_image_view = 2131558448;
        public static final int ad_text_view = 2131558449;
        public static final int common_filter_layout = 2131558467;
        public static final int common_search_top_view = 2131558472;
        public static final int common_tab_layout = 2131558474;
        public static final int dynamic_fragment = 2131558497;
        public static final int filter_item_view = 2131558509;
        public static final int filter_popup_view = 2131558510;
        public static final int filters_view = 2131558511;
        public static final int found_fragment = 2131558512;
        public static final int fragment_test = 2131558513;
        public static final int fragment_test1 = 2131558514;
        public static final int home_banner_bottom_view = 2131558517;
        public static final int home_banner_top_view = 2131558518;
        public static final int home_common_free_view = 2131558519;
        public static final int home_common_pay_view = 2131558520;
        public static final int home_common_vip_view = 2131558521;
        public static final int home_dialog_notice = 2131558522;
        public static final int home_footer_binder_view = 2131558523;
        public static final int home_fragment_home = 2131558524;
        public static final int home_header_binder_view = 2131558525;
        public static final int home_pop_dialog = 2131558526;
        public static final int home_search_activity = 2131558527;
        public static final int home_title_bar_top_search = 2131558528;
        public static final int special_fragment_special = 2131558706;
        public static final int special_more_activity = 2131558707;
        public static final int star_bg_item = 2131558711;
        public static final int star_detail_activity = 2131558712;
        public static final int star_detail_top_view = 2131558713;
        public static final int star_filter_activity = 2131558714;
        public static final int star_fragment = 2131558715;
        public static final int star_fragment_star = 2131558716;
        public static final int star_item_header = 2131558717;
        public static final int star_item_star_type = 2131558718;
        public static final int star_type_view = 2131558719;
        public static final int star_view = 2131558720;
        public static final int tag_item_view = 2131558723;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {}
    }

    public static final class style {
        public static final int DialogTheme = 2131820822;

        private style() {}
    }
}
