package com.solvovo.mobile.vk;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds the resource ids as static final int constants, so each one is a compile-time constant.
 * That lets them appear where Java requires constants, such as annotation arguments and switch
 * case labels. Every value must equal the id the resource table assigns to the same name at build
 * time. An id that drifts from that table points at a different resource, or at none, and a lookup
 * then fails with Resources.NotFoundException. Changes belong in the resource files, followed by
 * regenerating this class, not in hand edits here.
 */
public final class R2 {

	/**
	 * Dimension ids, sorted by name with ids rising in the same order. An id packs three fields:
	 * the top byte is the package id (0x7f), the next byte is the type id (0x07 here), and the low
	 * 16 bits are the entry index. For 0x7f07000a, that gives package 0x7f, type 0x07 and entry
	 * 0x000a, which is 10. The entries run without gaps from 0x0000 to 0x00da, which is 219 ids.
	 * Adding or renaming a dimen can shift the index of every later name, so any value copied out
	 * of this class goes stale after such a change.
	 */
	public static final class dimen {
		@DimenRes
		public static final int abc_action_bar_content_inset_material = 0x7f070000;

		@DimenRes
		public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;

		@DimenRes
		public static final int abc_action_bar_default_height_material = 0x7f070002;

		@DimenRes
		public static final int abc_action_bar_default_padding_end_material = 0x7f070003;

		@DimenRes
		public static final int abc_action_bar_default_padding_start_material = 0x7f070004;

		@DimenRes
		public static final int abc_action_bar_elevation_material = 0x7f070005;

		@DimenRes
		public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;

		@DimenRes
		public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;

		@DimenRes
		public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;

		@DimenRes
		public static final int abc_action_bar_progress_bar_size = 0x7f070009;

		@DimenRes
		public static final int abc_action_bar_stacked_max_height = 0x7f07000a;

		@DimenRes
		public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;

		@DimenRes
		public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;

		@DimenRes
		public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;

		@DimenRes
		public static final int abc_action_button_min_height_material = 0x7f07000e;

		@DimenRes
		public static final int abc_action_button_min_width_material = 0x7f07000f;

		@DimenRes
		public static final int abc_action_button_min_width_overflow_material = 0x7f070010;

		@DimenRes
		public static final int abc_alert_dialog_button_bar_height = 0x7f070011;

		@DimenRes
		public static final int abc_button_inset_horizontal_material = 0x7f070012;

		@DimenRes
		public static final int abc_button_inset_vertical_material = 0x7f070013;

		@DimenRes
		public static final int abc_button_padding_horizontal_material = 0x7f070014;

		@DimenRes
		public static final int abc_button_padding_vertical_material = 0x7f070015;

		@DimenRes
		public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;

		@DimenRes
		public static final int abc_config_prefDialogWidth = 0x7f070017;

		@DimenRes
		public static final int abc_control_corner_material = 0x7f070018;

		@DimenRes
		public static final int abc_control_inset_material = 0x7f070019;

		@DimenRes
		public static final int abc_control_padding_material = 0x7f07001a;

		@DimenRes
		public static final int abc_dialog_fixed_height_major = 0x7f07001b;

		@DimenRes
		public static final int abc_dialog_fixed_height_minor = 0x7f07001c;

		@DimenRes
		public static final int abc_dialog_fixed_width_major = 0x7f07001d;

		@DimenRes
		public static final int abc_dialog_fixed_width_minor = 0x7f07001e;

		@DimenRes
		public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;

		@DimenRes
		public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;

		@DimenRes
		public static final int abc_dialog_min_width_major = 0x7f070021;

		@DimenRes
		public static final int abc_dialog_min_width_minor = 0x7f070022;

		@DimenRes
		public static final int abc_dialog_padding_material = 0x7f070023;

		@DimenRes
		public static final int abc_dialog_padding_top_material = 0x7f070024;

		@DimenRes
		public static final int abc_dialog_title_divider_material = 0x7f070025;

		@DimenRes
		public static final int abc_disabled_alpha_material_dark = 0x7f070026;

		@DimenRes
		public static final int abc_disabled_alpha_material_light = 0x7f070027;

		@DimenRes
		public static final int abc_dropdownitem_icon_width = 0x7f070028;

		@DimenRes
		public static final int abc_dropdownitem_text_padding_left = 0x7f070029;

		@DimenRes
		public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;

		@DimenRes
		public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;

