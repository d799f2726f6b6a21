// Stand-in for the platform's API server, which can't be had: the sign-in area (login, SMS and captcha codes, register, reset password, logout, legal pages).
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sign-in endpoints (jobs J1-J5 and the agreement links). Each answers in the envelope that its
 * reader in AnalyzeUtils / RegisterActivity reads. Data comes from the seed's "account" section
 * (countryCodes, securityQuestions, pages) and from the store's users.
 */
public final class AccountEndpoints {
    /** Wrong password tries after which a captcha is required. */
    static final int MAX_TRIES = 3;

    static final int E_INPUT = 1000;
    static final int E_LOGIN = 1001;
    static final int E_CAPTCHA = 1004;
    static final int E_SMS = 1005;
    static final int E_PHONE_USED = 1007;
    static final int E_NO_USER = 1008;
    static final int E_QUESTION = 1009;

    private final StubServer s;
    /** Wrong password tries per user name (lower case); cleared by a good login and by reset. */
    private final Map<String, Integer> wrongTries = new ConcurrentHashMap<>();

    private AccountEndpoints(StubServer s) {
        this.s = s;
    }

    public static void register(StubServer s) {
        AccountEndpoints a = new AccountEndpoints(s);
        s.onReset(a.wrongTries::clear);
        // DEVELOP_LOGIN_TEST and MESSAGE_LOGIN_TEST share this path.
        s.on("/Index/doLogin/", a::doLogin);
        s.on("/about/getCountryCode/", a::countryCodes);
        // LOGIN_VERIFY_CODE_POST_TEST and REQUEST_CODE_POST share this path.
        s.on("/index/checkMessage/", a::checkMessage);
        s.on("/about/captcha/", a::captcha);
        s.on("/Index/register/", a::register);
        s.on("/Index/forgetPass/", a::forgetPass);
        s.on("/Index/logout/", a::logout);
        // STEAM_LOGIN_GET_URL and STEAM_REGISTER_GET_URL share this path.
        s.on("/Index/getSteamUrl/", a::steamUrl);
        s.on("/steam/login", c -> Reply.simplePage("Steam", "Steam sign-in is an outside service"));
        s.on("/about/geturl/", a::agreementUrls);
        JSONObject pages = s.store().section("account").getJSONObject("pages");
        if (pages != null) {
            for (String key : pages.keySet()) {
                s.on("/pages/" + key, c -> a.page(key));
            }
        }
    }

    // ------------------------------------------------------------------ login

    /**
     * Password login (username + password [+ captcha code]) or SMS login (phone + SMS code). SMS
     * login when a login_type/loginType param says sms/msg/phone/2, or when a phone and no
     * password is sent.
     * A failure carries data {} (so that getMsgLogin shows the message) and, for password login,
     * needVerifyCode (1 after {@link #MAX_TRIES} wrong tries).
     */
    private Reply doLogin(Call c) {
        String kind = c.any("login_type", "loginType", "login_way");
        String pwd = c.any("password", "pwd", "passwd", "pass");
        boolean sms = kind != null ? isSmsKind(kind) : pwd == null && c.any("phone", "mobile", "tel") != null;
        return sms ? smsLogin(c) : passwordLogin(c, pwd);
    }

    private static boolean isSmsKind(String kind) {
        String k = kind.toLowerCase();
        return k.equals("sms") || k.equals("msg") || k.equals("phone") || k.equals("message") || k.equals("2");
    }

    private Reply smsLogin(Call c) {
        String phone = c.any("phone", "mobile", "tel");
        String code = c.any("code", "verCode", "vercode", "verify", "phone_verify", "verifyCode", "sms_code");
        if (phone == null) {
            return loginFail("请输入手机号", E_INPUT);
        }
        if (code == null) {
            return loginFail("请输入验证码", E_INPUT);
        }
        Store.User u = c.store().byPhone(phone.trim());
        if (u == null) {
            return loginFail("该手机号未注册", E_NO_USER);
        }
        if (!s.checkSmsCode(phone, code, true)) {
            return loginFail("验证码错误", E_SMS);
        }
        return loggedIn(c, u);
    }

    private Reply passwordLogin(Call c, String pwd) {
        String name = c.any("username", "userName", "user_name", "account", "name", "user");
        if (name == null) {
            return loginFail("请输入用户名", E_INPUT).with("needVerifyCode", 0);
        }
        if (pwd == null) {
            return loginFail("请输入密码", E_INPUT).with("needVerifyCode", 0);
        }
        String key = name.trim().toLowerCase();
        int tries = wrongTries.getOrDefault(key, 0);
        if (tries >= MAX_TRIES) {
            String code = c.any("code", "verify", "captcha", "verifyCode", "verCode", "vercode");
            if (code == null) {
                return loginFail("请输入验证码", E_CAPTCHA).with("needVerifyCode", 1);
            }
            if (!s.checkCaptcha(c.token(), code.trim())) {
                return loginFail("验证码错误", E_CAPTCHA).with("needVerifyCode", 1);
            }
        }
        Store.User u = c.store().byName(name.trim());
        if (u == null) {
            u = c.store().byPhone(name.trim());
        }
        if (u == null || u.password == null || u.password.isEmpty() || !u.password.equals(pwd)) {
            tries++;
            wrongTries.put(key, tries);
            return loginFail("用户名或密码错误", E_LOGIN).with("needVerifyCode", tries >= MAX_TRIES ? 1 : 0);
        }
        wrongTries.remove(key);
        return loggedIn(c, u);
    }

