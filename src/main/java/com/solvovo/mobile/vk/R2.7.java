package com.solvovo.mobile.vk;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds Android resource IDs as static final int fields, grouped by resource type, each a
 * compile-time constant. Compile-time constants are copied into every class that reads them, so a
 * changed value only reaches callers that are recompiled. Because they are constants, they can be
 * used where Java demands one, such as annotation arguments and switch case labels.
 */
public  final class R2 {
    /**
     * Boolean resource IDs. All five share the high bits 0x7F05 and differ only in the low 16
     * bits, so one type keeps one prefix. Each value must stay distinct from the others in this
     * group.
     */
    public static final class bool {
        /**
         * Worked example: 2131034112 is 0x7F050000. Under the platform's resource ID layout, that
         * is package byte 0x7F, type byte 0x05 and entry 0x0000. The next four bool entries are
         * 0x7F050001 through 0x7F050004.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
    }

    /**
     * Color resource IDs. In this file the fields are in code-point order of their names, and the
     * IDs rise by exactly one in that order. Adding or removing a name in the middle shifts every
     * later value. A number kept outside the build, rather than read from the field, can then name
     * a different color.
     */
    public static final class color {
        /**
         * Worked example: 2131099648 is 0x7F060000, so this group uses type byte 0x06, unlike 0x05
         * for bool. The group runs to 2131099963, which is 0x7F06013B, giving 0x13B + 1 = 316
         * color entries. The name sorts first because '_' (0x5F) comes before 'a' (0x61).
         */
        @ColorRes
        public static final int _gray = 2131099648;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes
        public static final int abc_tint_default = 2131099668;
        @ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099672;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099673;
        @ColorRes
        public static final int accent_material_dark = 2131099674;
        @ColorRes
        public static final int accent_material_light = 2131099675;
        @ColorRes
        public static final int accont_text = 2131099676;
        @ColorRes
        public static final int air_shape = 2131099677;
        @ColorRes
        public static final int alertdialog_line = 2131099678;
        @ColorRes
        public static final int allready_sign_text_color = 2131099679;
        @ColorRes
        public static final int alpha_bg = 2131099680;
        @ColorRes
        public static final int app_main_color = 2131099681;
        @ColorRes
        public static final int apply_tag_txt_color = 2131099682;
        @ColorRes
        public static final int background_floating_material_dark = 2131099683;
        @ColorRes
        public static final int background_floating_material_light = 2131099684;
        @ColorRes
        public static final int background_material_dark = 2131099685;
        @ColorRes
        public static final int background_material_light = 2131099686;
        @ColorRes
        public static final int bank_font_color = 2131099687;
        @ColorRes
        public static final int bank_line = 2131099688;
        @ColorRes
        public static final int base_end_color_default = 2131099689;
        @ColorRes
        public static final int base_end_color_pressed = 2131099690;
        @ColorRes
        public static final int base_start_color_default = 2131099691;
        @ColorRes
        public static final int base_start_color_pressed = 2131099692;
        @ColorRes
        public static final int bet_tip = 2131099693;
        @ColorRes
        public static final int betting_state1 = 2131099694;
        @ColorRes
        public static final int betting_state2 = 2131099695;
        @ColorRes
        public static final int black_persion_center = 2131099696;
        @ColorRes
        public static final int black_text = 2131099697;
        @ColorRes
        public static final int bnt_normal_color = 2131099698;
        @ColorRes
        public static final int bnt_press_color = 2131099699;
        @ColorRes
        public static final int border_line = 2131099700;
        @ColorRes
        public static final int border_line1 = 2131099701;
        @ColorRes
        public static final int bottombar_bg = 2131099702;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099703;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099704;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099705;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099706;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099707;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099708;
        @ColorRes
        public static final int btg_global_black = 2131099709;
        @ColorRes
        public static final int btg_global_black_content = 2131099710;
        @ColorRes
        public static final int btg_global_black_title = 2131099711;
        @ColorRes
        public static final int btg_global_gray = 2131099712;
        @ColorRes
        public static final int btg_global_light_white = 2131099713;
        @ColorRes
        public static final int btg_global_text_blue = 2131099714;
        @ColorRes
        public static final int btg_global_translucent_white = 2131099715;
        @ColorRes
        public static final int btg_global_transparent = 2131099716;
        @ColorRes
        public static final int btn_bord = 2131099717;
        @ColorRes
        public static final int btn_center = 2131099718;
        @ColorRes
        public static final int btn_default_bg = 2131099719;
        @ColorRes
        public static final int btn_enable = 2131099720;
        @ColorRes
        public static final int btn_end = 2131099721;
        @ColorRes
        public static final int btn_start = 2131099722;
        @ColorRes
        public static final int button_material_dark = 2131099723;
        @ColorRes
        public static final int button_material_light = 2131099724;
        @ColorRes
        public static final int checkbox_color_card = 2131099725;
        @ColorRes
        public static final int checkbox_color_title = 2131099726;
        @ColorRes
        public static final int child_bg = 2131099727;
        /**
         * Upper-case letters sort before lower-case ones in code-point order, so colorAccent,
         * colorPrimary and colorPrimaryDark keep that relative order. "colo" still sorts before
         * "cond", so condition_bord follows them.
         */
        @ColorRes
        public static final int colorAccent = 2131099728;
        @ColorRes
        public static final int colorPrimary = 2131099729;
        @ColorRes
        public static final int colorPrimaryDark = 2131099730;
        @ColorRes
        public static final int condition_bord = 2131099731;
        @ColorRes
        public static final int copy_color = 2131099732;
        /**
         * dark_gray and dark_grey are separate entries with adjacent but different IDs. They are
         * not aliases of one another, and swapping one name for the other picks a different
         * resource. The same holds for gray and grey further down.
         */
        @ColorRes
        public static final int dark_gray = 2131099733;
        @ColorRes
        public static final int dark_grey = 2131099734;
        @ColorRes
        public static final int dash_bg = 2131099735;
        @ColorRes
        public static final int dash_bord = 2131099736;
        @ColorRes
        public static final int date_bg = 2131099737;
        @ColorRes
        public static final int date_bottom_selector = 2131099738;
        @ColorRes
        public static final int date_line_selector = 2131099739;
        @ColorRes
        public static final int date_txt_selector = 2131099740;
        @ColorRes
        public static final int desc_txt_selector = 2131099741;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099742;
        @ColorRes
        public static final int design_error = 2131099743;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099744;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099745;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099746;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099747;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099748;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099749;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099750;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099751;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131099752;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131099753;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099754;
        @ColorRes
        public static final int detail_bg = 2131099755;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099756;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099757;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099758;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099759;
        @ColorRes
        public static final int diver_color = 2131099760;
        @ColorRes
        public static final int diver_non = 2131099761;
        @ColorRes
        public static final int divider = 2131099762;
        @ColorRes
        public static final int end_blue = 2131099763;
        @ColorRes
        public static final int end_brown = 2131099764;
        @ColorRes
        public static final int end_dark = 2131099765;
        @ColorRes
        public static final int end_orange = 2131099766;
        @ColorRes
        public static final int end_yellow = 2131099767;
        @ColorRes
        public static final int esports_line = 2131099768;
        @ColorRes
        public static final int filter_color_selector = 2131099769;
        @ColorRes
        public static final int filter_item = 2131099770;
        @ColorRes
        public static final int filter_selector = 2131099771;
        @ColorRes
        public static final int foreground_material_dark = 2131099772;
        @ColorRes
        public static final int foreground_material_light = 2131099773;
        @ColorRes
        public static final int general_dark_bg = 2131099774;
        @ColorRes
        public static final int gray = 2131099775;
        @ColorRes
        public static final int gray_border = 2131099776;
        @ColorRes
        public static final int gray_dark = 2131099777;
        @ColorRes
        public static final int gray_end = 2131099778;
        @ColorRes
        public static final int gray_font = 2131099779;
        @ColorRes
        public static final int gray_light = 2131099780;
        @ColorRes
        public static final int gray_line = 2131099781;
        @ColorRes
        public static final int gray_point = 2131099782;
        @ColorRes
        public static final int gray_press = 2131099783;
        @ColorRes
        public static final int gray_start = 2131099784;
        @ColorRes
        public static final int gray_txt = 2131099785;
        @ColorRes
        public static final int green_default_end = 2131099786;
        @ColorRes
        public static final int green_default_start = 2131099787;
        @ColorRes
        public static final int green_light = 2131099788;
        @ColorRes
        public static final int green_light_bg = 2131099789;
        @ColorRes
        public static final int green_point = 2131099790;
        @ColorRes
        public static final int green_sel_end = 2131099791;
        @ColorRes
        public static final int green_sel_start = 2131099792;
        @ColorRes
        public static final int green_txt = 2131099793;
        @ColorRes
        public static final int grey = 2131099794;
        @ColorRes
        public static final int group_sel = 2131099795;
        @ColorRes
        public static final int guide_bnt_color = 2131099796;
        @ColorRes
        public static final int guide_color = 2131099797;
        @ColorRes
        public static final int guide_default_color = 2131099798;
        @ColorRes
        public static final int half_gray = 2131099799;
        @ColorRes
        public static final int half_trans_bg = 2131099800;
        @ColorRes
        public static final int half_trans_dark = 2131099801;
        @ColorRes
        public static final int half_white = 2131099802;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099803;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099804;
        @ColorRes
        public static final int hint_font_color = 2131099805;
        @ColorRes
        public static final int hor_bord = 2131099806;
        @ColorRes
        public static final int image_borde_color = 2131099807;
        @ColorRes
        public static final int input_black = 2131099808;
        @ColorRes
        public static final int input_dark = 2131099809;
        @ColorRes
        public static final int input_gray = 2131099810;
        @ColorRes
        public static final int input_login = 2131099811;
        @ColorRes
        public static final int inventory_record = 2131099812;
        @ColorRes
        public static final int item_authentication_tags_color_selector = 2131099813;
        @ColorRes
        public static final int item_change_selector = 2131099814;
        @ColorRes
        public static final int item_change_txt_bg = 2131099815;
        @ColorRes
        public static final int item_color_selector = 2131099816;
        @ColorRes
        public static final int item_count = 2131099817;
        @ColorRes
        public static final int item_divider = 2131099818;
        @ColorRes
        public static final int item_line = 2131099819;
        @ColorRes
        public static final int item_message_selector = 2131099820;
        @ColorRes
        public static final int item_operate_selector = 2131099821;
        @ColorRes
        public static final int item_shown = 2131099822;
        @ColorRes
        public static final int item_title = 2131099823;
        @ColorRes
        public static final int level_bg = 2131099824;
        @ColorRes
        public static final int light_bord = 2131099825;
        @ColorRes
        public static final int light_dark_bg = 2131099826;
        @ColorRes
        public static final int light_gray = 2131099827;
        @ColorRes
        public static final int line = 2131099828;
        @ColorRes
        public static final int link_font = 2131099829;
        @ColorRes
        public static final int listview_bg = 2131099830;
        @ColorRes
        public static final int listview_title_bg = 2131099831;
        @ColorRes
        public static final int match_state2 = 2131099832;
        @ColorRes
        public static final int match_title = 2131099833;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099834;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099835;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099836;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099837;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099838;
        @ColorRes
        public static final int material_grey_100 = 2131099839;
        @ColorRes
        public static final int material_grey_300 = 2131099840;
        @ColorRes
        public static final int material_grey_50 = 2131099841;
        @ColorRes
        public static final int material_grey_600 = 2131099842;
        @ColorRes
        public static final int material_grey_800 = 2131099843;
        @ColorRes
        public static final int material_grey_850 = 2131099844;
        @ColorRes
        public static final int material_grey_900 = 2131099845;
        @ColorRes
        public static final int method_line = 2131099846;
        @ColorRes
        public static final int mian_color = 2131099847;
        @ColorRes
        public static final int navigate_tab_bg = 2131099848;
        @ColorRes
        public static final int navigate_tabbar_text_normal = 2131099849;
        @ColorRes
        public static final int niubi_line = 2131099850;
        @ColorRes
        public static final int niubi_line_hon = 2131099851;
        @ColorRes
        public static final int normal_gray = 2131099852;
        @ColorRes
        public static final int normal_line = 2131099853;
        @ColorRes
        public static final int notification_action_color_filter = 2131099854;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099855;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099856;
        @ColorRes
        public static final int orange_dot = 2131099857;
        @ColorRes
        public static final int orange_txt = 2131099858;
        @ColorRes
        public static final int pack_detail = 2131099859;
        @ColorRes
        public static final int person_bg = 2131099860;
        @ColorRes
        public static final int pic_border = 2131099861;
        @ColorRes
        public static final int pick_select_color = 2131099862;
        @ColorRes
        public static final int pick_title_color = 2131099863;
        @ColorRes
        public static final int pick_unselect_color = 2131099864;
        /**
         * The three pickerview_bgColor_* entries sort before pickerview_bg_topbar because 'C'
         * (0x43) is below '_' (0x5F). That keeps the one-step ID sequence unbroken across these
         * names.
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 2131099865;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131099866;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131099867;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131099868;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131099869;
        @ColorRes
        public static final int pickerview_topbar_title = 2131099870;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131099871;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131099872;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131099873;
        @ColorRes
        public static final int pink_point = 2131099874;
        @ColorRes
        public static final int pop_bord = 2131099875;
        @ColorRes
        public static final int pop_title_bg = 2131099876;
        @ColorRes
        public static final int popwindow_diver = 2131099877;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099878;
        @ColorRes
        public static final int primary_dark_material_light = 2131099879;
        @ColorRes
        public static final int primary_material_dark = 2131099880;
        @ColorRes
        public static final int primary_material_light = 2131099881;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099882;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099883;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099884;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099885;
        @ColorRes
        public static final int progress_lever_end = 2131099886;
        @ColorRes
        public static final int progress_lever_start = 2131099887;
        @ColorRes
        public static final int progress_light = 2131099888;
        @ColorRes
        public static final int progress_middle = 2131099889;
        @ColorRes
        public static final int progress_orange = 2131099890;
        @ColorRes
        public static final int props_item_sel = 2131099891;
        @ColorRes
        public static final int pwd_stroke = 2131099892;
        @ColorRes
        public static final int red2 = 2131099893;
        @ColorRes
        public static final int red_dot = 2131099894;
        @ColorRes
        public static final int red_point = 2131099895;
        @ColorRes
        public static final int red_tip = 2131099896;
        @ColorRes
        public static final int red_txt = 2131099897;
        @ColorRes
        public static final int register_color_selector = 2131099898;
        @ColorRes
        public static final int ripple_material_dark = 2131099899;
        @ColorRes
        public static final int ripple_material_light = 2131099900;
        @ColorRes
        public static final int roll_line = 2131099901;
        @ColorRes
        public static final int roll_txt_color = 2131099902;
        @ColorRes
        public static final int screen_bg = 2131099903;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099904;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099905;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099906;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099907;
        @ColorRes
        public static final int shadow = 2131099908;
        @ColorRes
        public static final int shape_orange = 2131099909;
        @ColorRes
        public static final int shape_rectangle = 2131099910;
        @ColorRes
        public static final int sign_bg = 2131099911;
        @ColorRes
        public static final int sign_text_color = 2131099912;
        @ColorRes
        public static final int sign_tip = 2131099913;
        @ColorRes
        public static final int simple_bord = 2131099914;
        @ColorRes
        public static final int simple_btn_txt = 2131099915;
        @ColorRes
        public static final int sort_bg = 2131099916;
        @ColorRes
        public static final int split_line = 2131099917;
        @ColorRes
        public static final int sports_line = 2131099918;
        @ColorRes
        public static final int start_blue = 2131099919;
        @ColorRes
        public static final int start_brown = 2131099920;
        @ColorRes
        public static final int start_dark = 2131099921;
        @ColorRes
        public static final int start_orange = 2131099922;
        @ColorRes
        public static final int start_yellow = 2131099923;
        @ColorRes
        public static final int state_btn = 2131099924;
        @ColorRes
        public static final int steam_bnt_false = 2131099925;
        @ColorRes
        public static final int steam_bnt_true = 2131099926;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099927;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099928;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099929;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099930;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099931;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099932;
        @ColorRes
        public static final int tab_line = 2131099933;
        @ColorRes
        public static final int text_bet_selector = 2131099934;
        @ColorRes
        public static final int text_black = 2131099935;
        @ColorRes
        public static final int text_change_selector = 2131099936;
        @ColorRes
        public static final int text_color_default = 2131099937;
        @ColorRes
        public static final int text_color_pressed = 2131099938;
        @ColorRes
        public static final int text_color_selector = 2131099939;
        @ColorRes
        public static final int text_green = 2131099940;
        @ColorRes
        public static final int text_state2 = 2131099941;
        @ColorRes
        public static final int text_type_selector = 2131099942;
        @ColorRes
        public static final int textcolor_dark = 2131099943;
        @ColorRes
        public static final int textcolor_gray = 2131099944;
        @ColorRes
        public static final int textcolor_orange = 2131099945;
        @ColorRes
        public static final int textcolor_red = 2131099946;
        @ColorRes
        public static final int textcolor_tip = 2131099947;
        @ColorRes
        public static final int textcolor_white = 2131099948;
        @ColorRes
        public static final int tip_bord = 2131099949;
        @ColorRes
        public static final int tips_font_color = 2131099950;
        @ColorRes
        public static final int title_color_selector = 2131099951;
        @ColorRes
        public static final int title_dark = 2131099952;
        @ColorRes
        public static final int titlebar_bg = 2131099953;
        @ColorRes
        public static final int trans_in_selector = 2131099954;
        @ColorRes
        public static final int trans_out_selector = 2131099955;
        @ColorRes
        public static final int transparent = 2131099956;
        @ColorRes
        public static final int txt_black = 2131099957;
        @ColorRes
        public static final int txt_person = 2131099958;
        @ColorRes
        public static final int version_bg = 2131099959;
        @ColorRes
        public static final int view_line = 2131099960;
        @ColorRes
        public static final int viewpager_bar = 2131099961;
        @ColorRes
        public static final int viewpager_dots = 2131099962;
        /**
         * Last color entry, 0x7F06013B. Any new color whose name sorts after white_bg would be
         * expected at 0x7F06013C, continuing the one-step sequence.
         */
        @ColorRes
        public static final int white_bg = 2131099963;
    }

    /**
     * Attribute resource IDs, type byte 0x04. Only two entries appear here, and like the other
     * groups they rise by one from the group base.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130968576;
        @AttrRes
        public static final int actionBarItemBackground = 2130968577;
    }

}
