/*
 * Holds Android resource identifiers as compile-time int constants, grouped into one nested class
 * per resource type: string, id, drawable, dimen, bool, color, attr and array. Nothing here runs.
 * Callers read a field such as R2.string.cancel and pass the int to framework calls, or use it
 * where Java needs a constant, such as switch labels and annotation values. Each value follows the
 * platform's 0xPPTTEEEE layout: package byte 0x7f, a type byte shared by the entries of a nested
 * class, and a 16-bit entry index. No code here checks that a value equals the id the packaged app
 * gives that resource name, so keeping them equal is the maintainer's job.
 */
package com.solvovo.mobile.vk;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * String resource constants, which map resource names to their numeric ids.
 */
public final class R2 {
	public static final class string {
		/**
		 * Comes first because the names run in character-code order, and uppercase D (68) sorts
		 * before lowercase a (97). That is why it holds entry 0x0000 and
		 * abc_action_bar_home_description follows at 0x0001.
		 */
		@StringRes
        public static final int Deposit=0x7f0d0000;
		
		@StringRes
        public static final int abc_action_bar_home_description=0x7f0d0001;

		@StringRes
        public static final int abc_action_bar_home_description_format=0x7f0d0002;

		@StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x7f0d0003;

		@StringRes
        public static final int abc_action_bar_up_description=0x7f0d0004;

		@StringRes
        public static final int abc_action_menu_overflow_description=0x7f0d0005;

		@StringRes
        public static final int abc_action_mode_done=0x7f0d0006;

		@StringRes
        public static final int abc_activity_chooser_view_see_all=0x7f0d0007;

		@StringRes
        public static final int abc_activitychooserview_choose_application=0x7f0d0008;

		@StringRes
        public static final int abc_capital_off=0x7f0d0009;

		@StringRes
        public static final int abc_capital_on=0x7f0d000a;

		@StringRes
        public static final int abc_font_family_body_1_material=0x7f0d000b;

		@StringRes
        public static final int abc_font_family_body_2_material=0x7f0d000c;

		@StringRes
        public static final int abc_font_family_button_material=0x7f0d000d;

		@StringRes
        public static final int abc_font_family_caption_material=0x7f0d000e;

		@StringRes
        public static final int abc_font_family_display_1_material=0x7f0d000f;

		@StringRes
        public static final int abc_font_family_display_2_material=0x7f0d0010;

		@StringRes
        public static final int abc_font_family_display_3_material=0x7f0d0011;

		@StringRes
        public static final int abc_font_family_display_4_material=0x7f0d0012;

		@StringRes
        public static final int abc_font_family_headline_material=0x7f0d0013;

		@StringRes
        public static final int abc_font_family_menu_material=0x7f0d0014;

		@StringRes
        public static final int abc_font_family_subhead_material=0x7f0d0015;

		@StringRes
        public static final int abc_font_family_title_material=0x7f0d0016;

		@StringRes
        public static final int abc_search_hint=0x7f0d0017;

		@StringRes
        public static final int abc_searchview_description_clear=0x7f0d0018;

		@StringRes
        public static final int abc_searchview_description_query=0x7f0d0019;

		@StringRes
        public static final int abc_searchview_description_search=0x7f0d001a;

		@StringRes
        public static final int abc_searchview_description_submit=0x7f0d001b;

		@StringRes
        public static final int abc_searchview_description_voice=0x7f0d001c;

		@StringRes
        public static final int abc_shareactionprovider_share_with=0x7f0d001d;

		@StringRes
        public static final int abc_shareactionprovider_share_with_application=0x7f0d001e;

		@StringRes
        public static final int abc_toolbar_collapse_description=0x7f0d001f;

		/**
		 * Entry 0x0020, decimal 32, one past abc_toolbar_collapse_description at 0x001f. The
		 * 16-bit index counts upward through the listing without touching the 0x7f0d prefix.
		 */
		@StringRes
        public static final int account_amount=0x7f0d0020;

		@StringRes
        public static final int account_attribution_txt=0x7f0d0021;

		@StringRes
        public static final int account_bank_txt=0x7f0d0022;

		@StringRes
        public static final int account_city_txt=0x7f0d0023;

		@StringRes
        public static final int account_hint=0x7f0d0024;

		@StringRes
        public static final int account_holder_txt=0x7f0d0025;

		@StringRes
        public static final int account_info=0x7f0d0026;

		@StringRes
        public static final int account_reg=0x7f0d0027;

		@StringRes
        public static final int account_sum=0x7f0d0028;

		@StringRes
        public static final int account_txt=0x7f0d0029;

		@StringRes
        public static final int activity_description=0x7f0d002a;

		@StringRes
        public static final int activity_finish=0x7f0d002b;

		@StringRes
        public static final int activity_mission=0x7f0d002c;

		@StringRes
        public static final int add_card=0x7f0d002d;

		@StringRes
        public static final int add_now=0x7f0d002e;

		@StringRes
        public static final int add_prize_limit=0x7f0d002f;

		@StringRes
        public static final int add_roll=0x7f0d0030;

		@StringRes
        public static final int after_day=0x7f0d0031;

		@StringRes
        public static final int agreement_reg=0x7f0d0032;

		@StringRes
        public static final int alipay=0x7f0d0033;

		@StringRes
        public static final int all_choice=0x7f0d0034;

		@StringRes
        public static final int all_prize=0x7f0d0035;

		@StringRes
        public static final int all_select=0x7f0d0036;

		@StringRes
        public static final int all_transfer=0x7f0d0037;

		@StringRes
        public static final int all_txt=0x7f0d0038;

		@StringRes
        public static final int already_cancel=0x7f0d0039;

		@StringRes
        public static final int already_change=0x7f0d003a;

		@StringRes
        public static final int already_join=0x7f0d003b;

		@StringRes
        public static final int amount_hint=0x7f0d003c;

		@StringRes
        public static final int answer_tip=0x7f0d003d;

		@StringRes
        public static final int apk_no_install=0x7f0d003e;

		/**
		 * Entry 0x003f, decimal 63. The top byte 0x7f keeps the sign bit of the 32-bit int clear,
		 * so this and every other value in the class is a positive int.
		 */
		@StringRes
        public static final int app_name=0x7f0d003f;

		@StringRes
        public static final int appbar_scrolling_view_behavior=0x7f0d0040;

		@StringRes
        public static final int application_share=0x7f0d0041;

		@StringRes
        public static final int apply_authen=0x7f0d0042;

		@StringRes
        public static final int apply_failed_tips=0x7f0d0043;

		@StringRes
        public static final int apply_hint_link=0x7f0d0044;

		@StringRes
        public static final int apply_hint_phone=0x7f0d0045;

		@StringRes
        public static final int apply_link=0x7f0d0046;

		@StringRes
        public static final int apply_submit=0x7f0d0047;

		@StringRes
        public static final int apply_tag=0x7f0d0048;

		@StringRes
        public static final int apply_tag_bnt=0x7f0d0049;

		@StringRes
        public static final int areacode_txt=0x7f0d004a;

		@StringRes
        public static final int article=0x7f0d004b;

		@StringRes
        public static final int authen_link=0x7f0d004c;

		@StringRes
        public static final int authen_link_hint=0x7f0d004d;

		@StringRes
        public static final int authentication=0x7f0d004e;

		@StringRes
        public static final int available_balance_txt=0x7f0d004f;

		@StringRes
        public static final int award_number=0x7f0d0050;

		@StringRes
        public static final int back_login=0x7f0d0051;

		@StringRes
        public static final int back_txt=0x7f0d0052;

		@StringRes
        public static final int backpack_empty=0x7f0d0053;

		@StringRes
        public static final int bank_card=0x7f0d0054;

		@StringRes
        public static final int bank_recharge_txt=0x7f0d0055;

		@StringRes
        public static final int beendone=0x7f0d0056;

		@StringRes
        public static final int before_day=0x7f0d0057;

		@StringRes
        public static final int bet_tip1=0x7f0d0058;

		@StringRes
        public static final int bet_tip2=0x7f0d0059;

		@StringRes
        public static final int betting_amount=0x7f0d005a;

		@StringRes
        public static final int betting_detail=0x7f0d005b;

		@StringRes
        public static final int betting_now_txt=0x7f0d005c;

		@StringRes
        public static final int betting_record=0x7f0d005d;

		@StringRes
        public static final int betting_str=0x7f0d005e;

		@StringRes
        public static final int big_txt=0x7f0d005f;

		@StringRes
        public static final int bind_card=0x7f0d0060;

		@StringRes
        public static final int bind_card_tip=0x7f0d0061;

		@StringRes
        public static final int bind_card_tip_txt=0x7f0d0062;

		@StringRes
        public static final int bind_card_txt=0x7f0d0063;

		@StringRes
        public static final int bind_card_txt1=0x7f0d0064;

		@StringRes
        public static final int bind_number_tip_txt=0x7f0d0065;

		@StringRes
        public static final int binded=0x7f0d0066;

		@StringRes
        public static final int binding_steam=0x7f0d0067;

		@StringRes
        public static final int bnt_save_text=0x7f0d0068;

		@StringRes
        public static final int bottom_sheet_behavior=0x7f0d0069;

		@StringRes
        public static final int bowl_tip=0x7f0d006a;

		@StringRes
        public static final int browser_choice=0x7f0d006b;

		@StringRes
        public static final int browser_error=0x7f0d006c;

		@StringRes
        public static final int btg_global_cancel=0x7f0d006d;

		@StringRes
        public static final int btg_global_confirm=0x7f0d006e;

		@StringRes
        public static final int btg_global_error=0x7f0d006f;

		@StringRes
        public static final int btg_global_got_it=0x7f0d0070;

		@StringRes
        public static final int btg_guide_sub_0=0x7f0d0071;

		@StringRes
        public static final int btg_guide_sub_1=0x7f0d0072;

		@StringRes
        public static final int btg_guide_sub_2=0x7f0d0073;

		@StringRes
        public static final int btg_guide_sub_3=0x7f0d0074;

		@StringRes
        public static final int btg_login_captcha=0x7f0d0075;

		@StringRes
        public static final int btg_login_captcha_needed=0x7f0d0076;

		@StringRes
        public static final int btg_login_do=0x7f0d0077;

		@StringRes
        public static final int btg_login_failed=0x7f0d0078;

		@StringRes
        public static final int btg_login_password=0x7f0d0079;

		@StringRes
        public static final int btg_login_password_empty=0x7f0d007a;

		@StringRes
        public static final int btg_login_progress=0x7f0d007b;

		@StringRes
        public static final int btg_login_succeed=0x7f0d007c;

		@StringRes
        public static final int btg_login_username=0x7f0d007d;

		@StringRes
        public static final int btg_login_username_empty=0x7f0d007e;

		@StringRes
        public static final int btg_logout_confirm=0x7f0d007f;

		@StringRes
        public static final int btg_logout_do=0x7f0d0080;

		@StringRes
        public static final int btg_logout_my_issue=0x7f0d0081;

		@StringRes
        public static final int btg_logout_title=0x7f0d0082;

		@StringRes
        public static final int btg_quick_signin_del=0x7f0d0083;

		@StringRes
        public static final int btg_quick_signin_desc=0x7f0d0084;

		@StringRes
        public static final int btg_quick_signin_title=0x7f0d0085;

		@StringRes
        public static final int btg_report_discard_alert=0x7f0d0086;

		@StringRes
        public static final int btg_report_start=0x7f0d0087;

		@StringRes
        public static final int btg_report_tag_bug=0x7f0d0088;

		@StringRes
        public static final int btg_report_tag_hint=0x7f0d0089;

		@StringRes
        public static final int btg_report_tag_improve=0x7f0d008a;

		@StringRes
        public static final int btg_restart_log_title=0x7f0d008b;

		@StringRes
        public static final int btg_tag_menu_delete=0x7f0d008c;

		@StringRes
        public static final int btg_tag_menu_edit=0x7f0d008d;

		@StringRes
        public static final int btg_tag_menu_info=0x7f0d008e;

		@StringRes
        public static final int btg_tag_num_max=0x7f0d008f;

		@StringRes
        public static final int btg_tag_num_min=0x7f0d0090;

		@StringRes
        public static final int bugtags_appkey=0x7f0d0091;

		@StringRes
        public static final int can_modify_txt=0x7f0d0092;

		/**
		 * cancel and the cancle constant below are separate fields with adjacent ids, 0x7f0d0093
		 * and 0x7f0d0094. Each names its own string resource, so a caller that reads one never
		 * gets the other's text.
		 */
		@StringRes
        public static final int cancel=0x7f0d0093;

		@StringRes
        public static final int cancle=0x7f0d0094;

		@StringRes
        public static final int cancle_select=0x7f0d0095;

		@StringRes
        public static final int cannot_create=0x7f0d0096;

		@StringRes
        public static final int card_lock_tip=0x7f0d0097;

		@StringRes
        public static final int card_number_txt=0x7f0d0098;

		@StringRes
        public static final int card_unbind=0x7f0d0099;

		@StringRes
        public static final int change_list_tip=0x7f0d009a;

		@StringRes
        public static final int change_team_txt=0x7f0d009b;

		@StringRes
        public static final int change_tip=0x7f0d009c;

		@StringRes
        public static final int character_counter_pattern=0x7f0d009d;

		@StringRes
        public static final int check_bill=0x7f0d009e;

		@StringRes
        public static final int check_more=0x7f0d009f;

		@StringRes
        public static final int check_network_txt=0x7f0d00a0;

		@StringRes
        public static final int check_network_txt1=0x7f0d00a1;

		@StringRes
        public static final int check_update=0x7f0d00a2;

		@StringRes
        public static final int choice_areacode_txt=0x7f0d00a3;

		@StringRes
        public static final int choice_bank=0x7f0d00a4;

		@StringRes
        public static final int choice_bank_card=0x7f0d00a5;

		@StringRes
        public static final int choice_bank_txt=0x7f0d00a6;

		@StringRes
        public static final int choice_card_txt=0x7f0d00a7;

		@StringRes
        public static final int choice_date=0x7f0d00a8;

		@StringRes
        public static final int choice_line_txt=0x7f0d00a9;

		@StringRes
        public static final int choice_method=0x7f0d00aa;

		@StringRes
        public static final int choice_open_bank_txt=0x7f0d00ab;

		@StringRes
        public static final int choice_pic=0x7f0d00ac;

		@StringRes
        public static final int choice_question=0x7f0d00ad;

		@StringRes
        public static final int choice_safe=0x7f0d00ae;

		@StringRes
        public static final int choice_time=0x7f0d00af;

		@StringRes
        public static final int choice_today=0x7f0d00b0;

		@StringRes
        public static final int choice_type=0x7f0d00b1;

		@StringRes
        public static final int click_bnt_login=0x7f0d00b2;

		@StringRes
        public static final int click_fold=0x7f0d00b3;

		@StringRes
        public static final int click_load=0x7f0d00b4;

		@StringRes
        public static final int click_up=0x7f0d00b5;

		@StringRes
        public static final int code_is_error=0x7f0d00b6;

		@StringRes
        public static final int code_reg=0x7f0d00b7;

		@StringRes
        public static final int commit_apply=0x7f0d00b8;

		@StringRes
        public static final int commit_fail_txt=0x7f0d00b9;

		@StringRes
        public static final int common_google_play_services_unknown_issue=0x7f0d00ba;

		@StringRes
        public static final int complete=0x7f0d00bb;

		@StringRes
        public static final int confirm_submission_txt=0x7f0d00bc;

		@StringRes
        public static final int contact=0x7f0d00bd;

		@StringRes
        public static final int contact_hint=0x7f0d00be;

		@StringRes
        public static final int contact_information=0x7f0d00bf;

		@StringRes
        public static final int contact_phone=0x7f0d00c0;

		@StringRes
        public static final int content_txt=0x7f0d00c1;

		@StringRes
        public static final int copy_link=0x7f0d00c2;

		@StringRes
        public static final int copy_paste_txt=0x7f0d00c3;

		@StringRes
        public static final int copyright=0x7f0d00c4;

		@StringRes
        public static final int copyright_re=0x7f0d00c5;

		@StringRes
        public static final int count_down=0x7f0d00c6;

		@StringRes
        public static final int crate_roll_success=0x7f0d00c7;

		@StringRes
        public static final int creat_room=0x7f0d00c8;

		@StringRes
        public static final int creat_room_rule=0x7f0d00c9;

		@StringRes
        public static final int creat_rule=0x7f0d00ca;

		@StringRes
        public static final int create_completed=0x7f0d00cb;

		@StringRes
        public static final int create_roll=0x7f0d00cc;

		@StringRes
        public static final int create_roll_time=0x7f0d00cd;

		@StringRes
        public static final int create_rule1=0x7f0d00ce;

		@StringRes
        public static final int create_rule2=0x7f0d00cf;

		@StringRes
        public static final int create_rule3=0x7f0d00d0;

		@StringRes
        public static final int curpwd=0x7f0d00d1;

		@StringRes
        public static final int currency=0x7f0d00d2;

		@StringRes
        public static final int current_pwd=0x7f0d00d3;

		@StringRes
        public static final int customer_service=0x7f0d00d4;

		@StringRes
        public static final int daily_mission=0x7f0d00d5;

		@StringRes
        public static final int date_now=0x7f0d00d6;

		@StringRes
        public static final int day=0x7f0d00d7;

		@StringRes
        public static final int day_txt=0x7f0d00d8;

		@StringRes
        public static final int deal_process=0x7f0d00d9;

		@StringRes
        public static final int default_web_client_id=0x7f0d00da;

		@StringRes
        public static final int deposit_success=0x7f0d00db;

		@StringRes
        public static final int dialog_signed_txt=0x7f0d00dc;

		@StringRes
        public static final int dicount_text=0x7f0d00dd;

		@StringRes
        public static final int discount_amount=0x7f0d00de;

		@StringRes
        public static final int discount_service=0x7f0d00df;

		@StringRes
        public static final int discount_success=0x7f0d00e0;

		@StringRes
        public static final int discount_unavailable=0x7f0d00e1;

		@StringRes
        public static final int download_fail_txt=0x7f0d00e2;

		@StringRes
        public static final int downloading_txt=0x7f0d00e3;

		@StringRes
        public static final int edit_sign_txt=0x7f0d00e4;

		@StringRes
        public static final int emotion_detail=0x7f0d00e5;

		@StringRes
        public static final int empty_txt=0x7f0d00e6;

		/**
		 * Shares its name with R2.id.end (0x7f0900ce) but is a different int. The enclosing nested
		 * class decides which one a reference means, and the type byte (0x0d here, 0x09 there)
		 * keeps the two values apart.
		 */
		@StringRes
        public static final int end=0x7f0d00e7;

		@StringRes
        public static final int end_time=0x7f0d00e8;

		@StringRes
        public static final int ensure=0x7f0d00e9;

		@StringRes
        public static final int ensure_discount=0x7f0d00ea;

		@StringRes
        public static final int ensure_number_txt=0x7f0d00eb;

		@StringRes
        public static final int ensure_pwd=0x7f0d00ec;

		@StringRes
        public static final int ensure_withdraw_txt=0x7f0d00ed;

		@StringRes
        public static final int error=0x7f0d00ee;


		@StringRes
        public static final int esports_match=0x7f0d00ef;

		@StringRes
        public static final int exchange_amount=0x7f0d00f0;

		@StringRes
        public static final int exchange_detail=0x7f0d00f1;

		@StringRes
        public static final int exchange_ensure=0x7f0d00f2;

		@StringRes
        public static final int exchange_explain=0x7f0d00f3;

		@StringRes
        public static final int exchange_failed_txt=0x7f0d00f4;

		@StringRes
        public static final int exchange_hint=0x7f0d00f5;

		@StringRes
        public static final int exchange_less_txt=0x7f0d00f6;

		@StringRes
        public static final int exchange_proportion=0x7f0d00f7;

		@StringRes
        public static final int exchange_success_txt=0x7f0d00f8;

		@StringRes
        public static final int exchange_time=0x7f0d00f9;

		@StringRes
        public static final int exchange_txt=0x7f0d00fa;

		@StringRes
        public static final int exit_app=0x7f0d00fb;

		@StringRes
        public static final int experience=0x7f0d00fc;

		@StringRes
        public static final int experience_txt=0x7f0d00fd;

		@StringRes
        public static final int fail_save=0x7f0d00fe;

		@StringRes
        public static final int fail_upload_txt=0x7f0d00ff;


