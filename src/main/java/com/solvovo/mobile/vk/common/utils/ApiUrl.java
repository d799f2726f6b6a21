/*
 * Maps each named server endpoint to its path, stored as a string in the enum constant and read
 * back through getApiUrl. Callers choose a constant and take its path. The enum holds no host or
 * scheme, and nothing here joins a path to a base address.
 */
package com.solvovo.mobile.vk.common.utils;

public enum ApiUrl {
    /**
     * This path has no trailing slash, unlike MAINPAGE_TEST's "/Index/index/". The two strings are
     * not equal, so code that compares paths treats them as different endpoints.
     */
    MAIN_INDEXNEW_PAGE("/Index/index"),       //获取首页数据
    MESSAGE_NUMBER("/User/messageNum/"),//获取为读消息
    UPLOAD_GAME_SORT("/Index/UpdateIndexIdx/"),
    MAIN_CARTOON_POST("/About/getCartoon/"),

    /**
     * The first segment's letter case varies between entries ("/user/" here, "/User/" elsewhere),
     * and getApiUrl returns each string exactly as written.
     */
    GET_NEWS_AND_PUBLISH("/user/getmessagelist/"),
    ACCOUNT_AUTOLOGIN_POST("/Index/autoLogin/"),
    ACTIVE_INDEX("/Active/index/"),
    /**
     * DEVELOP_LOGIN_TEST and MESSAGE_LOGIN_TEST hold the same path. They differ only as enum
     * values, so the string from getApiUrl cannot tell which was used.
     */
    DEVELOP_LOGIN_TEST("/Index/doLogin/"),//开发版登录
    MESSAGE_LOGIN_TEST("/Index/doLogin/"),//短信版登录
    COUNTRY_CODE_GET_TEST("/about/getCountryCode/"),//国家代码获取
    /**
     * This path is identical to REQUEST_CODE_POST's "/index/checkMessage/".
     */
    LOGIN_VERIFY_CODE_POST_TEST("/index/checkMessage/"),//手机短信验证码获取
    POST_VERIFY("/about/captcha/"),//验证码
    QUICK_REGISTER_MESSAGE_POST_TEST("/Index/register/"),//快速短信注册
    /**
     * STEAM_LOGIN_GET_URL and STEAM_REGISTER_GET_URL share one path, so the path alone does not
     * distinguish login from registration.
     */
    STEAM_LOGIN_GET_URL("/Index/getSteamUrl/"),//获取steam登录地址
    STEAM_REGISTER_GET_URL("/Index/getSteamUrl/"),//获取steam注册地址
    RESET_PASSWORD_POST_TEST("/Index/forgetPass/"),
    LOGOUT_TEST("/Index/logout/"),//退出登录
    ACCOUNT_AGREEMENT_TEST("/about/geturl/"),//用户协议
    MAINPAGE_TEST("/Index/index/"),//首页


    PERSON_DEPOSIT_SPORT_TEST("/Deposit/getGbbMoney/"),//获取体育金额
    PERSON_INFO_UPDATE_TEST("/User/updateBaseInfo/"),//修改用户信息
    PERSON_TRANSFER_PASSWORD_TEST("/user/resetsecuritypassword/"),//重置转账密码
    VERIFY_QUESTION("/user/verifysafequestion/"),
    PERSON_ACCOUNT_INFO_TEST("/Index/getUserInfo/"),//个人账户信息
    PERSON_SAFE_QUESTION_TEST("/user/safeQuestion/"),//获取安全问题列表
    PERSON_RESET_PASSWORD_TEST("/user/resetpassword/"),//重置密码
    PERSON_SET_BIRTHDAY("/User/updateUserBirth/"),//重置生日
    PERSON_SET_QUESTION_TEST("/User/setSafeQuestion/"),//设置安全问题
    PERSON_BIND_PHONE("/User/verifyPhone/"),//绑定手机
    PROMOTION_SHARE_TEST("/User/seo/"),//推广链接
    PROMOTION_SAVE("/User/saveUserSeo/"),//保存推广链接

    GET_EXCHANGE_LIST("/Deposit/exchangeList/"),//返回转账的钱包类型
    GET_ALL_MONEY("/Deposit/getMoney/"),//返回所有钱包余额
    DISPLAY_NIUBI_EXCHANGE("/Deposit/virtualCenter/"),//获得兑换中心数值
    NIUBI_EXCHANGE_POST("/Deposit/exchangeVirtualMoney/"),//牛币兑换
    INNER_TRANSFER_POST("/Deposit/moneyExchange/"),//内部转账
    DISPLAY_WITHDRAW_POST("/Deposit/withdraw/"),//取现显示
    DEALT_WITHDRAW_POST("/Deposit/withdrawDo/"),//取现申请
    VERIFY_CHECK_POST("/Deposit/withdrawCheck/"),//验证是否有取现权限


    REQUEST_CODE_POST("/index/checkMessage/"),

    CARD_INSERT_CHECK_POST("/UserBank/checkbank/"),//卡号校验
    CARD_INSERT_GET("/UserBank/addbank/"),//添加银行卡
    POST_CARD_IMAGE("/User/bankCardView/"),//图片上传
    BANK_AREA_GET("/UserBank/bankandarea/"),//获取银行卡信息


