package com.solvovo.mobile.vk;

import android.support.annotation.StringRes;

/**
 * String resource constants, which map resource names to their numeric ids.
 */
public final class R2 {
	/**
	 * Holds one int id per string resource. The nested class name is lowercase so that references
	 * read R2.string.name, as they do in the platform's R class. The names are kept in sorted
	 * order and the ids rise by one with each name. A new string's id therefore depends on where
	 * its name sorts, and later ids shift.
	 */
	public static final class string {
		/**
		 * Deposit comes before every abc_ name because uppercase letters sort ahead of lowercase
		 * ones. That is why it holds entry 0x0000. In each id, the top byte 0x7f marks an
		 * application package, the next byte 0x0d is the type shared by every string here, and the
		 * low 16 bits are the entry index.
		 */
		@StringRes
        public static final int Deposit=0x7f0d0000;
		
		/**
		 * The abc_ entries sit among the app's own names in one sorted sequence. An app string
		 * named alphabetically before them would push all of their ids up by one.
		 */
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
		 * Ids must match the resource table built with the same app. If a hand-edited or stale
		 * number does not match, lookups return another string or fail at run time with a
		 * missing-resource error.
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
		 * app_name gets an ordinary sorted slot, 0x003f. It has no reserved index, so adding
		 * strings that sort before it changes its id as well.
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

		/**
		 * This constant holds only the resource id. The key text itself is read at run time
		 * through the id, so changing the string's value does not change this number.
		 */
		@StringRes
        public static final int bugtags_appkey=0x7f0d0091;

		@StringRes
        public static final int can_modify_txt=0x7f0d0092;

		/**
		 * cancel and cancle are separate entries with separate ids. Callers resolve whichever name
		 * they use, so merging or renaming either one breaks those references.
		 */
		@StringRes
        public static final int cancel=0x7f0d0093;

		/**
		 * Sorting places cancle right after cancel, which is why the two ids are adjacent. An id
		 * is never reused between names.
		 */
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

		/**
		 * The id refers only to the pattern string. Any format placeholders in it are filled by
		 * whoever resolves the id, not here.
		 */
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

		/**
		 * This and the other keys and identifiers in this class (gcm_defaultSenderId,
		 * firebase_database_url, the google_ entries) are plain string ids like the rest. Their
		 * values are loaded at run time through these numbers.
		 */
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

		/**
		 * error is 0x00ee and esports_match is 0x00ef. The blank line between them leaves no gap
		 * in the ids, since only the sort order of the names sets the index.
		 */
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
		 * The index moves from 0x00ff to 0x0100 here. This carries into the second byte of the
		 * 16-bit entry field but stays within the 0x0d string type. As a worked case,
		 * fail_upload_txt is entry 255 and fail_withdraw_txt is entry 256.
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

		/**
		 * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket
		 * take four consecutive indexes, 0x0110 to 0x0113, because their names share a prefix.
		 */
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
		 * join_palyer and join_player are distinct entries, 0x014a and 0x014b. Code that refers to
		 * one does not see the other's text.
		 */
		@StringRes
        public static final int join_palyer=0x7f0d014a;

		/**
		 * Keep this name exactly as written. Every id is matched to its resource by name, so a
		 * renamed field no longer lines up with its resource.
		 */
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

		/**
		 * The three listview_header_ entries are adjacent only because of their shared prefix.
		 * Code should look each one up by name and never compute one id from another.
		 */
		@StringRes
        public static final int listview_header_hint_normal=0x7f0d015b;

		@StringRes
        public static final int listview_header_hint_release=0x7f0d015c;

		/**
		 * This is the last entry shown, at index 0x015d, which is 349. With Deposit at index 0 and
		 * no gaps, that makes 350 string ids. The 16-bit entry field allows up to 65536 entries of
		 * this type.
		 */
		@StringRes
        public static final int listview_header_last_time=0x7f0d015d;

    }


}
