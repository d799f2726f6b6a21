// Stand-in for the platform's API server, which can't be had: its in-memory state, seeded from stubs/server/seed.json.
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's state: users and login tokens, seeded from {@code stubs/server/seed.json}
 * (relative to the working directory; the system property {@code stubserver.seed} may name
 * another file). {@link #seed()} gives the parsed seed, whose sections each area reads.
 * All methods are synchronized on the store.
 */
public final class Store {
    public static final String SEED_PATH = "stubs/server/seed.json";

    private JSONObject seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private int nextId;

    Store() {
        reseed();
    }

    /** Drops all state and reads the seed file again. */
    public synchronized void reseed() {
        seed = readSeed();
        users.clear();
        tokens.clear();
        nextId = 10001;
        JSONArray list = seed.getJSONArray("users");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                User u = User.fromSeed(list.getJSONObject(i));
                if (u.id <= 0) {
                    u.id = nextId;
                }
                users.put(u.id, u);
                nextId = Math.max(nextId, u.id + 1);
            }
        }
    }

    private static JSONObject readSeed() {
        String p = System.getProperty("stubserver.seed", SEED_PATH);
        Path path = Paths.get(p);
        try {
            String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            JSONObject o = JSON.parseObject(text, Feature.OrderedField);
            if (o == null) {
                throw new IllegalStateException("empty seed file " + path.toAbsolutePath());
            }
            return o;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read seed " + path.toAbsolutePath()
                    + " (run from the project root or set -Dstubserver.seed)", e);
        }
    }

    /** The parsed seed file; each area reads its own section, e.g. {@code seed().getJSONObject("account")}. */
    public synchronized JSONObject seed() {
        return seed;
    }

    /** The seed's section of that name, or an empty object. */
    public synchronized JSONObject section(String name) {
        JSONObject o = seed.getJSONObject(name);
        return o == null ? new JSONObject(true) : o;
    }

    public synchronized User addUser(String username, String password, String phone) {
        User u = new User();
        u.id = nextId++;
        u.username = username;
        u.password = password == null ? "" : password;
        u.phone = phone == null ? "" : phone;
        u.nickname = username;
        u.level = 1;
        u.extra.put("register_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        users.put(u.id, u);
        return u;
    }

    public synchronized User byName(String username) {
        if (username == null) {
            return null;
        }
        for (User u : users.values()) {
            if (username.equalsIgnoreCase(u.username)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User byPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User byId(int id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /**
     * Logs the user in: a new token, and a login record {time (seconds), ip, real_ip, area_info,
     * device} at the head of {@code u.extra["loginList"]} (newest first, at most 20).
     */
    public synchronized String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        JSONObject rec = new JSONObject(true);
        rec.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        rec.put("ip", "127.0.0.1");
        rec.put("real_ip", "127.0.0.1");
        rec.put("area_info", "本机");
        rec.put("device", "Android");
        JSONArray list = u.extra.getJSONArray("loginList");
        if (list == null) {
            list = new JSONArray();
            u.extra.put("loginList", list);
        }
        list.add(0, rec);
        while (list.size() > 20) {
            list.remove(list.size() - 1);
        }
        return token;
    }

    public synchronized void logout(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Ends every session of that user (e.g. after a password reset). */
    public synchronized void logoutAll(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    public synchronized User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /**
     * A user of the stand-in. Fields the app's models name go in the fields below or in
     * {@link #extra} (anything else: head_image, sex, birth, questions, securityPassword, banks,
     * loginList, ...).
     */
    public static final class User {
        public int id;
        public String username = "";
        public String password = "";
        public String phone = "";
        public String nickname = "";
        public double money;
        public double coins;
        public int level;
        public JSONObject extra = new JSONObject(true);

        /** Keys of the app's ngps.model.User that may be kept in extra and override the defaults. */
        private static final String[] MODEL_KEYS = {"head_image", "register_time", "specific_sign",
                "real_name", "address", "sex", "has_img", "has_question", "has_securitypwd", "have_bank",
                "tel", "has_loginpwd", "change_flag", "user_lever", "user_points", "user_type", "point_max",
                "has_sign", "uuid", "birth", "isLogin", "continue_sign", "auto_login"};

        static User fromSeed(JSONObject o) {
            User u = new User();
            for (Map.Entry<String, Object> e : o.entrySet()) {
                String k = e.getKey();
                switch (k) {
                    case "id":
                        u.id = o.getIntValue(k);
                        break;
                    case "username":
                        u.username = o.getString(k);
                        break;
                    case "password":
                        u.password = o.getString(k);
                        break;
                    case "phone":
                        u.phone = o.getString(k);
                        break;
                    case "nickname":
                        u.nickname = o.getString(k);
                        break;
                    case "money":
                        u.money = o.getDoubleValue(k);
                        break;
                    case "coins":
                        u.coins = o.getDoubleValue(k);
                        break;
                    case "level":
                        u.level = o.getIntValue(k);
                        break;
                    case "extra":
                        // a deep copy, so that changes never reach the parsed seed
                        u.extra.putAll(JSON.parseObject(JSON.toJSONString(o.getJSONObject(k)), Feature.OrderedField));
                        break;
                    default:
                        u.extra.put(k, JSON.parse(JSON.toJSONString(e.getValue())));
                }
            }
            return u;
        }

        /** The phone with its middle hidden, as the server shows it ("138****8000"). */
        public String maskedPhone() {
            if (phone == null || phone.isEmpty()) {
                return "";
            }
            if (phone.length() < 7) {
                return phone;
            }
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }

        /**
         * The fields that the app's {@code ngps.model.User} reads, plus uid, money and coins.
         * Derived: tel (masked phone), has_loginpwd (a password is set), has_question
         * (extra.questions non-empty), has_securitypwd (extra.securityPassword non-empty),
         * have_bank (extra.banks non-empty), has_img (extra.head_image non-empty),
         * user_lever = level. Any MODEL_KEYS entry in extra overrides these.
         */
        public JSONObject toJson() {
            JSONObject j = new JSONObject(true);
            j.put("uid", id);
            j.put("username", username);
            j.put("nickname", nickname);
            String head = extra.getString("head_image");
            j.put("head_image", head == null ? "" : head);
            j.put("register_time", "");
            j.put("specific_sign", "");
            j.put("real_name", "");
            j.put("address", "");
            j.put("sex", 0);
            j.put("has_img", head != null && !head.isEmpty());
            JSONArray qs = extra.getJSONArray("questions");
            j.put("has_question", qs != null && !qs.isEmpty());
            String spwd = extra.getString("securityPassword");
            j.put("has_securitypwd", spwd != null && !spwd.isEmpty());
            JSONArray banks = extra.getJSONArray("banks");
            j.put("have_bank", banks != null && !banks.isEmpty() ? 1 : 0);
            j.put("tel", maskedPhone());
            j.put("has_loginpwd", password != null && !password.isEmpty());
            j.put("change_flag", 0);
            j.put("user_lever", level);
            j.put("user_points", 0);
            j.put("user_type", 0);
            j.put("point_max", 1000);
            j.put("has_sign", false);
            j.put("uuid", false);
            j.put("birth", "");
            j.put("isLogin", 1);
            j.put("continue_sign", "0");
            j.put("auto_login", "");
            j.put("money", money);
            j.put("coins", coins);
            for (String k : MODEL_KEYS) {
                if (extra.containsKey(k)) {
                    j.put(k, extra.get(k));
                }
            }
            return j;
        }
    }
}
