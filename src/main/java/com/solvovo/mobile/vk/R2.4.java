package com.solvovo.mobile.vk;
import android.support.annotation.IdRes;

/**
 * Holds resource ids as compile-time constants. Every field is a static final int with a literal
 * initializer, so javac copies the number into each class that reads it instead of loading it at
 * run time. After a value changes here, every class that uses it must be recompiled, or it keeps
 * the old number. Because they are constant expressions, these fields can also go where Java
 * demands constants, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * View ids, one per name. The values are unique and rise by exactly one per field in the order
     * written, from 0x7f09036f at start to 0x7f0904c7 at tv_question. The names are in plain ASCII
     * order: digits sort before capitals, capitals before underscore, and underscore before
     * lowercase. Java does not care about line order, only that no two names share a value. A view
     * lookup such as findViewById with a number no view in the hierarchy carries returns null, so
     * a wrong value shows up as null at run time rather than as a compile error.
     */
    public static final class id {

        @IdRes
        public static final int start = 0x7f09036f;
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
        /**
         * tabMode comes before tab_icon because 'M' (0x4d) is below '_' (0x5f). A case-insensitive
         * sort would put them the other way round.
         */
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
        @IdRes
        public static final int text = 0x7f09037f;
        /**
         * text2 precedes textPassword because the digit '2' (0x32) is below every letter.
         */
        @IdRes
        public static final int text2 = 0x7f090380;
        @IdRes
        public static final int textPassword = 0x7f090381;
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
        @IdRes
        public static final int title = 0x7f09038e;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f09038f;
        /**
         * titleDividerNoCustom, titleText and title_record fall in this order because 'D' < 'T' <
         * '_' in ASCII.
         */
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
        /**
         * tvTitle sits ahead of every tv_ name because 'T' (0x54) is below '_' (0x5f).
         */
        @IdRes
        public static final int tvTitle = 0x7f0903be;
        /**
         * tv_0 through tv_5 hold the adjacent values 0x7f0903bf to 0x7f0903c4, so tv_0 + 5 equals
         * tv_5 with these literals. Any code that reaches one of them by adding an offset to tv_0
         * holds only while none of these six values changes.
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
        /**
         * tv_Check comes ahead of tv_account because uppercase 'C' (0x43) is below lowercase 'a'
         * (0x61).
         */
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
         * tv_mHourBits through tv_mSecondBits sort before tv_market_name because 'H', 'M' and 'S'
         * are all below 'a'. Their names differ from it only in that one letter's case.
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
        /**
         * tv_pass1 through tv_pass6 hold the adjacent values 0x7f09049a to 0x7f09049f. As with
         * tv_0 to tv_5, tv_pass1 + 5 equals tv_pass6 only while none of these values changes.
         */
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
        /**
         * The last id here has entry index 0x04c7 = 1223. Counting from start's 879, this class
         * holds 1223 - 879 + 1 = 345 ids, all under type byte 0x09.
         */
        @IdRes
        public static final int tv_question = 0x7f0904c7;
    }
}