		/**
		 * Entry 0x0100, decimal 256. The index carries into the third hex digit here, not into the
		 * type byte. The 16-bit index field holds entries up to 0xffff before the 0x0d byte would
		 * be touched.
		 */
		@StringRes
        public static final int fail_withdraw_txt=0x7f0d0100;

		@StringRes
        public static final int female=0x7f0d0101;

		@StringRes
        public static final int filter_txt=0x7f0d0102;

		@StringRes
        public static final int find_new_tip_txt=0x7f0d0103;

		@StringRes
        public static final int find_pwd=0x7f0d0104;

		@StringRes
        public static final int firebase_database_url=0x7f0d0105;

		@StringRes
        public static final int fri_txt=0x7f0d0106;

		@StringRes
        public static final int gcm_defaultSenderId=0x7f0d0107;

		@StringRes
        public static final int get_code=0x7f0d0108;

		@StringRes
        public static final int get_fail_txt=0x7f0d0109;

		@StringRes
        public static final int get_guide=0x7f0d010a;

		@StringRes
        public static final int get_props=0x7f0d010b;

		@StringRes
        public static final int get_steam_fail_txt=0x7f0d010c;

		@StringRes
        public static final int get_txt=0x7f0d010d;

		@StringRes
        public static final int getting=0x7f0d010e;

		@StringRes
        public static final int getting_txt=0x7f0d010f;

		@StringRes
        public static final int google_api_key=0x7f0d0110;

		@StringRes
        public static final int google_app_id=0x7f0d0111;

		@StringRes
        public static final int google_crash_reporting_api_key=0x7f0d0112;

		@StringRes
        public static final int google_storage_bucket=0x7f0d0113;

		@StringRes
        public static final int goto_bind_card=0x7f0d0114;

		@StringRes
        public static final int goto_setting=0x7f0d0115;

		@StringRes
        public static final int groupid=0x7f0d0116;

		@StringRes
        public static final int hold_connected=0x7f0d0117;

		@StringRes
        public static final int home_title=0x7f0d0118;

		@StringRes
        public static final int homepage=0x7f0d0119;

		@StringRes
        public static final int hotmatch=0x7f0d011a;

		@StringRes
        public static final int hour_left=0x7f0d011b;

		@StringRes
        public static final int hundred_times_txt=0x7f0d011c;

		@StringRes
        public static final int in_mobile_network_txt=0x7f0d011d;

		@StringRes
        public static final int inner_letter_txt=0x7f0d011e;

		@StringRes
        public static final int input_account=0x7f0d011f;

		@StringRes
        public static final int input_account_name_txt=0x7f0d0120;

		@StringRes
        public static final int input_account_txt=0x7f0d0121;

		@StringRes
        public static final int input_ali_name_txt=0x7f0d0122;

		@StringRes
        public static final int input_answer=0x7f0d0123;

		@StringRes
        public static final int input_bet_txt=0x7f0d0124;

		@StringRes
        public static final int input_cardnumer_txt=0x7f0d0125;

		@StringRes
        public static final int input_code=0x7f0d0126;

		@StringRes
        public static final int input_code_txt=0x7f0d0127;

		@StringRes
        public static final int input_cur_txt=0x7f0d0128;

		@StringRes
        public static final int input_current_txt=0x7f0d0129;

		@StringRes
        public static final int input_emoney_txt=0x7f0d012a;

		@StringRes
        public static final int input_in_your_name_and_pwd=0x7f0d012b;

		@StringRes
        public static final int input_name_txt=0x7f0d012c;

		@StringRes
        public static final int input_nickname_txt=0x7f0d012d;

		@StringRes
        public static final int input_password=0x7f0d012e;

		@StringRes
        public static final int input_phone_number=0x7f0d012f;

		@StringRes
        public static final int input_pwd_txt=0x7f0d0130;

		@StringRes
        public static final int input_recharge_txt=0x7f0d0131;

		@StringRes
        public static final int input_right_phone=0x7f0d0132;

		@StringRes
        public static final int input_roll_describe=0x7f0d0133;

		@StringRes
        public static final int input_room_pwd=0x7f0d0134;

		@StringRes
        public static final int input_same_txt=0x7f0d0135;

		@StringRes
        public static final int input_samepwd=0x7f0d0136;

		@StringRes
        public static final int input_sign_txt=0x7f0d0137;

		@StringRes
        public static final int input_tmoney_txt=0x7f0d0138;

		@StringRes
        public static final int input_transpwd_txt=0x7f0d0139;

		@StringRes
        public static final int input_vercode=0x7f0d013a;

		@StringRes
        public static final int input_wmoney_txt=0x7f0d013b;

		@StringRes
        public static final int insert_failure=0x7f0d013c;

		@StringRes
        public static final int insert_props=0x7f0d013d;

		@StringRes
        public static final int insert_success=0x7f0d013e;

		@StringRes
        public static final int inserting=0x7f0d013f;

		@StringRes
        public static final int invalid_photo_txt=0x7f0d0140;

		@StringRes
        public static final int inventory_record=0x7f0d0141;

		@StringRes
        public static final int invitation_code=0x7f0d0142;

		@StringRes
        public static final int invite_hint=0x7f0d0143;

		@StringRes
        public static final int is_cancle=0x7f0d0144;

		@StringRes
        public static final int is_lock=0x7f0d0145;

		@StringRes
        public static final int is_roll=0x7f0d0146;

		@StringRes
        public static final int join_act=0x7f0d0147;

		@StringRes
        public static final int join_check=0x7f0d0148;

		@StringRes
        public static final int join_guide=0x7f0d0149;

		/**
		 * join_palyer (0x7f0d014a) and join_player (0x7f0d014b) are two independent constants with
		 * consecutive ids. Swapping one for the other in a caller changes which string resource is
		 * loaded.
		 */
		@StringRes
        public static final int join_palyer=0x7f0d014a;

		@StringRes
        public static final int join_player=0x7f0d014b;

		@StringRes
        public static final int joiner_txt=0x7f0d014c;

		@StringRes
        public static final int jumping_txt=0x7f0d014d;

		@StringRes
        public static final int kind=0x7f0d014e;

		@StringRes
        public static final int last_card_name=0x7f0d014f;

		@StringRes
        public static final int last_card_number=0x7f0d0150;

		@StringRes
        public static final int last_discount_record=0x7f0d0151;

		@StringRes
        public static final int last_update=0x7f0d0152;

		@StringRes
        public static final int left_txt=0x7f0d0153;

		@StringRes
        public static final int level_achieve_five=0x7f0d0154;

		@StringRes
        public static final int level_limit=0x7f0d0155;

		@StringRes
        public static final int level_too_low=0x7f0d0156;

		@StringRes
        public static final int lib_longin_fail=0x7f0d0157;

		@StringRes
        public static final int license_number=0x7f0d0158;

		@StringRes
        public static final int limit_lvl_txt=0x7f0d0159;

		@StringRes
        public static final int limit_txt=0x7f0d015a;

		@StringRes
        public static final int listview_header_hint_normal=0x7f0d015b;

		@StringRes
        public static final int listview_header_hint_release=0x7f0d015c;

		/**
		 * The highest string entry listed, 0x015d, which is index 349 in decimal.
		 */
		@StringRes
        public static final int listview_header_last_time=0x7f0d015d;

    }