		@DimenRes
		public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;

		@DimenRes
		public static final int abc_edit_text_inset_top_material = 0x7f07002d;

		@DimenRes
		public static final int abc_floating_window_z = 0x7f07002e;

		@DimenRes
		public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;

		@DimenRes
		public static final int abc_panel_menu_list_width = 0x7f070030;

		@DimenRes
		public static final int abc_progress_bar_height_material = 0x7f070031;

		@DimenRes
		public static final int abc_search_view_preferred_height = 0x7f070032;

		@DimenRes
		public static final int abc_search_view_preferred_width = 0x7f070033;

		@DimenRes
		public static final int abc_seekbar_track_background_height_material = 0x7f070034;

		@DimenRes
		public static final int abc_seekbar_track_progress_height_material = 0x7f070035;

		@DimenRes
		public static final int abc_select_dialog_padding_start_material = 0x7f070036;

		@DimenRes
		public static final int abc_switch_padding = 0x7f070037;

		@DimenRes
		public static final int abc_text_size_body_1_material = 0x7f070038;

		@DimenRes
		public static final int abc_text_size_body_2_material = 0x7f070039;

		@DimenRes
		public static final int abc_text_size_button_material = 0x7f07003a;

		@DimenRes
		public static final int abc_text_size_caption_material = 0x7f07003b;

		@DimenRes
		public static final int abc_text_size_display_1_material = 0x7f07003c;

		@DimenRes
		public static final int abc_text_size_display_2_material = 0x7f07003d;

		@DimenRes
		public static final int abc_text_size_display_3_material = 0x7f07003e;

		@DimenRes
		public static final int abc_text_size_display_4_material = 0x7f07003f;

		@DimenRes
		public static final int abc_text_size_headline_material = 0x7f070040;

		@DimenRes
		public static final int abc_text_size_large_material = 0x7f070041;

		@DimenRes
		public static final int abc_text_size_medium_material = 0x7f070042;

		@DimenRes
		public static final int abc_text_size_menu_header_material = 0x7f070043;

		@DimenRes
		public static final int abc_text_size_menu_material = 0x7f070044;

		@DimenRes
		public static final int abc_text_size_small_material = 0x7f070045;

		@DimenRes
		public static final int abc_text_size_subhead_material = 0x7f070046;

		@DimenRes
		public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;

		@DimenRes
		public static final int abc_text_size_title_material = 0x7f070048;

		@DimenRes
		public static final int abc_text_size_title_material_toolbar = 0x7f070049;

		@DimenRes
		public static final int app_TitleBar_layout_height = 0x7f07004a;

		@DimenRes
		public static final int bnt_font_size_17 = 0x7f07004b;

		@DimenRes
		public static final int btg_fab_action_offset = 0x7f07004c;

		@DimenRes
		public static final int btg_fab_action_size = 0x7f07004d;

		@DimenRes
		public static final int btg_fab_menu_base_size = 0x7f07004e;

		@DimenRes
		public static final int btg_fab_menu_item_overshoot = 0x7f07004f;

		@DimenRes
		public static final int btg_fab_menu_item_size = 0x7f070050;

		@DimenRes
		public static final int btg_fab_menu_item_spacing = 0x7f070051;

		@DimenRes
		public static final int btg_global_font_big = 0x7f070052;

		@DimenRes
		public static final int btg_global_font_grand = 0x7f070053;

		@DimenRes
		public static final int btg_global_font_great = 0x7f070054;

		@DimenRes
		public static final int btg_global_font_large = 0x7f070055;

		@DimenRes
		public static final int btg_global_font_less_big = 0x7f070056;

		@DimenRes
		public static final int btg_global_font_standard = 0x7f070057;

		@DimenRes
		public static final int btg_global_margin_great = 0x7f070058;

		@DimenRes
		public static final int btg_global_margin_large = 0x7f070059;

		@DimenRes
		public static final int btg_global_margin_standard = 0x7f07005a;

		@DimenRes
		public static final int btg_global_margin_tiny = 0x7f07005b;

		@DimenRes
		public static final int btg_guide_button_height = 0x7f07005c;

		@DimenRes
		public static final int btg_guide_view_width = 0x7f07005d;

		@DimenRes
		public static final int btg_login_captcha_width = 0x7f07005e;

		@DimenRes
		public static final int btg_login_dialog_width = 0x7f07005f;

