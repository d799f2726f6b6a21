package com.solvovo.mobile.vk;
import android.support.annotation.IdRes;

/**
 * Holds view ID constants as static final ints, so each is a compile-time constant. Such values
 * can be used where Java requires a constant, such as annotation arguments and switch case labels.
 * Code that reads these fields has the number inlined at compile time, so a caller compiled
 * against an older copy of this class keeps the old number until it is recompiled too.
 */
public final class R2 {

	/**
	 * Every value here shares the upper 16 bits 0x7f09 and differs only in the low 16-bit entry
	 * index. The entries are contiguous: 0x00a9 (169) for chevron through 0x0209 (521) for
	 * ll_guide, which gives 521 - 169 + 1 = 353 constants, one per field. Each number is distinct,
	 * so two of these can sit in the same switch without a duplicate-label error. The indices rise
	 * in the same order as the names sort, so a new name inserted in the middle would shift every
	 * later value by one. Refer to the field names and never copy a literal number elsewhere.
	 */
	public static final class id{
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
		 * Names sort by character code, not case-insensitively. 'V' (0x56) comes before 'p'
		 * (0x70), so ed_Verify (0x7f0900ca) gets a lower index than ed_password (0x7f0900cb).
		 */
		@IdRes
		public final static int ed_Verify= 0x7f0900ca;
		@IdRes
		public final static int ed_password= 0x7f0900cb;
		@IdRes
		public final static int edit_query= 0x7f0900cc;
		@IdRes
		public final static int edit_text_view= 0x7f0900cd;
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
		 * Digits sort before letters, so iv_01 through iv_04 take 0x7f090136 to 0x7f090139, ahead
		 * of iv_account at 0x7f09013a.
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
		/**
		 * A name that extends another by a suffix sorts right after it. iv_new_pwd_watch2
		 * (0x7f09017a) directly follows iv_new_pwd_watch (0x7f090179).
		 */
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
		@IdRes
		public final static int ll= 0x7f0901dc;
		/**
		 * An uppercase letter sorts before '_' (0x5F) because 'L' is 0x4C. So llLeft (0x7f0901dd)
		 * sits between ll (0x7f0901dc) and ll_account_bind (0x7f0901de).
		 */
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
		/**
		 * This is the highest entry here at index 0x0209. Any name sorting after ll_guide would
		 * take 0x7f09020a next, provided nothing is inserted earlier.
		 */
		@IdRes
		public final static int ll_guide= 0x7f090209;
	}

}
