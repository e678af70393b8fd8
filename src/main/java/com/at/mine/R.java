package com.at.mine;

public final class R {

    public static final class attr {
        public static final int progress_background = 2130969516;
        public static final int progress_border = 2130969517;
        public static final int progress_color = 2130969518;
        public static final int progress_current = 2130969519;
        public static final int progress_end_color = 2130969520;
        public static final int progress_height = 2130969521;
        public static final int progress_max = 2130969522;
        public static final int progress_start_color = 2130969523;

        private attr() {
        }
    }

    public static final class color {
        public static final int address_text_selector = 2131099683;
        public static final int announcement_read_content_selector = 2131099686;
        public static final int announcement_read_title_selector = 2131099687;
        public static final int color_4D2D6FFF = 2131099714;
        public static final int color_4D2EBDFF = 2131099715;
        public static final int color_4D333333 = 2131099716;
        public static final int color_FF2167FF = 2131099728;
        public static final int color_FF21B5FF = 2131099729;
        public static final int color_FF2D6FFF = 2131099730;
        public static final int color_FF2EBDFF = 2131099731;
        public static final int color_FF333333 = 2131099733;
        public static final int color_FF484A4D = 2131099738;
        public static final int color_FF666666 = 2131099739;
        public static final int color_FF8F9299 = 2131099741;
        public static final int color_FF999999 = 2131099742;
        public static final int color_FFD0D0D0 = 2131099748;
        public static final int color_FFF1F3F7 = 2131099755;
        public static final int color_FFF9F9F9 = 2131099759;
        public static final int color_FFFF8E61 = 2131099761;
        public static final int color_FFFFFFFF = 2131099765;
        public static final int color_translate = 2131099771;
        public static final int mine_gender_text_color = 2131100250;
        public static final int mine_history_selector = 2131100251;
        public static final int themeColor25 = 2131100349;

        private color() {
        }
    }

    public static final class drawable {
        public static final int mine_arrow_right = 2131231111;
        public static final int mine_btn_login_default = 2131231112;
        public static final int mine_btn_login_enabled = 2131231113;
        public static final int mine_btn_login_selector = 2131231114;
        public static final int mine_circle_check_box_selector = 2131231115;
        public static final int mine_expire_time = 2131231116;
        public static final int mine_gold = 2131231117;
        public static final int mine_ic_about = 2131231118;
        public static final int mine_ic_account = 2131231119;
        public static final int mine_ic_agent_bg = 2131231120;
        public static final int mine_ic_agent_title = 2131231121;
        public static final int mine_ic_arrow_right = 2131231122;
        public static final int mine_ic_circle_check_box_checked = 2131231123;
        public static final int mine_ic_circle_check_box_normal = 2131231124;
        public static final int mine_ic_clear = 2131231125;
        public static final int mine_ic_default_header = 2131231126;
        public static final int mine_ic_delete = 2131231127;
        public static final int mine_ic_demand = 2131231128;
        public static final int mine_ic_email = 2131231129;
        public static final int mine_ic_gold = 2131231130;
        public static final int mine_ic_message = 2131231131;
        public static final int mine_ic_password_invisible = 2131231132;
        public static final int mine_ic_password_visible = 2131231133;
        public static final int mine_ic_phone = 2131231134;
        public static final int mine_ic_pwd = 2131231135;
        public static final int mine_ic_service = 2131231136;
        public static final int mine_ic_setting = 2131231137;
        public static final int mine_ic_verify = 2131231138;
        public static final int mine_ic_vip = 2131231139;
        public static final int mine_vip_icon = 2131231140;
        public static final int report = 2131231222;
        public static final int tab_center_line = 2131231239;
        public static final int video_landscape_default = 2131231254;

        private drawable() {
        }
    }