		@DimenRes
		public static final int btg_login_logo_height = 0x7f070060;

		@DimenRes
		public static final int btg_login_logo_width = 0x7f070061;

		@DimenRes
		public static final int btg_login_margin_top = 0x7f070062;

		@DimenRes
		public static final int btg_login_text_height = 0x7f070063;

		@DimenRes
		public static final int btg_quick_signin_height = 0x7f070064;

		@DimenRes
		public static final int btg_quick_signin_item_height = 0x7f070065;

		@DimenRes
		public static final int btg_report_dialog_btn_height = 0x7f070066;

		@DimenRes
		public static final int btg_report_dialog_btn_width = 0x7f070067;

		@DimenRes
		public static final int btg_report_dialog_height = 0x7f070068;

		@DimenRes
		public static final int btg_report_dialog_margin_top = 0x7f070069;

		@DimenRes
		public static final int btg_report_dialog_picker_height = 0x7f07006a;

		@DimenRes
		public static final int btg_report_dialog_width = 0x7f07006b;

		@DimenRes
		public static final int btg_report_member_icon_size = 0x7f07006c;

		@DimenRes
		public static final int btg_report_member_item_height = 0x7f07006d;

		@DimenRes
		public static final int btg_report_member_item_width = 0x7f07006e;

		@DimenRes
		public static final int btg_report_tag_assignee_size = 0x7f07006f;

		@DimenRes
		public static final int btg_report_tag_state_text_width = 0x7f070070;

		@DimenRes
		public static final int btg_report_top_height = 0x7f070071;

		@DimenRes
		public static final int btg_tag_height_max = 0x7f070072;

		@DimenRes
		public static final int btg_tag_ripple_foreground_size = 0x7f070073;

		@DimenRes
		public static final int btg_tag_ripple_size = 0x7f070074;

		@DimenRes
		public static final int btn_corner = 0x7f070075;

		@DimenRes
		public static final int btn_gerenal_size = 0x7f070076;

		@DimenRes
		public static final int design_appbar_elevation = 0x7f070077;

		@DimenRes
		public static final int design_bottom_navigation_active_item_max_width = 0x7f070078;

		@DimenRes
		public static final int design_bottom_navigation_active_text_size = 0x7f070079;

		@DimenRes
		public static final int design_bottom_navigation_elevation = 0x7f07007a;

		@DimenRes
		public static final int design_bottom_navigation_height = 0x7f07007b;

		@DimenRes
		public static final int design_bottom_navigation_item_max_width = 0x7f07007c;

		@DimenRes
		public static final int design_bottom_navigation_item_min_width = 0x7f07007d;

		@DimenRes
		public static final int design_bottom_navigation_margin = 0x7f07007e;

		@DimenRes
		public static final int design_bottom_navigation_shadow_height = 0x7f07007f;

		@DimenRes
		public static final int design_bottom_navigation_text_size = 0x7f070080;

		@DimenRes
		public static final int design_bottom_sheet_modal_elevation = 0x7f070081;

		@DimenRes
		public static final int design_bottom_sheet_peek_height_min = 0x7f070082;

		@DimenRes
		public static final int design_fab_border_width = 0x7f070083;

		@DimenRes
		public static final int design_fab_elevation = 0x7f070084;

		@DimenRes
		public static final int design_fab_image_size = 0x7f070085;

		@DimenRes
		public static final int design_fab_size_mini = 0x7f070086;

		@DimenRes
		public static final int design_fab_size_normal = 0x7f070087;

		@DimenRes
		public static final int design_fab_translation_z_pressed = 0x7f070088;

		@DimenRes
		public static final int design_navigation_elevation = 0x7f070089;

		@DimenRes
		public static final int design_navigation_icon_padding = 0x7f07008a;

		@DimenRes
		public static final int design_navigation_icon_size = 0x7f07008b;

		@DimenRes
		public static final int design_navigation_max_width = 0x7f07008c;

		@DimenRes
		public static final int design_navigation_padding_bottom = 0x7f07008d;

		@DimenRes
		public static final int design_navigation_separator_vertical_padding = 0x7f07008e;

		@DimenRes
		public static final int design_snackbar_action_inline_max_width = 0x7f07008f;

		@DimenRes
		public static final int design_snackbar_background_corner_radius = 0x7f070090;

		@DimenRes
		public static final int design_snackbar_elevation = 0x7f070091;

