// Stand-in for the platform's API server, which can't be had: the messages area (station messages, notices, login records, unread count).
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Message endpoints (jobs J9-J11 of the home notes, J26). Every user has his own copy of the
 * seed's station messages, each with a read flag (is_read "0"/"1"); reading the detail of one
 * sets its flag. Notices are shared. Seed: stubs/server/seed-messages.json.
 */
public final class MessagesEndpoints {
    public static final String SEED_PATH = "stubs/server/seed-messages.json";
    static final int PAGE_SIZE = 10;
    static final int E_LOGIN = 1002;
    static final int E_NONE = 1011;

    private JSONObject seed;
    /** Station messages per user id, newest first. */
    private final Map<Integer, JSONArray> messages = new HashMap<>();

    private MessagesEndpoints() {
        reseed();
    }

    public static void register(StubServer s) {
        MessagesEndpoints a = new MessagesEndpoints();
        s.onReset(a::reseed);
        s.on("/user/getmessagelist/", a::messageList);
        s.on("/User/messageDetail/", a::messageDetail);
        s.on("/Index/getNotice", a::notices);
        s.on("/User/messageNum/", a::unread);
    }

    private synchronized void reseed() {
        messages.clear();
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED_PATH)), StandardCharsets.UTF_8);
            seed = JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + SEED_PATH, e);
        }
    }

    /** The user's messages (a copy of the seed's on first use), newest first. */
    private synchronized JSONArray of(Store.User u) {
        JSONArray list = messages.get(u.id);
        if (list == null) {
            list = new JSONArray();
            JSONArray src = seed.getJSONArray("messages");
            for (int i = src.size() - 1; i >= 0; i--) {
                list.add(JSON.parseObject(src.getJSONObject(i).toJSONString(), Feature.OrderedField));
            }
            messages.put(u.id, list);
        }
        return list;
    }

    private static int page(Call c) {
        try {
            return Math.max(1, Integer.parseInt(c.param("page", "1").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * page, status (-1 all, 0 unread, 1 read) → data MessageCount {count (of that status),
     * list (the page, 10 a page, without app_content), loginList (the store's login records)}.
     */
    private Reply messageList(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        String status = c.param("status", "-1").trim();
        int page = page(c);
        JSONArray all = new JSONArray();
        synchronized (this) {
            for (Object o : of(u)) {
                JSONObject m = (JSONObject) o;
                if ("-1".equals(status) || status.equals(m.getString("is_read"))) {
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"id", "title", "content", "add_time", "is_read"}) {
                        row.put(k, m.getString(k));
                    }
                    all.add(row);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) {
            list.add(all.get(i));
        }
        JSONObject data = new JSONObject(true);
        data.put("count", String.valueOf(all.size()));
        data.put("list", list);
        JSONArray logins;
        synchronized (c.store()) {
            JSONArray l = u.extra.getJSONArray("loginList");
            logins = l == null ? new JSONArray() : JSON.parseArray(l.toJSONString());
        }
        data.put("loginList", logins);
        return Reply.ok(data);
    }

    /** id → data UserMessage {id, title, content, app_content, add_time, is_read}; marks it read. */
    private Reply messageDetail(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        String id = c.param("id", "").trim();
        synchronized (this) {
            for (Object o : of(u)) {
                JSONObject m = (JSONObject) o;
                if (id.equals(m.getString("id"))) {
                    m.put("is_read", "1");
                    return Reply.ok(JSON.parseObject(m.toJSONString(), Feature.OrderedField));
                }
            }
        }
        return Reply.fail("消息不存在", E_NONE);
    }

    /** page → data NewsInfo {pageCount (the number of notices, which the app pages by 10), list}. */
    private Reply notices(Call c) {
        JSONArray all = seed.getJSONArray("notices");
        int page = page(c);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) {
            list.add(all.get(i));
        }
        JSONObject data = new JSONObject(true);
        data.put("pageCount", String.valueOf(all.size()));
        data.put("list", list);
        return Reply.ok(data);
    }

    /** data NumberNotice {count: the user's unread station messages}. */
    private Reply unread(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        int n = 0;
        synchronized (this) {
            for (Object o : of(u)) {
                if ("0".equals(((JSONObject) o).getString("is_read"))) {
                    n++;
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", String.valueOf(n));
        return Reply.ok(data);
    }
}