	/**
	 * View and other id constants with type byte 0x09. They are used with findViewById, setId and
	 * setTag(int, Object). Being final compile-time constants, they can serve as case labels in a
	 * switch over View.getId() and as annotation values, which a non-final field could not. The
	 * first listed entry, chevron at 0x7f0900a9, has index 169.
	 */
	public static final class id{
		// Moved from R2.2.java (its class comments):
		@IdRes
		public final static int chevron= 0x7f0900a9;
		@IdRes
		public final static int chronometer= 0x7f0900aa;
		@IdRes
		public final static int circle= 0x7f0900ab;
		@IdRes
		public final static int circle_view= 0x7f0900ac;
		@IdRes
		public final static int clip_horizontal= 0x7f0900ad;
		@IdRes
		public final static int clip_vertical= 0x7f0900ae;
		@IdRes
		public final static int closeTrigger= 0x7f0900af;
		@IdRes
		public final static int collapseActionView= 0x7f0900b0;
		@IdRes
		public final static int container= 0x7f0900b1;
		@IdRes
		public final static int content= 0x7f0900b2;
		@IdRes
		public final static int contentPanel= 0x7f0900b3;
		@IdRes
		public final static int content_container= 0x7f0900b4;
		@IdRes
		public final static int convenientBanner= 0x7f0900b5;
		@IdRes
		public final static int coordinator= 0x7f0900b6;
		@IdRes
		public final static int custom= 0x7f0900b7;
		@IdRes
		public final static int customPanel= 0x7f0900b8;
		@IdRes
		public final static int datePickerStart= 0x7f0900b9;
		@IdRes
		public final static int day= 0x7f0900ba;
		@IdRes
		public final static int decor_content_parent= 0x7f0900bb;
		@IdRes
		public final static int default_activity_button= 0x7f0900bc;
		@IdRes
		public final static int desText= 0x7f0900bd;
		@IdRes
		public final static int design_bottom_sheet= 0x7f0900be;
		@IdRes
		public final static int design_menu_item_action_area= 0x7f0900bf;
		@IdRes
		public final static int design_menu_item_action_area_stub= 0x7f0900c0;
		@IdRes
		public final static int design_menu_item_text= 0x7f0900c1;
		@IdRes
		public final static int design_navigation_view= 0x7f0900c2;
		@IdRes
		public final static int disableHome= 0x7f0900c3;
		@IdRes
		public final static int disabled= 0x7f0900c4;
		@IdRes
		public final static int dp_choice_from= 0x7f0900c5;
		@IdRes
		public final static int dp_choice_to= 0x7f0900c6;
		@IdRes
		public final static int dp_days_from= 0x7f0900c7;
		@IdRes
		public final static int dp_days_to= 0x7f0900c8;
		@IdRes
		public final static int dp_without_days= 0x7f0900c9;
		/**
		 * Sorts before ed_password because uppercase V (86) has a lower code than lowercase p
		 * (112). The result is ed_Verify at 0x0ca and ed_password at 0x0cb.
		 */
		@IdRes
		public final static int ed_Verify= 0x7f0900ca;
		@IdRes
		public final static int ed_password= 0x7f0900cb;
		@IdRes
		public final static int edit_query= 0x7f0900cc;
		@IdRes
		public final static int edit_text_view= 0x7f0900cd;
		/**
		 * Matches R2.string.end in name only: 0x7f0900ce here against 0x7f0d00e7 there.
		 */
		@IdRes
		public final static int end= 0x7f0900ce;
		@IdRes
		public final static int end_padder= 0x7f0900cf;
		@IdRes
		public final static int enterAlways= 0x7f0900d0;
		@IdRes
		public final static int enterAlwaysCollapsed= 0x7f0900d1;
		@IdRes
		public final static int et_account_card_number= 0x7f0900d2;
		@IdRes
		public final static int et_account_card_repeat= 0x7f0900d3;
		@IdRes
		public final static int et_account_name= 0x7f0900d4;
		@IdRes
		public final static int et_answer= 0x7f0900d5;
		@IdRes
		public final static int et_bet_amount= 0x7f0900d6;
		@IdRes
		public final static int et_card_number= 0x7f0900d7;
		@IdRes
		public final static int et_check_answer= 0x7f0900d8;
		@IdRes
		public final static int et_code= 0x7f0900d9;
		@IdRes
		public final static int et_cur_pwd= 0x7f0900da;
		@IdRes
		public final static int et_cur_txt= 0x7f0900db;
		@IdRes
		public final static int et_exchange_sum_input= 0x7f0900dc;
		@IdRes
		public final static int et_invite= 0x7f0900dd;
		@IdRes
		public final static int et_modify_explain= 0x7f0900de;
		@IdRes
		public final static int et_new_descripe= 0x7f0900df;
		@IdRes
		public final static int et_new_psw= 0x7f0900e0;
		@IdRes
		public final static int et_new_pwd= 0x7f0900e1;
		@IdRes
		public final static int et_new_txt= 0x7f0900e2;
		@IdRes
		public final static int et_nickname= 0x7f0900e3;
		@IdRes
		public final static int et_open_account= 0x7f0900e4;
		@IdRes
		public final static int et_open_city= 0x7f0900e5;
		@IdRes
		public final static int et_person_sign= 0x7f0900e6;
		@IdRes
		public final static int et_phone_num= 0x7f0900e7;
		@IdRes
		public final static int et_phone_num_bind= 0x7f0900e8;
		@IdRes
		public final static int et_phone_num_msg= 0x7f0900e9;
		@IdRes
		public final static int et_phone_num_reg= 0x7f0900ea;
		@IdRes
		public final static int et_pwd= 0x7f0900eb;
		@IdRes
		public final static int et_pwd_card= 0x7f0900ec;
		@IdRes
		public final static int et_recharge_amount= 0x7f0900ed;
		@IdRes
		public final static int et_recharge_amount_alipay= 0x7f0900ee;
		@IdRes
		public final static int et_recharge_amount_netbank= 0x7f0900ef;
		@IdRes
		public final static int et_recharge_amount_wechat= 0x7f0900f0;
		@IdRes
		public final static int et_recharge_name= 0x7f0900f1;
		@IdRes
		public final static int et_recharge_name_alipay= 0x7f0900f2;
		@IdRes
		public final static int et_recharge_name_netbank= 0x7f0900f3;
		@IdRes
		public final static int et_rep_pwd= 0x7f0900f4;
		@IdRes
		public final static int et_rep_txt= 0x7f0900f5;
		@IdRes
		public final static int et_repwd= 0x7f0900f6;
		@IdRes
		public final static int et_roll_descripe= 0x7f0900f7;
		@IdRes
		public final static int et_roll_lever= 0x7f0900f8;
		@IdRes
		public final static int et_roll_psw= 0x7f0900f9;
		@IdRes
		public final static int et_search_input= 0x7f0900fa;
		@IdRes
		public final static int et_search_room= 0x7f0900fb;
		@IdRes
		public final static int et_steam_url= 0x7f0900fc;
		@IdRes
		public final static int et_transfer_window= 0x7f0900fd;
		@IdRes
		public final static int et_underline= 0x7f0900fe;
		@IdRes
		public final static int et_username= 0x7f0900ff;
		@IdRes
		public final static int et_username_name= 0x7f090100;
		@IdRes
		public final static int et_vcode= 0x7f090101;
		@IdRes
		public final static int et_vcode_bind= 0x7f090102;
		@IdRes
		public final static int et_vcode_msg= 0x7f090103;
		@IdRes
		public final static int et_vcode_reg= 0x7f090104;
		@IdRes
		public final static int et_vercode_msg= 0x7f090105;
		@IdRes
		public final static int et_winer_nmber= 0x7f090106;
		@IdRes
		public final static int et_withdraw= 0x7f090107;
		@IdRes
		public final static int exitUntilCollapsed= 0x7f090108;
		@IdRes
		public final static int expand_activities_button= 0x7f090109;
		@IdRes
		public final static int expanded_menu= 0x7f09010a;
		@IdRes
		public final static int fabButton= 0x7f09010b;
		@IdRes
		public final static int fill= 0x7f09010c;
		@IdRes
		public final static int fill_horizontal= 0x7f09010d;
		@IdRes
		public final static int fill_vertical= 0x7f09010e;
		@IdRes
		public final static int finishButton= 0x7f09010f;
		@IdRes
		public final static int fixed= 0x7f090110;
		@IdRes
		public final static int fl_inner= 0x7f090111;
		@IdRes
		public final static int flip= 0x7f090112;
		@IdRes
		public final static int footer_view= 0x7f090113;
		@IdRes
		public final static int footer_view_progressbar= 0x7f090114;
		@IdRes
		public final static int footer_view_tv= 0x7f090115;
		@IdRes
		public final static int fragment_content= 0x7f090116;
		@IdRes
		public final static int gridview= 0x7f090117;
		@IdRes
		public final static int gv_keyboard= 0x7f090118;
		@IdRes
		public final static int head_arrowImageView= 0x7f090119;
		@IdRes
		public final static int head_contentLayout= 0x7f09011a;
		@IdRes
		public final static int head_lastUpdatedTextView= 0x7f09011b;
		@IdRes
		public final static int head_progressBar= 0x7f09011c;
		@IdRes
		public final static int head_tipsTextView= 0x7f09011d;
		/**
		 * R2.attr.height (0x7f0400ab) shares this name. This int names a view id, while that one
		 * names a theme attribute, so the two are not interchangeable.
		 */
		@IdRes
		public final static int height= 0x7f09011e;
		@IdRes
		public final static int home= 0x7f09011f;
		@IdRes
		public final static int homeAsUp= 0x7f090120;
		@IdRes
		public final static int hor_base= 0x7f090121;
		@IdRes
		public final static int hour= 0x7f090122;
		@IdRes
		public final static int ic_bottom= 0x7f090123;
		/**
		 * R2.attr.icon (0x7f0400b2) has the same name. Only the nested class in the reference
		 * tells them apart.
		 */
		@IdRes
		public final static int icon= 0x7f090124;
		@IdRes
		public final static int iconImage= 0x7f090125;
		@IdRes
		public final static int icon_group= 0x7f090126;
		@IdRes
		public final static int id_tag_autolayout_margin= 0x7f090127;
		@IdRes
		public final static int id_tag_autolayout_padding= 0x7f090128;
		@IdRes
		public final static int id_tag_autolayout_size= 0x7f090129;
		@IdRes
		public final static int ifRoom= 0x7f09012a;
		@IdRes
		public final static int im= 0x7f09012b;
		@IdRes
		public final static int image= 0x7f09012c;
		@IdRes
		public final static int img_nghud= 0x7f09012d;
		@IdRes
		public final static int img_right= 0x7f09012e;
		@IdRes
		public final static int info= 0x7f09012f;
		@IdRes
		public final static int inputView= 0x7f090130;
		/**
		 * R2.string.invitation_code is 0x7f0d0142, while this view id is 0x7f090131. Using the
		 * wrong one passes a string id where a view id is expected.
		 */
		@IdRes
		public final static int invitation_code= 0x7f090131;
		@IdRes
		public final static int itemContainer= 0x7f090132;
		@IdRes
		public final static int itemCount= 0x7f090133;
		@IdRes
		public final static int item_touch_helper_previous_elevation= 0x7f090134;
		@IdRes
		public final static int ivIcon= 0x7f090135;
		/**
		 * iv_01 through iv_04 take consecutive entries 0x136 to 0x139. Digits (codes 48 to 57)
		 * sort before letters, so they come ahead of iv_account at 0x13a.
		 */
		@IdRes
		public final static int iv_01= 0x7f090136;
		@IdRes
		public final static int iv_02= 0x7f090137;
		@IdRes
		public final static int iv_03= 0x7f090138;
		@IdRes
		public final static int iv_04= 0x7f090139;
		@IdRes
		public final static int iv_account= 0x7f09013a;
		@IdRes
		public final static int iv_account_photo= 0x7f09013b;
		@IdRes
		public final static int iv_account_photo_myact= 0x7f09013c;
		@IdRes
		public final static int iv_account_type= 0x7f09013d;
		@IdRes
		public final static int iv_account_watch= 0x7f09013e;
		@IdRes
		public final static int iv_account_watch_name= 0x7f09013f;
		@IdRes
		public final static int iv_addcard_right= 0x7f090140;
		@IdRes
		public final static int iv_adver= 0x7f090141;
		@IdRes
		public final static int iv_amount_currency= 0x7f090142;
		@IdRes
		public final static int iv_answer_watch= 0x7f090143;
		@IdRes
		public final static int iv_arrow1= 0x7f090144;
		@IdRes
		public final static int iv_arrow2= 0x7f090145;
		@IdRes
		public final static int iv_arrow3= 0x7f090146;
		@IdRes
		public final static int iv_arrow4= 0x7f090147;
		@IdRes
		public final static int iv_arrow_left= 0x7f090148;
		@IdRes
		public final static int iv_arrow_right= 0x7f090149;
		@IdRes
		public final static int iv_avatar= 0x7f09014a;
		@IdRes
		public final static int iv_back= 0x7f09014b;
		@IdRes
		public final static int iv_bank_icon= 0x7f09014c;
		@IdRes
		public final static int iv_bank_logo= 0x7f09014d;
		@IdRes
		public final static int iv_banklogo= 0x7f09014e;
		@IdRes
		public final static int iv_banner= 0x7f09014f;
		@IdRes
		public final static int iv_bill= 0x7f090150;
		@IdRes
		public final static int iv_calender= 0x7f090151;
		@IdRes
		public final static int iv_cancel= 0x7f090152;
		@IdRes
		public final static int iv_card_icon= 0x7f090153;
		@IdRes
		public final static int iv_center= 0x7f090154;
		@IdRes
		public final static int iv_coin_bg= 0x7f090155;
		@IdRes
		public final static int iv_confirm= 0x7f090156;
		@IdRes
		public final static int iv_content_del= 0x7f090157;
		@IdRes
		public final static int iv_create_room= 0x7f090158;
		@IdRes
		public final static int iv_cur_del= 0x7f090159;
		@IdRes
		public final static int iv_cur_pwd_watch= 0x7f09015a;
		@IdRes
		public final static int iv_default_card= 0x7f09015b;
		@IdRes
		public final static int iv_default_image= 0x7f09015c;
		@IdRes
		public final static int iv_del= 0x7f09015d;
		@IdRes
		public final static int iv_es_left= 0x7f09015e;
		@IdRes
		public final static int iv_es_title= 0x7f09015f;
		@IdRes
		public final static int iv_exchange_amount= 0x7f090160;
		@IdRes
		public final static int iv_exchange_status= 0x7f090161;
		@IdRes
		public final static int iv_fb= 0x7f090162;
		@IdRes
		public final static int iv_game_type= 0x7f090163;
		@IdRes
		public final static int iv_gplus= 0x7f090164;
		@IdRes
		public final static int iv_guide= 0x7f090165;
		@IdRes
		public final static int iv_h= 0x7f090166;
		@IdRes
		public final static int iv_head= 0x7f090167;
		@IdRes
		public final static int iv_image= 0x7f090168;
		@IdRes
		public final static int iv_info_type= 0x7f090169;
		@IdRes
		public final static int iv_ins= 0x7f09016a;
		@IdRes
		public final static int iv_insert= 0x7f09016b;
		@IdRes
		public final static int iv_item_icon= 0x7f09016c;
		@IdRes
		public final static int iv_jump_icon= 0x7f09016d;
		@IdRes
		public final static int iv_live= 0x7f09016e;
		@IdRes
		public final static int iv_log= 0x7f09016f;
		@IdRes
		public final static int iv_logo= 0x7f090170;
		@IdRes
		public final static int iv_match_left= 0x7f090171;
		@IdRes
		public final static int iv_match_left_es= 0x7f090172;
		@IdRes
		public final static int iv_match_right= 0x7f090173;
		@IdRes
		public final static int iv_match_right_es= 0x7f090174;
		@IdRes
		public final static int iv_match_type= 0x7f090175;
		@IdRes
		public final static int iv_method= 0x7f090176;
		@IdRes
		public final static int iv_need_psw= 0x7f090177;
		@IdRes
		public final static int iv_new_del= 0x7f090178;
		@IdRes
		public final static int iv_new_pwd_watch= 0x7f090179;
		@IdRes
		public final static int iv_new_pwd_watch2= 0x7f09017a;
		@IdRes
		public final static int iv_news= 0x7f09017b;
		@IdRes
		public final static int iv_news_cancel= 0x7f09017c;
		@IdRes
		public final static int iv_nick= 0x7f09017d;
		@IdRes
		public final static int iv_person_avatar= 0x7f09017e;
		@IdRes
		public final static int iv_phone_watch= 0x7f09017f;
		@IdRes
		public final static int iv_phone_watch_bind= 0x7f090180;
		@IdRes
		public final static int iv_phone_watch_msg= 0x7f090181;
		@IdRes
		public final static int iv_phone_watch_reg= 0x7f090182;
		@IdRes
		public final static int iv_players_icon= 0x7f090183;
		@IdRes
		public final static int iv_points1= 0x7f090184;
		@IdRes
		public final static int iv_points2= 0x7f090185;
		@IdRes
		public final static int iv_points3= 0x7f090186;
		@IdRes
		public final static int iv_prize= 0x7f090187;
		@IdRes
		public final static int iv_prize_explain= 0x7f090188;
		@IdRes
		public final static int iv_prompt= 0x7f090189;
		@IdRes
		public final static int iv_props1= 0x7f09018a;
		@IdRes
		public final static int iv_props2= 0x7f09018b;
		@IdRes
		public final static int iv_props3= 0x7f09018c;
		@IdRes
		public final static int iv_props4= 0x7f09018d;
		@IdRes
		public final static int iv_props_detail= 0x7f09018e;
		@IdRes
		public final static int iv_props_gametype= 0x7f09018f;
		@IdRes
		public final static int iv_props_insert= 0x7f090190;
		@IdRes
		public final static int iv_protect= 0x7f090191;
		@IdRes
		public final static int iv_pwd= 0x7f090192;
		@IdRes
		public final static int iv_pwd_watch= 0x7f090193;
		@IdRes
		public final static int iv_py= 0x7f090194;
		@IdRes
		public final static int iv_qcode= 0x7f090195;
		@IdRes
		public final static int iv_qrcode= 0x7f090196;
		@IdRes
		public final static int iv_qrimg= 0x7f090197;
		@IdRes
		public final static int iv_quiz_left= 0x7f090198;
		@IdRes
		public final static int iv_r= 0x7f090199;
		@IdRes
		public final static int iv_rebot_img= 0x7f09019a;
		@IdRes
		public final static int iv_recharge_amount= 0x7f09019b;
		@IdRes
		public final static int iv_record= 0x7f09019c;
		@IdRes
		public final static int iv_refresh= 0x7f09019d;
		@IdRes
		public final static int iv_refresh_common_title= 0x7f09019e;
		@IdRes
		public final static int iv_rep_del= 0x7f09019f;
		@IdRes
		public final static int iv_repeat_pwd_account= 0x7f0901a0;
		@IdRes
		public final static int iv_repwd_watch= 0x7f0901a1;
		@IdRes
		public final static int iv_right= 0x7f0901a2;
		@IdRes
		public final static int iv_right_more= 0x7f0901a3;
		@IdRes
		public final static int iv_room_detail_pic= 0x7f0901a4;
		@IdRes
		public final static int iv_room_status= 0x7f0901a5;
		@IdRes
		public final static int iv_search= 0x7f0901a6;
		@IdRes
		public final static int iv_search_cancel= 0x7f0901a7;
		@IdRes
		public final static int iv_search_confirm= 0x7f0901a8;
		@IdRes
		public final static int iv_sel_time= 0x7f0901a9;
		@IdRes
		public final static int iv_sel_type= 0x7f0901aa;
		@IdRes
		public final static int iv_select_icon= 0x7f0901ab;
		@IdRes
		public final static int iv_selected= 0x7f0901ac;
		@IdRes
		public final static int iv_ser= 0x7f0901ad;
		@IdRes
		public final static int iv_service= 0x7f0901ae;
		@IdRes
		public final static int iv_sevice= 0x7f0901af;
		@IdRes
		public final static int iv_sign_icon= 0x7f0901b0;
		@IdRes
		public final static int iv_state_left= 0x7f0901b1;
		@IdRes
		public final static int iv_state_right= 0x7f0901b2;
		@IdRes
		public final static int iv_status= 0x7f0901b3;
		@IdRes
		public final static int iv_status_room= 0x7f0901b4;
		@IdRes
		public final static int iv_status_trans= 0x7f0901b5;
		@IdRes
		public final static int iv_tab_icon= 0x7f0901b6;
		@IdRes
		public final static int iv_this= 0x7f0901b7;
		@IdRes
		public final static int iv_top_bg= 0x7f0901b8;
		@IdRes
		public final static int iv_transfer_watch= 0x7f0901b9;
		@IdRes
		public final static int iv_twitter= 0x7f0901ba;
		@IdRes
		public final static int iv_u= 0x7f0901bb;
		@IdRes
		public final static int iv_vcode_msg= 0x7f0901bc;
		@IdRes
		public final static int iv_vcode_reg= 0x7f0901bd;
		@IdRes
		public final static int iv_vercode= 0x7f0901be;
		@IdRes
		public final static int iv_verify= 0x7f0901bf;
		@IdRes
		public final static int iv_w= 0x7f0901c0;
		@IdRes
		public final static int iv_wallet_bg= 0x7f0901c1;
		@IdRes
		public final static int iv_wave= 0x7f0901c2;
		@IdRes
		public final static int iv_web_tip= 0x7f0901c3;
		@IdRes
		public final static int iv_wechat= 0x7f0901c4;
		@IdRes
		public final static int iv_weibo= 0x7f0901c5;
		@IdRes
		public final static int iv_winner_left= 0x7f0901c6;
		@IdRes
		public final static int iv_winner_photo= 0x7f0901c7;
		@IdRes
		public final static int iv_winner_props= 0x7f0901c8;
		@IdRes
		public final static int iv_winner_right= 0x7f0901c9;
		@IdRes
		public final static int iv_withdraw_amount= 0x7f0901ca;
		@IdRes
		public final static int largeLabel= 0x7f0901cb;
		@IdRes
		public final static int last_refresh_time= 0x7f0901cc;
		@IdRes
		public final static int left= 0x7f0901cd;
		@IdRes
		public final static int leftImage= 0x7f0901ce;
		@IdRes
		public final static int left_images= 0x7f0901cf;
		@IdRes
		public final static int line1= 0x7f0901d0;
		@IdRes
		public final static int line3= 0x7f0901d1;
		@IdRes
		public final static int listMode= 0x7f0901d2;
		@IdRes
		public final static int listView= 0x7f0901d3;
		@IdRes
		public final static int list_head= 0x7f0901d4;
		@IdRes
		public final static int list_item= 0x7f0901d5;
		@IdRes
		public final static int listview_foot_more= 0x7f0901d6;
		@IdRes
		public final static int listview_foot_progress= 0x7f0901d7;
		@IdRes
		public final static int listview_header_arrow= 0x7f0901d8;
		@IdRes
		public final static int listview_header_content= 0x7f0901d9;
		@IdRes
		public final static int listview_header_progressbar= 0x7f0901da;
		@IdRes
		public final static int listview_header_text= 0x7f0901db;
		/**
		 * ll, llLeft and ll_account_bind sit at 0x1dc, 0x1dd and 0x1de. A name that is a prefix of
		 * another sorts first, and uppercase L (76) sorts before underscore (95).
		 */
		@IdRes
		public final static int ll= 0x7f0901dc;
		@IdRes
		public final static int llLeft= 0x7f0901dd;
		@IdRes
		public final static int ll_account_bind= 0x7f0901de;
		@IdRes
		public final static int ll_account_detail= 0x7f0901df;
		@IdRes
		public final static int ll_account_info= 0x7f0901e0;
		@IdRes
		public final static int ll_account_main= 0x7f0901e1;
		@IdRes
		public final static int ll_account_pwd= 0x7f0901e2;
		@IdRes
		public final static int ll_account_question= 0x7f0901e3;
		@IdRes
		public final static int ll_account_tag= 0x7f0901e4;
		@IdRes
		public final static int ll_account_transfer= 0x7f0901e5;
		@IdRes
		public final static int ll_account_unlogin= 0x7f0901e6;
		@IdRes
		public final static int ll_add= 0x7f0901e7;
		@IdRes
		public final static int ll_add_card= 0x7f0901e8;
		@IdRes
		public final static int ll_all_choice= 0x7f0901e9;
		@IdRes
		public final static int ll_all_price= 0x7f0901ea;
		@IdRes
		public final static int ll_all_time= 0x7f0901eb;
		@IdRes
		public final static int ll_bank_main= 0x7f0901ec;
		@IdRes
		public final static int ll_bind= 0x7f0901ed;
		@IdRes
		public final static int ll_body= 0x7f0901ee;
		@IdRes
		public final static int ll_bottom= 0x7f0901ef;
		@IdRes
		public final static int ll_bottom_descripe= 0x7f0901f0;
		@IdRes
		public final static int ll_bottom_footer= 0x7f0901f1;
		@IdRes
		public final static int ll_bottom_layout= 0x7f0901f2;
		@IdRes
		public final static int ll_card= 0x7f0901f3;
		@IdRes
		public final static int ll_card_bg= 0x7f0901f4;
		@IdRes
		public final static int ll_card_main= 0x7f0901f5;
		@IdRes
		public final static int ll_center= 0x7f0901f6;
		@IdRes
		public final static int ll_checkbox_out= 0x7f0901f7;
		@IdRes
		public final static int ll_child= 0x7f0901f8;
		@IdRes
		public final static int ll_container= 0x7f0901f9;
		@IdRes
		public final static int ll_content= 0x7f0901fa;
		@IdRes
		public final static int ll_content_activity= 0x7f0901fb;
		@IdRes
		public final static int ll_content_daily= 0x7f0901fc;
		@IdRes
		public final static int ll_content_new= 0x7f0901fd;
		@IdRes
		public final static int ll_count_timer= 0x7f0901fe;
		@IdRes
		public final static int ll_create_room= 0x7f0901ff;
		@IdRes
		public final static int ll_curpwd= 0x7f090200;
		@IdRes
		public final static int ll_days= 0x7f090201;
		@IdRes
		public final static int ll_details= 0x7f090202;
		@IdRes
		public final static int ll_dots= 0x7f090203;
		@IdRes
		public final static int ll_esport= 0x7f090204;
		@IdRes
		public final static int ll_exchange= 0x7f090205;
		@IdRes
		public final static int ll_filter= 0x7f090206;
		@IdRes
		public final static int ll_find_menu= 0x7f090207;
		@IdRes
		public final static int ll_group= 0x7f090208;
		@IdRes
		public final static int ll_guide= 0x7f090209;