    ORDER_LIST_POST("/user/orderlist/"),//订单列表
    ORDER_DETAIL_POST("/User/orderDetail/"),//订单详情
    ORDER_TYPE_POST("/user/ordertypelist/"),//订单类型列表


    USER_BANK_LIST_POST("/UserBank/userbankList/"),//用户银行卡
    LOCK_CARD_POST("/UserBank/lockbank/"),//锁定银行卡
    SET_DEFAULT_CARD_POST("/UserBank/setDefaultBank/"),//设为默认银行卡

    RECHARGE_METHOD_POST("/Deposit/getdeposittype/"),//获取充值方式
    RECHARGE_DEAL_WITH_POST("/deposit/applydeposit/"),//处理充值请求

    /**
     * This is one of four paths without a trailing slash; MAIN_INDEXNEW_PAGE,
     * VERSION_DOWNLOAD_POST and GET_SOMElINK are the others. Code that appends segments to a path
     * must not assume one is there.
     */
    MESSAGE_LOG_POST("/Index/getNotice"),//获取公告（广告）
    MESSAGE_DETAIL_POST("/User/messageDetail/"),//获取消息详情

    SPORTS_MATHCH_MAIN_POST("/SportGame/getsportUrl/"),

    ESPORTS_MATCH_MAIN_POST("/Game/getGameTypeDict/"),//获取比赛视图
    ESPORTS_MATCH_LIST_POST("/Game/game/"),//获取详细的比赛列表

    RELOAD_ODD_POST("/Game/reloadPoints/"),
    BETTING_CHANGE_PROJECT_POST("/UserGame/changeProject/"),//切换选择项信息
    /**
     * GETTING_HISTORY_PROJECT and GETTING_BETTING_RECORD resolve to the same path.
     */
    GETTING_HISTORY_PROJECT("/UserGame/getUserHistory/"),//足球最近投注数据

    GETTING_BETTING_RECORD("/UserGame/getUserHistory/"),//彩票最近投注

    CHECK_BEFORE_PLAY_POST("/Game/beforePlay/"),//投注前检查地址
    BETTING_POST("/UserGame/play/"),//投注

    SETTINGS_AVATAR_POST("/UserOpen/upload/"),//更改用户头像
    VERSION_DOWNLOAD_POST("/About/getVersion"),//获取版本下载地址
    API_URL_POST("/About/getApiurl/"),//获取分发地址
    UPLOAD_LOG("/ApiDebug/UploadException/"),
    SININ_DAY("/user/signdaily/"),//签到
    STEAM_ITEM_DETAIL("/Index/steamItemDetail/"),//点击获得物品详情
    PROPS_ROOMLIST_POST("/roll/getList/"),//获取抽奖列表
    ROLL_ROOM_VIEW_POST("/roll/view/"),//查看房间信息
    ROLL_ROOM_CREATE_POST("/roll/createcheck/"),//创建房间前检查
    GET_ROLL_PROFILE("/roll/getUserProfile/"),//获取roll头像
    ROLL_HISTORY("/roll/getHistory/"),//roll房间
    ROLL_CREATE_ROOM("/Roll/createRoom/"),//创建roll房间
    ROLL_ROOM_EDIT_POST("/Roll/editRoom/"),
    ROLL_ROOM_CANCEL_POST("/roll/cancelroom/"),
    APPLY_ROOM_POST("/roll/applyroom/"),
    ROLL_USER_PACKAGE_POST("/roll/userpackage/"),
    PROPS_USER_LIST_POST("/roll/getroomapplylist/"),
    PROPS_WINNER_LIST_POST("/roll/getroomwinlist/"),
    PROPS_USER_APPLY_TAG("/roll/applytags/"),//标签

    ME_PACKAGE("/UserSteam/getUserPackage/"),
    USER_STEAMINFO("/UserSteam/getUserSteamInfo/"),
    PACKAGE_RECORD("/UserSteam/getPackageRecord/"),

    EXCHANGE_OR_DETAIL("/User/exchangeServiceAjax/"),
    STEAM_STOCK("/UserSteam/getSteamStock/"),
    STEAM_GET_ITEM("/UserSteam/steamToPackage/"),
    STEAM_SAVE_ITEM("/UserSteam/packageToSteam/"),
    SAVE_TRADEURL("/UserSteam/updateTradeUrl/"),
    GET_STEAM_TRADE_STATUS("/User/getSteamTradeStatus/"),

    GET_MISSION_DATA("/User/gettasklist/"),//获取任务列表
    GET_KNUM("/user/gettasknum/"),//获取k金额
    GET_SOMElINK("/about/getSomeLink"),//活動链接
    GET_VB("/Deposit/getVirtualMoney/"),//获取虚拟币
    POST_MISSION_STATUS("/User/getTaskprize/"),//获取任务奖励
    /**
     * The lone semicolon ends the constant list so the field, constructor and getter can follow.
     * New constants go above it, each with a trailing comma.
     */
    ;


    /**
     * Only the constructor assigns this, once per constant. Because the field is private, no other
     * code can change it.
     */
    private String apiUrl;

    /**
     * Enum constructors are implicitly private. Each constant above calls this with its path
     * literal when the enum class is initialised.
     */
    ApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * Returns only the stored path, with no scheme or host. For example, ORDER_LIST_POST gives
     * "/user/orderlist/".
     */
    public String getApiUrl() {
        return apiUrl;
    }
}
