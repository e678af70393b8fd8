package com.at.video.main;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int drawableTop = 0x7f040185;

    public static final int drawableTopHeight = 0x7f040187;

    public static final int drawableTopWith = 0x7f040188;
  }

  public static final class color {
    private color() {
    }

    public static final int color_4D000000 = 0x7f060041;

    public static final int color_5C3C3C43 = 0x7f060045;

    public static final int color_99000000 = 0x7f060049;

    public static final int color_CCFFFFFF = 0x7f06004b;

    public static final int color_FF000000 = 0x7f06004c;

    public static final int color_FF0A7AFF = 0x7f06004e;

    public static final int color_FF2167FF = 0x7f060050;

    public static final int color_FF484A4D = 0x7f06005a;

    public static final int color_FF666666 = 0x7f06005b;

    public static final int color_FF8F9299 = 0x7f06005d;

    public static final int color_FFAD810D = 0x7f06005f;

    public static final int color_FFBB9531 = 0x7f060061;

    public static final int color_FFFFF5DE = 0x7f060073;

    public static final int color_bottom_tab_default = 0x7f060076;

    public static final int color_bottom_tab_selected = 0x7f060077;

    public static final int color_splash_bg_color = 0x7f060078;

    public static final int main_bottom_text_color_selector = 0x7f0601f4;

    public static final int primary_end = 0x7f06029f;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int arrow_drop_down = 0x7f08006c;

    public static final int ic_launcher = 0x7f0800fa;

    public static final int ic_launcher_foreground = 0x7f0800fc;

    public static final int ic_splash_center = 0x7f080104;

    public static final int main_bottom_tab_found_selector = 0x7f08013b;

    public static final int main_bottom_tab_game_selector = 0x7f08013c;

    public static final int main_bottom_tab_home_selector = 0x7f08013d;

    public static final int main_bottom_tab_member_selector = 0x7f08013e;

    public static final int main_bottom_tab_mine_selector = 0x7f08013f;

    public static final int main_bottom_tab_special_selector = 0x7f080140;

    public static final int main_bottom_tab_star_selector = 0x7f080141;

    public static final int main_ic_ad_default = 0x7f080142;

    public static final int main_ic_background_clear = 0x7f080143;

    public static final int main_ic_main_tab_game_normal = 0x7f080144;

    public static final int main_ic_main_tab_game_selected = 0x7f080145;

    public static final int main_ic_main_tab_home_normal = 0x7f080146;

    public static final int main_ic_main_tab_home_selected = 0x7f080147;

    public static final int main_ic_main_tab_member_normal = 0x7f080148;

    public static final int main_ic_main_tab_member_selected = 0x7f080149;

    public static final int main_ic_main_tab_mine_normal = 0x7f08014a;

    public static final int main_ic_main_tab_mine_selected = 0x7f08014b;

    public static final int main_ic_tab_found_normal = 0x7f08014c;

    public static final int main_ic_tab_found_selected = 0x7f08014d;

    public static final int main_ic_tab_home_normal = 0x7f08014e;

    public static final int main_ic_tab_home_selected = 0x7f08014f;

    public static final int main_ic_tab_mine_normal = 0x7f080150;

    public static final int main_ic_tab_mine_selected = 0x7f080151;

    public static final int main_ic_tab_special_normal = 0x7f080152;

    public static final int main_ic_tab_special_selected = 0x7f080153;

    public static final int main_ic_tab_star_normal = 0x7f080154;

    public static final int main_ic_tab_star_selected = 0x7f080155;

    public static final int main_splash_background = 0x7f080156;

    public static final int route_error = 0x7f0801f7;

    public static final int theme_ic_launch_foreground = 0x7f08020d;

    public static final int theme_ic_launch_transparent = 0x7f08020e;

    public static final int theme_ic_splash_bg = 0x7f08020f;

    public static final int theme_splash_bg = 0x7f080210;
  }

  public static final class id {
    private id() {
    }

    public static final int csl_download_layout = 0x7f0a00c3;

    public static final int ctv_timer = 0x7f0a00ca;

    /**
     * 底部菜单的布局
     */
    public static final int fl_bottom_function = 0x7f0a0153;

    public static final int fl_content = 0x7f0a0155;

    public static final int fl_ad = 0x7f0a0151;

    public static final int fl_root_content = 0x7f0a015b;

    public static final int iv_ad = 0x7f0a018f;

    public static final int iv_close = 0x7f0a019d;

    public static final int iv_splash = 0x7f0a01b5;

    public static final int progress_circular = 0x7f0a027d;

    public static final int rb_found = 0x7f0a0284;

    public static final int rb_home = 0x7f0a0285;

    public static final int rb_mine = 0x7f0a0287;

    public static final int rb_special = 0x7f0a0288;

    public static final int rb_star = 0x7f0a0289;

    public static final int rg_bottom = 0x7f0a0298;

    public static final int root_view = 0x7f0a02a6;

    public static final int stv_install = 0x7f0a033e;

    public static final int tab_tag1 = 0x7f0a036e;

    public static final int tab_tag2 = 0x7f0a036f;

    public static final int tab_tag3 = 0x7f0a0370;

    public static final int tab_tag4 = 0x7f0a0371;

    public static final int tab_tag5 = 0x7f0a0372;

    public static final int tv_center = 0x7f0a03e1;

    public static final int tv_content = 0x7f0a03f3;

    public static final int tv_left = 0x7f0a042c;

    public static final int tv_right = 0x7f0a045c;

    public static final int tv_tips = 0x7f0a047f;

    public static final int tv_tips_sub = 0x7f0a0480;

    public static final int tv_version = 0x7f0a0490;
  }

  public static final class layout {
    private layout() {
    }

    public static final int main_activity_main = 0x7f0d008e;

    public static final int main_activity_splash = 0x7f0d008f;

    public static final int main_main_bottom_ad = 0x7f0d0090;

    public static final int main_main_bottom_txt_ad = 0x7f0d0091;

    public static final int splash_dialog = 0x7f0d0134;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static final int ic_launcher = 0x7f0e0000;
  }

  public static final class string {
    private string() {
    }

    public static final int main_main_bottom_tab_found = 0x7f10008b;

    public static final int main_main_bottom_tab_game = 0x7f10008c;

    public static final int main_main_bottom_tab_home = 0x7f10008d;

    public static final int main_main_bottom_tab_member = 0x7f10008e;

    public static final int main_main_bottom_tab_mine = 0x7f10008f;

    public static final int main_main_bottom_tab_special = 0x7f100090;

    public static final int main_main_bottom_tab_star = 0x7f100091;
  }

  public static final class style {
    private style() {
    }

    public static final int HintDialog = 0x7f110138;

    public static final int SplashTheme = 0x7f11018e;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] MyRadioButton = {0x7f040185, 0x7f040187, 0x7f040188};

    public static final int MyRadioButton_drawableTop = 0;

    public static final int MyRadioButton_drawableTopHeight = 1;

    public static final int MyRadioButton_drawableTopWith = 2;
  }
}