    public static final class id {
        public static final int badge = 2131361894;
        public static final int cet_account = 2131361933;
        public static final int cet_address = 2131361934;
        public static final int cet_email = 2131361937;
        public static final int cet_fund_pwd_again = 2131361939;
        public static final int cet_fund_pwd_new = 2131361940;
        public static final int cet_fund_pwd_old = 2131361941;
        public static final int cet_phone = 2131361943;
        public static final int cet_pwd = 2131361944;
        public static final int cet_pwd_again = 2131361945;
        public static final int cet_signature = 2131361947;
        public static final int cet_top = 2131361948;
        public static final int cet_username = 2131361949;
        public static final int cet_verify = 2131361950;
        public static final int cet_visit = 2131361951;
        public static final int csl_not_open = 2131361988;
        public static final int day = 2131362005;
        public static final int div_avatar = 2131362025;
        public static final int div_circle = 2131362026;
        public static final int div_dot = 2131362027;
        public static final int div_header = 2131362029;
        public static final int div_pic = 2131362036;
        public static final int div_proxy_people = 2131362037;
        public static final int div_top = 2131362038;
        public static final int fl_body = 2131362130;
        public static final int hour = 2131362171;
        public static final int iv_again_visible = 2131362194;
        public static final int iv_chapter = 2131362201;
        public static final int iv_check = 2131362202;
        public static final int iv_clear = 2131362204;
        public static final int iv_close = 2131362205;
        public static final int iv_confirm_visible = 2131362208;
        public static final int iv_content = 2131362209;
        public static final int iv_delete = 2131362210;
        public static final int iv_icon = 2131362213;
        public static final int iv_old_visible = 2131362219;
        public static final int iv_password_visible = 2131362220;
        public static final int ll_address = 2131362255;
        public static final int ll_arrival_address = 2131362256;
        public static final int ll_avatar = 2131362257;
        public static final int ll_birthday = 2131362258;
        public static final int ll_card_id = 2131362261;
        public static final int ll_email = 2131362265;
        public static final int ll_fund_old = 2131362268;
        public static final int ll_gender = 2131362269;
        public static final int ll_nickname = 2131362273;
        public static final int ll_open = 2131362274;
        public static final int ll_phone = 2131362276;
        public static final int ll_pwd = 2131362277;
        public static final int ll_signature = 2131362281;
        public static final int ll_username = 2131362285;
        public static final int min = 2131362325;
        public static final int month = 2131362327;
        public static final int msv_view = 2131362335;
        public static final int options1 = 2131362394;
        public static final int options2 = 2131362395;
        public static final int options3 = 2131362396;
        public static final int optionspicker = 2131362397;
        public static final int pcb_check = 2131362416;
        public static final int rb_cancel = 2131362435;
        public static final int rb_man = 2131362438;
        public static final int rb_woman = 2131362442;
        public static final int refresh_layout = 2131362451;
        public static final int rg_sex = 2131362457;
        public static final int rv_list = 2131362476;
        public static final int rv_watch_his = 2131362478;
        public static final int sbv_view = 2131362482;
        public static final int scl_gold = 2131362484;
        public static final int scl_head = 2131362485;
        public static final int scl_vip = 2131362486;
        public static final int second = 2131362503;
        public static final int sfl_verify = 2131362512;
        public static final int sfl_visit = 2131362513;
        public static final int sll_account = 2131362526;
        public static final int sll_email = 2131362530;
        public static final int sll_phone = 2131362534;
        public static final int sll_pwd = 2131362535;
        public static final int sll_pwd_again = 2131362536;
        public static final int sll_send = 2131362538;
        public static final int sll_verify = 2131362542;
        public static final int sll_visit = 2131362543;
        public static final int stl_history = 2131362585;
        public static final int stv_add_address = 2131362588;
        public static final int stv_btn = 2131362592;
        public static final int stv_close = 2131362596;
        public static final int stv_demand = 2131362609;
        public static final int stv_login = 2131362624;
        public static final int stv_logout = 2131362625;
        public static final int stv_modify = 2131362626;
        public static final int stv_modify_email = 2131362627;
        public static final int stv_modify_fund_pwd = 2131362628;
        public static final int stv_modify_phone = 2131362629;
        public static final int stv_modify_pwd = 2131362630;
        public static final int stv_name = 2131362631;
        public static final int stv_register = 2131362641;
        public static final int stv_sign_in = 2131362646;
        public static final int stv_spend_coins = 2131362647;
        public static final int stv_submit = 2131362649;
        public static final int stv_title = 2131362652;
        public static final int stv_to_login = 2131362653;
        public static final int stv_to_register = 2131362654;
        public static final int stv_vip = 2131362659;
        public static final int stv_vip_tag = 2131362660;
        public static final int stv_visit = 2131362661;
        public static final int tb_tab = 2131362688;
        public static final int timepicker = 2131362734;
        public static final int tl_tab = 2131362739;
        public static final int ttv_verify = 2131362753;
        public static final int tv_Processing = 2131362755;
        public static final int tv_about = 2131362756;
        public static final int tv_account_tip = 2131362758;
        public static final int tv_address = 2131362765;
        public static final int tv_address_content = 2131362766;
        public static final int tv_album = 2131362768;
        public static final int tv_all = 2131362769;
        public static final int tv_appName = 2131362771;
        public static final int tv_arrival_address = 2131362773;
        public static final int tv_birthday = 2131362779;
        public static final int tv_cancel = 2131362781;
        public static final int tv_card_id = 2131362782;
        public static final int tv_center = 2131362785;
        public static final int tv_confirm = 2131362801;
        public static final int tv_content = 2131362803;
        public static final int tv_content_case = 2131362804;
        public static final int tv_content_content = 2131362805;
        public static final int tv_content_result = 2131362806;
        public static final int tv_content_time = 2131362807;
        public static final int tv_demand = 2131362816;
        public static final int tv_email = 2131362828;
        public static final int tv_email_tip = 2131362829;
        public static final int tv_email_title = 2131362830;
        public static final int tv_fund_pwd_tip = 2131362844;
        public static final int tv_fund_pwd_title = 2131362845;
        public static final int tv_fund_pwd_title_again = 2131362846;
        public static final int tv_fund_pwd_title_new = 2131362847;
        public static final int tv_fund_verify_title = 2131362848;
        public static final int tv_gender = 2131362849;
        public static final int tv_gold = 2131362851;
        public static final int tv_gold_num = 2131362853;
        public static final int tv_level = 2131362861;
        public static final int tv_message = 2131362869;
        public static final int tv_name = 2131362874;
        public static final int tv_nickname = 2131362875;
        public static final int tv_order = 2131362878;
        public static final int tv_phone = 2131362885;
        public static final int tv_phone_tip = 2131362886;
        public static final int tv_phone_title = 2131362887;
        public static final int tv_processed = 2131362891;
        public static final int tv_pwd = 2131362897;
        public static final int tv_pwd_again_tip = 2131362898;
        public static final int tv_pwd_tip = 2131362899;
        public static final int tv_pwd_title = 2131362900;
        public static final int tv_save = 2131362913;
        public static final int tv_service = 2131362915;
        public static final int tv_setting = 2131362916;
        public static final int tv_sign_in = 2131362919;
        public static final int tv_signature = 2131362920;
        public static final int tv_status = 2131362926;
        public static final int tv_taking_pictures = 2131362930;
        public static final int tv_time = 2131362940;
        public static final int tv_tip = 2131362942;
        public static final int tv_title = 2131362945;
        public static final int tv_top = 2131362946;
        public static final int tv_username = 2131362956;
        public static final int tv_verify_btn = 2131362958;
        public static final int tv_verify_tip = 2131362959;
        public static final int tv_versionCode = 2131362961;
        public static final int tv_versionName = 2131362962;
        public static final int tv_vip = 2131362963;
        public static final int tv_vip_renewal = 2131362964;
        public static final int tv_vip_tag = 2131362965;
        public static final int tv_vip_time = 2131362966;
        public static final int tv_visit_tip = 2131362969;
        public static final int tv_watch_his_more = 2131362971;
        public static final int tv_watch_his_title = 2131362972;
        public static final int v_email_line = 2131362989;
        public static final int v_fund_pwd_line = 2131362990;
        public static final int v_line = 2131362991;
        public static final int v_phone_line = 2131362994;
        public static final int v_pwd_line = 2131362995;
        public static final int v_view_bottom = 2131362996;
        public static final int v_view_top = 2131362997;
        public static final int view_pager = 2131363006;
        public static final int vp_view_pager = 2131363015;
        public static final int year = 2131363030;