    private static Reply loginFail(String message, int code) {
        return Reply.fail(message, code).with("data", new JSONObject());
    }

    /** A new token; data = the user, auto_login = the token when "stay logged in" (type 1). */
    private static Reply loggedIn(Call c, Store.User u) {
        String token = c.store().login(u);
        JSONObject data = u.toJson();
        data.put("auto_login", "1".equals(c.param("type")) ? token : "");
        return Reply.ok(data, "登录成功").token(token);
    }

    private Reply logout(Call c) {
        c.store().logout(c.token());
        return Reply.ok(null, "退出成功").token("");
    }

    // ------------------------------------------------------------------ codes

    /** data[] of AreaCode {cn, number, en} from the seed (number without "+"). */
    private Reply countryCodes(Call c) {
        JSONArray list = c.store().section("account").getJSONArray("countryCodes");
        return Reply.ok(list == null ? new JSONArray() : list);
    }

    /**
     * Makes an SMS code for phone (+prefix; type 1 register, 2 login, 3 forgot password, 5
     * withdraw, 6 bind phone). Without a phone the logged-in user's phone is used (type 5 sends
     * none); with neither it refuses.
     */
    private Reply checkMessage(Call c) {
        String phone = c.any("phone", "mobile", "tel");
        Store.User me = c.user();
        if (phone == null && me != null && me.phone != null && !me.phone.isEmpty()) {
            phone = me.phone;
        }
        if (phone == null) {
            return Reply.fail("请输入手机号", E_INPUT);
        }
        phone = phone.trim();
        Store.User owner = c.store().byPhone(phone);
        String type = c.param("type", "");
        switch (type) {
            case "1":
                if (owner != null) {
                    return Reply.fail("该手机号已注册", E_PHONE_USED);
                }
                break;
            case "2":
            case "3":
                if (owner == null) {
                    return Reply.fail("该手机号未注册", E_NO_USER);
                }
                break;
            case "6":
                if (owner != null && owner != me) {
                    return Reply.fail("该手机号已被绑定", E_PHONE_USED);
                }
                break;
            default:
                break;
        }
        s.makeSmsCode(phone);
        return Reply.ok(null, "发送验证码成功");
    }

