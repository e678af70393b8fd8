package com.at.mvi_template;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 2131099692;

    public static final int btn_end = 2131099700;

    public static final int btn_start = 2131099701;

    public static final int category_bg_color = 2131099710;

    public static final int category_selected_bg_color = 2131099711;

    public static final int main_bottom_tab_default = 2131100146;

    public static final int main_bottom_tab_selected = 2131100147;

    public static final int primary_end = 2131100319;

    public static final int primary_start = 2131100322;

    public static final int purple_200 = 2131100327;

    public static final int purple_500 = 2131100328;

    public static final int purple_700 = 2131100329;

    public static final int teal_200 = 2131100344;

    public static final int teal_700 = 2131100345;

    public static final int white = 2131100353;
  }

  public static final class drawable {
    private drawable() {}

    public static final int common_ic_home_logo = 2131230855;

    public static final int common_ic_home_name = 2131230856;

    public static final int common_man_green = 2131230863;

    public static final int common_man_green1 = 2131230864;

    public static final int ic_launcher = 2131230970;

    public static final int ic_launcher_background = 2131230971;

    public static final int ic_launcher_foreground = 2131230972;

    public static final int ic_splash_center = 2131230980;

    public static final int main_ic_tab_found_normal = 2131231052;

    public static final int main_ic_tab_found_selected = 2131231053;

    public static final int main_ic_tab_home_normal = 2131231054;

    public static final int main_ic_tab_home_selected = 2131231055;

    public static final int main_ic_tab_mine_normal = 2131231056;

    public static final int main_ic_tab_mine_selected = 2131231057;

    public static final int main_ic_tab_special_normal = 2131231058;

    public static final int main_ic_tab_special_selected = 2131231059;

    public static final int main_ic_tab_star_normal = 2131231060;

    public static final int main_ic_tab_star_selected = 2131231061;

    public static final int theme_ic_launch_transparent = 2131231246;

    public static final int video_landscape_default = 2131231254;
  }

  public static final class id {
    private id() {}

    public static final int ctl_common_item = 2131361992;

    public static final int ctl_top_view = 2131361993;

    public static final int div_logo = 2131362033;

    public static final int div_name = 2131362034;

    public static final int div_pic = 2131362036;

    public static final int fl_body = 2131362130;

    public static final int iv_common_hot = 2131362206;

    public static final int iv_common_play = 2131362207;

    public static final int iv_content = 2131362209;

    public static final int ll_common_bottom_info = 2131362262;

    public static final int sfl_search = 2131362511;

    public static final int stv_demand = 2131362609;

    public static final int stv_vip = 2131362659;

    public static final int tv_common_hot = 2131362796;

    public static final int tv_common_name = 2131362797;

    public static final int tv_common_play = 2131362798;

    public static final int tv_common_time = 2131362799;

    public static final int tv_name = 2131362874;

    public static final int tv_time = 2131362940;

    public static final int tv_title = 2131362945;
  }

  public static final class layout {
    private layout() {}

    public static final int common_item_video_view = 2131558470;

    public static final int common_title_bar_current_view = 2131558476;

    public static final int mine_his_item_view = 2131558622;

    public static final int mine_history_item_view = 2131558623;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131755036;
  }

  public static final class style {
    private style() {}

    public static final int Theme_MviTemplate = 2131821163;
  }
}