		@DimenRes
		public static final int design_snackbar_extra_spacing_horizontal = 0x7f070092;

		@DimenRes
		public static final int design_snackbar_max_width = 0x7f070093;

		@DimenRes
		public static final int design_snackbar_min_width = 0x7f070094;

		@DimenRes
		public static final int design_snackbar_padding_horizontal = 0x7f070095;

		@DimenRes
		public static final int design_snackbar_padding_vertical = 0x7f070096;

		@DimenRes
		public static final int design_snackbar_padding_vertical_2lines = 0x7f070097;

		@DimenRes
		public static final int design_snackbar_text_size = 0x7f070098;

		@DimenRes
		public static final int design_tab_max_width = 0x7f070099;

		@DimenRes
		public static final int design_tab_scrollable_min_width = 0x7f07009a;

		@DimenRes
		public static final int design_tab_text_size = 0x7f07009b;

		@DimenRes
		public static final int design_tab_text_size_2line = 0x7f07009c;

		@DimenRes
		public static final int disabled_alpha_material_dark = 0x7f07009d;

		@DimenRes
		public static final int disabled_alpha_material_light = 0x7f07009e;

		/**
		 * The number in a name such as dp_32 or font_size_17 is part of the name only. The id
		 * carries no size. The actual value comes from the resources at runtime, for example
		 * through Resources.getDimensionPixelSize, and it can differ from what the name suggests.
		 */
		@DimenRes
		public static final int dp_32 = 0x7f07009f;

		@DimenRes
		public static final int font_size_10 = 0x7f0700a0;

		@DimenRes
		public static final int font_size_11 = 0x7f0700a1;

		@DimenRes
		public static final int font_size_12 = 0x7f0700a2;

		@DimenRes
		public static final int font_size_13 = 0x7f0700a3;

		@DimenRes
		public static final int font_size_14 = 0x7f0700a4;

		@DimenRes
		public static final int font_size_15 = 0x7f0700a5;

		@DimenRes
		public static final int font_size_16 = 0x7f0700a6;

		@DimenRes
		public static final int font_size_17 = 0x7f0700a7;

		@DimenRes
		public static final int font_size_18 = 0x7f0700a8;

		@DimenRes
		public static final int font_size_19 = 0x7f0700a9;

		@DimenRes
		public static final int font_size_20 = 0x7f0700aa;

		@DimenRes
		public static final int font_size_22 = 0x7f0700ab;

		@DimenRes
		public static final int head_view_height = 0x7f0700ac;

		@DimenRes
		public static final int header_footer_left_right_padding = 0x7f0700ad;

		@DimenRes
		public static final int header_footer_top_bottom_padding = 0x7f0700ae;

		@DimenRes
		public static final int highlight_alpha_material_colored = 0x7f0700af;

		@DimenRes
		public static final int highlight_alpha_material_dark = 0x7f0700b0;

		@DimenRes
		public static final int highlight_alpha_material_light = 0x7f0700b1;

		@DimenRes
		public static final int hint_alpha_material_dark = 0x7f0700b2;

		@DimenRes
		public static final int hint_alpha_material_light = 0x7f0700b3;

		@DimenRes
		public static final int hint_pressed_alpha_material_dark = 0x7f0700b4;

		@DimenRes
		public static final int hint_pressed_alpha_material_light = 0x7f0700b5;

		@DimenRes
		public static final int indicator_corner_radius = 0x7f0700b6;

		@DimenRes
		public static final int indicator_internal_padding = 0x7f0700b7;

		@DimenRes
		public static final int indicator_right_padding = 0x7f0700b8;

		@DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700b9;

		@DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700ba;

		@DimenRes
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700bb;

		@DimenRes
		public static final int list_item_img_left = 0x7f0700bc;

		@DimenRes
		public static final int login_height = 0x7f0700bd;

		@DimenRes
		public static final int margin_frame_height = 0x7f0700be;

		@DimenRes
		public static final int navigate_tab_icon_size = 0x7f0700bf;

		@DimenRes
		public static final int navigate_tab_text_margin_bottom = 0x7f0700c0;

		@DimenRes
		public static final int navigate_tab_text_size = 0x7f0700c1;

		@DimenRes
		public static final int need_refresh_delta = 0x7f0700c2;

		@DimenRes
		public static final int notification_action_icon_size = 0x7f0700c3;

		@DimenRes
		public static final int notification_action_text_size = 0x7f0700c4;