    /** data {code}: a captcha code (CodeBean) kept for the caller's token. */
    private Reply captcha(Call c) {
        JSONObject data = new JSONObject(true);
        data.put("code", s.makeCaptcha(c.token()));
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ register

    /**
     * Registers phone + SMS code (+ optional password, username and invite code) and logs the
     * new user in (data = user, token = the new token). The user name is the phone.
     */
    private Reply register(Call c) {
        String phone = c.any("phone", "mobile", "tel");
        String code = c.any("code", "verCode", "vercode", "verify", "phone_verify", "verifyCode", "sms_code");
        String pwd = c.any("password", "pwd", "passwd");
        // RegisterActivity (BusinessService.visitorGetData) sends the invite code as seo_key.
        String invite = c.any("seo_key", "invite", "invite_code", "inviteCode", "inviteStr", "invitation", "seo");
        if (phone == null) {
            return Reply.fail("请输入手机号", E_INPUT);
        }
        phone = phone.trim();
        if (code == null) {
            return Reply.fail("请输入验证码", E_INPUT);
        }
        if ("0".equals(c.param("agree"))) {
            return Reply.fail("请阅读并同意用户协议", E_INPUT);
        }
        if (c.store().byPhone(phone) != null) {
            return Reply.fail("该手机号已注册", E_PHONE_USED);
        }
        if (!s.checkSmsCode(phone, code, true)) {
            return Reply.fail("验证码错误", E_SMS);
        }
        String name = c.any("username", "userName", "user_name");
        if (name == null || c.store().byName(name) != null) {
            name = c.store().byName(phone) == null ? phone : "vk" + phone;
        }
        Store.User u = c.store().addUser(name, pwd, phone);
        if (invite != null) {
            u.extra.put("invite_by", invite.trim());
        }
        String token = c.store().login(u);
        return Reply.ok(u.toJson(), "注册成功").token(token);
    }

    // ------------------------------------------------------------------ forgot password

    /**
     * step "reset": phone, phone_verify (SMS code), rand (the question's ques_id), answer,
     * password, repassword → sets the password. Any other step: the security question of the
     * user named by username or phone, data = ForgetBean {username, ques, rand}.
     */
    private Reply forgetPass(Call c) {
        if (!"reset".equalsIgnoreCase(c.param("step", ""))) {
            return question(c);
        }
        String phone = c.any("phone", "mobile", "tel");
        String code = c.any("phone_verify", "code", "verCode", "vercode", "verify");
        String answer = c.any("answer");
        String pwd = c.any("password", "pwd");
        String again = c.any("repassword", "repwd", "password2");
        if (phone == null) {
            return Reply.fail("请输入手机号", E_INPUT);
        }
        Store.User u = c.store().byPhone(phone.trim());
        if (u == null) {
            return Reply.fail("该手机号未注册", E_NO_USER);
        }
        if (code == null || !s.checkSmsCode(phone, code, false)) {
            return Reply.fail("验证码错误", E_SMS);
        }
        JSONObject q = questionOf(u, c.param("rand"));
        if (q == null) {
            return Reply.fail("该账号未设置密保问题", E_QUESTION);
        }
        if (answer == null || !answer.trim().equals(q.getString("answer"))) {
            return Reply.fail("密保答案错误", E_QUESTION);
        }
        if (pwd == null) {
            return Reply.fail("请输入新密码", E_INPUT);
        }
        if (again != null && !again.equals(pwd)) {
            return Reply.fail("两次输入的密码不一致", E_INPUT);
        }
        s.checkSmsCode(phone, code, true);
        u.password = pwd;
        wrongTries.remove(u.username.toLowerCase());
        return Reply.ok(null, "密码修改成功");
    }

    private Reply question(Call c) {
        String name = c.any("username", "userName", "user_name", "account", "name");
        String phone = c.any("phone", "mobile", "tel");
        Store.User u = name != null ? c.store().byName(name.trim()) : null;
        if (u == null && name != null) {
            u = c.store().byPhone(name.trim());
        }
        if (u == null && phone != null) {
            u = c.store().byPhone(phone.trim());
        }
        if (u == null) {
            return Reply.fail(name == null && phone == null ? "请输入用户名" : "用户不存在", E_NO_USER);
        }
        JSONObject q = questionOf(u, null);
        if (q == null) {
            return Reply.fail("该账号未设置密保问题", E_QUESTION);
        }
        JSONObject data = new JSONObject(true);
        data.put("username", u.username);
        data.put("ques", questionText(c.store(), q.getIntValue("ques_id")));
        data.put("rand", q.getIntValue("ques_id"));
        return Reply.ok(data);
    }

    /** The user's question {ques_id, answer} with that ques_id (or the first one when rand is empty). */
    static JSONObject questionOf(Store.User u, String rand) {
        JSONArray qs = u.extra.getJSONArray("questions");
        if (qs == null || qs.isEmpty()) {
            return null;
        }
        if (rand == null || rand.trim().isEmpty()) {
            return qs.getJSONObject(0);
        }
        for (int i = 0; i < qs.size(); i++) {
            JSONObject q = qs.getJSONObject(i);
            if (rand.trim().equals(q.getString("ques_id"))) {
                return q;
            }
        }
        return null;
    }

    /** The text of question ques_id from the seed's account.securityQuestions [{ques_id, question}]. */
    static String questionText(Store store, int quesId) {
        JSONArray list = store.section("account").getJSONArray("securityQuestions");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject q = list.getJSONObject(i);
                if (q.getIntValue("ques_id") == quesId) {
                    return q.getString("question");
                }
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ links and pages

    /** data {url}: the stand-in's plain Steam page (Steam sign-in is an outside service). */
    private Reply steamUrl(Call c) {
        JSONObject data = new JSONObject(true);
        data.put("url", StubServer.BASE + "/steam/login");
        return Reply.ok(data);
    }

    /**
     * data {help, aboutus[], services, updlist, abouts {pricacy, agreement, updatelist}}: URLs of
     * plain pages that the stand-in serves under /pages/.
     */
    private Reply agreementUrls(Call c) {
        String base = StubServer.BASE + "/pages/";
        JSONObject data = new JSONObject(true);
        data.put("help", base + "help");
        JSONArray about = new JSONArray();
        about.add(base + "aboutus");
        about.add(base + "contact");
        data.put("aboutus", about);
        data.put("services", base + "services");
        data.put("updlist", base + "updlist");
        JSONObject abouts = new JSONObject(true);
        abouts.put("pricacy", base + "privacy");
        abouts.put("agreement", base + "services");
        abouts.put("updatelist", base + "updlist");
        data.put("abouts", abouts);
        return Reply.ok(data);
    }

    /** A plain page from the seed's account.pages.{key} {title, body}. */
    private Reply page(String key) {
        JSONObject pages = s.store().section("account").getJSONObject("pages");
        JSONObject p = pages == null ? null : pages.getJSONObject(key);
        if (p == null) {
            return Reply.simplePage(key, "");
        }
        return Reply.simplePage(p.getString("title"), p.getString("body"));
    }
}