    // Moved from R2.3.java (its class comments):
    @IdRes
    public static final int ll_home_main = 0x7f09020a;
    /**
     * These shallower-indented fields still belong to R2.id, whose closing brace comes after year.
     * ll_home_main (0x20a) follows ll_guide (0x209), and this field continues at 0x20b.
     */
    @IdRes
    public static final int ll_info1 = 0x7f09020b;
    @IdRes
    public static final int ll_info2 = 0x7f09020c;
    @IdRes
    public static final int ll_info3 = 0x7f09020d;
    @IdRes
    public static final int ll_info4 = 0x7f09020e;
    @IdRes
    public static final int ll_info5 = 0x7f09020f;
    @IdRes
    public static final int ll_info6 = 0x7f090210;
    @IdRes
    public static final int ll_info_account = 0x7f090211;
    @IdRes
    public static final int ll_info_amount = 0x7f090212;
    @IdRes
    public static final int ll_info_bank = 0x7f090213;
    @IdRes
    public static final int ll_info_name = 0x7f090214;
    @IdRes
    public static final int ll_insert_menu = 0x7f090215;
    @IdRes
    public static final int ll_item_view = 0x7f090216;
    @IdRes
    public static final int ll_items = 0x7f090217;
    @IdRes
    public static final int ll_join = 0x7f090218;
    @IdRes
    public static final int ll_main = 0x7f090219;
    @IdRes
    public static final int ll_main_account = 0x7f09021a;
    @IdRes
    public static final int ll_main_dialog = 0x7f09021b;
    @IdRes
    public static final int ll_message_container = 0x7f09021c;
    @IdRes
    public static final int ll_message_layout = 0x7f09021d;
    @IdRes
    public static final int ll_mine_tag = 0x7f09021e;
    @IdRes
    public static final int ll_money = 0x7f09021f;
    @IdRes
    public static final int ll_month = 0x7f090220;
    @IdRes
    public static final int ll_msg_menu = 0x7f090221;
    @IdRes
    public static final int ll_name = 0x7f090222;
    @IdRes
    public static final int ll_name_input = 0x7f090223;
    @IdRes
    public static final int ll_netbank = 0x7f090224;
    @IdRes
    public static final int ll_netbank_name = 0x7f090225;
    @IdRes
    public static final int ll_nickname = 0x7f090226;
    @IdRes
    public static final int ll_niu_money = 0x7f090227;
    @IdRes
    public static final int ll_nocard_bank = 0x7f090228;
    @IdRes
    public static final int ll_nodata = 0x7f090229;
    @IdRes
    public static final int ll_nodeal_content = 0x7f09022a;
    @IdRes
    public static final int ll_notices = 0x7f09022b;
    @IdRes
    public static final int ll_operate = 0x7f09022c;
    @IdRes
    public static final int ll_order_price = 0x7f09022d;
    @IdRes
    public static final int ll_order_time = 0x7f09022e;
    @IdRes
    public static final int ll_person_application = 0x7f09022f;
    @IdRes
    public static final int ll_profits = 0x7f090230;
    @IdRes
    public static final int ll_props_insert = 0x7f090231;
    @IdRes
    public static final int ll_props_roll = 0x7f090232;
    @IdRes
    public static final int ll_pwd = 0x7f090233;
    @IdRes
    public static final int ll_qrcode = 0x7f090234;
    @IdRes
    public static final int ll_question = 0x7f090235;
    @IdRes
    public static final int ll_quiz = 0x7f090236;
    @IdRes
    public static final int ll_recharge_data = 0x7f090237;
    @IdRes
    public static final int ll_recharge_main = 0x7f090238;
    @IdRes
    public static final int ll_recommend = 0x7f090239;
    @IdRes
    public static final int ll_record = 0x7f09023a;
    @IdRes
    public static final int ll_redetail = 0x7f09023b;
    @IdRes
    public static final int ll_reg_menu = 0x7f09023c;
    @IdRes
    public static final int ll_room_content = 0x7f09023d;
    @IdRes
    public static final int ll_room_nodata_linearlayout = 0x7f09023e;
    @IdRes
    public static final int ll_safe_code = 0x7f09023f;
    @IdRes
    public static final int ll_sel_time = 0x7f090240;
    @IdRes
    public static final int ll_set_main = 0x7f090241;
    @IdRes
    public static final int ll_set_quetion = 0x7f090242;
    @IdRes
    public static final int ll_sign = 0x7f090243;
    @IdRes
    public static final int ll_sign_linearlayout = 0x7f090244;
    @IdRes
    public static final int ll_single = 0x7f090245;
    @IdRes
    public static final int ll_sport = 0x7f090246;
    @IdRes
    public static final int ll_status = 0x7f090247;
    @IdRes
    public static final int ll_switch = 0x7f090248;
    @IdRes
    public static final int ll_tag = 0x7f090249;
    @IdRes
    public static final int ll_tag_list = 0x7f09024a;
    @IdRes
    public static final int ll_tags = 0x7f09024b;
    @IdRes
    public static final int ll_tap = 0x7f09024c;
    @IdRes
    public static final int ll_textview = 0x7f09024d;
    @IdRes
    public static final int ll_this = 0x7f09024e;
    @IdRes
    public static final int ll_time_selector = 0x7f09024f;
    @IdRes
    public static final int ll_top = 0x7f090250;
    @IdRes
    public static final int ll_trans = 0x7f090251;
    @IdRes
    public static final int ll_trans_inner = 0x7f090252;
    @IdRes
    public static final int ll_transfer = 0x7f090253;
    @IdRes
    public static final int ll_transpwd = 0x7f090254;
    @IdRes
    public static final int ll_user_id = 0x7f090255;
    @IdRes
    public static final int ll_username = 0x7f090256;
    @IdRes
    public static final int ll_usertag = 0x7f090257;
    @IdRes
    public static final int ll_vercode = 0x7f090258;
    @IdRes
    public static final int ll_webdialog_bg = 0x7f090259;
    @IdRes
    public static final int ll_winner = 0x7f09025a;
    @IdRes
    public static final int ll_withdraw_status = 0x7f09025b;
    @IdRes
    public static final int llayout_bg = 0x7f09025c;
    @IdRes
    public static final int loPageTurningPoint = 0x7f09025d;
    @IdRes
    public static final int loopView = 0x7f09025e;
    @IdRes
    public static final int lv_bank_list = 0x7f09025f;
    @IdRes
    public static final int lv_data = 0x7f090260;
    @IdRes
    public static final int lv_details = 0x7f090261;
    @IdRes
    public static final int lv_method = 0x7f090262;
    @IdRes
    public static final int lv_recharge_method = 0x7f090263;
    @IdRes
    public static final int lv_room = 0x7f090264;
    @IdRes
    public static final int lv_settlement = 0x7f090265;
    @IdRes
    public static final int lv_task_log = 0x7f090266;
    @IdRes
    public static final int lv_transaction = 0x7f090267;
    /**
     * mSecondTen (0x268), m_iv_jump (0x269) and main_container (0x26a) show the ordering rule.
     * Uppercase S (83) sorts before underscore (95), which sorts before lowercase a (97).
     */
    @IdRes
    public static final int mSecondTen = 0x7f090268;
    @IdRes
    public static final int m_iv_jump = 0x7f090269;
    @IdRes
    public static final int main_container = 0x7f09026a;
    @IdRes
    public static final int main_tabbar = 0x7f09026b;
    @IdRes
    public static final int manualOnly = 0x7f09026c;
    @IdRes
    public static final int margin = 0x7f09026d;
    @IdRes
    public static final int marginBottom = 0x7f09026e;
    @IdRes
    public static final int marginLeft = 0x7f09026f;
    @IdRes
    public static final int marginRight = 0x7f090270;
    @IdRes
    public static final int marginTop = 0x7f090271;
    @IdRes
    public static final int market_value = 0x7f090272;
    @IdRes
    public static final int masked = 0x7f090273;
    @IdRes
    public static final int maxHeight = 0x7f090274;
    @IdRes
    public static final int maxWidth = 0x7f090275;
    @IdRes
    public static final int media_actions = 0x7f090276;
    @IdRes
    public static final int menu1 = 0x7f090277;
    @IdRes
    public static final int menu2 = 0x7f090278;
    @IdRes
    public static final int menu3 = 0x7f090279;
    @IdRes
    public static final int menu4 = 0x7f09027a;
    @IdRes
    public static final int middle = 0x7f09027b;
    @IdRes
    public static final int middleText = 0x7f09027c;
    @IdRes
    public static final int middle_line = 0x7f09027d;
    @IdRes
    public static final int min = 0x7f09027e;
    @IdRes
    public static final int minHeight = 0x7f09027f;
    @IdRes
    public static final int minWidth = 0x7f090280;
    @IdRes
    public static final int mina_room_recycleview = 0x7f090281;
    @IdRes
    public static final int mindle_line = 0x7f090282;
    @IdRes
    public static final int mini = 0x7f090283;
    @IdRes
    public static final int month = 0x7f090284;
    @IdRes
    public static final int multiply = 0x7f090285;
    @IdRes
    public static final int nameText = 0x7f090286;
    @IdRes
    public static final int navigation_header_container = 0x7f090287;
    @IdRes
    public static final int never = 0x7f090288;
    @IdRes
    public static final int ng_discount = 0x7f090289;
    @IdRes
    public static final int nmb_pick_day = 0x7f09028a;
    @IdRes
    public static final int nmb_pick_hour = 0x7f09028b;
    @IdRes
    public static final int nmb_pick_minute = 0x7f09028c;
    @IdRes
    public static final int nmb_pick_month = 0x7f09028d;
    @IdRes
    public static final int nmb_pick_year = 0x7f09028e;
    @IdRes
    public static final int none = 0x7f09028f;
    @IdRes
    public static final int normal = 0x7f090290;
    @IdRes
    public static final int notification_background = 0x7f090291;
    @IdRes
    public static final int notification_main_column = 0x7f090292;
    @IdRes
    public static final int notification_main_column_container = 0x7f090293;
    @IdRes
    public static final int numberPassword = 0x7f090294;
    @IdRes
    public static final int okButton = 0x7f090295;
    @IdRes
    public static final int options1 = 0x7f090296;
    @IdRes
    public static final int options2 = 0x7f090297;
    @IdRes
    public static final int options3 = 0x7f090298;
    @IdRes
    public static final int optionspicker = 0x7f090299;
    @IdRes
    public static final int outmost_container = 0x7f09029a;
    @IdRes
    public static final int packed = 0x7f09029b;
    @IdRes
    public static final int padding = 0x7f09029c;
    @IdRes
    public static final int paddingBottom = 0x7f09029d;
    @IdRes
    public static final int paddingLeft = 0x7f09029e;
    @IdRes
    public static final int paddingRight = 0x7f09029f;
    @IdRes
    public static final int paddingTop = 0x7f0902a0;
    @IdRes
    public static final int parallax = 0x7f0902a1;
    @IdRes
    public static final int parent = 0x7f0902a2;
    @IdRes
    public static final int parentPanel = 0x7f0902a3;
    @IdRes
    public static final int passwordText = 0x7f0902a4;
    @IdRes
    public static final int pb_progress = 0x7f0902a5;
    @IdRes
    public static final int phone_login = 0x7f0902a6;
    @IdRes
    public static final int phone_register = 0x7f0902a7;
    @IdRes
    public static final int pickerLayout = 0x7f0902a8;
    @IdRes
    public static final int pin = 0x7f0902a9;
    @IdRes
    public static final int pinImage = 0x7f0902aa;
    @IdRes
    public static final int pop_datepicker = 0x7f0902ab;
    @IdRes
    public static final int priorityPickView = 0x7f0902ac;
    @IdRes
    public static final int priorityView = 0x7f0902ad;
    @IdRes
    public static final int progressBar = 0x7f0902ae;
    @IdRes
    public static final int progress_circular = 0x7f0902af;
    @IdRes
    public static final int progress_horizontal = 0x7f0902b0;
    @IdRes
    public static final int progress_name = 0x7f0902b1;
    @IdRes
    public static final int pullDownFromTop = 0x7f0902b2;
    @IdRes
    public static final int pullFromEnd = 0x7f0902b3;
    @IdRes
    public static final int pullFromStart = 0x7f0902b4;
    @IdRes
    public static final int pullUpFromBottom = 0x7f0902b5;
    @IdRes
    public static final int pull_to_refresh_image = 0x7f0902b6;
    @IdRes
    public static final int pull_to_refresh_progress = 0x7f0902b7;
    @IdRes
    public static final int pull_to_refresh_sub_text = 0x7f0902b8;
    @IdRes
    public static final int pull_to_refresh_text = 0x7f0902b9;
    @IdRes
    public static final int pushContainer = 0x7f0902ba;
    @IdRes
    public static final int quickSignIn = 0x7f0902bb;
    @IdRes
    public static final int radio = 0x7f0902bc;
    @IdRes
    public static final int rb_end_date = 0x7f0902bd;
    @IdRes
    public static final int rb_end_days = 0x7f0902be;
    @IdRes
    public static final int rb_filter1 = 0x7f0902bf;
    @IdRes
    public static final int rb_filter2 = 0x7f0902c0;
    @IdRes
    public static final int rb_filter3 = 0x7f0902c1;
    @IdRes
    public static final int rb_filter4 = 0x7f0902c2;
    @IdRes
    public static final int rb_item = 0x7f0902c3;
    /**
     * rb_line1 (0x2c4) comes before rb_line1_alipay (0x2c5) because a name that is a prefix of a
     * longer one sorts first. rb_line2 then resumes at 0x2c8 after the three suffixed variants.
     */
    @IdRes
    public static final int rb_line1 = 0x7f0902c4;
    @IdRes
    public static final int rb_line1_alipay = 0x7f0902c5;
    @IdRes
    public static final int rb_line1_netbank = 0x7f0902c6;
    @IdRes
    public static final int rb_line1_wechat = 0x7f0902c7;
    @IdRes
    public static final int rb_line2 = 0x7f0902c8;
    @IdRes
    public static final int rb_line2_alipay = 0x7f0902c9;
    @IdRes
    public static final int rb_line2_netbank = 0x7f0902ca;
    @IdRes
    public static final int rb_line2_wechat = 0x7f0902cb;
    @IdRes
    public static final int rb_line3 = 0x7f0902cc;
    @IdRes
    public static final int rb_line3_alipay = 0x7f0902cd;
    @IdRes
    public static final int rb_line3_netbank = 0x7f0902ce;
    @IdRes
    public static final int rb_line3_wechat = 0x7f0902cf;
    @IdRes
    public static final int rb_line4 = 0x7f0902d0;
    @IdRes
    public static final int rb_line4_netbank = 0x7f0902d1;
    @IdRes
    public static final int rb_line4_wechat = 0x7f0902d2;
    @IdRes
    public static final int rb_myactivity = 0x7f0902d3;
    @IdRes
    public static final int rb_mycreate = 0x7f0902d4;
    @IdRes
    public static final int rb_myparticipate = 0x7f0902d5;
    @IdRes
    public static final int rb_nb = 0x7f0902d6;
    @IdRes
    public static final int rb_quick1 = 0x7f0902d7;
    @IdRes
    public static final int rb_quick1_alipay = 0x7f0902d8;
    @IdRes
    public static final int rb_quick1_netbank = 0x7f0902d9;
    @IdRes
    public static final int rb_quick1_wechat = 0x7f0902da;
    @IdRes
    public static final int rb_quick1_withdraw = 0x7f0902db;
    @IdRes
    public static final int rb_quick2 = 0x7f0902dc;
    @IdRes
    public static final int rb_quick2_alipay = 0x7f0902dd;
    @IdRes
    public static final int rb_quick2_netbank = 0x7f0902de;
    @IdRes
    public static final int rb_quick2_wechat = 0x7f0902df;
    @IdRes
    public static final int rb_quick2_withdraw = 0x7f0902e0;
    @IdRes
    public static final int rb_quick3 = 0x7f0902e1;
    @IdRes
    public static final int rb_quick3_alipay = 0x7f0902e2;
    @IdRes
    public static final int rb_quick3_netbank = 0x7f0902e3;
    @IdRes
    public static final int rb_quick3_wechat = 0x7f0902e4;
    @IdRes
    public static final int rb_quick3_withdraw = 0x7f0902e5;
    @IdRes
    public static final int rb_rmb = 0x7f0902e6;
    @IdRes
    public static final int rb_room = 0x7f0902e7;
    @IdRes
    public static final int rb_search = 0x7f0902e8;
    @IdRes
    public static final int rb_start_date = 0x7f0902e9;
    @IdRes
    public static final int rb_start_days = 0x7f0902ea;
    @IdRes
    public static final int rc_all_player = 0x7f0902eb;
    @IdRes
    public static final int rc_all_prize = 0x7f0902ec;
    @IdRes
    public static final int rc_have_chioce = 0x7f0902ed;
    @IdRes
    public static final int rc_list = 0x7f0902ee;
    @IdRes
    public static final int rc_search = 0x7f0902ef;
    @IdRes
    public static final int re_list = 0x7f0902f0;
    @IdRes
    public static final int recycler_view = 0x7f0902f1;
    @IdRes
    public static final int refresh_status_textview = 0x7f0902f2;
    @IdRes
    public static final int regest_main_title = 0x7f0902f3;
    @IdRes
    public static final int rg_activity_title = 0x7f0902f4;
    @IdRes
    public static final int rg_bet_mode = 0x7f0902f5;
    @IdRes
    public static final int rg_filter = 0x7f0902f6;
    @IdRes
    public static final int rg_line = 0x7f0902f7;
    @IdRes
    public static final int rg_line_alipay = 0x7f0902f8;
    @IdRes
    public static final int rg_line_netbank = 0x7f0902f9;
    @IdRes
    public static final int rg_line_wechat = 0x7f0902fa;
    @IdRes
    public static final int rg_props_items = 0x7f0902fb;
    @IdRes
    public static final int rg_quick = 0x7f0902fc;
    @IdRes
    public static final int rg_quick_alipay = 0x7f0902fd;
    @IdRes
    public static final int rg_quick_netbank = 0x7f0902fe;
    @IdRes
    public static final int rg_quick_wechat = 0x7f0902ff;
    @IdRes
    public static final int rg_quick_withdraw = 0x7f090300;
    @IdRes
    public static final int rg_title = 0x7f090301;
    @IdRes
    public static final int right = 0x7f090302;
    @IdRes
    public static final int rightImage = 0x7f090303;
    @IdRes
    public static final int right_icon = 0x7f090304;
    @IdRes
    public static final int right_side = 0x7f090305;
    @IdRes
    public static final int right_text = 0x7f090306;
    @IdRes
    public static final int rl_1 = 0x7f090307;
    @IdRes
    public static final int rl_2 = 0x7f090308;
    @IdRes
    public static final int rl_3 = 0x7f090309;
    @IdRes
    public static final int rl_add_inventory = 0x7f09030a;
    @IdRes
    public static final int rl_back_bnt = 0x7f09030b;
    @IdRes
    public static final int rl_chckbox_out = 0x7f09030c;
    @IdRes
    public static final int rl_choice_bank = 0x7f09030d;
    @IdRes
    public static final int rl_content = 0x7f09030e;
    @IdRes
    public static final int rl_empty_data = 0x7f09030f;
    @IdRes
    public static final int rl_end = 0x7f090310;
    @IdRes
    public static final int rl_end_time = 0x7f090311;
    @IdRes
    public static final int rl_es_center = 0x7f090312;
    @IdRes
    public static final int rl_fail_request_pe = 0x7f090313;
    @IdRes
    public static final int rl_fragment_content = 0x7f090314;
    @IdRes
    public static final int rl_head = 0x7f090315;
    @IdRes
    public static final int rl_image = 0x7f090316;
    @IdRes
    public static final int rl_lever = 0x7f090317;
    @IdRes
    public static final int rl_main = 0x7f090318;
    @IdRes
    public static final int rl_no_data = 0x7f090319;
    @IdRes
    public static final int rl_props_insert = 0x7f09031a;
    @IdRes
    public static final int rl_psw = 0x7f09031b;
    @IdRes
    public static final int rl_psw_relativelayout = 0x7f09031c;
    @IdRes
    public static final int rl_quetion1 = 0x7f09031d;
    @IdRes
    public static final int rl_quetion2 = 0x7f09031e;
    @IdRes
    public static final int rl_recharge_count = 0x7f09031f;
    @IdRes
    public static final int rl_right_more = 0x7f090320;
    @IdRes
    public static final int rl_riht_bnt = 0x7f090321;
    @IdRes
    public static final int rl_room_status = 0x7f090322;
    @IdRes
    public static final int rl_search = 0x7f090323;
    @IdRes
    public static final int rl_set_avatar = 0x7f090324;
    @IdRes
    public static final int rl_start_time = 0x7f090325;
    @IdRes
    public static final int rl_status = 0x7f090326;
    @IdRes
    public static final int rl_tags = 0x7f090327;
    @IdRes
    public static final int rl_top = 0x7f090328;
    @IdRes
    public static final int rl_transfer_error = 0x7f090329;
    @IdRes
    public static final int rl_winer_number = 0x7f09032a;
    @IdRes
    public static final int rl_wv = 0x7f09032b;
    @IdRes
    public static final int ro = 0x7f09032c;
    @IdRes
    public static final int rotate = 0x7f09032d;
    @IdRes
    public static final int round = 0x7f09032e;
    @IdRes
    public static final int rtv_msg_tip = 0x7f09032f;
    @IdRes
    public static final int rv_activity = 0x7f090330;
    @IdRes
    public static final int rv_all_prize = 0x7f090331;
    @IdRes
    public static final int rv_card_list = 0x7f090332;
    @IdRes
    public static final int rv_daily = 0x7f090333;
    @IdRes
    public static final int rv_game_type = 0x7f090334;
    @IdRes
    public static final int rv_match = 0x7f090335;
    @IdRes
    public static final int rv_match_state = 0x7f090336;
    @IdRes
    public static final int rv_money_manage = 0x7f090337;
    @IdRes
    public static final int rv_new = 0x7f090338;
    @IdRes
    public static final int rv_person_application = 0x7f090339;
    @IdRes
    public static final int rv_players = 0x7f09033a;
    @IdRes
    public static final int rv_players_list = 0x7f09033b;
    @IdRes
    public static final int rv_prize_list = 0x7f09033c;
    @IdRes
    public static final int rv_recommend = 0x7f09033d;
    @IdRes
    public static final int rv_record = 0x7f09033e;
    @IdRes
    public static final int rv_recycleview = 0x7f09033f;
    @IdRes
    public static final int rv_roomlist = 0x7f090340;
    @IdRes
    public static final int rv_topbar = 0x7f090341;
    @IdRes
    public static final int rv_transfer_type = 0x7f090342;
    @IdRes
    public static final int rv_type = 0x7f090343;
    @IdRes
    public static final int rv_type_choice = 0x7f090344;
    @IdRes
    public static final int rv_winner_form = 0x7f090345;
    @IdRes
    public static final int rv_winner_list = 0x7f090346;
    @IdRes
    public static final int screen = 0x7f090347;
    @IdRes
    public static final int scroll = 0x7f090348;
    @IdRes
    public static final int scrollIndicatorDown = 0x7f090349;
    @IdRes
    public static final int scrollIndicatorUp = 0x7f09034a;
    @IdRes
    public static final int scrollView = 0x7f09034b;
    @IdRes
    public static final int scroll_view = 0x7f09034c;
    @IdRes
    public static final int scrollable = 0x7f09034d;
    @IdRes
    public static final int scrollview = 0x7f09034e;
    @IdRes
    public static final int search_badge = 0x7f09034f;
    @IdRes
    public static final int search_bar = 0x7f090350;
    @IdRes
    public static final int search_button = 0x7f090351;
    @IdRes
    public static final int search_close_btn = 0x7f090352;
    @IdRes
    public static final int search_edit_frame = 0x7f090353;
    @IdRes
    public static final int search_go_btn = 0x7f090354;
    @IdRes
    public static final int search_mag_icon = 0x7f090355;
    @IdRes
    public static final int search_plate = 0x7f090356;
    @IdRes
    public static final int search_src_text = 0x7f090357;
    @IdRes
    public static final int search_voice_btn = 0x7f090358;
    @IdRes
    public static final int second = 0x7f090359;
    @IdRes
    public static final int second_view = 0x7f09035a;
    @IdRes
    public static final int select_dialog_listview = 0x7f09035b;
    @IdRes
    public static final int shortcut = 0x7f09035c;
    @IdRes
    public static final int showCustom = 0x7f09035d;
    @IdRes
    public static final int showHome = 0x7f09035e;
    @IdRes
    public static final int showTitle = 0x7f09035f;
    @IdRes
    public static final int sl_recharge = 0x7f090360;
    @IdRes
    public static final int sl_withdraw = 0x7f090361;
    @IdRes
    public static final int sliding_tab = 0x7f090362;
    @IdRes
    public static final int smallLabel = 0x7f090363;
    @IdRes
    public static final int snackbar_action = 0x7f090364;
    @IdRes
    public static final int snackbar_text = 0x7f090365;
    @IdRes
    public static final int snap = 0x7f090366;
    @IdRes
    public static final int spacer = 0x7f090367;
    @IdRes
    public static final int splash_container = 0x7f090368;
    @IdRes
    public static final int split_action_bar = 0x7f090369;
    @IdRes
    public static final int spread = 0x7f09036a;
    @IdRes
    public static final int spread_inside = 0x7f09036b;
    @IdRes
    public static final int src_atop = 0x7f09036c;
    @IdRes
    public static final int src_in = 0x7f09036d;
    @IdRes
    public static final int src_over = 0x7f09036e;

        // Moved from R2.4.java (its class comments):