		@DimenRes
		public static final int notification_big_circle_margin = 0x7f0700c5;

		@DimenRes
		public static final int notification_content_margin_start = 0x7f0700c6;

		@DimenRes
		public static final int notification_large_icon_height = 0x7f0700c7;

		@DimenRes
		public static final int notification_large_icon_width = 0x7f0700c8;

		@DimenRes
		public static final int notification_main_column_padding_top = 0x7f0700c9;

		@DimenRes
		public static final int notification_media_narrow_margin = 0x7f0700ca;

		@DimenRes
		public static final int notification_right_icon_size = 0x7f0700cb;

		@DimenRes
		public static final int notification_right_side_padding_top = 0x7f0700cc;

		@DimenRes
		public static final int notification_small_icon_background_padding = 0x7f0700cd;

		@DimenRes
		public static final int notification_small_icon_size_as_large = 0x7f0700ce;

		@DimenRes
		public static final int notification_subtext_size = 0x7f0700cf;

		@DimenRes
		public static final int notification_top_pad = 0x7f0700d0;

		@DimenRes
		public static final int notification_top_pad_large_text = 0x7f0700d1;

		@DimenRes
		public static final int pickerview_textsize = 0x7f0700d2;

		@DimenRes
		public static final int pickerview_topbar_btn_textsize = 0x7f0700d3;

		@DimenRes
		public static final int pickerview_topbar_height = 0x7f0700d4;

		@DimenRes
		public static final int pickerview_topbar_padding = 0x7f0700d5;

		@DimenRes
		public static final int pickerview_topbar_title_textsize = 0x7f0700d6;

		/**
		 * The identifier must match the resource name character for character. Changing its
		 * spelling here alone breaks the link to the resource file. The same holds for names such
		 * as btn_gerenal_size and bnt_font_size_17.
		 */
		@DimenRes
		public static final int roll_create_item_hight = 0x7f0700d7;

		@DimenRes
		public static final int text_large_l = 0x7f0700d8;

		@DimenRes
		public static final int textandiconmargin = 0x7f0700d9;

		/**
		 * This is the highest dimen entry in this class: 0x7f0700da has entry index 0xda, which is
		 * 218. Counted from entry 0, that matches the 219 dimen constants listed above.
		 */
		@DimenRes
		public static final int uitable_item_height = 0x7f0700da;
	}

	/**
	 * Drawable ids use type byte 0x08. Like the dimens, they are sorted by name, and their entry
	 * indices rise by one per constant. The layout rules stated for the dimen class apply here
	 * with this type byte.
	 */
	public static final class drawable {
		/**
		 * 0x7f080187 decodes to package 0x7f, type 0x08 and entry 0x0187, which is 391. Indices in
		 * this class count up from there one at a time.
		 */
		@DrawableRes
		public static final int rechargetype_default_sp = 0x7f080187;

		@DrawableRes
		public static final int record_sel = 0x7f080188;

		@DrawableRes
		public static final int rect_shape = 0x7f080189;

		@DrawableRes
		public static final int red_btn_smll_size_shape = 0x7f08018a;

		@DrawableRes
		public static final int red_dot = 0x7f08018b;

		@DrawableRes
		public static final int register_bnt_selector = 0x7f08018c;

		@DrawableRes
		public static final int repeatstate = 0x7f08018d;

		@DrawableRes
		public static final int roll_line = 0x7f08018e;

		@DrawableRes
		public static final int roll_listdivier = 0x7f08018f;

		@DrawableRes
		public static final int roll_radio_bg_active_no = 0x7f080190;

		@DrawableRes
		public static final int roll_radio_bg_left = 0x7f080191;

		@DrawableRes
		public static final int roll_radio_bg_right = 0x7f080192;

		@DrawableRes
		public static final int scan_bank_selector = 0x7f080193;

		@DrawableRes
		public static final int search_bord_bg = 0x7f080194;

		@DrawableRes
		public static final int search_room_shape = 0x7f080195;

		@DrawableRes
		public static final int sel_bet_shape = 0x7f080196;

		@DrawableRes
		public static final int selected_bord_shape = 0x7f080197;

		@DrawableRes
		public static final int selector_pickerview_btn = 0x7f080198;

		@DrawableRes
		public static final int server_sel = 0x7f080199;

		@DrawableRes
		public static final int shadow_bord = 0x7f08019a;

		@DrawableRes
		public static final int shadow_item_press = 0x7f08019b;

