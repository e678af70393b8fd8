package com.at.member;

public final class R {
    private R() {}

    public static final class anim {
        public static final int collapse = 2130771992;
        public static final int expand = 2130771997;
        private anim() {}
    }

    public static final class color {
        public static final int add_address_selector = 2131099682;
        public static final int buy_gold_bg_selector = 2131099704;
        public static final int buy_gold_selector = 2131099705;

        public static final int color_4D333333 = 2131099716;
        public static final int color_80FFFFFF = 2131099720;
        public static final int color_FF333333 = 2131099733;
        public static final int color_FF36CE53 = 2131099734;
        public static final int color_FF666666 = 2131099739;
        public static final int color_FF999999 = 2131099742;

        public static final int color_FFD6D6D6 = 2131099749;
        public static final int color_FFF1F1F1 = 2131099754;
        public static final int color_FFF6F6F6 = 2131099756;
        public static final int color_FFF9F9F9 = 2131099759;
        public static final int color_FFFFFFFF = 2131099765;
        public static final int color_translate = 2131099771;
        public static final int member_transaction_selector = 2131100249;
        public static final int sign_in_selector = 2131100337;
        public static final int transaction_selected = 2131100352;
        private color() {}
    }

    public static final class drawable {
        public static final int aipay = 2131230827;

        public static final int member_gold = 2131231073;
        public static final int member_ic_arrow_down = 2131231074;
        public static final int member_ic_circle_check_box_normal = 2131231075;
        public static final int member_ic_circle_check_box_selected = 2131231076;
        public static final int member_ic_clear = 2131231077;
        public static final int member_ic_commission = 2131231078;
        public static final int member_ic_delete = 2131231079;
        public static final int member_ic_exch = 2131231080;
        public static final int member_ic_exch_bg = 2131231081;
        public static final int member_ic_fail = 2131231082;

        public static final int member_ic_loading = 2131231083;
        public static final int member_ic_lv1 = 2131231084;
        public static final int member_ic_lv2 = 2131231085;
        public static final int member_ic_lv3 = 2131231086;
        public static final int member_ic_lv4 = 2131231087;
        public static final int member_ic_lv5 = 2131231088;
        public static final int member_ic_lv6 = 2131231089;
        public static final int member_ic_order_list = 2131231090;
        public static final int member_ic_password_invisible = 2131231091;
        public static final int member_ic_password_visible = 2131231092;

        public static final int member_ic_right = 2131231093;
        public static final int member_ic_rule = 2131231094;
        public static final int member_ic_status_default = 2131231095;
        public static final int member_ic_status_loading = 2131231096;
        public static final int member_ic_status_success = 2131231097;
        public static final int member_ic_success = 2131231098;
        public static final int member_ic_team = 2131231099;
        public static final int member_ic_transaction_bg = 2131231100;
        public static final int member_ic_vip1 = 2131231101;
        public static final int member_ic_vip2 = 2131231102;

        public static final int member_ic_vip3 = 2131231103;
        public static final int member_ic_vip4 = 2131231104;
        public static final int member_ic_vip5 = 2131231105;
        public static final int member_ic_visit_bg = 2131231106;
        public static final int member_ic_wechat = 2131231107;
        public static final int member_ic_withdraw = 2131231108;

        public static final int member_pay_selector = 2131231109;
        public static final int memeber_ic_function_ex = 2131231110;
        public static final int mine_ic_default_header = 2131231126;

        public static final int shape_bottom_round_normal = 2131231226;
        public static final int sign_check_default = 2131231228;
        public static final int sign_check_white = 2131231229;
        public static final int sign_gold = 2131231230;
        public static final int sign_style1 = 2131231231;

        public static final int sign_style2 = 2131231232;
        public static final int sign_style3 = 2131231233;
        public static final int third_part = 2131231249;
        public static final int wechat = 2131231256;
        private drawable() {}
    }

    public static final class id {
        public static final int banner_illustrate = 2131361896;
        public static final int cd_get_gold = 2131361927;
        public static final int cd_transaction = 2131361928;
        public static final int cet_balance = 2131361935;
        public static final int cet_feedback = 2131361938;
        public static final int cet_gold = 2131361942;
        public static final int cet_pwd = 2131361944;

        public static final int csl_step = 2131361989;
        public static final int div_circle = 2131362026;
        public static final int div_head = 2131362028;
        public static final int div_invocation_pic = 2131362032;
        public static final int ex_view = 2131362066;
        public static final int fl_content = 2131362133;
        public static final int fl_empty = 2131362136;