        @IdRes
        public static final int start = 0x7f09036f;
        /**
         * The indent changes again, but these fields remain in R2.id. start (0x36f) follows
         * src_over (0x36e) directly, and this entry is 0x370.
         */
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f090370;
        @IdRes
        public static final int submenuarrow = 0x7f090371;
        @IdRes
        public static final int submit_area = 0x7f090372;
        @IdRes
        public static final int subtitle = 0x7f090373;
        @IdRes
        public static final int subtitle_right = 0x7f090374;
        @IdRes
        public static final int swi_dicount_imageview = 0x7f090375;
        @IdRes
        public static final int swimage_view = 0x7f090376;
        @IdRes
        public static final int swimage_view_game = 0x7f090377;
        @IdRes
        public static final int swipe_view = 0x7f090378;
        @IdRes
        public static final int swl_view = 0x7f090379;
        @IdRes
        public static final int tabMode = 0x7f09037a;
        @IdRes
        public static final int tab_icon = 0x7f09037b;
        @IdRes
        public static final int tab_more_iv = 0x7f09037c;
        @IdRes
        public static final int tab_title = 0x7f09037d;
        @IdRes
        public static final int tagCloudView = 0x7f09037e;
        /**
         * R2.attr.text is written in decimal as 2130968992, which is 0x7f0401a0. The type byte
         * 0x04 against 0x09 here shows they are unrelated ids despite the shared name.
         */
        @IdRes
        public static final int text = 0x7f09037f;
        @IdRes
        public static final int text2 = 0x7f090380;
        @IdRes
        public static final int textPassword = 0x7f090381;
        /**
         * R2.attr has both textSize (0x7f0401af) and textsize (0x7f0401b0). This view id,
         * 0x7f090382, differs from both, and Java treats names that differ only in case as
         * separate fields.
         */
        @IdRes
        public static final int textSize = 0x7f090382;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f090383;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f090384;
        @IdRes
        public static final int textView = 0x7f090385;
        @IdRes
        public static final int textVisiblePassword = 0x7f090386;
        @IdRes
        public static final int textWebPassword = 0x7f090387;
        @IdRes
        public static final int text_input_password_toggle = 0x7f090388;
        @IdRes
        public static final int text_layout = 0x7f090389;
        @IdRes
        public static final int textinput_counter = 0x7f09038a;
        @IdRes
        public static final int textinput_error = 0x7f09038b;
        @IdRes
        public static final int time = 0x7f09038c;
        @IdRes
        public static final int timepicker = 0x7f09038d;
        /**
         * R2.attr.title is 2130969019, which is 0x7f0401bb. This view id is 0x7f09038e. Code
         * reading a theme attribute must use the attr one.
         */
        @IdRes
        public static final int title = 0x7f09038e;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f09038f;
        @IdRes
        public static final int titleText = 0x7f090390;
        @IdRes
        public static final int title_record = 0x7f090391;
        @IdRes
        public static final int title_template = 0x7f090392;
        @IdRes
        public static final int title_vercard = 0x7f090393;
        @IdRes
        public static final int titlebar = 0x7f090394;
        @IdRes
        public static final int titlebar_about = 0x7f090395;
        @IdRes
        public static final int titlebar_alipay = 0x7f090396;
        @IdRes
        public static final int titlebar_amount = 0x7f090397;
        @IdRes
        public static final int titlebar_apply = 0x7f090398;
        @IdRes
        public static final int titlebar_avatar = 0x7f090399;
        @IdRes
        public static final int titlebar_betting_detail = 0x7f09039a;
        @IdRes
        public static final int titlebar_bind = 0x7f09039b;
        @IdRes
        public static final int titlebar_insert = 0x7f09039c;
        @IdRes
        public static final int titlebar_log = 0x7f09039d;
        @IdRes
        public static final int titlebar_mission = 0x7f09039e;
        @IdRes
        public static final int titlebar_modify = 0x7f09039f;
        @IdRes
        public static final int titlebar_msg_detail = 0x7f0903a0;
        @IdRes
        public static final int titlebar_myact = 0x7f0903a1;
        @IdRes
        public static final int titlebar_name = 0x7f0903a2;
        @IdRes
        public static final int titlebar_netbank = 0x7f0903a3;
        @IdRes
        public static final int titlebar_niubi = 0x7f0903a4;
        @IdRes
        public static final int titlebar_players = 0x7f0903a5;
        @IdRes
        public static final int titlebar_prize = 0x7f0903a6;
        @IdRes
        public static final int titlebar_props = 0x7f0903a7;
        @IdRes
        public static final int titlebar_props_detail = 0x7f0903a8;
        @IdRes
        public static final int titlebar_pwd = 0x7f0903a9;
        @IdRes
        public static final int titlebar_recharge = 0x7f0903aa;
        @IdRes
        public static final int titlebar_rule = 0x7f0903ab;
        @IdRes
        public static final int titlebar_safe = 0x7f0903ac;
        @IdRes
        public static final int titlebar_settings = 0x7f0903ad;
        @IdRes
        public static final int titlebar_settlement = 0x7f0903ae;
        @IdRes
        public static final int titlebar_share = 0x7f0903af;
        @IdRes
        public static final int titlebar_sport = 0x7f0903b0;
        @IdRes
        public static final int titlebar_type = 0x7f0903b1;
        @IdRes
        public static final int titlebar_web = 0x7f0903b2;
        @IdRes
        public static final int titlebar_wechat = 0x7f0903b3;
        @IdRes
        public static final int titlebar_winner_list = 0x7f0903b4;
        @IdRes
        public static final int titlebar_withdraw_show = 0x7f0903b5;
        @IdRes
        public static final int tl_1 = 0x7f0903b6;
        @IdRes
        public static final int tl_top = 0x7f0903b7;
        @IdRes
        public static final int top = 0x7f0903b8;
        @IdRes
        public static final int topPanel = 0x7f0903b9;
        @IdRes
        public static final int topView = 0x7f0903ba;
        @IdRes
        public static final int touch_outside = 0x7f0903bb;
        @IdRes
        public static final int transition_current_scene = 0x7f0903bc;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f0903bd;
        @IdRes
        public static final int tvTitle = 0x7f0903be;
        /**
         * tv_0 through tv_5 run 0x3bf to 0x3c4, then tv_Check takes 0x3c5 ahead of tv_account_bank
         * at 0x3c6. Digits sort before uppercase letters, and uppercase letters before lowercase
         * ones.
         */
        @IdRes
        public static final int tv_0 = 0x7f0903bf;
        @IdRes
        public static final int tv_1 = 0x7f0903c0;
        @IdRes
        public static final int tv_2 = 0x7f0903c1;
        @IdRes
        public static final int tv_3 = 0x7f0903c2;
        @IdRes
        public static final int tv_4 = 0x7f0903c3;
        @IdRes
        public static final int tv_5 = 0x7f0903c4;
        @IdRes
        public static final int tv_Check = 0x7f0903c5;
        @IdRes
        public static final int tv_account_bank = 0x7f0903c6;
        @IdRes
        public static final int tv_account_city = 0x7f0903c7;
        @IdRes
        public static final int tv_account_diff = 0x7f0903c8;
        @IdRes
        public static final int tv_account_info = 0x7f0903c9;
        @IdRes
        public static final int tv_account_info_txt = 0x7f0903ca;
        @IdRes
        public static final int tv_account_level = 0x7f0903cb;
        @IdRes
        public static final int tv_account_level_myact = 0x7f0903cc;
        @IdRes
        public static final int tv_account_name_myact = 0x7f0903cd;
        @IdRes
        public static final int tv_account_safe = 0x7f0903ce;
        @IdRes
        public static final int tv_account_title = 0x7f0903cf;
        @IdRes
        public static final int tv_account_total_amount = 0x7f0903d0;
        @IdRes
        public static final int tv_account_total_title = 0x7f0903d1;
        @IdRes
        public static final int tv_acount = 0x7f0903d2;
        @IdRes
        public static final int tv_activity_explain = 0x7f0903d3;
        @IdRes
        public static final int tv_add_card = 0x7f0903d4;
        @IdRes
        public static final int tv_add_layout = 0x7f0903d5;
        @IdRes
        public static final int tv_after_day = 0x7f0903d6;
        @IdRes
        public static final int tv_alipay_txt = 0x7f0903d7;
        @IdRes
        public static final int tv_amount = 0x7f0903d8;
        @IdRes
        public static final int tv_amount_quiz = 0x7f0903d9;
        @IdRes
        public static final int tv_amount_quiz_txt = 0x7f0903da;
        @IdRes
        public static final int tv_answer1 = 0x7f0903db;
        @IdRes
        public static final int tv_answer2 = 0x7f0903dc;
        @IdRes
        public static final int tv_apply_tag = 0x7f0903dd;
        @IdRes
        public static final int tv_article_name = 0x7f0903de;
        @IdRes
        public static final int tv_bank = 0x7f0903df;
        @IdRes
        public static final int tv_bank_name = 0x7f0903e0;
        @IdRes
        public static final int tv_before_day = 0x7f0903e1;
        @IdRes
        public static final int tv_bet_date = 0x7f0903e2;
        @IdRes
        public static final int tv_bet_detail = 0x7f0903e3;
        @IdRes
        public static final int tv_bet_state = 0x7f0903e4;
        @IdRes
        public static final int tv_bet_time = 0x7f0903e5;
        @IdRes
        public static final int tv_betting_point = 0x7f0903e6;
        @IdRes
        public static final int tv_biding_steam = 0x7f0903e7;
        @IdRes
        public static final int tv_bill = 0x7f0903e8;
        @IdRes
        public static final int tv_bind_number = 0x7f0903e9;
        @IdRes
        public static final int tv_blank = 0x7f0903ea;
        @IdRes
        public static final int tv_bnt_all = 0x7f0903eb;
        @IdRes
        public static final int tv_bnt_auth = 0x7f0903ec;
        @IdRes
        public static final int tv_bnt_code = 0x7f0903ed;
        @IdRes
        public static final int tv_bottom = 0x7f0903ee;
        @IdRes
        public static final int tv_bottom_remind = 0x7f0903ef;
        @IdRes
        public static final int tv_bottom_showtext = 0x7f0903f0;
        @IdRes
        public static final int tv_bottom_text = 0x7f0903f1;
        @IdRes
        public static final int tv_business = 0x7f0903f2;
        @IdRes
        public static final int tv_card_num = 0x7f0903f3;
        @IdRes
        public static final int tv_card_title = 0x7f0903f4;
        @IdRes
        public static final int tv_change_bottom = 0x7f0903f5;
        @IdRes
        public static final int tv_change_list = 0x7f0903f6;
        @IdRes
        public static final int tv_change_team = 0x7f0903f7;
        @IdRes
        public static final int tv_change_tips = 0x7f0903f8;
        @IdRes
        public static final int tv_check_txt = 0x7f0903f9;
        @IdRes
        public static final int tv_choice_bank = 0x7f0903fa;
        @IdRes
        public static final int tv_choice_bank_netbank = 0x7f0903fb;
        @IdRes
        public static final int tv_choice_type = 0x7f0903fc;
        @IdRes
        public static final int tv_code = 0x7f0903fd;
        @IdRes
        public static final int tv_code_bind = 0x7f0903fe;
        @IdRes
        public static final int tv_code_msg = 0x7f0903ff;
        @IdRes
        public static final int tv_code_reg = 0x7f090400;
        @IdRes
        public static final int tv_common_amount_title = 0x7f090401;
        @IdRes
        public static final int tv_common_amount_txt_title = 0x7f090402;
        @IdRes
        public static final int tv_complete = 0x7f090403;
        @IdRes
        public static final int tv_contact = 0x7f090404;
        @IdRes
        public static final int tv_contact_tip = 0x7f090405;
        @IdRes
        public static final int tv_contact_txt = 0x7f090406;
        @IdRes
        public static final int tv_copy_link = 0x7f090407;
        @IdRes
        public static final int tv_count_num = 0x7f090408;
        @IdRes
        public static final int tv_count_recharge = 0x7f090409;
        @IdRes
        public static final int tv_count_recharge_txt = 0x7f09040a;
        @IdRes
        public static final int tv_count_register = 0x7f09040b;
        @IdRes
        public static final int tv_count_register_txt = 0x7f09040c;
        @IdRes
        public static final int tv_create_end_time = 0x7f09040d;
        @IdRes
        public static final int tv_create_roll_top = 0x7f09040e;
        @IdRes
        public static final int tv_create_room = 0x7f09040f;
        @IdRes
        public static final int tv_create_room_dscripe = 0x7f090410;
        @IdRes
        public static final int tv_create_start_time = 0x7f090411;
        @IdRes
        public static final int tv_create_time = 0x7f090412;
        @IdRes
        public static final int tv_cur_pwd = 0x7f090413;
        @IdRes
        public static final int tv_currency = 0x7f090414;
        @IdRes
        public static final int tv_currency_txt = 0x7f090415;
        @IdRes
        public static final int tv_data_title = 0x7f090416;
        @IdRes
        public static final int tv_date_title = 0x7f090417;
        @IdRes
        public static final int tv_day = 0x7f090418;
        @IdRes
        public static final int tv_days_item = 0x7f090419;
        @IdRes
        public static final int tv_default = 0x7f09041a;
        @IdRes
        public static final int tv_des_bnt = 0x7f09041b;
        @IdRes
        public static final int tv_desc = 0x7f09041c;
        @IdRes
        public static final int tv_detail_quiz = 0x7f09041d;
        @IdRes
        public static final int tv_detail_quiz_txt = 0x7f09041e;
        @IdRes
        public static final int tv_discount = 0x7f09041f;
        @IdRes
        public static final int tv_empty_data = 0x7f090420;
        @IdRes
        public static final int tv_ensure = 0x7f090421;
        @IdRes
        public static final int tv_es_left = 0x7f090422;
        @IdRes
        public static final int tv_es_title = 0x7f090423;
        @IdRes
        public static final int tv_esport_amount = 0x7f090424;
        @IdRes
        public static final int tv_esport_amount_txt = 0x7f090425;
        @IdRes
        public static final int tv_esport_numamount = 0x7f090426;
        @IdRes
        public static final int tv_esport_txt = 0x7f090427;
        @IdRes
        public static final int tv_exchange_amount = 0x7f090428;
        @IdRes
        public static final int tv_exchange_explain = 0x7f090429;
        @IdRes
        public static final int tv_exchange_status = 0x7f09042a;
        @IdRes
        public static final int tv_exchange_sum = 0x7f09042b;
        @IdRes
        public static final int tv_fail_data_pe = 0x7f09042c;
        @IdRes
        public static final int tv_fans_num = 0x7f09042d;
        @IdRes
        public static final int tv_forget = 0x7f09042e;
        @IdRes
        public static final int tv_from_window = 0x7f09042f;
        @IdRes
        public static final int tv_game_descripe = 0x7f090430;
        @IdRes
        public static final int tv_game_name = 0x7f090431;
        @IdRes
        public static final int tv_get_prize = 0x7f090432;
        @IdRes
        public static final int tv_get_props = 0x7f090433;
        @IdRes
        public static final int tv_guide_txt = 0x7f090434;
        @IdRes
        public static final int tv_in = 0x7f090435;
        @IdRes
        public static final int tv_inner_recharge = 0x7f090436;
        @IdRes
        public static final int tv_inner_trans = 0x7f090437;
        @IdRes
        public static final int tv_input_num_watch = 0x7f090438;
        @IdRes
        public static final int tv_insert_count = 0x7f090439;
        @IdRes
        public static final int tv_insert_more = 0x7f09043a;
        @IdRes
        public static final int tv_ip = 0x7f09043b;
        @IdRes
        public static final int tv_item_name = 0x7f09043c;
        @IdRes
        public static final int tv_item_num = 0x7f09043d;
        @IdRes
        public static final int tv_item_state = 0x7f09043e;
        @IdRes
        public static final int tv_item_time = 0x7f09043f;
        @IdRes
        public static final int tv_item_title = 0x7f090440;
        @IdRes
        public static final int tv_jump = 0x7f090441;
        @IdRes
        public static final int tv_keys = 0x7f090442;
        @IdRes
        public static final int tv_left = 0x7f090443;
        @IdRes
        public static final int tv_left1 = 0x7f090444;
        @IdRes
        public static final int tv_left2 = 0x7f090445;
        @IdRes
        public static final int tv_left_amount = 0x7f090446;
        @IdRes
        public static final int tv_left_odds = 0x7f090447;
        @IdRes
        public static final int tv_left_percent = 0x7f090448;
        @IdRes
        public static final int tv_left_time = 0x7f090449;
        @IdRes
        public static final int tv_left_title = 0x7f09044a;
        @IdRes
        public static final int tv_left_txt = 0x7f09044b;
        @IdRes
        public static final int tv_leftbase = 0x7f09044c;
        @IdRes
        public static final int tv_level = 0x7f09044d;
        @IdRes
        public static final int tv_limit_level = 0x7f09044e;
        @IdRes
        public static final int tv_link = 0x7f09044f;
        @IdRes
        public static final int tv_link_alipay = 0x7f090450;
        @IdRes
        public static final int tv_link_netbank = 0x7f090451;
        @IdRes
        public static final int tv_link_txt = 0x7f090452;
        @IdRes
        public static final int tv_lock_tip = 0x7f090453;
        @IdRes
        public static final int tv_log_reward = 0x7f090454;
        @IdRes
        public static final int tv_log_task = 0x7f090455;
        @IdRes
        public static final int tv_log_time = 0x7f090456;
        /**
         * tv_mHourBits through tv_mSecondBits (0x457 to 0x45b) come before tv_market_name (0x45c).
         * Their uppercase letters after tv_m sort below the lowercase a.
         */
        @IdRes
        public static final int tv_mHourBits = 0x7f090457;
        @IdRes
        public static final int tv_mHourTen = 0x7f090458;
        @IdRes
        public static final int tv_mMinBits = 0x7f090459;
        @IdRes
        public static final int tv_mMinTen = 0x7f09045a;
        @IdRes
        public static final int tv_mSecondBits = 0x7f09045b;
        @IdRes
        public static final int tv_market_name = 0x7f09045c;
        @IdRes
        public static final int tv_match_left = 0x7f09045d;
        @IdRes
        public static final int tv_match_left_es = 0x7f09045e;
        @IdRes
        public static final int tv_match_name = 0x7f09045f;
        @IdRes
        public static final int tv_match_name_es = 0x7f090460;
        @IdRes
        public static final int tv_match_name_txt = 0x7f090461;
        @IdRes
        public static final int tv_match_right = 0x7f090462;
        @IdRes
        public static final int tv_match_right_es = 0x7f090463;
        @IdRes
        public static final int tv_match_rule = 0x7f090464;
        @IdRes
        public static final int tv_match_state = 0x7f090465;
        @IdRes
        public static final int tv_match_status = 0x7f090466;
        @IdRes
        public static final int tv_match_team = 0x7f090467;
        @IdRes
        public static final int tv_match_team2 = 0x7f090468;
        @IdRes
        public static final int tv_match_time = 0x7f090469;
        @IdRes
        public static final int tv_message_content = 0x7f09046a;
        @IdRes
        public static final int tv_message_time = 0x7f09046b;
        @IdRes
        public static final int tv_message_title = 0x7f09046c;
        @IdRes
        public static final int tv_method = 0x7f09046d;
        @IdRes
        public static final int tv_missed_pwd = 0x7f09046e;
        @IdRes
        public static final int tv_mission_name = 0x7f09046f;
        @IdRes
        public static final int tv_mission_status = 0x7f090470;
        @IdRes
        public static final int tv_money = 0x7f090471;
        @IdRes
        public static final int tv_money_tip = 0x7f090472;
        @IdRes
        public static final int tv_money_type = 0x7f090473;
        @IdRes
        public static final int tv_month = 0x7f090474;
        @IdRes
        public static final int tv_mostpop = 0x7f090475;
        @IdRes
        public static final int tv_msg = 0x7f090476;
        @IdRes
        public static final int tv_msg_content = 0x7f090477;
        @IdRes
        public static final int tv_msg_time = 0x7f090478;
        @IdRes
        public static final int tv_msg_title = 0x7f090479;
        @IdRes
        public static final int tv_name = 0x7f09047a;
        @IdRes
        public static final int tv_nb_amount = 0x7f09047b;
        @IdRes
        public static final int tv_nb_amount_txt = 0x7f09047c;
        @IdRes
        public static final int tv_netbank_txt = 0x7f09047d;
        @IdRes
        public static final int tv_new_pwd_watch2 = 0x7f09047e;
        @IdRes
        public static final int tv_newest = 0x7f09047f;
        @IdRes
        public static final int tv_news = 0x7f090480;
        @IdRes
        public static final int tv_news_date = 0x7f090481;
        @IdRes
        public static final int tv_news_detail = 0x7f090482;
        @IdRes
        public static final int tv_news_details = 0x7f090483;
        @IdRes
        public static final int tv_news_title = 0x7f090484;
        @IdRes
        public static final int tv_nghud_msg = 0x7f090485;
        @IdRes
        public static final int tv_nickname = 0x7f090486;
        @IdRes
        public static final int tv_niubi_amount = 0x7f090487;
        @IdRes
        public static final int tv_niubi_exchange_percent = 0x7f090488;
        @IdRes
        public static final int tv_niubi_txt = 0x7f090489;
        @IdRes
        public static final int tv_niubi_wallet_amount = 0x7f09048a;
        @IdRes
        public static final int tv_no_data = 0x7f09048b;
        @IdRes
        public static final int tv_nocontent_tip = 0x7f09048c;
        @IdRes
        public static final int tv_nodeal_number = 0x7f09048d;
        @IdRes
        public static final int tv_not_data = 0x7f09048e;
        @IdRes
        public static final int tv_notice = 0x7f09048f;
        @IdRes
        public static final int tv_notice_recharge = 0x7f090490;
        @IdRes
        public static final int tv_number = 0x7f090491;
        @IdRes
        public static final int tv_number_winner = 0x7f090492;
        @IdRes
        public static final int tv_odds_quiz = 0x7f090493;
        @IdRes
        public static final int tv_odds_quiz_txt = 0x7f090494;
        @IdRes
        public static final int tv_online_pay = 0x7f090495;
        @IdRes
        public static final int tv_operation = 0x7f090496;
        @IdRes
        public static final int tv_order_number = 0x7f090497;
        @IdRes
        public static final int tv_orderdetail_title = 0x7f090498;
        @IdRes
        public static final int tv_out = 0x7f090499;
        @IdRes
        public static final int tv_pass1 = 0x7f09049a;
        @IdRes
        public static final int tv_pass2 = 0x7f09049b;
        @IdRes
        public static final int tv_pass3 = 0x7f09049c;
        @IdRes
        public static final int tv_pass4 = 0x7f09049d;
        @IdRes
        public static final int tv_pass5 = 0x7f09049e;
        @IdRes
        public static final int tv_pass6 = 0x7f09049f;
        @IdRes
        public static final int tv_pay_bank = 0x7f0904a0;
        @IdRes
        public static final int tv_person_application = 0x7f0904a1;
        @IdRes
        public static final int tv_person_edit = 0x7f0904a2;
        @IdRes
        public static final int tv_person_id = 0x7f0904a3;
        @IdRes
        public static final int tv_person_info = 0x7f0904a4;
        @IdRes
        public static final int tv_person_login = 0x7f0904a5;
        @IdRes
        public static final int tv_person_name = 0x7f0904a6;
        @IdRes
        public static final int tv_person_number = 0x7f0904a7;
        @IdRes
        public static final int tv_person_sign = 0x7f0904a8;
        @IdRes
        public static final int tv_phone = 0x7f0904a9;
        @IdRes
        public static final int tv_play_name = 0x7f0904aa;
        @IdRes
        public static final int tv_player_lvl = 0x7f0904ab;
        @IdRes
        public static final int tv_players_name = 0x7f0904ac;
        @IdRes
        public static final int tv_point_left_time = 0x7f0904ad;
        @IdRes
        public static final int tv_pop_title = 0x7f0904ae;
        @IdRes
        public static final int tv_position = 0x7f0904af;
        @IdRes
        public static final int tv_postscript = 0x7f0904b0;
        @IdRes
        public static final int tv_postscript_txt = 0x7f0904b1;
        @IdRes
        public static final int tv_premium_price = 0x7f0904b2;
        @IdRes
        public static final int tv_price = 0x7f0904b3;
        @IdRes
        public static final int tv_price_money = 0x7f0904b4;
        @IdRes
        public static final int tv_price_num = 0x7f0904b5;
        @IdRes
        public static final int tv_private_txt = 0x7f0904b6;
        @IdRes
        public static final int tv_prize_count = 0x7f0904b7;
        @IdRes
        public static final int tv_prize_more = 0x7f0904b8;
        @IdRes
        public static final int tv_prize_price = 0x7f0904b9;
        @IdRes
        public static final int tv_profit = 0x7f0904ba;
        @IdRes
        public static final int tv_props_belong = 0x7f0904bb;
        @IdRes
        public static final int tv_props_count = 0x7f0904bc;
        @IdRes
        public static final int tv_props_detail_name = 0x7f0904bd;
        @IdRes
        public static final int tv_props_detail_price = 0x7f0904be;
        @IdRes
        public static final int tv_props_name = 0x7f0904bf;
        @IdRes
        public static final int tv_props_number = 0x7f0904c0;
        @IdRes
        public static final int tv_props_price = 0x7f0904c1;
        @IdRes
        public static final int tv_pub_content = 0x7f0904c2;
        @IdRes
        public static final int tv_pub_time = 0x7f0904c3;
        @IdRes
        public static final int tv_pub_title = 0x7f0904c4;
        @IdRes
        public static final int tv_qrcode = 0x7f0904c5;
        @IdRes
        public static final int tv_qrcode_amount = 0x7f0904c6;
        @IdRes
        public static final int tv_question = 0x7f0904c7;

