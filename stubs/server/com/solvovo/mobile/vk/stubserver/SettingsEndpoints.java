// Stand-in for the platform's API server, which can't be had: the settings area (profile, passwords, security questions, phone binding, promotion, version, customer-service link).
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings endpoints (jobs J17-J25, J27, J28 and customer service) on the store's users. Each
 * answers in the envelope that its reader (AnalyzeUtils helper or the screen's own parser) reads.
 * Seed: stubs/server/seed-settings.json (version, customer-service page, promotion tips).
 */
public final class SettingsEndpoints {
    public static final String SEED_PATH = "stubs/server/seed-settings.json";

    static final int E_LOGIN = 1002;
    static final int E_INPUT = 1000;
    static final int E_PWD = 1010;
    static final int E_QUESTION = 1009;
    static final int E_SMS = 1005;
    static final int E_USED = 1007;

    private JSONObject seed;
    /** Uploaded avatars (JPEG bytes) by path. */
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();

    private SettingsEndpoints() {
        reseed();
    }

    public static void register(StubServer s) {
        SettingsEndpoints a = new SettingsEndpoints();
        s.onReset(a::reseed);
        s.on("/Index/getUserInfo/", a::userInfo);
        s.on("/User/updateBaseInfo/", a::updateBaseInfo);
        s.on("/UserOpen/upload/", c -> a.uploadAvatar(s, c));
        s.on("/user/resetpassword/", a::resetPassword);
        s.on("/user/resetsecuritypassword/", a::resetSecurityPassword);
        s.on("/user/safeQuestion/", a::safeQuestion);
        s.on("/user/verifysafequestion/", a::verifyQuestion);
        s.on("/User/setSafeQuestion/", a::setQuestion);
        s.on("/User/verifyPhone/", c -> a.bindPhone(s, c));
        s.on("/User/seo/", a::promotion);
        s.on("/User/saveUserSeo/", a::savePromotion);
        s.on("/About/getVersion", a::version);
        s.on("/about/getSomeLink", a::someLink);
        s.on("/download/" + a.seed.getJSONObject("version").getString("apk"), a::apk);
        s.on("/cs/chat", c -> {
            JSONObject cs = a.seed.getJSONObject("customerService");
            return Reply.simplePage(cs.getString("title"), cs.getString("body"));
        });
    }

    private synchronized void reseed() {
        avatars.clear();
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED_PATH)), StandardCharsets.UTF_8);
            seed = JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + SEED_PATH, e);
        }
    }

    private static Reply needLogin() {
        return Reply.fail("请先登录", E_LOGIN);
    }

    // ------------------------------------------------------------------ profile

    /** data = the user ({@link Store.User#toJson()}). */
    private Reply userInfo(Call c) {
        Store.User u = c.user();
        return u == null ? needLogin() : Reply.ok(u.toJson());
    }

    /**
     * Either the birthday (param date, yyyy-MM-dd; data [] for postNoDataForm), or data by type:
     * 0 nickname, 4 signature, 5 username (unique).
     */
    private Reply updateBaseInfo(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String date = c.param("date");
        if (date != null && c.param("type") == null) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            try {
                f.parse(date.trim());
            } catch (ParseException e) {
                return Reply.fail("请选择生日", E_INPUT);
            }
            synchronized (c.store()) {
                u.extra.put("birth", date.trim());
            }
            return Reply.ok(new JSONArray(), "设置成功");
        }
        String data = c.param("data", "").trim();
        String type = c.param("type", "0");
        if (data.isEmpty()) {
            return Reply.fail("内容不能为空", E_INPUT);
        }
        synchronized (c.store()) {
            switch (type) {
                case "0":
                    u.nickname = data;
                    break;
                case "4":
                    if (data.length() > 30) {
                        return Reply.fail("签名不能超过30个字", E_INPUT);
                    }
                    u.extra.put("specific_sign", data);
                    break;
                case "5":
                    Store.User other = c.store().byName(data);
                    if (other != null && other != u) {
                        return Reply.fail("该用户名已被使用", E_USED);
                    }
                    u.username = data;
                    break;
                default:
                    return Reply.fail("不支持的修改类型", E_INPUT);
            }
        }
        return Reply.ok(new JSONArray(), "修改成功");
    }

    /** image = Base64 JPEG; keeps it, serves it at its path and points head_image at it; data = the user. */
    private Reply uploadAvatar(StubServer s, Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String image = c.param("image");
        byte[] bytes;
        try {
            bytes = image == null ? new byte[0] : Base64.getDecoder().decode(image.trim());
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return Reply.fail("请选择图片", E_INPUT);
        }
        String path = "/avatar/" + u.id + "-" + (avatars.size() + 1) + ".jpg";
        avatars.put(path, bytes);
        s.on(path, x -> avatars.containsKey(path) ? Reply.bytes(avatars.get(path), "image/jpeg")
                : Reply.fail("没有该图片", E_INPUT));
        synchronized (c.store()) {
            u.extra.put("head_image", StubServer.BASE + path);
        }
        return Reply.ok(u.toJson(), "上传成功");
    }

    // ------------------------------------------------------------------ passwords

    /** old_password (checked when a password is set), new_password, renew_password. Ends every session on success. */
    private Reply resetPassword(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String old = c.param("old_password", "");
        String pwd = c.param("new_password", "");
        String again = c.param("renew_password", "");
        synchronized (c.store()) {
            if (u.password != null && !u.password.isEmpty() && !u.password.equals(old)) {
                return Reply.fail("原密码错误", E_PWD);
            }
            Reply bad = checkNew(pwd, again);
            if (bad != null) {
                return bad;
            }
            u.password = pwd;
        }
        c.store().logoutAll(u);
        return Reply.ok(null, "密码修改成功");
    }

    /** The transfer password (extra.securityPassword): same rules as the login password. */
    private Reply resetSecurityPassword(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String old = c.param("old_password", "");
        String pwd = c.param("new_password", "");
        String again = c.param("renew_password", "");
        synchronized (c.store()) {
            String cur = u.extra.getString("securityPassword");
            if (cur != null && !cur.isEmpty() && !cur.equals(old)) {
                return Reply.fail("原转账密码错误", E_PWD);
            }
            Reply bad = checkNew(pwd, again);
            if (bad != null) {
                return bad;
            }
            u.extra.put("securityPassword", pwd);
        }
        return Reply.ok(null, "设置成功");
    }

    private static Reply checkNew(String pwd, String again) {
        if (pwd.isEmpty()) {
            return Reply.fail("请输入新密码", E_INPUT);
        }
        if (!pwd.equals(again)) {
            return Reply.fail("两次输入的密码不一致", E_INPUT);
        }
        if (pwd.length() < 6) {
            return Reply.fail("密码不能少于6位", E_INPUT);
        }
        return null;
    }

    // ------------------------------------------------------------------ security questions

    /**
     * data {securityQuestion [{ques_id, question}] (the seed's account.securityQuestions),
     * questionId and rand (the ques_id of the user's first question, "" when none)}.
     */
    private Reply safeQuestion(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        JSONArray list = c.store().section("account").getJSONArray("securityQuestions");
        JSONObject data = new JSONObject(true);
        data.put("securityQuestion", list == null ? new JSONArray() : list);
        JSONObject q;
        synchronized (c.store()) {
            q = AccountEndpoints.questionOf(u, null);
        }
        String id = q == null ? "" : q.getString("ques_id");
        data.put("questionId", id);
        data.put("rand", id);
        return Reply.ok(data);
    }

    /** answer to the user's question rand. */
    private Reply verifyQuestion(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String answer = c.param("answer", "").trim();
        JSONObject q;
        synchronized (c.store()) {
            q = AccountEndpoints.questionOf(u, c.param("rand"));
        }
        if (q == null) {
            return Reply.fail("该账号未设置密保问题", E_QUESTION);
        }
        if (answer.isEmpty() || !answer.equals(q.getString("answer"))) {
            return Reply.fail("密保答案错误", E_QUESTION);
        }
        return Reply.ok(null, "验证成功");
    }

    /** question_id_1/2 (two different known ids) with answer_1/2 replace the user's questions. */
    private Reply setQuestion(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String id1 = c.param("question_id_1", "").trim();
        String id2 = c.param("question_id_2", "").trim();
        String a1 = c.param("answer_1", "").trim();
        String a2 = c.param("answer_2", "").trim();
        if (id1.isEmpty() || id2.isEmpty() || id1.equals(id2)
                || !knownQuestion(c.store(), id1) || !knownQuestion(c.store(), id2)) {
            return Reply.fail("请选择两个不同的密保问题", E_INPUT);
        }
        if (a1.isEmpty() || a2.isEmpty()) {
            return Reply.fail("请填写密保答案", E_INPUT);
        }
        JSONArray qs = new JSONArray();
        qs.add(question(id1, a1));
        qs.add(question(id2, a2));
        synchronized (c.store()) {
            u.extra.put("questions", qs);
        }
        return Reply.ok(null, "密保问题设置成功");
    }

    private static JSONObject question(String id, String answer) {
        JSONObject q = new JSONObject(true);
        q.put("ques_id", Integer.parseInt(id));
        q.put("answer", answer);
        return q;
    }

    private static boolean knownQuestion(Store store, String id) {
        try {
            return !AccountEndpoints.questionText(store, Integer.parseInt(id)).isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ phone

    /** tel + verify (the SMS code made by /index/checkMessage type 6) binds the phone. */
    private Reply bindPhone(StubServer s, Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String tel = c.param("tel", "").trim();
        String code = c.param("verify", "").trim();
        if (tel.isEmpty()) {
            return Reply.fail("请输入手机号", E_INPUT);
        }
        Store.User owner = c.store().byPhone(tel);
        if (owner != null && owner != u) {
            return Reply.fail("该手机号已被绑定", E_USED);
        }
        if (!s.checkSmsCode(tel, code, true)) {
            return Reply.fail("验证码错误", E_SMS);
        }
        synchronized (c.store()) {
            u.phone = tel;
        }
        return Reply.ok(null, "绑定成功");
    }

    // ------------------------------------------------------------------ promotion

    /** The user's invitation code: extra.seo_key, else "vk" + id. */
    private static String seoKey(Store.User u) {
        String k = u.extra.getString("seo_key");
        return k == null || k.isEmpty() ? "vk" + u.id : k;
    }

    /**
     * data = Promotion {showQrcode, seoUrl, registerCount (users registered with the code),
     * depositCount (those of them with money), seo_top_tips, seo_key}.
     */
    private Reply promotion(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String key;
        int registered = 0;
        int deposited = 0;
        synchronized (c.store()) {
            key = seoKey(u);
            for (Store.User o : c.store().users()) {
                if (key.equalsIgnoreCase(o.extra.getString("invite_by"))) {
                    registered++;
                    if (o.money > 0) {
                        deposited++;
                    }
                }
            }
        }
        JSONObject data = new JSONObject(true);
        String link = StubServer.BASE + "/pages/services?seo=" + key;
        data.put("showQrcode", StubServer.BASE + "/qrcode/" + key + ".png");
        data.put("seoUrl", link);
        data.put("registerCount", String.valueOf(registered));
        data.put("depositCount", String.valueOf(deposited));
        data.put("seo_top_tips", seed.getJSONObject("promotion").getString("tips"));
        data.put("seo_key", key);
        return Reply.ok(data);
    }

    /** seo_key: at least 6 letters or digits, not used by another user. */
    private Reply savePromotion(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String key = c.param("seo_key", "").trim();
        if (key.length() < 6 || !key.matches("[A-Za-z0-9]+")) {
            return Reply.fail("邀请码须为6位以上字母或数字", E_INPUT);
        }
        synchronized (c.store()) {
            for (Store.User o : c.store().users()) {
                if (o != u && key.equalsIgnoreCase(seoKey(o))) {
                    return Reply.fail("该邀请码已被使用", E_USED);
                }
            }
            u.extra.put("seo_key", key);
        }
        return Reply.ok("", "保存成功");
    }

    // ------------------------------------------------------------------ about

    /** data = Version {app_version, version, apk_path}: the seed's current version; the app compares. */
    private Reply version(Call c) {
        JSONObject v = seed.getJSONObject("version");
        JSONObject data = new JSONObject(true);
        data.put("app_version", v.getString("app_version"));
        data.put("version", v.getString("app_version"));
        data.put("apk_path", StubServer.BASE + "/download/" + v.getString("apk"));
        return Reply.ok(data);
    }

    /** The update file that apk_path names: it names the version, but is no APK signed like the app. */
    private Reply apk(Call c) {
        return Reply.page("vkgame " + seed.getJSONObject("version").getString("app_version"));
    }

    /** data = ServiceBean {cs_link (the stand-in's chat page), user_agreement}. */
    private Reply someLink(Call c) {
        JSONObject data = new JSONObject(true);
        data.put("cs_link", StubServer.BASE + "/cs/chat");
        data.put("user_agreement", StubServer.BASE + "/pages/services");
        return Reply.ok(data);
    }
}
