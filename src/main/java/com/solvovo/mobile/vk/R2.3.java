package com.solvovo.mobile.vk;

import android.support.annotation.IdRes;

/**
 * Holds view ids as int constants, so code can name a view instead of using its number. Every
 * value must equal the id the resource table gives the view of that name. A value that drifts
 * makes a lookup return null or a different view, and nothing fails at compile time.
 */
public final class R2 {

  /**
   * These are compile-time constants, so javac copies each value into every class that reads it. A
   * changed value has no effect on classes built against the old one until they are rebuilt.
   * Because they are constants, they can also serve as switch case labels and as annotation
   * arguments.
   */
  public static final class id {
    /**
     * Ids follow the Android layout 0xPPTTEEEE. 0x7f09020a splits into package 0x7f, type 0x09 and
     * entry 0x020a, which is 522. Every constant here shares the 0x7f09 prefix, so only the low 16
     * bits differ.
     */
    @IdRes
    public static final int ll_home_main = 0x7f09020a;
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
    /**
     * The underscore sorts after digits, so ll_info_account follows ll_info6 rather than preceding
     * it. The same rule puts llayout_bg after every ll_ name.
     */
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
     * Values rise in plain character order of the names, where capitals sort before the
     * underscore. So mSecondTen (0x7f090268) comes before m_iv_jump (0x7f090269). The run has no
     * gaps, so slotting a new name between two others would mean renumbering every later constant
     * to keep that order.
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
    /**
     * margin, padding and the min and max width and height names here are view ids, not sizes.
     * Their values only mean something where an id is expected.
     */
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
    /**
     * never, none and normal are likewise ids. The int is not a flag or mode value and must not be
     * compared with one.
     */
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
     * The rb_line, rb_quick and matching rg_ names come in sets by suffix (_alipay, _netbank,
     * _wechat, _withdraw), yet each still has its own value. Only the names tie a set together. A
     * set with a member absent, such as rb_line4 with no _alipay form, simply has no constant for
     * it.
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
    /**
     * scrollView, scroll_view and scrollview are three separate ids with three values, as are
     * middle_line and mindle_line. A view is found by value, so the wrong spelling finds a
     * different view or none, never the same one.
     */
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
    /**
     * This is the last entry, 0x7f09036e, whose entry part 0x036e is 878. With the first at 522,
     * that gives 878 - 522 + 1 = 357 values, one per constant, with no gaps and no value used
     * twice.
     */
    @IdRes
    public static final int src_over = 0x7f09036e;
  }
}