        // Moved from R2.5.java (its class comments):
        @IdRes
        public static final int tv_question1=0x7f0904c8;
        /**
         * Still inside R2.id. tv_question (0x4c7) and tv_question1 (0x4c8) precede this entry at
         * 0x4c9.
         */
        @IdRes
        public static final int tv_question2=0x7f0904c9;
        @IdRes
        public static final int tv_quet_bnt=0x7f0904ca;
        @IdRes
        public static final int tv_quiz_amount=0x7f0904cb;
        @IdRes
        public static final int tv_quiz_guide=0x7f0904cc;
        @IdRes
        public static final int tv_quiz_left=0x7f0904cd;
        @IdRes
        public static final int tv_quiz_number=0x7f0904ce;
        @IdRes
        public static final int tv_quiz_number_txt=0x7f0904cf;
        @IdRes
        public static final int tv_quiz_state=0x7f0904d0;
        @IdRes
        public static final int tv_quiz_status=0x7f0904d1;
        @IdRes
        public static final int tv_quiz_status_txt=0x7f0904d2;
        @IdRes
        public static final int tv_quiz_time=0x7f0904d3;
        @IdRes
        public static final int tv_quiz_time_txt=0x7f0904d4;
        @IdRes
        public static final int tv_quiz_title=0x7f0904d5;
        @IdRes
        public static final int tv_quiz_type=0x7f0904d6;
        @IdRes
        public static final int tv_qusetion=0x7f0904d7;
        @IdRes
        public static final int tv_receipt_account=0x7f0904d8;
        @IdRes
        public static final int tv_receipt_account_txt=0x7f0904d9;
        @IdRes
        public static final int tv_receipt_bank=0x7f0904da;
        @IdRes
        public static final int tv_receipt_bank_txt=0x7f0904db;
        @IdRes
        public static final int tv_receipt_name=0x7f0904dc;
        @IdRes
        public static final int tv_receipt_name_txt=0x7f0904dd;
        @IdRes
        public static final int tv_recharge_amount=0x7f0904de;
        @IdRes
        public static final int tv_recharge_money=0x7f0904df;
        @IdRes
        public static final int tv_recharge_money_txt=0x7f0904e0;
        @IdRes
        public static final int tv_recharge_tip=0x7f0904e1;
        @IdRes
        public static final int tv_recharge_tip_alipay=0x7f0904e2;
        @IdRes
        public static final int tv_recharge_tip_netbank=0x7f0904e3;
        @IdRes
        public static final int tv_recharge_tip_wechat=0x7f0904e4;
        @IdRes
        public static final int tv_recommend=0x7f0904e5;
        @IdRes
        public static final int tv_record=0x7f0904e6;
        @IdRes
        public static final int tv_register=0x7f0904e7;
        @IdRes
        public static final int tv_remove_card=0x7f0904e8;
        @IdRes
        public static final int tv_repeat_pwd_account=0x7f0904e9;
        @IdRes
        public static final int tv_reward=0x7f0904ea;
        @IdRes
        public static final int tv_right=0x7f0904eb;
        @IdRes
        public static final int tv_right_amount=0x7f0904ec;
        @IdRes
        public static final int tv_right_date=0x7f0904ed;
        @IdRes
        public static final int tv_right_odds=0x7f0904ee;
        @IdRes
        public static final int tv_right_percent=0x7f0904ef;
        @IdRes
        public static final int tv_right_show=0x7f0904f0;
        @IdRes
        public static final int tv_right_txt=0x7f0904f1;
        @IdRes
        public static final int tv_rightbase=0x7f0904f2;
        @IdRes
        public static final int tv_roll_time=0x7f0904f3;
        @IdRes
        public static final int tv_room_account_name=0x7f0904f4;
        @IdRes
        public static final int tv_room_detail_level=0x7f0904f5;
        @IdRes
        public static final int tv_room_detail_name=0x7f0904f6;
        @IdRes
        public static final int tv_room_num=0x7f0904f7;
        @IdRes
        public static final int tv_room_status=0x7f0904f8;
        @IdRes
        public static final int tv_safe_code=0x7f0904f9;
        @IdRes
        public static final int tv_safe_question=0x7f0904fa;
        @IdRes
        public static final int tv_save=0x7f0904fb;
        @IdRes
        public static final int tv_search_time=0x7f0904fc;
        @IdRes
        public static final int tv_sel_time=0x7f0904fd;
        @IdRes
        public static final int tv_sel_type=0x7f0904fe;
        @IdRes
        public static final int tv_select_checkbox=0x7f0904ff;
        @IdRes
        public static final int tv_selector_date=0x7f090500;
        @IdRes
        public static final int tv_service_item=0x7f090501;
        @IdRes
        public static final int tv_set_birthday=0x7f090502;
        @IdRes
        public static final int tv_set_pwd=0x7f090503;
        @IdRes
        public static final int tv_set_tips=0x7f090504;
        @IdRes
        public static final int tv_settings_about=0x7f090505;
        @IdRes
        public static final int tv_settled_txt=0x7f090506;
        @IdRes
        public static final int tv_settlement_odds=0x7f090507;
        @IdRes
        public static final int tv_settlement_odds_txt=0x7f090508;
        @IdRes
        public static final int tv_settlement_tips=0x7f090509;
        @IdRes
        public static final int tv_share_tip=0x7f09050a;
        @IdRes
        public static final int tv_share_txt=0x7f09050b;
        @IdRes
        public static final int tv_sign=0x7f09050c;
        @IdRes
        public static final int tv_sign_cancel=0x7f09050d;
        @IdRes
        public static final int tv_sign_day=0x7f09050e;
        @IdRes
        public static final int tv_sign_text=0x7f09050f;
        @IdRes
        public static final int tv_sign_tip_title=0x7f090510;
        @IdRes
        public static final int tv_signin_reward=0x7f090511;
        @IdRes
        public static final int tv_signin_status=0x7f090512;
        @IdRes
        public static final int tv_sport_amount=0x7f090513;
        @IdRes
        public static final int tv_sport_txt=0x7f090514;
        @IdRes
        public static final int tv_step1_time=0x7f090515;
        @IdRes
        public static final int tv_step1_txt=0x7f090516;
        @IdRes
        public static final int tv_step2_txt=0x7f090517;
        @IdRes
        public static final int tv_step3_time=0x7f090518;
        @IdRes
        public static final int tv_step3_txt=0x7f090519;
        @IdRes
        public static final int tv_switch_date=0x7f09051a;
        @IdRes
        public static final int tv_tab_title=0x7f09051b;
        @IdRes
        public static final int tv_take_in=0x7f09051c;
        @IdRes
        public static final int tv_take_out=0x7f09051d;
        @IdRes
        public static final int tv_team1=0x7f09051e;
        @IdRes
        public static final int tv_team2=0x7f09051f;
        @IdRes
        public static final int tv_team_bet_odds=0x7f090520;
        @IdRes
        public static final int tv_team_bet_state=0x7f090521;
        @IdRes
        public static final int tv_team_odds=0x7f090522;
        @IdRes
        public static final int tv_teamname_bet=0x7f090523;
        @IdRes
        public static final int tv_textall=0x7f090524;
        @IdRes
        public static final int tv_textprice=0x7f090525;
        @IdRes
        public static final int tv_texttime=0x7f090526;
        @IdRes
        public static final int tv_this=0x7f090527;
        @IdRes
        public static final int tv_time=0x7f090528;
        @IdRes
        public static final int tv_time_txt=0x7f090529;
        @IdRes
        public static final int tv_tip=0x7f09052a;
        @IdRes
        public static final int tv_tip1=0x7f09052b;
        @IdRes
        public static final int tv_tip2=0x7f09052c;
        @IdRes
        public static final int tv_tips=0x7f09052d;
        @IdRes
        public static final int tv_tips_recharge=0x7f09052e;
        @IdRes
        public static final int tv_title=0x7f09052f;
        @IdRes
        public static final int tv_title_date=0x7f090530;
        @IdRes
        public static final int tv_title_money=0x7f090531;
        @IdRes
        public static final int tv_title_show=0x7f090532;
        @IdRes
        public static final int tv_tmoney=0x7f090533;
        @IdRes
        public static final int tv_to_window=0x7f090534;
        @IdRes
        public static final int tv_total_amount=0x7f090535;
        @IdRes
        public static final int tv_total_amount_txt=0x7f090536;
        @IdRes
        public static final int tv_total_count=0x7f090537;
        @IdRes
        public static final int tv_total_count_txt=0x7f090538;
        @IdRes
        public static final int tv_total_price=0x7f090539;
        @IdRes
        public static final int tv_trans_done=0x7f09053a;
        @IdRes
        public static final int tv_trans_status=0x7f09053b;
        @IdRes
        public static final int tv_transfer_pwd=0x7f09053c;
        @IdRes
        public static final int tv_transfer_wallet=0x7f09053d;
        @IdRes
        public static final int tv_txt_amount=0x7f09053e;
        @IdRes
        public static final int tv_txt_detail=0x7f09053f;
        @IdRes
        public static final int tv_txt_status=0x7f090540;
        @IdRes
        public static final int tv_type=0x7f090541;
        @IdRes
        public static final int tv_type_quiz=0x7f090542;
        @IdRes
        public static final int tv_type_quiz_txt=0x7f090543;
        @IdRes
        public static final int tv_unsettled_txt=0x7f090544;
        @IdRes
        public static final int tv_update_log=0x7f090545;
        @IdRes
        public static final int tv_user_lever=0x7f090546;
        @IdRes
        public static final int tv_username=0x7f090547;
        @IdRes
        public static final int tv_valuation=0x7f090548;
        @IdRes
        public static final int tv_vcode_bind=0x7f090549;
        @IdRes
        public static final int tv_verify_code=0x7f09054a;
        @IdRes
        public static final int tv_verify_ensure=0x7f09054b;
        @IdRes
        public static final int tv_version=0x7f09054c;
        @IdRes
        public static final int tv_wallet=0x7f09054d;
        @IdRes
        public static final int tv_wallet_amount=0x7f09054e;
        @IdRes
        public static final int tv_web_ensure=0x7f09054f;
        @IdRes
        public static final int tv_web_login_cancel=0x7f090550;
        @IdRes
        public static final int tv_web_login_tip=0x7f090551;
        @IdRes
        public static final int tv_web_login_txt=0x7f090552;
        @IdRes
        public static final int tv_window_ensure=0x7f090553;
        @IdRes
        public static final int tv_window_reset=0x7f090554;
        @IdRes
        public static final int tv_winner_level=0x7f090555;
        @IdRes
        public static final int tv_winner_more=0x7f090556;
        @IdRes
        public static final int tv_winner_name=0x7f090557;
        @IdRes
        public static final int tv_winner_number=0x7f090558;
        @IdRes
        public static final int tv_withdraw_account=0x7f090559;
        @IdRes
        public static final int tv_withdraw_account_txt=0x7f09055a;
        @IdRes
        public static final int tv_withdraw_amount=0x7f09055b;
        @IdRes
        public static final int tv_withdraw_amount_txt=0x7f09055c;
        @IdRes
        public static final int tv_withdraw_bank=0x7f09055d;
        @IdRes
        public static final int tv_withdraw_bank_txt=0x7f09055e;
        @IdRes
        public static final int tv_withdraw_name=0x7f09055f;
        @IdRes
        public static final int tv_withdraw_name_txt=0x7f090560;
        @IdRes
        public static final int tv_withdraw_to=0x7f090561;
        @IdRes
        public static final int tv_withdrawal_content_tip=0x7f090562;
        @IdRes
        public static final int txt_msg=0x7f090563;
        @IdRes
        public static final int txt_title=0x7f090564;
        @IdRes
        public static final int typeView=0x7f090565;
        @IdRes
        public static final int up=0x7f090566;
        @IdRes
        public static final int useLogo=0x7f090567;
        @IdRes
        public static final int user_login=0x7f090568;
        @IdRes
        public static final int usernameText=0x7f090569;
        @IdRes
        public static final int username_login=0x7f09056a;
        @IdRes
        public static final int v_base=0x7f09056b;
        @IdRes
        public static final int v_dot1=0x7f09056c;
        @IdRes
        public static final int v_dot2=0x7f09056d;
        @IdRes
        public static final int v_dot3=0x7f09056e;
        @IdRes
        public static final int v_dot4=0x7f09056f;
        @IdRes
        public static final int v_dot5=0x7f090570;
        @IdRes
        public static final int v_end=0x7f090571;
        @IdRes
        public static final int v_shadow=0x7f090572;
        @IdRes
        public static final int v_start=0x7f090573;
        @IdRes
        public static final int ver_base=0x7f090574;
        @IdRes
        public static final int ver_line=0x7f090575;
        @IdRes
        public static final int view_area=0x7f090576;
        @IdRes
        public static final int view_bank=0x7f090577;
        @IdRes
        public static final int view_bankline=0x7f090578;
        @IdRes
        public static final int view_baseline=0x7f090579;
        @IdRes
        public static final int view_code_shadow=0x7f09057a;
        @IdRes
        public static final int view_days_end=0x7f09057b;
        @IdRes
        public static final int view_days_start=0x7f09057c;
        @IdRes
        public static final int view_divider_normal=0x7f09057d;
        @IdRes
        public static final int view_divider_roll=0x7f09057e;
        @IdRes
        public static final int view_end=0x7f09057f;
        @IdRes
        public static final int view_lin_1=0x7f090580;
        @IdRes
        public static final int view_lin_2=0x7f090581;
        @IdRes
        public static final int view_line_3=0x7f090582;
        @IdRes
        public static final int view_line_4=0x7f090583;
        @IdRes
        public static final int view_name=0x7f090584;
        @IdRes
        public static final int view_offset_helper=0x7f090585;
        @IdRes
        public static final int view_pull_down=0x7f090586;
        @IdRes
        public static final int view_red_dot=0x7f090587;
        @IdRes
        public static final int view_select_bg=0x7f090588;
        @IdRes
        public static final int view_shadow_date=0x7f090589;
        @IdRes
        public static final int view_shadow_filter=0x7f09058a;
        @IdRes
        public static final int view_shadow_news=0x7f09058b;
        @IdRes
        public static final int view_shadow_transfer=0x7f09058c;
        @IdRes
        public static final int view_shadow_type=0x7f09058d;
        @IdRes
        public static final int view_start=0x7f09058e;
        @IdRes
        public static final int view_top=0x7f09058f;
        @IdRes
        public static final int viewsContainer=0x7f090590;
        @IdRes
        public static final int visible=0x7f090591;
        @IdRes
        public static final int vp=0x7f090592;
        @IdRes
        public static final int vp_2=0x7f090593;
        @IdRes
        public static final int vp_banner=0x7f090594;
        @IdRes
        public static final int vp_content=0x7f090595;
        @IdRes
        public static final int vp_guide=0x7f090596;
        @IdRes
        public static final int vp_main_viewpager=0x7f090597;
        @IdRes
        public static final int vv_input=0x7f090598;
        @IdRes
        public static final int wb_webview=0x7f090599;
        @IdRes
        public static final int wc_wheel=0x7f09059a;
        @IdRes
        public static final int webview=0x7f09059b;
        @IdRes
        public static final int width=0x7f09059c;
        @IdRes
        public static final int withText=0x7f09059d;
        @IdRes
        public static final int wrap=0x7f09059e;
        @IdRes
        public static final int wrap_content=0x7f09059f;
        @IdRes
        public static final int wv_recharge=0x7f0905a0;
        @IdRes
        public static final int wv_sports=0x7f0905a1;
        @IdRes
        public static final int wv_terms=0x7f0905a2;
        @IdRes
        public static final int xrefreshview_footer_click_textview=0x7f0905a3;
        @IdRes
        public static final int xrefreshview_footer_content=0x7f0905a4;
        @IdRes
        public static final int xrefreshview_footer_hint_textview=0x7f0905a5;
        @IdRes
        public static final int xrefreshview_footer_progressbar=0x7f0905a6;
        @IdRes
        public static final int xrefreshview_header_arrow=0x7f0905a7;
        @IdRes
        public static final int xrefreshview_header_hint_textview=0x7f0905a8;
        @IdRes
        public static final int xrefreshview_header_ok=0x7f0905a9;
        @IdRes
        public static final int xrefreshview_header_progressbar=0x7f0905aa;
        @IdRes
        public static final int xrefreshview_header_text=0x7f0905ab;
        @IdRes
        public static final int xrefreshview_header_time=0x7f0905ac;
        /**
         * The highest id listed, entry 0x05ad, which is 1453 in decimal.
         */
        @IdRes
        public static final int year=0x7f0905ad;
	}