        public static final int fl_sign = 2131362140;
        public static final int fl_task_tip = 2131362141;
        public static final int gv_sign = 2131362161;
        public static final int hpb_day = 2131362172;
        public static final int hpb_total = 2131362173;
        public static final int id_total = 2131362176;
        public static final int iv_bg = 2131362198;
        public static final int iv_cancel = 2131362200;
        public static final int iv_check = 2131362202;

        public static final int iv_clear = 2131362204;
        public static final int iv_close = 2131362205;
        public static final int iv_content = 2131362209;
        public static final int iv_img = 2131362215;
        public static final int iv_password_visible = 2131362220;
        public static final int iv_qr = 2131362224;
        public static final int iv_right = 2131362225;
        public static final int iv_status = 2131362231;
        public static final int iv_status1 = 2131362232;

        public static final int iv_status2 = 2131362233;
        public static final int iv_status3 = 2131362234;
        public static final int iv_task_unit = 2131362236;
        public static final int ll_address = 2131362255;
        public static final int ll_content = 2131362263;
        public static final int ll_copy = 2131362264;
        public static final int ll_exchange_rate = 2131362266;

        public static final int ll_feedback = 2131362267;
        public static final int ll_parent = 2131362275;
        public static final int ll_recharged = 2131362278;

        public static final int ll_team_member = 2131362282;
        public static final int ll_total_commission = 2131362283;
        public static final int ll_total_performance = 2131362284;
        public static final int ll_withdraw = 2131362286;
        public static final int rv_list = 2131362476;
        public static final int set_feedback = 2131362507;
        public static final int sfl_feedback = 2131362508;
        public static final int sfl_left = 2131362509;
        public static final int sfl_withdraw = 2131362514;
        public static final int sll_content = 2131362527;
        public static final int sll_function = 2131362531;
        public static final int sll_pwd = 2131362535;
        public static final int sll_top = 2131362539;
        public static final int sll_total = 2131362540;
        public static final int srl_get_gold = 2131362570;
        public static final int srl_info = 2131362571;
        public static final int srl_root = 2131362573;

        public static final int stv_address = 2131362589;
        public static final int stv_all = 2131362590;
        public static final int stv_available = 2131362591;
        public static final int stv_buy_success = 2131362594;
        public static final int stv_cancel = 2131362595;
        public static final int stv_closed = 2131362597;
        public static final int stv_commission_available = 2131362599;
        public static final int stv_commission_remainder = 2131362600;
        public static final int stv_completed = 2131362601;
        public static final int stv_confirm = 2131362602;
        public static final int stv_consume = 2131362603;
        public static final int stv_content = 2131362604;
        public static final int stv_continue_check = 2131362605;

        public static final int stv_copy_content = 2131362606;
        public static final int stv_copy_link = 2131362607;
        public static final int stv_current_level = 2131362608;
        public static final int stv_exchange = 2131362611;
        public static final int stv_feedback = 2131362612;
        public static final int stv_finish = 2131362613;
        public static final int stv_franchise_method_content = 2131362614;
        public static final int stv_freeze = 2131362616;
        public static final int stv_give = 2131362617;

        public static final int stv_gold_buy = 2131362619;
        public static final int stv_home = 2131362620;
        public static final int stv_level = 2131362623;
        public static final int stv_order = 2131362633;
        public static final int stv_order_id = 2131362634;
        public static final int stv_paid = 2131362635;
        public static final int stv_pay = 2131362636;
        public static final int stv_processing = 2131362638;

        public static final int stv_recharge = 2131362639;
        public static final int stv_recharge_now = 2131362640;
        public static final int stv_renewal = 2131362642;
        public static final int stv_rule = 2131362644;
        public static final int stv_sign_in = 2131362646;
        public static final int stv_standby = 2131362648;
        public static final int stv_submit = 2131362649;
        public static final int stv_time = 2131362651;
        public static final int stv_title = 2131362652;
        public static final int stv_total = 2131362655;
        public static final int stv_total_check = 2131362656;
        public static final int stv_transaction_close = 2131362657;
        public static final int stv_username = 2131362658;

        public static final int stv_withdraw_money = 2131362662;
        public static final int tv_account = 2131362757;
        public static final int tv_account_title = 2131362759;
        public static final int tv_accruing_commissions = 2131362760;
        public static final int tv_add_address = 2131362764;
        public static final int tv_address_content = 2131362766;
        public static final int tv_agent_level = 2131362767;
        public static final int tv_amount = 2131362770;
        public static final int tv_available_commission = 2131362774;
        public static final int tv_available_commissions = 2131362775;