		@DrawableRes
		public static final int shadow_item_sel = 0x7f08019c;

		@DrawableRes
		public static final int shadow_item_shape = 0x7f08019d;

		@DrawableRes
		public static final int sign_in_popupwindow_circle = 0x7f08019e;

		@DrawableRes
		public static final int sign_in_popupwindow_circle_normal = 0x7f08019f;

		@DrawableRes
		public static final int sign_in_popupwindow_shape = 0x7f0801a0;

		@DrawableRes
		public static final int sign_not = 0x7f0801a1;

		@DrawableRes
		public static final int simple_bord_layer = 0x7f0801a2;

		@DrawableRes
		public static final int simple_bord_shape = 0x7f0801a3;

		@DrawableRes
		public static final int simple_circle = 0x7f0801a4;

		@DrawableRes
		public static final int simple_deep_bord_shape = 0x7f0801a5;

		@DrawableRes
		public static final int simple_half_shape = 0x7f0801a6;

		@DrawableRes
		public static final int simple_screen_shape = 0x7f0801a7;

		@DrawableRes
		public static final int simple_selector = 0x7f0801a8;

		@DrawableRes
		public static final int simple_shape = 0x7f0801a9;

		@DrawableRes
		public static final int simple_tip_bg = 0x7f0801aa;

		@DrawableRes
		public static final int simple_white_bg = 0x7f0801ab;

		@DrawableRes
		public static final int splash_bg = 0x7f0801ac;

		@DrawableRes
		public static final int steam_url_bg = 0x7f0801ad;

		@DrawableRes
		public static final int tag_shape_bg = 0x7f0801ae;

		@DrawableRes
		public static final int text_sel = 0x7f0801af;

		@DrawableRes
		public static final int timer_down_shape = 0x7f0801b0;

		@DrawableRes
		public static final int tip_shape = 0x7f0801b1;

		@DrawableRes
		public static final int tips_bg = 0x7f0801b2;

		@DrawableRes
		public static final int title_listdivier = 0x7f0801b3;

		@DrawableRes
		public static final int top_to_bottom_bg = 0x7f0801b4;

		@DrawableRes
		public static final int trans_in_default = 0x7f0801b5;

		@DrawableRes
		public static final int trans_in_focuse = 0x7f0801b6;

		@DrawableRes
		public static final int trans_in_sel = 0x7f0801b7;

		@DrawableRes
		public static final int trans_out_default = 0x7f0801b8;

		@DrawableRes
		public static final int trans_out_focuse = 0x7f0801b9;

		@DrawableRes
		public static final int trans_out_sel = 0x7f0801ba;

		@DrawableRes
		public static final int trans_shape = 0x7f0801bb;

		@DrawableRes
		public static final int transparent_shape = 0x7f0801bc;

		@DrawableRes
		public static final int txt_alreadychange = 0x7f0801bd;

		@DrawableRes
		public static final int txt_change_default = 0x7f0801be;

		@DrawableRes
		public static final int txt_unchange_default = 0x7f0801bf;

		@DrawableRes
		public static final int type_single_sel = 0x7f0801c0;

		@DrawableRes
		public static final int u_register = 0x7f0801c1;

		@DrawableRes
		public static final int user_login = 0x7f0801c2;

		@DrawableRes
		public static final int view_bottom_shape = 0x7f0801c3;

		@DrawableRes
		public static final int view_single_corner_shape = 0x7f0801c4;

		@DrawableRes
		public static final int view_white_circle = 0x7f0801c5;

		@DrawableRes
		public static final int web_progress_bar_states = 0x7f0801c6;

		@DrawableRes
		public static final int white_btn_shape = 0x7f0801c7;

		@DrawableRes
		public static final int white_shape = 0x7f0801c8;

		@DrawableRes
		public static final int window_btn_default = 0x7f0801c9;

		@DrawableRes
		public static final int window_btn_focus = 0x7f0801ca;

		@DrawableRes
		public static final int window_btn_sel = 0x7f0801cb;

		@DrawableRes
		public static final int xrefresh_ok = 0x7f0801cc;

		/**
		 * Last drawable entry: 0x7f0801cd has entry index 0x01cd, which is 461. From 391 to 461
		 * inclusive, that is 71 constants in this class with no gaps.
		 */
		@DrawableRes
		public static final int xrefreshview_arrow = 0x7f0801cd;
	}
}