	public static final class drawable {
        // Moved from R2.5.java (its class comments):
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f080008;
        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f080009;
        @DrawableRes
        public static final int abc_btn_check_material=0x7f08000a;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f08000b;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f08000c;
        @DrawableRes
        public static final int abc_btn_colored_material=0x7f08000d;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f08000e;
        @DrawableRes
        public static final int abc_btn_radio_material=0x7f08000f;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f080010;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f080011;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080012;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080013;
        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f080014;
        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f080015;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f080016;
        @DrawableRes
        public static final int abc_control_background_material=0x7f080017;
        @DrawableRes
        public static final int abc_dialog_material_background=0x7f080018;
        @DrawableRes
        public static final int abc_edit_text_material=0x7f080019;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f08001a;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001b;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f08001c;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001d;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f08001e;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001f;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080020;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f080021;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080022;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080023;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080024;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f080025;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f080026;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f080027;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f080028;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f080029;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f08002a;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f08002b;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f08002c;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f08002d;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f08002e;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f08002f;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f080030;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f080031;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f080032;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f080033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080034;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f080035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f080036;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f080037;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f080038;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f080039;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003a;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f08003b;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f08003c;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f08003d;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f08003e;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080040;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080041;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080042;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080043;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f080044;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f080045;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f080046;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f080047;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f080048;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f080049;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f08004a;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f08004b;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08004c;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f08004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004e;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f08004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080050;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f080051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f080052;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f080053;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080054;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f080055;

		// Moved from R2.6.java (its class comments):
		@DrawableRes
		public static final int rechargetype_default_sp = 0x7f080187;

		/**
		 * rechargetype_default_sp (0x7f080187, index 391) and this record_sel (0x188) begin a
		 * stretch in which the listed values rise by one per field, through xrefreshview_arrow.
		 */
		@DrawableRes
		public static final int record_sel = 0x7f080188;

		@DrawableRes
		public static final int rect_shape = 0x7f080189;

		@DrawableRes
		public static final int red_btn_smll_size_shape = 0x7f08018a;

		/**
		 * Shares its name with R2.color.red_dot, 2131099894, which is 0x7f0600f6. Passing the
		 * color id to setImageResource, or this drawable id to getColor, picks a resource of the
		 * wrong type.
		 */
		@DrawableRes
		public static final int red_dot = 0x7f08018b;

		@DrawableRes
		public static final int register_bnt_selector = 0x7f08018c;

		@DrawableRes
		public static final int repeatstate = 0x7f08018d;

		/**
		 * R2.color.roll_line is 2131099901, which is 0x7f0600fd. This drawable of the same name is
		 * 0x7f08018e.
		 */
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

		/**
		 * R2.id.user_login is the view id 0x7f090568. This field names a drawable, and mixing them
		 * up would look up the wrong resource.
		 */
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
		 * Highest drawable entry listed, 0x01cd, which is index 461.
		 */
		@DrawableRes
		public static final int xrefreshview_arrow = 0x7f0801cd;
	}

	/**
	 * Dimension resource ids with type byte 0x07, read through Resources.getDimension,
	 * getDimensionPixelSize or getDimensionPixelOffset. Those calls convert the stored unit to
	 * pixels for the current screen, so the int here is only a key and never a size. The first
	 * entry, abc_action_bar_content_inset_material, is 0x7f070000, index 0.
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
		 * The digits in names such as dp_32 or font_size_10 are part of the name only. The size
		 * returned at runtime comes from the dimension resource, and this id stays 0x7f07009f
		 * whatever that resource holds.
		 */
		@DimenRes
		public static final int dp_32 = 0x7f07009f;

		/**
		 * font_size_10 through font_size_20 take entries 0x0a0 to 0x0aa in the same order as their
		 * names. Names of equal length with two-digit suffixes sort as the numbers do.
		 */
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

		@DimenRes
		public static final int roll_create_item_hight = 0x7f0700d7;

		@DimenRes
		public static final int text_large_l = 0x7f0700d8;

		@DimenRes
		public static final int textandiconmargin = 0x7f0700d9;