        public static final int tv_available_value = 2131362776;
        public static final int tv_balance_all = 2131362777;
        public static final int tv_balance_left = 2131362778;
        public static final int tv_cancel = 2131362781;
        public static final int tv_cashed_commission = 2131362783;
        public static final int tv_cause = 2131362784;
        public static final int tv_center_total = 2131362786;
        public static final int tv_commission = 2131362789;
        public static final int tv_commission_description = 2131362790;
        public static final int tv_commission_percentage = 2131362791;
        public static final int tv_commission_record = 2131362792;
        public static final int tv_commission_total = 2131362793;
        public static final int tv_commission_total_value = 2131362794;

        public static final int tv_commission_value = 2131362795;
        public static final int tv_condition = 2131362800;
        public static final int tv_consumption = 2131362802;
        public static final int tv_content = 2131362803;

        public static final int tv_copy = 2131362808;
        public static final int tv_count = 2131362809;
        public static final int tv_current_commission = 2131362811;
        public static final int tv_current_rate = 2131362812;
        public static final int tv_current_value = 2131362813;
        public static final int tv_customer = 2131362814;
        public static final int tv_day = 2131362815;
        public static final int tv_deposit = 2131362817;
        public static final int tv_deposit_description = 2131362818;
        public static final int tv_deposit_value = 2131362819;
        public static final int tv_description = 2131362820;
        public static final int tv_detail = 2131362821;
        public static final int tv_diamond = 2131362822;

        public static final int tv_diamond_description = 2131362823;
        public static final int tv_diamond_value = 2131362824;

        public static final int tv_effective_time = 2131362827;
        public static final int tv_end_total = 2131362831;
        public static final int tv_exchange = 2131362832;
        public static final int tv_face_back = 2131362833;
        public static final int tv_face_back_title = 2131362834;
        public static final int tv_fee_rate = 2131362835;
        public static final int tv_fee_value = 2131362836;

        public static final int tv_freeze_commission = 2131362838;
        public static final int tv_freeze_commission_value = 2131362839;
        public static final int tv_freeze_commissions = 2131362840;
        public static final int tv_frequency = 2131362841;
        public static final int tv_frequency_value = 2131362842;
        public static final int tv_froze = 2131362843;
        public static final int tv_get_gold = 2131362850;
        public static final int tv_gold = 2131362851;
        public static final int tv_gold_balance_title = 2131362852;
        public static final int tv_gold_num = 2131362853;

        public static final int tv_invitation_code = 2131362859;
        public static final int tv_level_num = 2131362862;
        public static final int tv_link = 2131362864;
        public static final int tv_member_content = 2131362865;
        public static final int tv_member_level = 2131362866;
        public static final int tv_member_style = 2131362867;
        public static final int tv_member_title = 2131362868;
        public static final int tv_method = 2131362870;
        public static final int tv_minimum = 2131362871;

        public static final int tv_minimum_line = 2131362872;
        public static final int tv_minimum_value = 2131362873;
        public static final int tv_name = 2131362874;
        public static final int tv_operator = 2131362877;
        public static final int tv_order_num = 2131362879;
        public static final int tv_order_num_title = 2131362880;
        public static final int tv_order_number = 2131362881;
        public static final int tv_pay_method = 2131362883;

        public static final int tv_pay_time = 2131362884;
        public static final int tv_premium = 2131362888;
        public static final int tv_premium_line = 2131362889;
        public static final int tv_premium_value = 2131362890;
        public static final int tv_product = 2131362892;
        public static final int tv_product_title = 2131362893;
        public static final int tv_promo_code = 2131362894;
        public static final int tv_pwd_tip = 2131362899;
        public static final int tv_qrcode = 2131362901;

        public static final int tv_rate = 2131362902;
        public static final int tv_rate_value = 2131362903;
        public static final int tv_recharge = 2131362904;
        public static final int tv_remaining_commission = 2131362905;
        public static final int tv_result = 2131362907;
        public static final int tv_rule = 2131362910;
        public static final int tv_rule_content = 2131362911;
        public static final int tv_rule_value = 2131362912;
        public static final int tv_setting_pwd = 2131362917;
        public static final int tv_start_day = 2131362924;
        public static final int tv_start_total = 2131362925;
        public static final int tv_status = 2131362926;
        public static final int tv_status_title = 2131362927;

