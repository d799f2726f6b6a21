// Stand-in for the platform's API server, which can't be had: the roll-room area (room lists, detail, join, create from the backpack, edit, revoke, draw, history, certification tags).
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Roll rooms: rooms whose prizes (items from the owner's backpack) are drawn among the players
 * who joined, once the end time has passed. The user's backpack is shared with the backpack area:
 * {@code Store.User.extra["backpack"]}, a JSONArray of items {id, name, game
 * ("dota2"/"csgo"/"other"), price, image, steam_item_id, is_lock, create_time (seconds), ...},
 * seeded by the backpack area. Creating a room moves the chosen items out of it; a revoked room
 * gives them back; a won prize goes into the winner's backpack.
 * Seed: {@code stubs/server/seed-rooms.json} (rules, tags, hosts who are not app users, item
 * templates, rooms).
 * Every answer is in the envelope of the reader the app uses for the call (postBean,
 * postGetListData or postNoData, all of which read status/message/hide_error/error_code/data).
 */
public final class RoomsEndpoints {
    public static final String SEED_PATH = "stubs/server/seed-rooms.json";

    static final int E_LOGIN = 109;
    static final int E_INPUT = 4000;
    static final int E_STATE = 4001;
    static final int E_RIGHT = 4002;
    static final int E_CAPTCHA = 4003;
    static final int E_PASSWORD = 4004;
    static final int E_LEVEL = 4005;

    private static final String IMG = StubServer.BASE + "/img/items/";

    private final StubServer s;
    private JSONObject seed;
    private JSONObject rules;
    /** Rooms by id, in creation order. */
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** People who are not app users (room hosts and players of the seed), by uid. */
    private final Map<Integer, JSONObject> hosts = new HashMap<>();
    /** Certification tags by id. */
    private final Map<String, JSONObject> tags = new LinkedHashMap<>();
    /** Approved tag ids of app users. */
    private final Map<Integer, List<String>> userTags = new HashMap<>();
    /** Tag applications of app users: {tag_ids, contact, url, time}. */
    private final Map<Integer, JSONObject> applications = new HashMap<>();
    /** Awards won by app users: UserAwards objects, newest first. */
    private final Map<Integer, List<JSONObject>> awards = new HashMap<>();
    private int nextRoomId;
    private long seededAt;

    /** One room. Players and winners are person objects {uid, username, head_image, user_lever}. */
    static final class Room {
        int id;
        int owner;
        String desc = "";
        String password = "";
        String minLever = "0";
        long start;
        long end;
        int win;
        String isDel = "0";
        String isHide = "0";
        long created;
        final List<JSONObject> items = new ArrayList<>();
        final List<Integer> players = new ArrayList<>();
        final List<JSONObject> winners = new ArrayList<>();
        boolean drawn;
    }

    private RoomsEndpoints(StubServer s) {
        this.s = s;
    }

    public static void register(StubServer s) {
        RoomsEndpoints r = new RoomsEndpoints(s);
        r.reset();
        s.onReset(r::reset);
        s.on("/roll/getUserProfile/", r::profile);
        s.on("/roll/getList/", r::list);
        s.on("/roll/view/", r::view);
        s.on("/roll/getroomapplylist/", r::players);
        s.on("/roll/getroomwinlist/", r::winners);
        s.on("/roll/applyroom/", r::apply);
        s.on("/Roll/editRoom/", r::edit);
        s.on("/roll/cancelroom/", r::cancel);
        s.on("/roll/getHistory/", r::history);
        s.on("/roll/applytags/", r::applyTags);
        s.on("/roll/createcheck/", r::createCheck);
        s.on("/Roll/createRoom/", r::create);
        s.on("/roll/userpackage/", r::userPackage);
    }

    // ------------------------------------------------------------------ state

    private synchronized void reset() {
        seed = readSeed();
        seededAt = now();
        rules = seed.getJSONObject("rules");
        rooms.clear();
        hosts.clear();
        tags.clear();
        userTags.clear();
        applications.clear();
        awards.clear();
        JSONArray t = seed.getJSONArray("tags");
        for (int i = 0; i < t.size(); i++) {
            JSONObject tag = t.getJSONObject(i);
            tags.put(tag.getString("id"), tag);
        }
        JSONArray h = seed.getJSONArray("hosts");
        for (int i = 0; i < h.size(); i++) {
            JSONObject host = h.getJSONObject(i);
            hosts.put(host.getIntValue("uid"), host);
        }
        JSONObject templates = seed.getJSONObject("items");
        int itemNo = 90001;
        nextRoomId = 1001;
        JSONArray list = seed.getJSONArray("rooms");
        for (int i = 0; i < list.size(); i++) {
            JSONObject o = list.getJSONObject(i);
            Room r = new Room();
            r.id = o.getIntValue("id");
            r.owner = o.getIntValue("owner");
            r.desc = o.getString("desc");
            r.password = o.getString("password") == null ? "" : o.getString("password");
            r.minLever = o.getString("min_lever") == null ? "0" : o.getString("min_lever");
            r.start = seededAt + o.getLongValue("startH") * 3600;
            r.end = seededAt + o.getLongValue("endH") * 3600;
            r.created = Math.min(r.start, seededAt);
            r.win = o.getIntValue("win");
            r.isDel = o.getString("is_del") == null ? "0" : o.getString("is_del");
            JSONArray its = o.getJSONArray("items");
            for (int k = 0; k < its.size(); k++) {
                String key = its.getString(k);
                JSONObject item = templates.getJSONObject(key).clone();
                item.put("id", String.valueOf(itemNo++));
                item.put("image", IMG + key + ".png");
                item.put("steam_item_id", item.getString("id"));
                item.put("price", money(item.getDoubleValue("price")));
                item.put("tmoney", item.getString("price"));
                item.put("is_lock", "0");
                item.put("create_time", String.valueOf(r.created));
                r.items.add(item);
            }
            JSONArray ps = o.getJSONArray("players");
            for (int k = 0; k < ps.size(); k++) {
                r.players.add(ps.getIntValue(k));
            }
            rooms.put(r.id, r);
            nextRoomId = Math.max(nextRoomId, r.id + 1);
        }
    }

    private static JSONObject readSeed() {
        String p = System.getProperty("stubserver.roomsSeed", SEED_PATH);
        try {
            String text = new String(Files.readAllBytes(Paths.get(p)), StandardCharsets.UTF_8);
            return JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + Paths.get(p).toAbsolutePath(), e);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Draws the winners of every room whose end has passed (once per room). */
    private void settle() {
        long now = now();
        for (Room r : rooms.values()) {
            if (r.drawn || r.end > now || "1".equals(r.isDel)) {
                continue;
            }
            r.drawn = true;
            List<Integer> pool = new ArrayList<>(r.players);
            Collections.shuffle(pool, new Random(r.id));
            int n = Math.min(r.win, Math.min(pool.size(), r.items.size()));
            for (int i = 0; i < n; i++) {
                int uid = pool.get(i);
                JSONObject prize = r.items.get(i);
                JSONObject w = person(uid);
                w.put("icon_url", prize.getString("image"));
                w.put("item_id", prize.getString("id"));
                r.winners.add(w);
                Store.User u = s.store().byId(uid);
                if (u != null) {
                    backpack(u).add(prize.clone());
                    JSONObject award = new JSONObject(true);
                    award.put("id", prize.getString("id"));
                    award.put("room_id", r.id);
                    award.put("win_time", r.end);
                    award.put("win_user", uid);
                    award.put("icon_url", prize.getString("image"));
                    award.put("money", money(prize.getDoubleValue("price")));
                    award.put("username", u.nickname);
                    awards.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, award);
                }
            }
            // prizes nobody won go back to an owner who is an app user
            Store.User owner = s.store().byId(r.owner);
            if (owner != null) {
                for (int i = n; i < r.items.size(); i++) {
                    backpack(owner).add(r.items.get(i).clone());
                }
            }
        }
    }

    private static JSONArray backpack(Store.User u) {
        JSONArray pack = u.extra.getJSONArray("backpack");
        if (pack == null) {
            pack = new JSONArray();
            u.extra.put("backpack", pack);
        }
        return pack;
    }

    /** A person {uid, username, head_image, user_lever, color} from the store or the seed's hosts. */
    private JSONObject person(int uid) {
        JSONObject p = new JSONObject(true);
        Store.User u = s.store().byId(uid);
        int level;
        if (u != null) {
            p.put("uid", uid);
            p.put("username", u.nickname == null || u.nickname.isEmpty() ? u.username : u.nickname);
            String head = u.extra.getString("head_image");
            p.put("head_image", head == null ? "" : head);
            level = u.level;
        } else {
            JSONObject h = hosts.get(uid);
            p.put("uid", uid);
            p.put("username", h == null ? "玩家" + uid : h.getString("username"));
            p.put("head_image", StubServer.BASE + "/img/head/" + uid + ".png");
            level = h == null ? 1 : h.getIntValue("user_lever");
        }
        p.put("user_lever", String.valueOf(level));
        p.put("color", levelColor(level));
        return p;
    }

    private int level(int uid) {
        return Integer.parseInt(person(uid).getString("user_lever"));
    }

    private static String levelColor(int level) {
        return level <= 4 ? "#27bc74" : level > 8 ? "#220030" : "#e5a200";
    }

    /** The tags of a person: approved tags of an app user, or the seed host's. */
    private JSONArray tagsOf(int uid) {
        List<String> ids = new ArrayList<>();
        if (s.store().byId(uid) != null) {
            ids.addAll(userTags.getOrDefault(uid, Collections.emptyList()));
        } else {
            JSONObject h = hosts.get(uid);
            JSONArray t = h == null ? null : h.getJSONArray("tags");
            if (t != null) {
                ids.addAll(t.toJavaList(String.class));
            }
        }
        JSONArray out = new JSONArray();
        for (String id : ids) {
            JSONObject t = tags.get(id);
            if (t != null) {
                out.add(t.clone());
            }
        }
        return out;
    }

    private static String money(double v) {
        return new DecimalFormat("0.00").format(v);
    }

    private static double total(Room r) {
        double sum = 0;
        for (JSONObject i : r.items) {
            sum += i.getDoubleValue("price");
        }
        return sum;
    }

    private static int gameId(String game) {
        return "dota2".equals(game) ? 570 : "csgo".equals(game) ? 730 : 0;
    }

    private boolean canCreate(Store.User u) {
        return u.level >= rules.getIntValue("createMinLevel") || !userTags.getOrDefault(u.id, Collections.emptyList()).isEmpty();
    }

    private static Reply needLogin() {
        return Reply.fail("请先登录", E_LOGIN);
    }

    private Room room(Call c) {
        String id = c.param("room_id");
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        try {
            return rooms.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intParam(Call c, String k, int def) {
        try {
            return Integer.parseInt(c.param(k, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ------------------------------------------------------------------ lists

    /** A row of the room lists (RoomBean). */
    private JSONObject roomBean(Room r) {
        JSONObject owner = person(r.owner);
        JSONObject b = new JSONObject(true);
        b.put("id", String.valueOf(r.id));
        b.put("username", owner.getString("username"));
        b.put("head_image", owner.getString("head_image"));
        b.put("color", owner.getString("color"));
        b.put("user_lever", owner.getIntValue("user_lever"));
        b.put("end_time", String.valueOf(r.end));
        b.put("count", r.items.size());
        b.put("price", money(total(r)));
        b.put("apply_total", String.valueOf(r.players.size()));
        b.put("tags", tagsOf(r.owner));
        JSONArray items = new JSONArray();
        for (JSONObject i : r.items) {
            JSONObject it = new JSONObject(true);
            it.put("icon_url", i.getString("image"));
            it.put("market_name", i.getString("name"));
            items.add(it);
        }
        b.put("items", items);
        b.put("is_end", r.end <= now() ? "1" : "0");
        b.put("is_del", r.isDel);
        b.put("is_hide", r.isHide);
        b.put("has_pass", !r.password.isEmpty());
        return b;
    }

    /**
     * type 1 hot (open rooms by players, then prize value; ended ones after), 2 newest, 3 joined
     * by the user, 4 created by the user (revoked ones too); room_id: the room of that number.
     */
    private synchronized Reply list(Call c) {
        settle();
        List<Room> out = new ArrayList<>();
        String roomId = c.param("room_id");
        if (roomId != null) {
            Room r = room(c);
            if (r != null && !"1".equals(r.isDel)) {
                out.add(r);
            }
        } else {
            String type = c.param("type", "1");
            Store.User u = c.user();
            if (("3".equals(type) || "4".equals(type)) && u == null) {
                return needLogin();
            }
            long now = now();
            for (Room r : rooms.values()) {
                boolean del = "1".equals(r.isDel);
                switch (type) {
                    case "3":
                        if (r.players.contains(u.id)) {
                            out.add(r);
                        }
                        break;
                    case "4":
                        if (r.owner == u.id) {
                            out.add(r);
                        }
                        break;
                    default:
                        if (!del) {
                            out.add(r);
                        }
                }
            }
            if ("2".equals(type) || "3".equals(type) || "4".equals(type)) {
                out.sort(Comparator.comparingLong((Room r) -> r.created).thenComparingInt(r -> r.id).reversed());
            } else {
                out.sort(Comparator.comparing((Room r) -> r.end <= now)
                        .thenComparing(Comparator.comparingInt((Room r) -> r.players.size()).reversed())
                        .thenComparing(Comparator.comparingDouble(RoomsEndpoints::total).reversed())
                        .thenComparingInt(r -> r.id));
            }
        }
        int size = Math.max(1, intParam(c, "limit", rules.getIntValue("pageSize")));
        int page = Math.max(1, intParam(c, "page", 1));
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i < out.size() && i < page * size; i++) {
            rows.add(roomBean(out.get(i)));
        }
        JSONObject data = new JSONObject(true);
        data.put("count", out.size());
        data.put("list", rows);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ one room

    /** RoomInfo of a room, as the caller sees it (owner, joined, need a password). */
    private synchronized Reply view(Call c) {
        settle();
        Room r = room(c);
        if (r == null) {
            return Reply.fail("房间不存在", E_INPUT);
        }
        Store.User u = c.user();
        boolean owner = u != null && u.id == r.owner;
        JSONObject host = person(r.owner);
        JSONObject info = new JSONObject(true);
        info.put("id", String.valueOf(r.id));
        info.put("head_image", host.getString("head_image"));
        info.put("username", host.getString("username"));
        info.put("end_time", String.valueOf(r.end));
        info.put("total_win", String.valueOf(r.win));
        info.put("desc", r.desc);
        info.put("count", String.valueOf(r.items.size()));
        info.put("price", money(total(r)));
        info.put("apply_total", String.valueOf(r.players.size()));
        info.put("user_tags", tagsOf(r.owner));
        info.put("is_start", r.start <= now() ? "1" : "0");
        info.put("is_end", r.end <= now() || "1".equals(r.isDel) ? "1" : "0");
        info.put("min_lever", r.minLever.isEmpty() ? "0" : r.minLever);
        info.put("password", owner ? r.password : "");
        JSONObject data = new JSONObject(true);
        data.put("info", info);
        data.put("color", host.getString("color"));
        data.put("user_lever", host.getString("user_lever"));
        JSONArray need = new JSONArray();
        if (!"0".equals(info.getString("min_lever"))) {
            need.add("等级≥" + info.getString("min_lever"));
        }
        if (!r.password.isEmpty()) {
            need.add("房间密码");
        }
        data.put("needJoin", need);
        JSONArray items = new JSONArray();
        for (JSONObject i : r.items) {
            JSONObject p = new JSONObject(true);
            p.put("icon_url", i.getString("image"));
            p.put("price", money(i.getDoubleValue("price")));
            p.put("market_name", i.getString("name"));
            p.put("is_other", "other".equals(i.getString("game")) ? "1" : "0");
            p.put("steam_item_id", i.getString("steam_item_id"));
            p.put("game_id", String.valueOf(gameId(i.getString("game"))));
            items.add(p);
        }
        data.put("items", items);
        data.put("is_owner", owner ? 1 : 0);
        data.put("has_applyed", u != null && r.players.contains(u.id) ? 1 : 0);
        data.put("need_pass", !owner && !r.password.isEmpty() ? 1 : 0);
        data.put("passAvalible", r.password.isEmpty() ? 0 : 1);
        return Reply.ok(data);
    }

    /** Players of a room, newest first: {count, list} paged by page/limit (10 a page). */
    private synchronized Reply players(Call c) {
        settle();
        Room r = room(c);
        if (r == null) {
            return Reply.fail("房间不存在", E_INPUT);
        }
        int size = Math.max(1, intParam(c, "limit", rules.getIntValue("pageSize")));
        int page = Math.max(1, intParam(c, "page", 1));
        List<Integer> ps = new ArrayList<>(r.players);
        Collections.reverse(ps);
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i < ps.size() && i < page * size; i++) {
            rows.add(person(ps.get(i)));
        }
        JSONObject data = new JSONObject(true);
        data.put("count", String.valueOf(ps.size()));
        data.put("list", rows);
        return Reply.ok(data);
    }

    /** Winners of an ended room (an array); a room still running is refused with "未结束". */
    private synchronized Reply winners(Call c) {
        settle();
        Room r = room(c);
        if (r == null) {
            return Reply.fail("房间不存在", E_INPUT);
        }
        if (!r.drawn) {
            return Reply.fail("活动未结束", E_STATE);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject w : r.winners) {
            rows.add(w.clone());
        }
        return Reply.ok(rows);
    }

    /** Joins a room: room_id [, password, verify (captcha) for a room with a password]. */
    private synchronized Reply apply(Call c) {
        settle();
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        Room r = room(c);
        if (r == null || "1".equals(r.isDel)) {
            return Reply.fail("房间不存在或已撤销", E_INPUT);
        }
        long now = now();
        if (r.start > now) {
            return Reply.fail("活动暂未开始", E_STATE);
        }
        if (r.end <= now) {
            return Reply.fail("活动已结束", E_STATE);
        }
        if (r.owner == u.id) {
            return Reply.fail("不能参与自己创建的活动", E_RIGHT);
        }
        if (r.players.contains(u.id)) {
            return Reply.fail("您已参与该活动", E_STATE);
        }
        int min = r.minLever.isEmpty() ? 0 : Integer.parseInt(r.minLever);
        if (u.level < min) {
            return Reply.fail("您的等级未达到" + min + "级，不能参与该活动", E_LEVEL);
        }
        if (!r.password.isEmpty()) {
            String verify = c.param("verify");
            if (!s.checkCaptcha(c.token(), verify == null ? null : verify.trim())) {
                return Reply.fail("验证码错误", E_CAPTCHA);
            }
            if (!r.password.equals(c.param("password"))) {
                return Reply.fail("房间密码错误", E_PASSWORD);
            }
        }
        r.players.add(u.id);
        return Reply.ok(null, "参与成功");
    }

    /** The owner edits desc and password of a room that has not ended. */
    private synchronized Reply edit(Call c) {
        settle();
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        Room r = room(c);
        if (r == null || "1".equals(r.isDel)) {
            return Reply.fail("房间不存在或已撤销", E_INPUT);
        }
        if (r.owner != u.id) {
            return Reply.fail("只能修改自己创建的房间", E_RIGHT);
        }
        if (r.end <= now()) {
            return Reply.fail("活动已结束，不能修改", E_STATE);
        }
        String desc = c.param("desc");
        if (desc == null || desc.trim().isEmpty()) {
            return Reply.fail("请输入房间描述", E_INPUT);
        }
        r.desc = desc;
        String pwd = c.param("password");
        if (pwd != null && !r.password.isEmpty()) {
            if (pwd.trim().isEmpty()) {
                return Reply.fail("请输入房间密码", E_INPUT);
            }
            r.password = pwd.trim();
        }
        return Reply.ok(new JSONArray(), "修改成功");
    }

    /** The owner revokes a room that has not ended; its prizes go back to the owner's backpack. */
    private synchronized Reply cancel(Call c) {
        settle();
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        Room r = room(c);
        if (r == null || "1".equals(r.isDel)) {
            return Reply.fail("房间不存在或已撤销", E_INPUT);
        }
        if (r.owner != u.id) {
            return Reply.fail("只能撤销自己创建的房间", E_RIGHT);
        }
        if (r.end <= now()) {
            return Reply.fail("活动已结束，不能撤销", E_STATE);
        }
        r.isDel = "1";
        JSONArray pack = backpack(u);
        for (JSONObject i : r.items) {
            pack.add(i.clone());
        }
        return Reply.ok(null, "撤销成功");
    }

    // ------------------------------------------------------------------ my ROLL

    /** RollProfileBean of the user. */
    private synchronized Reply profile(Call c) {
        settle();
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        JSONObject data = new JSONObject(true);
        JSONArray apply = new JSONArray();
        for (JSONObject t : tags.values()) {
            apply.add(t.clone());
        }
        data.put("applyTags", apply);
        data.put("applyed", applications.containsKey(u.id) || userTags.containsKey(u.id) ? "1" : "0");
        data.put("canCreate", canCreate(u) ? "1" : "0");
        data.put("user_lever", String.valueOf(u.level));
        data.put("userTags", tagsOf(u.id));
        java.util.Set<Integer> fans = new java.util.HashSet<>();
        for (Room r : rooms.values()) {
            if (r.owner == u.id) {
                fans.addAll(r.players);
            }
        }
        JSONObject extra = new JSONObject(true);
        extra.put("applyed_user", String.valueOf(fans.size()));
        extra.put("win_total", String.valueOf(awards.getOrDefault(u.id, Collections.emptyList()).size()));
        data.put("extraInfo", extra);
        return Reply.ok(data);
    }

    /** The user's awards, newest first: {count, list} paged by page/limit. */
    private synchronized Reply history(Call c) {
        settle();
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        List<JSONObject> all = awards.getOrDefault(u.id, Collections.emptyList());
        int size = Math.max(1, intParam(c, "limit", rules.getIntValue("pageSize")));
        int page = Math.max(1, intParam(c, "page", 1));
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            rows.add(all.get(i).clone());
        }
        JSONObject data = new JSONObject(true);
        data.put("count", all.size());
        data.put("list", rows);
        return Reply.ok(data);
    }

    /** Applies for certification tags: tag_ids (comma list of known ids), contact, url; once. */
    private synchronized Reply applyTags(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        if (applications.containsKey(u.id)) {
            return Reply.fail("您已提交过认证申请，请等待审核", E_STATE);
        }
        String ids = c.param("tag_ids", "");
        List<String> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                if (!tags.containsKey(id.trim())) {
                    return Reply.fail("认证标签不存在", E_INPUT);
                }
                chosen.add(id.trim());
            }
        }
        if (chosen.isEmpty()) {
            return Reply.fail("请选择认证标签", E_INPUT);
        }
        String contact = c.param("contact", "").trim();
        String url = c.param("url", "").trim();
        if (contact.isEmpty() || url.isEmpty()) {
            return Reply.fail("请填写联系方式和认证链接", E_INPUT);
        }
        JSONObject a = new JSONObject(true);
        a.put("tag_ids", chosen);
        a.put("contact", contact);
        a.put("url", url);
        a.put("time", now());
        applications.put(u.id, a);
        return Reply.ok(null, "提交成功");
    }

    // ------------------------------------------------------------------ create

    /** What the user may set on a new room (CreateRollBean); refused below the level to create. */
    private synchronized Reply createCheck(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        if (!canCreate(u)) {
            return Reply.fail("您等级不够，暂时没有创建房间权限", E_RIGHT);
        }
        JSONObject data = new JSONObject(true);
        data.put("haspass", "1");
        data.put("lever", "1");
        data.put("max_day", rules.getIntValue("maxDay"));
        data.put("start_max", rules.getIntValue("startMax"));
        return Reply.ok(data);
    }

    /**
     * Creates a room with items of the user's backpack: ids, start, end ("yyyy/MM/dd HH:mm"), win,
     * desc [, password], min_lever. The items leave the backpack.
     */
    private synchronized Reply create(Call c) {
        settle();
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        if (!canCreate(u)) {
            return Reply.fail("您等级不够，暂时没有创建房间权限", E_RIGHT);
        }
        JSONArray pack = backpack(u);
        List<JSONObject> chosen = new ArrayList<>();
        for (String id : c.param("ids", "").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JSONObject found = null;
            for (int i = 0; i < pack.size(); i++) {
                if (id.trim().equals(pack.getJSONObject(i).getString("id"))) {
                    found = pack.getJSONObject(i);
                }
            }
            if (found == null) {
                return Reply.fail("饰品不在您的背包中", E_INPUT);
            }
            if (!chosen.contains(found)) {
                chosen.add(found);
            }
        }
        if (chosen.isEmpty()) {
            return Reply.fail("请添加奖品饰品", E_INPUT);
        }
        int win = intParam(c, "win", 0);
        if (win <= 0 || win > chosen.size()) {
            return Reply.fail("获奖人数不能超过奖品数量", E_INPUT);
        }
        String desc = c.param("desc", "").trim();
        if (desc.isEmpty()) {
            return Reply.fail("请输入房间描述", E_INPUT);
        }
        long start;
        long end;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
            start = f.parse(c.param("start", "")).getTime() / 1000;
            end = f.parse(c.param("end", "")).getTime() / 1000;
        } catch (ParseException e) {
            return Reply.fail("时间格式错误", E_INPUT);
        }
        long now = now();
        if (end < now + 3600 - 60 || end <= start) {
            return Reply.fail("结束时间至少在一小时之后", E_INPUT);
        }
        if (start > now + rules.getLongValue("startMax") * 86400 || end - start > rules.getLongValue("maxDay") * 86400 + 60) {
            return Reply.fail("活动时间超出限制", E_INPUT);
        }
        String lever = c.param("min_lever", "").trim();
        int min = 0;
        if (!lever.isEmpty()) {
            try {
                min = Integer.parseInt(lever);
            } catch (NumberFormatException e) {
                return Reply.fail("等级限制错误", E_INPUT);
            }
            if (min < 0 || min > rules.getIntValue("maxLevel")) {
                return Reply.fail("等级限制错误", E_INPUT);
            }
        }
        Room r = new Room();
        r.id = nextRoomId++;
        r.owner = u.id;
        r.desc = desc;
        r.password = c.param("password", "").trim();
        r.minLever = String.valueOf(min);
        r.start = Math.min(start, now);
        r.end = end;
        r.created = now;
        r.win = win;
        for (JSONObject item : chosen) {
            pack.remove(item);
            r.items.add(item);
        }
        rooms.put(r.id, r);
        return Reply.ok(null, "创建成功");
    }

    /**
     * The user's backpack items of one game (game_id 570, 730, 0) as Inventory rows, sorted by
     * sort ("time"/"price", desc "1" high first) or in backpack order.
     */
    private synchronized Reply userPackage(Call c) {
        settle();
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        int game = intParam(c, "game_id", 0);
        List<JSONObject> rows = new ArrayList<>();
        JSONArray pack = backpack(u);
        for (int i = 0; i < pack.size(); i++) {
            JSONObject item = pack.getJSONObject(i);
            if (gameId(item.getString("game")) != game || "1".equals(item.getString("is_lock"))) {
                continue;
            }
            JSONObject inv = new JSONObject(true);
            inv.put("id", item.getString("id"));
            inv.put("icon_url", item.getString("image"));
            inv.put("price", money(item.getDoubleValue("price")));
            inv.put("market_name", item.getString("name"));
            inv.put("game_id", String.valueOf(game));
            inv.put("create_time", item.getString("create_time"));
            rows.add(inv);
        }
        String sort = c.param("sort", "");
        Comparator<JSONObject> cmp = null;
        if ("price".equals(sort)) {
            cmp = Comparator.comparingDouble(o -> o.getDoubleValue("price"));
        } else if ("time".equals(sort)) {
            cmp = Comparator.comparingLong(o -> o.getLongValue("create_time"));
        }
        if (cmp != null) {
            rows.sort("1".equals(c.param("desc")) ? cmp.reversed() : cmp);
        }
        return Reply.ok(new JSONArray(new ArrayList<>(rows)));
    }
}