		/**
		 * Highest dimen entry listed, 0x00da, which is index 218.
		 */
		@DimenRes
		public static final int uitable_item_height = 0x7f0700da;
	}

    /**
     * Boolean resource ids with type byte 0x05, read through Resources.getBoolean. The values are
     * written in decimal: 2131034112 equals 0x7f050000, entry 0.
     */
    public static final class bool {
        // Moved from R2.7.java (its class comments):
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        /**
         * 2131034113, which is 0x7f050001, the entry after abc_action_bar_embed_tabs.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        /**
         * 2131034116, which is 0x7f050004, the last of the five bool entries listed here.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
    }

    /**
     * Color resource ids with type byte 0x06, written in decimal. Read them with
     * ContextCompat.getColor, or getColorStateList for names that refer to a state list, since the
     * id alone does not tell a single color from a selector. The first entry, _gray, is
     * 2131099648, which is 0x7f060000.
     */
    public static final class color {
        /**
         * Sorts first because underscore (95) has a lower code than lowercase a (97).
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
         * 2131099728 is 0x7f060050, a fixed color. R2.attr.colorAccent (0x7f040066) is a theme
         * attribute instead: it must be resolved through a Theme, for example with
         * obtainStyledAttributes, and cannot be passed to getColor directly.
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
         * dark_gray is 2131099733 (0x7f060055) and dark_grey below is 2131099734 (0x7f060056).
         * They are two separate color resources, and either can be changed without affecting the
         * other.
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
        /**
         * gray, 2131099775 (0x7f06007f), and grey further down, 2131099794 (0x7f060092), are
         * distinct constants for distinct resources.
         */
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
        /**
         * material_grey_50 (2131099841) comes after material_grey_100 (2131099839) and
         * material_grey_300 (2131099840). Names compare character by character, so '5' sorts after
         * '3' even though 50 is the smaller number.
         */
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
         * Highest color entry listed: 2131099963 is 0x7f06013b, index 315.
         */
        @ColorRes
        public static final int white_bg = 2131099963;
    }

    /**
     * Theme and styleable attribute ids with type byte 0x04. They are resolved against a Theme or
     * an AttributeSet, through Theme.resolveAttribute or Context.obtainStyledAttributes, rather
     * than loaded like plain resources. The first value, 2130968576, equals 0x7f040000, and the
     * hex-written fields further down continue the same numbering.
     */
    public static final class attr {
        // Moved from R2.7.java (its class comments):
        @AttrRes
        public static final int actionBarDivider = 2130968576;
        /**
         * 2130968577 is 0x7f040001, so the hex value 0x7f040002 given for actionBarPopupTheme
         * continues directly from this decimal one.
         */
        @AttrRes
        public static final int actionBarItemBackground = 2130968577;

        // Moved from R2.8.java (its class comments):
        /*
         * Attribute resource identifiers.
         */
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040002;
        @AttrRes
        public static final int actionBarSize = 0x7f040003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040004;
        @AttrRes
        public static final int actionBarStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTheme = 0x7f040009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000c;
        @AttrRes
        public static final int actionLayout = 0x7f04000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f04000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f040010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f04001f;
        @AttrRes
        public static final int actionViewClass = 0x7f040020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040025;
        @AttrRes
        public static final int align = 0x7f040026;
        @AttrRes
        public static final int allowStacking = 0x7f040027;
        @AttrRes
        public static final int alpha = 0x7f040028;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040029;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04002a;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04002b;
        @AttrRes
        public static final int autoLoadMore = 0x7f04002c;
        @AttrRes
        public static final int autoRefresh = 0x7f04002d;
        @AttrRes
        public static final int awv_centerTextColor = 0x7f04002e;
        @AttrRes
        public static final int awv_dividerTextColor = 0x7f04002f;
        @AttrRes
        public static final int awv_initialPosition = 0x7f040030;
        @AttrRes
        public static final int awv_isLoop = 0x7f040031;
        @AttrRes
        public static final int awv_itemsVisibleCount = 0x7f040032;
        @AttrRes
        public static final int awv_lineSpace = 0x7f040033;
        @AttrRes
        public static final int awv_outerTextColor = 0x7f040034;
        @AttrRes
        public static final int awv_scaleX = 0x7f040035;
        @AttrRes
        public static final int awv_textsize = 0x7f040036;
        @AttrRes
        public static final int background = 0x7f040037;
        @AttrRes
        public static final int backgroundSplit = 0x7f040038;
        @AttrRes
        public static final int backgroundStacked = 0x7f040039;
        @AttrRes
        public static final int backgroundTint = 0x7f04003a;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04003b;
        @AttrRes
        public static final int barLength = 0x7f04003c;
        @AttrRes
        public static final int behavior_autoHide = 0x7f04003d;
        @AttrRes
        public static final int behavior_hideable = 0x7f04003e;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f04003f;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040040;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040041;
        @AttrRes
        public static final int bgcolor = 0x7f040042;
        @AttrRes
        public static final int borderColor = 0x7f040043;
        @AttrRes
        public static final int borderRadius = 0x7f040044;
        @AttrRes
        public static final int borderWidth = 0x7f040045;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040046;
        @AttrRes
        public static final int bottomBitmap = 0x7f040047;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040048;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040049;
        @AttrRes
        public static final int btg_dividerWidth = 0x7f04004a;
        @AttrRes
        public static final int btg_rv_background = 0x7f04004b;
        @AttrRes
        public static final int btg_rv_foreground = 0x7f04004c;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04004d;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04004e;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04004f;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040050;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040051;
        @AttrRes
        public static final int buttonGravity = 0x7f040052;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040053;
        @AttrRes
        public static final int buttonStyle = 0x7f040054;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040055;
        @AttrRes
        public static final int buttonTint = 0x7f040056;
        @AttrRes
        public static final int buttonTintMode = 0x7f040057;
        @AttrRes
        public static final int canLoop = 0x7f040058;
        @AttrRes
        public static final int checkboxStyle = 0x7f040059;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04005a;
        @AttrRes
        public static final int closeIcon = 0x7f04005b;
        @AttrRes
        public static final int closeItemLayout = 0x7f04005c;
        @AttrRes
        public static final int cmText = 0x7f04005d;
        @AttrRes
        public static final int cmTextColor = 0x7f04005e;
        @AttrRes
        public static final int cmTextMaxLength = 0x7f04005f;
        @AttrRes
        public static final int cmTextSize = 0x7f040060;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040061;
        @AttrRes
        public static final int collapseIcon = 0x7f040062;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040063;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040064;
        /**
         * A field named color inside R2.attr, distinct from the nested class R2.color.
         * R2.attr.color is the single int 0x7f040065, while R2.color is a whole class of color
         * ids.
         */
        @AttrRes
        public static final int color = 0x7f040065;
        /**
         * The attribute twin of R2.color.colorAccent (0x7f060050). This one holds no color itself
         * and only identifies what a theme supplies.
         */
        @AttrRes
        public static final int colorAccent = 0x7f040066;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040067;
        @AttrRes
        public static final int colorButtonNormal = 0x7f040068;
        @AttrRes
        public static final int colorControlActivated = 0x7f040069;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04006a;
        @AttrRes
        public static final int colorControlNormal = 0x7f04006b;
        @AttrRes
        public static final int colorPrimary = 0x7f04006c;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f04006d;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f04006e;
        @AttrRes
        public static final int commitIcon = 0x7f04006f;
        @AttrRes
        public static final int constraintSet = 0x7f040070;
        @AttrRes
        public static final int containerId = 0x7f040071;
        @AttrRes
        public static final int contentInsetEnd = 0x7f040072;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040073;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040074;
        @AttrRes
        public static final int contentInsetRight = 0x7f040075;
        @AttrRes
        public static final int contentInsetStart = 0x7f040076;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040077;
        @AttrRes
        public static final int contentScrim = 0x7f040078;
        @AttrRes
        public static final int controlBackground = 0x7f040079;
        @AttrRes
        public static final int counterEnabled = 0x7f04007a;
        @AttrRes
        public static final int counterMaxLength = 0x7f04007b;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f04007c;
        @AttrRes
        public static final int counterTextAppearance = 0x7f04007d;
        @AttrRes
        public static final int customNavigationLayout = 0x7f04007e;
        @AttrRes
        public static final int cyclic = 0x7f04007f;
        @AttrRes
        public static final int defaultQueryHint = 0x7f040080;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f040081;
        @AttrRes
        public static final int dialogTheme = 0x7f040082;
        @AttrRes
        public static final int displayOptions = 0x7f040083;
        @AttrRes
        public static final int divider = 0x7f040084;
        @AttrRes
        public static final int dividerHorizontal = 0x7f040085;
        @AttrRes
        public static final int dividerPadding = 0x7f040086;
        @AttrRes
        public static final int dividerThickness = 0x7f040087;
        @AttrRes
        public static final int dividerVertical = 0x7f040088;
        @AttrRes
        public static final int drawableSize = 0x7f040089;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f04008a;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f04008b;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f04008c;
        @AttrRes
        public static final int editTextBackground = 0x7f04008d;
        @AttrRes
        public static final int editTextColor = 0x7f04008e;
        @AttrRes
        public static final int editTextStyle = 0x7f04008f;
        @AttrRes
        public static final int elevation = 0x7f040090;
        @AttrRes
        public static final int entries = 0x7f040091;
        @AttrRes
        public static final int errorEnabled = 0x7f040092;
        @AttrRes
        public static final int errorTextAppearance = 0x7f040093;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f040094;
        @AttrRes
        public static final int expanded = 0x7f040095;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f040096;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f040097;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f040098;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f040099;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f04009a;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f04009b;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f04009c;
        @AttrRes
        public static final int fabSize = 0x7f04009d;
        @AttrRes
        public static final int fontPath = 0x7f04009e;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f04009f;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400a0;
        @AttrRes
        public static final int goIcon = 0x7f0400a1;
        @AttrRes
        public static final int gpvGridColor = 0x7f0400a2;
        @AttrRes
        public static final int gpvLineColor = 0x7f0400a3;
        @AttrRes
        public static final int gpvLineWidth = 0x7f0400a4;
        @AttrRes
        public static final int gpvPasswordLength = 0x7f0400a5;
        @AttrRes
        public static final int gpvPasswordTransformation = 0x7f0400a6;
        @AttrRes
        public static final int gpvPasswordType = 0x7f0400a7;
        @AttrRes
        public static final int gpvTextColor = 0x7f0400a8;
        @AttrRes
        public static final int gpvTextSize = 0x7f0400a9;
        @AttrRes
        public static final int headerLayout = 0x7f0400aa;
        /**
         * R2.id.height (0x7f09011e) shares this name. Only the attr one can be looked up in a
         * TypedArray from obtainStyledAttributes.
         */
        @AttrRes
        public static final int height = 0x7f0400ab;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400ac;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400ad;
        @AttrRes
        public static final int hintEnabled = 0x7f0400ae;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0400af;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400b0;
        @AttrRes
        public static final int homeLayout = 0x7f0400b1;
        @AttrRes
        public static final int icon = 0x7f0400b2;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400b3;
        @AttrRes
        public static final int image = 0x7f0400b4;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400b5;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400b6;
        @AttrRes
        public static final int indicator = 0x7f0400b7;
        @AttrRes
        public static final int indicator_color = 0x7f0400b8;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400b9;
        @AttrRes
        public static final int insetForeground = 0x7f0400ba;
        @AttrRes
        public static final int isHeightMatchParent = 0x7f0400bb;
        @AttrRes
        public static final int isLightTheme = 0x7f0400bc;
        @AttrRes
        public static final int isWidthMatchParent = 0x7f0400bd;
        @AttrRes
        public static final int itemBackground = 0x7f0400be;
        @AttrRes
        public static final int itemIconTint = 0x7f0400bf;
        @AttrRes
        public static final int itemPadding = 0x7f0400c0;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0400c1;
        @AttrRes
        public static final int itemTextColor = 0x7f0400c2;
        @AttrRes
        public static final int keylines = 0x7f0400c3;
        @AttrRes
        public static final int layout = 0x7f0400c4;
        @AttrRes
        public static final int layoutManager = 0x7f0400c5;
        @AttrRes
        public static final int layout_anchor = 0x7f0400c6;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f0400c7;
        @AttrRes
        public static final int layout_auto_baseheight = 0x7f0400c8;
        @AttrRes
        public static final int layout_auto_basewidth = 0x7f0400c9;
        @AttrRes
        public static final int layout_behavior = 0x7f0400ca;
        @AttrRes
        public static final int layout_borderBottom = 0x7f0400cb;
        @AttrRes
        public static final int layout_borderCenter = 0x7f0400cc;
        @AttrRes
        public static final int layout_borderLeft = 0x7f0400cd;
        @AttrRes
        public static final int layout_borderRight = 0x7f0400ce;
        @AttrRes
        public static final int layout_borderTop = 0x7f0400cf;
        @AttrRes
        public static final int layout_borders = 0x7f0400d0;
        @AttrRes
        public static final int layout_collapseMode = 0x7f0400d1;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0400d2;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f0400d3;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0400d4;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f0400d5;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f0400d6;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f0400d7;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f0400d8;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f0400d9;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f0400da;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f0400db;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f0400dc;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f0400dd;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f0400de;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f0400df;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f0400e0;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f0400e1;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f0400e2;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f0400e3;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f0400e4;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f0400e5;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f0400e6;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f0400e7;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f0400e8;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f0400e9;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f0400ea;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f0400eb;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f0400ec;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f0400ed;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f0400ee;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f0400ef;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f0400f0;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f0400f1;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f0400f2;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f0400f3;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f0400f4;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f0400f5;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f0400f6;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f0400f7;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f0400f8;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f0400f9;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f0400fa;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f0400fb;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f0400fc;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f0400fd;
        @AttrRes
        public static final int layout_heightPercent = 0x7f0400fe;
        @AttrRes
        public static final int layout_insetEdge = 0x7f0400ff;
        @AttrRes
        public static final int layout_keyline = 0x7f040100;
        @AttrRes
        public static final int layout_marginBottomPercent = 0x7f040101;
        @AttrRes
        public static final int layout_marginEndPercent = 0x7f040102;
        @AttrRes
        public static final int layout_marginLeftPercent = 0x7f040103;
        @AttrRes
        public static final int layout_marginPercent = 0x7f040104;
        @AttrRes
        public static final int layout_marginRightPercent = 0x7f040105;
        @AttrRes
        public static final int layout_marginStartPercent = 0x7f040106;
        @AttrRes
        public static final int layout_marginTopPercent = 0x7f040107;
        @AttrRes
        public static final int layout_maxHeightPercent = 0x7f040108;
        @AttrRes
        public static final int layout_maxWidthPercent = 0x7f040109;
        @AttrRes
        public static final int layout_minHeightPercent = 0x7f04010a;
        @AttrRes
        public static final int layout_minWidthPercent = 0x7f04010b;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f04010c;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f04010d;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f04010e;
        @AttrRes
        public static final int layout_textSizePercent = 0x7f04010f;
        @AttrRes
        public static final int layout_widthPercent = 0x7f040110;
        @AttrRes
        public static final int lineSpace = 0x7f040111;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f040112;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040113;
        @AttrRes
        public static final int listItemLayout = 0x7f040114;
        @AttrRes
        public static final int listLayout = 0x7f040115;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040116;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040117;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040118;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040119;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f04011a;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f04011b;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f04011c;
        @AttrRes
        public static final int location = 0x7f04011d;
        @AttrRes
        public static final int logo = 0x7f04011e;
        @AttrRes
        public static final int logoDescription = 0x7f04011f;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f040120;
        @AttrRes
        public static final int maxButtonHeight = 0x7f040121;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f040122;
        @AttrRes
        public static final int menu = 0x7f040123;
        @AttrRes
        public static final int metro_divider = 0x7f040124;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f040125;
        @AttrRes
        public static final int mv_backgroundColor = 0x7f040126;
        @AttrRes
        public static final int mv_cornerRadius = 0x7f040127;
        @AttrRes
        public static final int mv_isRadiusHalfHeight = 0x7f040128;
        @AttrRes
        public static final int mv_isWidthHeightEqual = 0x7f040129;
        @AttrRes
        public static final int mv_strokeColor = 0x7f04012a;
        @AttrRes
        public static final int mv_strokeWidth = 0x7f04012b;
        @AttrRes
        public static final int navigateTabSelectedTextColor = 0x7f04012c;
        @AttrRes
        public static final int navigateTabTextColor = 0x7f04012d;
        @AttrRes
        public static final int navigateTabTextSize = 0x7f04012e;
        @AttrRes
        public static final int navigationContentDescription = 0x7f04012f;
        @AttrRes
        public static final int navigationIcon = 0x7f040130;
        @AttrRes
        public static final int navigationMode = 0x7f040131;
        @AttrRes
        public static final int overlapAnchor = 0x7f040132;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f040133;
        @AttrRes
        public static final int paddingEnd = 0x7f040134;
        @AttrRes
        public static final int paddingStart = 0x7f040135;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f040136;
        @AttrRes
        public static final int panelBackground = 0x7f040137;
        /**
         * The last hex-written attr, entry 0x0138. The decimal fields that follow pick up at
         * 0x0139.
         */
        @AttrRes
        public static final int panelMenuListTheme = 0x7f040138;

    // Moved from R2.9.java (its class comments):
    @android.support.annotation.AttrRes
    public static final int panelMenuListWidth = 2130968889;
    /**
     * Still in R2.attr, with the annotation written fully qualified and decimal values.
     * panelMenuListWidth, 2130968889, is 0x7f040139, one past panelMenuListTheme, and this field,
     * 2130968890, is 0x7f04013a.
     */
    @android.support.annotation.AttrRes
    public static final int passwordToggleContentDescription = 2130968890;
    @android.support.annotation.AttrRes
    public static final int passwordToggleDrawable = 2130968891;
    @android.support.annotation.AttrRes
    public static final int passwordToggleEnabled = 2130968892;
    @android.support.annotation.AttrRes
    public static final int passwordToggleTint = 2130968893;
    @android.support.annotation.AttrRes
    public static final int passwordToggleTintMode = 2130968894;
    @android.support.annotation.AttrRes
    public static final int pickerview_dividerColor = 2130968895;
    @android.support.annotation.AttrRes
    public static final int pickerview_gravity = 2130968896;
    @android.support.annotation.AttrRes
    public static final int pickerview_lineSpacingMultiplier = 2130968897;
    @android.support.annotation.AttrRes
    public static final int pickerview_textColorCenter = 2130968898;
    @android.support.annotation.AttrRes
    public static final int pickerview_textColorOut = 2130968899;
    @android.support.annotation.AttrRes
    public static final int pickerview_textSize = 2130968900;
    @android.support.annotation.AttrRes
    public static final int popupMenuStyle = 2130968901;
    @android.support.annotation.AttrRes
    public static final int popupTheme = 2130968902;
    @android.support.annotation.AttrRes
    public static final int popupWindowStyle = 2130968903;
    @android.support.annotation.AttrRes
    public static final int preserveIconSpacing = 2130968904;
    @android.support.annotation.AttrRes
    public static final int pressedTranslationZ = 2130968905;
    @android.support.annotation.AttrRes
    public static final int progressBarPadding = 2130968906;
    @android.support.annotation.AttrRes
    public static final int progressBarStyle = 2130968907;
    @android.support.annotation.AttrRes
    public static final int progress_paint_color = 2130968908;
    @android.support.annotation.AttrRes
    public static final int progress_paint_width = 2130968909;
    @android.support.annotation.AttrRes
    public static final int progress_text_color = 2130968910;
    @android.support.annotation.AttrRes
    public static final int progress_text_size = 2130968911;
    @android.support.annotation.AttrRes
    public static final int ptrAdapterViewBackground = 2130968912;
    @android.support.annotation.AttrRes
    public static final int ptrAnimationStyle = 2130968913;
    @android.support.annotation.AttrRes
    public static final int ptrDrawable = 2130968914;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableBottom = 2130968915;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableEnd = 2130968916;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableStart = 2130968917;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableTop = 2130968918;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderBackground = 2130968919;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderSubTextColor = 2130968920;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderTextAppearance = 2130968921;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderTextColor = 2130968922;
    @android.support.annotation.AttrRes
    public static final int ptrListViewExtrasEnabled = 2130968923;
    @android.support.annotation.AttrRes
    public static final int ptrMode = 2130968924;
    @android.support.annotation.AttrRes
    public static final int ptrOverScroll = 2130968925;
    @android.support.annotation.AttrRes
    public static final int ptrRefreshableViewBackground = 2130968926;
    @android.support.annotation.AttrRes
    public static final int ptrRotateDrawableWhilePulling = 2130968927;
    @android.support.annotation.AttrRes
    public static final int ptrScrollingWhileRefreshingEnabled = 2130968928;
    @android.support.annotation.AttrRes
    public static final int ptrShowIndicator = 2130968929;
    @android.support.annotation.AttrRes
    public static final int ptrSubHeaderTextAppearance = 2130968930;
    @android.support.annotation.AttrRes
    public static final int queryBackground = 2130968931;
    @android.support.annotation.AttrRes
    public static final int queryHint = 2130968932;
    @android.support.annotation.AttrRes
    public static final int radioButtonStyle = 2130968933;
    @android.support.annotation.AttrRes
    public static final int ratingBarStyle = 2130968934;
    @android.support.annotation.AttrRes
    public static final int ratingBarStyleIndicator = 2130968935;
    @android.support.annotation.AttrRes
    public static final int ratingBarStyleSmall = 2130968936;
    @android.support.annotation.AttrRes
    public static final int reverseLayout = 2130968937;
    @android.support.annotation.AttrRes
    public static final int rippleColor = 2130968938;
    @android.support.annotation.AttrRes
    public static final int scrimAnimationDuration = 2130968939;
    @android.support.annotation.AttrRes
    public static final int scrimVisibleHeightTrigger = 2130968940;
    @android.support.annotation.AttrRes
    public static final int searchHintIcon = 2130968941;
    @android.support.annotation.AttrRes
    public static final int searchIcon = 2130968942;
    @android.support.annotation.AttrRes
    public static final int searchViewStyle = 2130968943;
    @android.support.annotation.AttrRes
    public static final int seekBarStyle = 2130968944;
    @android.support.annotation.AttrRes
    public static final int selectableItemBackground = 2130968945;
    @android.support.annotation.AttrRes
    public static final int selectableItemBackgroundBorderless = 2130968946;
    @android.support.annotation.AttrRes
    public static final int selectedColor = 2130968947;
    @android.support.annotation.AttrRes
    public static final int showAsAction = 2130968948;
    @android.support.annotation.AttrRes
    public static final int showDividers = 2130968949;
    @android.support.annotation.AttrRes
    public static final int showText = 2130968950;
    @android.support.annotation.AttrRes
    public static final int showTitle = 2130968951;
    @android.support.annotation.AttrRes
    public static final int singleChoiceItemLayout = 2130968952;
    @android.support.annotation.AttrRes
    public static final int spanCount = 2130968953;
    @android.support.annotation.AttrRes
    public static final int spinBars = 2130968954;
    @android.support.annotation.AttrRes
    public static final int spinnerDropDownItemStyle = 2130968955;
    @android.support.annotation.AttrRes
    public static final int spinnerStyle = 2130968956;
    @android.support.annotation.AttrRes
    public static final int splitTrack = 2130968957;
    @android.support.annotation.AttrRes
    public static final int srcCompat = 2130968958;
    @android.support.annotation.AttrRes
    public static final int stackFromEnd = 2130968959;
    @android.support.annotation.AttrRes
    public static final int state_above_anchor = 2130968960;
    @android.support.annotation.AttrRes
    public static final int state_collapsed = 2130968961;
    @android.support.annotation.AttrRes
    public static final int state_collapsible = 2130968962;
    @android.support.annotation.AttrRes
    public static final int statusBarBackground = 2130968963;
    @android.support.annotation.AttrRes
    public static final int statusBarScrim = 2130968964;
    @android.support.annotation.AttrRes
    public static final int subMenuArrow = 2130968965;
    @android.support.annotation.AttrRes
    public static final int submitBackground = 2130968966;
    @android.support.annotation.AttrRes
    public static final int subtitle = 2130968967;
    @android.support.annotation.AttrRes
    public static final int subtitleTextAppearance = 2130968968;
    @android.support.annotation.AttrRes
    public static final int subtitleTextColor = 2130968969;
    @android.support.annotation.AttrRes
    public static final int subtitleTextStyle = 2130968970;
    @android.support.annotation.AttrRes
    public static final int suggestionRowLayout = 2130968971;
    @android.support.annotation.AttrRes
    public static final int switchMinWidth = 2130968972;
    @android.support.annotation.AttrRes
    public static final int switchPadding = 2130968973;
    @android.support.annotation.AttrRes
    public static final int switchStyle = 2130968974;
    @android.support.annotation.AttrRes
    public static final int switchTextAppearance = 2130968975;
    @android.support.annotation.AttrRes
    public static final int tabBackground = 2130968976;
    @android.support.annotation.AttrRes
    public static final int tabContentStart = 2130968977;
    @android.support.annotation.AttrRes
    public static final int tabGravity = 2130968978;
    @android.support.annotation.AttrRes
    public static final int tabIndicatorColor = 2130968979;
    @android.support.annotation.AttrRes
    public static final int tabIndicatorHeight = 2130968980;
    @android.support.annotation.AttrRes
    public static final int tabMaxWidth = 2130968981;
    @android.support.annotation.AttrRes
    public static final int tabMinWidth = 2130968982;
    @android.support.annotation.AttrRes
    public static final int tabMode = 2130968983;
    @android.support.annotation.AttrRes
    public static final int tabPadding = 2130968984;
    @android.support.annotation.AttrRes
    public static final int tabPaddingBottom = 2130968985;
    @android.support.annotation.AttrRes
    public static final int tabPaddingEnd = 2130968986;
    @android.support.annotation.AttrRes
    public static final int tabPaddingStart = 2130968987;
    @android.support.annotation.AttrRes
    public static final int tabPaddingTop = 2130968988;
    @android.support.annotation.AttrRes
    public static final int tabSelectedTextColor = 2130968989;
    @android.support.annotation.AttrRes
    public static final int tabTextAppearance = 2130968990;
    @android.support.annotation.AttrRes
    public static final int tabTextColor = 2130968991;
    /**
     * 2130968992 is 0x7f0401a0. R2.id.text, 0x7f09037f, is an unrelated view id with the same
     * name.
     */
    @android.support.annotation.AttrRes
    public static final int text = 2130968992;
    @android.support.annotation.AttrRes
    public static final int textAllCaps = 2130968993;
    @android.support.annotation.AttrRes
    public static final int textAppearanceLargePopupMenu = 2130968994;
    @android.support.annotation.AttrRes
    public static final int textAppearanceListItem = 2130968995;
    @android.support.annotation.AttrRes
    public static final int textAppearanceListItemSecondary = 2130968996;
    @android.support.annotation.AttrRes
    public static final int textAppearanceListItemSmall = 2130968997;
    @android.support.annotation.AttrRes
    public static final int textAppearancePopupMenuHeader = 2130968998;
    @android.support.annotation.AttrRes
    public static final int textAppearanceSearchResultSubtitle = 2130968999;
    @android.support.annotation.AttrRes
    public static final int textAppearanceSearchResultTitle = 2130969000;
    @android.support.annotation.AttrRes
    public static final int textAppearanceSmallPopupMenu = 2130969001;
    @android.support.annotation.AttrRes
    public static final int textColorAlertDialogListItem = 2130969002;
    @android.support.annotation.AttrRes
    public static final int textColorError = 2130969003;
    @android.support.annotation.AttrRes
    public static final int textColorSearchUrl = 2130969004;
    @android.support.annotation.AttrRes
    public static final int textPaddingLeft = 2130969005;
    @android.support.annotation.AttrRes
    public static final int textPaddingRight = 2130969006;
    /**
     * textSize (2130969007, 0x7f0401af) and textsize below (2130969008, 0x7f0401b0) are separate
     * fields. Java names are case-sensitive, and uppercase S (83) sorts before lowercase s (115).
     */
    @android.support.annotation.AttrRes
    public static final int textSize = 2130969007;
    @android.support.annotation.AttrRes
    public static final int textsize = 2130969008;
    @android.support.annotation.AttrRes
    public static final int theme = 2130969009;
    @android.support.annotation.AttrRes
    public static final int thickness = 2130969010;
    @android.support.annotation.AttrRes
    public static final int thumbTextPadding = 2130969011;
    @android.support.annotation.AttrRes
    public static final int thumbTint = 2130969012;
    @android.support.annotation.AttrRes
    public static final int thumbTintMode = 2130969013;
    @android.support.annotation.AttrRes
    public static final int tickMark = 2130969014;
    @android.support.annotation.AttrRes
    public static final int tickMarkTint = 2130969015;
    @android.support.annotation.AttrRes
    public static final int tickMarkTintMode = 2130969016;
    @android.support.annotation.AttrRes
    public static final int tint = 2130969017;
    @android.support.annotation.AttrRes
    public static final int tintMode = 2130969018;
    /**
     * 2130969019 is 0x7f0401bb. Compare R2.id.title at 0x7f09038e.
     */
    @android.support.annotation.AttrRes
    public static final int title = 2130969019;
    @android.support.annotation.AttrRes
    public static final int titleEnabled = 2130969020;
    @android.support.annotation.AttrRes
    public static final int titleMargin = 2130969021;
    @android.support.annotation.AttrRes
    public static final int titleMarginBottom = 2130969022;
    @android.support.annotation.AttrRes
    public static final int titleMarginEnd = 2130969023;
    @android.support.annotation.AttrRes
    public static final int titleMarginStart = 2130969024;
    @android.support.annotation.AttrRes
    public static final int titleMarginTop = 2130969025;
    @android.support.annotation.AttrRes
    public static final int titleMargins = 2130969026;
    @android.support.annotation.AttrRes
    public static final int titleTextAppearance = 2130969027;
    @android.support.annotation.AttrRes
    public static final int titleTextColor = 2130969028;
    @android.support.annotation.AttrRes
    public static final int titleTextStyle = 2130969029;
    @android.support.annotation.AttrRes
    public static final int tl_bar_color = 2130969030;
    @android.support.annotation.AttrRes
    public static final int tl_bar_stroke_color = 2130969031;
    @android.support.annotation.AttrRes
    public static final int tl_bar_stroke_width = 2130969032;
    @android.support.annotation.AttrRes
    public static final int tl_divider_color = 2130969033;
    @android.support.annotation.AttrRes
    public static final int tl_divider_padding = 2130969034;
    @android.support.annotation.AttrRes
    public static final int tl_divider_width = 2130969035;
    @android.support.annotation.AttrRes
    public static final int tl_iconGravity = 2130969036;
    @android.support.annotation.AttrRes
    public static final int tl_iconHeight = 2130969037;
    @android.support.annotation.AttrRes
    public static final int tl_iconMargin = 2130969038;
    @android.support.annotation.AttrRes
    public static final int tl_iconVisible = 2130969039;
    @android.support.annotation.AttrRes
    public static final int tl_iconWidth = 2130969040;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_anim_duration = 2130969041;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_anim_enable = 2130969042;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_bounce_enable = 2130969043;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_color = 2130969044;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_corner_radius = 2130969045;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_gravity = 2130969046;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_height = 2130969047;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_bottom = 2130969048;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_left = 2130969049;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_right = 2130969050;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_top = 2130969051;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_style = 2130969052;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_width = 2130969053;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_width_equal_title = 2130969054;
    @android.support.annotation.AttrRes
    public static final int tl_tab_padding = 2130969055;
    @android.support.annotation.AttrRes
    public static final int tl_tab_space_equal = 2130969056;
    @android.support.annotation.AttrRes
    public static final int tl_tab_width = 2130969057;
    @android.support.annotation.AttrRes
    public static final int tl_textAllCaps = 2130969058;
    @android.support.annotation.AttrRes
    public static final int tl_textBold = 2130969059;
    @android.support.annotation.AttrRes
    public static final int tl_textSelectColor = 2130969060;
    @android.support.annotation.AttrRes
    public static final int tl_textUnselectColor = 2130969061;
    @android.support.annotation.AttrRes
    public static final int tl_textsize = 2130969062;
    @android.support.annotation.AttrRes
    public static final int tl_underline_color = 2130969063;
    @android.support.annotation.AttrRes
    public static final int tl_underline_gravity = 2130969064;
    @android.support.annotation.AttrRes
    public static final int tl_underline_height = 2130969065;
    @android.support.annotation.AttrRes
    public static final int toolbarId = 2130969066;
    @android.support.annotation.AttrRes
    public static final int toolbarNavigationButtonStyle = 2130969067;
    @android.support.annotation.AttrRes
    public static final int toolbarStyle = 2130969068;
    @android.support.annotation.AttrRes
    public static final int topBitmap = 2130969069;
    @android.support.annotation.AttrRes
    public static final int toward = 2130969070;
    @android.support.annotation.AttrRes
    public static final int track = 2130969071;
    @android.support.annotation.AttrRes
    public static final int trackTint = 2130969072;
    @android.support.annotation.AttrRes
    public static final int trackTintMode = 2130969073;
    @android.support.annotation.AttrRes
    public static final int type = 2130969074;
    @android.support.annotation.AttrRes
    public static final int unselectedColor = 2130969075;
    @android.support.annotation.AttrRes
    public static final int untextSize = 2130969076;
    @android.support.annotation.AttrRes
    public static final int useCompatPadding = 2130969077;
    @android.support.annotation.AttrRes
    public static final int visibleItems = 2130969078;
    @android.support.annotation.AttrRes
    public static final int voiceIcon = 2130969079;
    @android.support.annotation.AttrRes
    public static final int windowActionBar = 2130969080;
    @android.support.annotation.AttrRes
    public static final int windowActionBarOverlay = 2130969081;
    @android.support.annotation.AttrRes
    public static final int windowActionModeOverlay = 2130969082;
    @android.support.annotation.AttrRes
    public static final int windowFixedHeightMajor = 2130969083;
    @android.support.annotation.AttrRes
    public static final int windowFixedHeightMinor = 2130969084;
    @android.support.annotation.AttrRes
    public static final int windowFixedWidthMajor = 2130969085;
    @android.support.annotation.AttrRes
    public static final int windowFixedWidthMinor = 2130969086;
    @android.support.annotation.AttrRes
    public static final int windowMinWidthMajor = 2130969087;
    @android.support.annotation.AttrRes
    public static final int windowMinWidthMinor = 2130969088;
    /**
     * Highest attr entry listed: 2130969089 is 0x7f040201, index 513.
     */
    @android.support.annotation.AttrRes
    public static final int windowNoTitle = 2130969089;
    }

  /**
   * Array resource ids with type byte 0x03, read through Resources.getStringArray, getIntArray or
   * obtainTypedArray, depending on how each array resource is declared. The annotation is written
   * fully qualified because ArrayRes is not among the imports at the top. The first value,
   * 2130903040, is 0x7f030000.
   */
  public static final class array {
    @android.support.annotation.ArrayRes
    public static final int btg_report_tag_priority_name = 2130903040;
    @android.support.annotation.ArrayRes
    public static final int btg_tag_priority_res = 2130903041;
    @android.support.annotation.ArrayRes
    public static final int message_titles = 2130903042;
    @android.support.annotation.ArrayRes
    public static final int ng_back_pack = 2130903043;
    @android.support.annotation.ArrayRes
    public static final int person_application_item_txt = 2130903044;
    @android.support.annotation.ArrayRes
    public static final int person_manage_item_txt = 2130903045;
    @android.support.annotation.ArrayRes
    public static final int person_recommend_item_txt = 2130903046;
    @android.support.annotation.ArrayRes
    public static final int props_mine = 2130903047;
    @android.support.annotation.ArrayRes
    public static final int props_title = 2130903048;
    @android.support.annotation.ArrayRes
    public static final int roll_titles = 2130903049;
    /**
     * 2130903050 is 0x7f03000a, index 10. It follows roll_titles (0x7f030009) because a name that
     * is a prefix of another sorts first.
     */
    @android.support.annotation.ArrayRes
    public static final int roll_titles2 = 2130903050;
  }


}