        public static final int tv_target = 2131362931;
        public static final int tv_task_content = 2131362932;
        public static final int tv_task_title = 2131362933;
        public static final int tv_task_value = 2131362934;
        public static final int tv_team = 2131362935;
        public static final int tv_team_description = 2131362936;
        public static final int tv_team_member = 2131362937;
        public static final int tv_team_value = 2131362938;
        public static final int tv_time = 2131362940;
        public static final int tv_time_to_earn = 2131362941;
        public static final int tv_tip = 2131362942;
        public static final int tv_title = 2131362945;

        public static final int tv_top = 2131362946;
        public static final int tv_total_commission = 2131362947;
        public static final int tv_total_performance = 2131362948;
        public static final int tv_total_performance_value = 2131362949;
        public static final int tv_total_value = 2131362950;
        public static final int tv_transaction = 2131362951;
        public static final int tv_transaction_num = 2131362952;
        public static final int tv_unit = 2131362954;
        public static final int tv_username = 2131362956;
        public static final int tv_value = 2131362957;

        public static final int tv_withdraw = 2131362973;
        public static final int tv_withdraw_able = 2131362974;
        public static final int tv_withdraw_money = 2131362975;
        public static final int tv_withdrawal_amount = 2131362976;
        public static final int tv_withdrawal_amount_value = 2131362977;
        public static final int tv_withdrawal_time = 2131362978;
        public static final int v_bottom_line = 2131362984;
        public static final int v_commission_line = 2131362985;
        public static final int v_commission_remainder = 2131362986;

        public static final int v_deposit_line = 2131362987;
        public static final int v_diamond_line = 2131362988;
        public static final int v_line = 2131362991;
        public static final int v_line1 = 2131362992;
        public static final int v_line2 = 2131362993;
        public static final int vet_pwd = 2131363000;
        private id() {}
    }

    public static final class layout {
        public static final int bottom_address_item = 2131558452;
        public static final int buy_gold_item = 2131558454;
        public static final int buy_member_item = 2131558455;
        public static final int commission_dialog = 2131558456;
        public static final int commission_item = 2131558457;
        public static final int gold_rule_item = 2131558515;
        public static final int gold_task_item = 2131558516;
        public static final int illustrate_banner_item = 2131558529;
        public static final int layout_expand = 2131558538;
        public static final int member_activity_buy_gold = 2131558560;
        public static final int member_activity_buy_member = 2131558561;
        public static final int member_activity_commission = 2131558562;

        public static final int member_activity_commission_withdraw = 2131558563;
        public static final int member_activity_confirmation = 2131558564;
        public static final int member_activity_fetch_gold = 2131558565;
        public static final int member_activity_gold_transaction = 2131558566;
        public static final int member_activity_illustrate = 2131558567;
        public static final int member_activity_my_order = 2131558568;
        public static final int member_activity_order_feedback = 2131558569;
        public static final int member_activity_order_record = 2131558570;

        public static final int member_activity_pay = 2131558571;
        public static final int member_activity_proxy = 2131558572;
        public static final int member_activity_proxy_withdraw = 2131558573;
        public static final int member_activity_rule = 2131558574;
        public static final int member_activity_sign_rule = 2131558575;
        public static final int member_activity_team = 2131558576;
        public static final int member_common_gold_total = 2131558577;
        public static final int member_custom_attach_popup = 2131558578;

        public static final int member_dialog_bottom_address = 2131558579;
        public static final int member_dialog_commission_with = 2131558580;
        public static final int member_dialog_commission_with_record = 2131558581;
        public static final int member_dialog_order_del = 2131558582;
        public static final int member_dialog_qrcode = 2131558583;
        public static final int member_dialog_swap_vip = 2131558584;
        public static final int member_exchange_item = 2131558585;
        public static final int member_fragment_member = 2131558586;
        public static final int member_gold_activity_mine = 2131558587;
        public static final int member_level_item = 2131558588;

        public static final int member_pay_item = 2131558589;
        public static final int member_rule_item = 2131558590;
        public static final int order_record_item = 2131558671;
        public static final int sign_in_item = 2131558704;
        public static final int sign_in_view = 2131558705;
        public static final int team_item = 2131558724;
        public static final int transaction_gold_item = 2131558740;
        public static final int withdraw_item = 2131558743;
        private layout() {}
    }

    public static final class style {
        public static final int DialogTheme = 2131820822;
        private style() {}
    }
}