        private id() {
        }
    }

    public static final class layout {
        public static final int announcement_item = 2131558450;
        public static final int arrival_address_item = 2131558451;
        public static final int message_tab_item = 2131558591;
        public static final int mine_activity_address = 2131558592;
        public static final int mine_activity_arrival_address = 2131558593;
        public static final int mine_activity_demand_record = 2131558594;
        public static final int mine_activity_fund_pwd = 2131558595;
        public static final int mine_activity_history = 2131558596;
        public static final int mine_activity_login = 2131558597;
        public static final int mine_activity_message = 2131558598;
        public static final int mine_activity_phone = 2131558599;
        public static final int mine_activity_register = 2131558600;
        public static final int mine_activity_setting = 2131558601;
        public static final int mine_activity_signature = 2131558602;
        public static final int mine_activity_username = 2131558603;
        public static final int mine_dialog_about_view = 2131558604;
        public static final int mine_dialog_agent = 2131558605;
        public static final int mine_dialog_bottom_gender = 2131558606;
        public static final int mine_dialog_botton_head = 2131558607;
        public static final int mine_dialog_confirm_agent = 2131558608;
        public static final int mine_dialog_message_delete = 2131558609;
        public static final int mine_fragment_account_login = 2131558610;
        public static final int mine_fragment_account_register = 2131558611;
        public static final int mine_fragment_comment = 2131558612;
        public static final int mine_fragment_email_login = 2131558613;
        public static final int mine_fragment_email_register = 2131558614;
        public static final int mine_fragment_feedback = 2131558615;
        public static final int mine_fragment_information = 2131558616;
        public static final int mine_fragment_mine = 2131558617;
        public static final int mine_fragment_report = 2131558618;
        public static final int mine_fragment_safe = 2131558619;
        public static final int mine_fragment_sms_login = 2131558620;
        public static final int mine_fragment_sms_register = 2131558621;
        public static final int mine_his_item_view = 2131558622;
        public static final int mine_history_item_view = 2131558623;
        public static final int mine_pickerview_custom_options = 2131558624;
        public static final int mine_pickerview_custom_time = 2131558625;
        public static final int mine_report_item = 2131558626;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int mine_ic_arrow_right = 2131623939;
        public static final int mine_ic_goldbg = 2131623940;
        public static final int mine_ic_vipbg = 2131623941;
        public static final int mine_user_banner = 2131623942;
        public static final int visit_proxy_bg = 2131623943;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int DialogTheme = 2131820822;
        public static final int TabTextTheme = 2131820943;

        private style() {
        }
    }

    public static final class styleable {
        public static final int VideoHistoryProgress_progress_background = 0;
        public static final int VideoHistoryProgress_progress_border = 1;
        public static final int VideoHistoryProgress_progress_color = 2;
        public static final int VideoHistoryProgress_progress_current = 3;
        public static final int VideoHistoryProgress_progress_end_color = 4;
        public static final int VideoHistoryProgress_progress_height = 5;
        public static final int VideoHistoryProgress_progress_max = 6;
        public static final int VideoHistoryProgress_progress_start_color = 7;
        public static final int[] VideoHistoryProgress = {2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523};

        private styleable() {
        }
    }

    private R() {
    }
}
