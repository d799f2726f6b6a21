// Stand-in for the platform's API server, which can't be had: the backpack area (my items, take out to Steam, deposit from the Steam stock, trade URL, item detail, cash-out, in/out records). Steam itself is an outside service: its stock and trade offers are a plain stand-in here.
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Backpack endpoints (jobs J13-J20 of the rooms/backpack notes). A user's backpack is
 * {@code u.extra["backpack"]}: a JSONArray of items {id, name, game ("dota2"/"csgo"/"other"),
 * price, tmoney, image, steam_item_id, type, name_color, is_lock, create_time, desc:[{value,color}]},
 * shared with the roll rooms (prizes come from it). The in/out records are
 * {@code u.extra["backpackRecords"]} (newest first), the Steam binding {@code u.extra["steam"]}
 * {uuid, trade_url} with {@code u.extra["uuid"]} = true for a bound user (the User model's flag).
 * The Steam stock and the pending trade offers are kept here per user. Seed:
 * {@code stubs/server/seed-backpack.json}. The tasks of the same seed are answered by
 * {@link TaskEndpoints}.
 */
public final class BackpackEndpoints {
    public static final String SEED_PATH = "stubs/server/seed-backpack.json";

    static final int E_LOGIN = 109;
    static final int E_INPUT = 4000;
    static final int E_NO_ITEM = 4001;
    static final int E_STEAM = 4002;
    static final int E_TRADE_URL = 4003;

    static final String KIND_DEPOSIT = "deposit";
    static final String KIND_TAKEOUT = "takeout";
    static final String KIND_CASHOUT = "cashout";

    private final StubServer s;
    private JSONObject seed;
    /** Steam stock per user id (Steam is an outside service). */
    private final Map<Integer, JSONArray> stock = new HashMap<>();
    /** Pending trade offers per user id, oldest first. */
    private final Map<Integer, JSONArray> offers = new HashMap<>();
    private final Random random = new Random();
    private long nextOffer;
    private int nextRecord;

    private static BackpackEndpoints instance;

    private BackpackEndpoints(StubServer s) {
        this.s = s;
        reset();
    }

    public static void register(StubServer s) {
        BackpackEndpoints b = new BackpackEndpoints(s);
        instance = b;
        s.onReset(b::reset);
        s.on("/UserSteam/getUserPackage/", b::userPackage);
        s.on("/UserSteam/packageToSteam/", b::packageToSteam);
        s.on("/UserSteam/getSteamStock/", b::steamStock);
        s.on("/UserSteam/steamToPackage/", b::steamToPackage);
        s.on("/UserSteam/getUserSteamInfo/", b::steamInfo);
        s.on("/UserSteam/updateTradeUrl/", b::updateTradeUrl);
        s.on("/Index/steamItemDetail/", b::itemDetail);
        s.on("/User/exchangeServiceAjax/", b::exchange);
        s.on("/UserSteam/getPackageRecord/", b::packageRecord);
        TaskEndpoints.register(s, b);
    }

    /** The pending trade offers of that user (a copy), for a look at the stand-in's state. */
    public static JSONArray pendingOffers(Store.User u) {
        synchronized (instance) {
            JSONArray list = instance.offers.get(u.id);
            return list == null ? new JSONArray() : (JSONArray) list.clone();
        }
    }

    /** The user's Steam stock (a copy). */
    public static JSONArray steamStockOf(Store.User u) {
        synchronized (instance) {
            JSONArray list = instance.stock.get(u.id);
            return list == null ? new JSONArray() : (JSONArray) list.clone();
        }
    }

    private synchronized void reset() {
        seed = readSeed();
        stock.clear();
        offers.clear();
        nextOffer = 3000000001L;
        nextRecord = 1;
        JSONObject users = seed.getJSONObject("users");
        if (users == null) {
            return;
        }
        for (Store.User u : s.store().users()) {
            JSONObject mine = users.getJSONObject(u.username);
            if (mine == null) {
                continue;
            }
            JSONObject steam = mine.getJSONObject("steam");
            if (steam != null) {
                u.extra.put("steam", copy(steam));
                u.extra.put("uuid", true);
            }
            JSONArray items = mine.getJSONArray("backpack");
            u.extra.put("backpack", items == null ? new JSONArray() : copy(items));
            u.extra.put("backpackRecords", new JSONArray());
            JSONArray st = mine.getJSONArray("steamStock");
            stock.put(u.id, st == null ? new JSONArray() : copy(st));
        }
    }

    private static JSONObject readSeed() {
        String p = System.getProperty("stubserver.backpackSeed", SEED_PATH);
        try {
            String text = new String(Files.readAllBytes(Paths.get(p)), StandardCharsets.UTF_8);
            return JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + Paths.get(p).toAbsolutePath(), e);
        }
    }

    synchronized JSONObject seed() {
        return seed;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T json) {
        return (T) JSON.parse(JSON.toJSONString(json), Feature.OrderedField);
    }

    // ------------------------------------------------------------------ shared helpers

    /** The user's backpack (made empty when missing). */
    public static JSONArray backpack(Store.User u) {
        JSONArray list = u.extra.getJSONArray("backpack");
        if (list == null) {
            list = new JSONArray();
            u.extra.put("backpack", list);
        }
        return list;
    }

    /** The user's in/out records, newest first (made empty when missing). */
    public static JSONArray records(Store.User u) {
        JSONArray list = u.extra.getJSONArray("backpackRecords");
        if (list == null) {
            list = new JSONArray();
            u.extra.put("backpackRecords", list);
        }
        return list;
    }

    /**
     * Adds a record of a move of that item at the head of the user's records: typeName is what
     * the record screen shows ("存入", "取出", "折现", ...), inOut "1" in / "2" out, kind one of
     * deposit/takeout/cashout (or another area's word), orderId the trade offer or "".
     */
    public static void record(Store.User u, JSONObject item, String typeName, String inOut, String kind, String orderId) {
        JSONArray list = records(u);
        JSONObject r = new JSONObject(true);
        int n = 1;
        for (int i = 0; i < list.size(); i++) {
            n = Math.max(n, list.getJSONObject(i).getIntValue("id") + 1);
        }
        r.put("id", String.valueOf(n));
        r.put("user_id", String.valueOf(u.id));
        r.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        r.put("steam_item_id", item.getString("steam_item_id"));
        r.put("in_out", inOut);
        r.put("other_order_id", orderId == null ? "" : orderId);
        r.put("game_id", gameId(item.getString("game")));
        r.put("name", item.getString("name"));
        r.put("market_name", item.getString("name"));
        r.put("name_color", item.getString("name_color"));
        r.put("icon_url", item.getString("image"));
        r.put("record_type_name", typeName);
        r.put("kind", kind);
        list.add(0, r);
    }

    /** "dota2" -> "570", "csgo" -> "730", anything else -> "0". */
    static String gameId(String game) {
        if ("dota2".equals(game)) {
            return "570";
        }
        if ("csgo".equals(game)) {
            return "730";
        }
        return "0";
    }

    /** "570" -> "dota2", "730" -> "csgo", "0" -> "other", else null. */
    static String gameOf(String id) {
        if (id == null) {
            return null;
        }
        switch (id.trim()) {
            case "570":
                return "dota2";
            case "730":
                return "csgo";
            case "0":
                return "other";
            default:
                return null;
        }
    }

    /** The item as the app's Inventory reads it. */
    private static JSONObject inventory(Store.User u, JSONObject item) {
        JSONObject j = new JSONObject(true);
        j.put("id", item.getString("id"));
        j.put("package_id", item.getString("id"));
        j.put("user_id", String.valueOf(u.id));
        j.put("steam_item_id", item.getString("steam_item_id"));
        String gid = gameId(item.getString("game"));
        j.put("game_id", gid);
        j.put("game_type", gid);
        j.put("market_name", item.getString("name"));
        j.put("market_hash_name", item.getString("name"));
        j.put("icon_url", item.getString("image"));
        j.put("price", item.getString("price"));
        j.put("tmoney", item.getString("tmoney") == null ? "0.00" : item.getString("tmoney"));
        j.put("is_lock", item.getString("is_lock") == null ? "0" : item.getString("is_lock"));
        j.put("name_color", item.getString("name_color"));
        j.put("type", item.getString("type"));
        j.put("create_time", item.getString("create_time"));
        return j;
    }

    /** A Steam stock item as the app's Inventory reads it. */
    private static JSONObject stockInventory(JSONObject item) {
        JSONObject j = new JSONObject(true);
        j.put("assetid", item.getString("assetid"));
        j.put("steam_item_id", item.getString("steam_item_id"));
        j.put("game_id", gameId(item.getString("game")));
        j.put("market_name", item.getString("name"));
        j.put("icon_url", item.getString("image"));
        j.put("price", item.getString("price"));
        j.put("tmoney", item.getString("tmoney"));
        j.put("name_color", item.getString("name_color"));
        j.put("type", item.getString("type"));
        return j;
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            JSONObject o = list.getJSONObject(i);
            if (value.trim().equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    private static List<String> ids(String raw) {
        List<String> out = new ArrayList<>();
        if (raw == null) {
            return out;
        }
        for (String p : raw.split(",")) {
            String t = p.trim();
            if (!t.isEmpty() && !out.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal dec(String v) {
        try {
            return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static Reply notLoggedIn() {
        return Reply.fail("请先登录", E_LOGIN);
    }

    private static JSONObject steam(Store.User u) {
        JSONObject st = u.extra.getJSONObject("steam");
        return st == null ? null : st;
    }

    private static boolean bound(Store.User u) {
        JSONObject st = steam(u);
        return st != null && st.getString("uuid") != null && !st.getString("uuid").isEmpty();
    }

    /** The next backpack item id: one above every id in any user's backpack. */
    private String nextItemId() {
        long max = 1000;
        for (Store.User o : s.store().users()) {
            JSONArray list = o.extra.getJSONArray("backpack");
            if (list == null) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                try {
                    max = Math.max(max, Long.parseLong(list.getJSONObject(i).getString("id")));
                } catch (NumberFormatException ignored) {
                    // an id of another form takes no part
                }
            }
        }
        return String.valueOf(max + 1);
    }

    /** A trade offer of the Steam stand-in: a robot account, its picture and a safe code. */
    private JSONObject newOffer(Store.User u, String direction, JSONArray items) {
        JSONArray robots = seed.getJSONArray("robots");
        JSONObject robot = robots == null || robots.isEmpty() ? new JSONObject()
                : robots.getJSONObject((int) (nextOffer % robots.size()));
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        JSONObject o = new JSONObject(true);
        o.put("tradeofferid", String.valueOf(nextOffer++));
        o.put("account", robot.getString("account"));
        o.put("robot_img", robot.getString("robot_img"));
        o.put("safe_code", code.toString());
        o.put("direction", direction);
        o.put("status", "pending");
        o.put("items", items);
        o.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        offers.computeIfAbsent(u.id, k -> new JSONArray()).add(o);
        JSONObject shown = new JSONObject(true);
        shown.put("tradeofferid", o.getString("tradeofferid"));
        shown.put("account", o.getString("account"));
        shown.put("robot_img", o.getString("robot_img"));
        shown.put("safe_code", o.getString("safe_code"));
        return shown;
    }

    // ------------------------------------------------------------------ endpoints

    /**
     * ME_PACKAGE: game_id (570/730/0; 0 is every item that is not DotA2, the app's 其他 page),
     * page (1-based, page size from the seed) -> MePackInfo.
     */
    private synchronized Reply userPackage(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        String game = gameOf(c.param("game_id", "570"));
        if (game == null) {
            return Reply.fail("游戏类型不正确", E_INPUT);
        }
        int page = Math.max(1, parseInt(c.param("page"), 1));
        int size = seed.getIntValue("pageSize") > 0 ? seed.getIntValue("pageSize") : 12;
        JSONArray mine = new JSONArray();
        JSONArray bp = backpack(u);
        // newest first
        for (int i = bp.size() - 1; i >= 0; i--) {
            JSONObject it = bp.getJSONObject(i);
            if (game.equals(it.getString("game")) || "other".equals(game) && !"dota2".equals(it.getString("game"))) {
                mine.add(inventory(u, it));
            }
        }
        JSONArray pageList = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            pageList.add(mine.get(i));
        }
        JSONObject data = new JSONObject(true);
        data.put("list", pageList);
        JSONArray recs = records(u);
        JSONArray shown = new JSONArray();
        for (int i = 0; i < Math.min(20, recs.size()); i++) {
            shown.add(recs.get(i));
        }
        data.put("records", shown);
        JSONObject st = steam(u);
        data.put("trade_url", st == null || st.getString("trade_url") == null ? "" : st.getString("trade_url"));
        data.put("uuid", st == null || st.getString("uuid") == null ? "" : st.getString("uuid"));
        data.put("count", mine.size());
        return Reply.ok(data);
    }

    /** STEAM_SAVE_ITEM: ids (backpack item ids) -> the trade offer(s); the items leave the backpack. */
    private synchronized Reply packageToSteam(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        if (!bound(u)) {
            return Reply.fail("请先绑定Steam账户", E_STEAM);
        }
        JSONObject st = steam(u);
        if (st.getString("trade_url") == null || st.getString("trade_url").isEmpty()) {
            return Reply.fail("请先设置Steam交易链接", E_TRADE_URL);
        }
        List<String> ids = ids(c.param("ids"));
        if (ids.isEmpty()) {
            return Reply.fail("您还没有选择取出物品", E_INPUT);
        }
        JSONArray bp = backpack(u);
        JSONArray moving = new JSONArray();
        for (String id : ids) {
            JSONObject it = find(bp, "id", id);
            if (it == null) {
                return Reply.fail("物品不存在或已被取出", E_NO_ITEM);
            }
            if ("1".equals(it.getString("is_lock"))) {
                return Reply.fail("物品" + it.getString("name") + "已锁定，暂不能取出", E_NO_ITEM);
            }
            if ("other".equals(it.getString("game"))) {
                return Reply.fail("其他类型暂时不可操作", E_NO_ITEM);
            }
            moving.add(it);
        }
        // The items leave the backpack at once, and the trade offer made next is only stored with
        // status "pending". On Steam, a trade offer moves items only when its recipient accepts
        // it. In this stub, no code in this class ever accepts, declines or expires an offer.
        bp.removeAll(moving);
        JSONObject offer = newOffer(u, "out", copy(moving));
        for (int i = 0; i < moving.size(); i++) {
            record(u, moving.getJSONObject(i), "取出", "2", KIND_TAKEOUT, offer.getString("tradeofferid"));
        }
        JSONArray data = new JSONArray();
        data.add(offer);
        return Reply.ok(data, "取出物品成功");
    }

    /** STEAM_STOCK: game_id -> the user's Steam stock of that game. */
    private synchronized Reply steamStock(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        if (!bound(u)) {
            return Reply.fail("请先绑定Steam账户", E_STEAM);
        }
        String game = gameOf(c.param("game_id", "730"));
        JSONArray data = new JSONArray();
        JSONArray list = stock.get(u.id);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject it = list.getJSONObject(i);
                if (game == null || game.equals(it.getString("game"))) {
                    data.add(stockInventory(it));
                }
            }
        }
        return Reply.ok(data);
    }

    /** STEAM_GET_ITEM: ids (asset ids), game_id -> the trade offer(s); the items join the backpack. */
    private synchronized Reply steamToPackage(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        if (!bound(u)) {
            return Reply.fail("请先绑定Steam账户", E_STEAM);
        }
        List<String> ids = ids(c.param("ids"));
        if (ids.isEmpty()) {
            return Reply.fail("请选择要存入的物品", E_INPUT);
        }
        String game = gameOf(c.param("game_id"));
        JSONArray list = stock.computeIfAbsent(u.id, k -> new JSONArray());
        JSONArray moving = new JSONArray();
        for (String id : ids) {
            JSONObject it = find(list, "assetid", id);
            if (it == null || (game != null && !game.equals(it.getString("game")))) {
                return Reply.fail("库存中没有该物品", E_NO_ITEM);
            }
            moving.add(it);
        }
        // The asset ids leave the Steam stock and join the backpack at once, before any
        // acceptance. On Steam, the items of a pending trade offer stay with their owner until the
        // offer is accepted.
        list.removeAll(moving);
        JSONArray added = new JSONArray();
        JSONArray bp = backpack(u);
        for (int i = 0; i < moving.size(); i++) {
            JSONObject m = moving.getJSONObject(i);
            JSONObject item = new JSONObject(true);
            item.put("id", nextItemId());
            item.put("name", m.getString("name"));
            item.put("game", m.getString("game"));
            item.put("price", m.getString("price"));
            item.put("tmoney", m.getString("tmoney"));
            item.put("image", m.getString("image"));
            item.put("steam_item_id", m.getString("steam_item_id"));
            item.put("type", m.getString("type"));
            item.put("name_color", m.getString("name_color"));
            item.put("is_lock", "0");
            item.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            item.put("desc", m.get("desc") == null ? new JSONArray() : copy(m.get("desc")));
            item.put("assetid", m.getString("assetid"));
            bp.add(item);
            added.add(item);
        }
        JSONObject offer = newOffer(u, "in", copy(added));
        for (int i = 0; i < added.size(); i++) {
            record(u, added.getJSONObject(i), "存入", "1", KIND_DEPOSIT, offer.getString("tradeofferid"));
        }
        JSONArray data = new JSONArray();
        data.add(offer);
        return Reply.ok(data, "存入成功");
    }

    /** USER_STEAMINFO: -> TradingBean {trade_url, steam_url (where Steam shows the trade URL), uuid}. */
    private synchronized Reply steamInfo(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        JSONObject st = steam(u);
        JSONObject data = new JSONObject(true);
        String uuid = st == null || st.getString("uuid") == null ? "" : st.getString("uuid");
        data.put("trade_url", st == null || st.getString("trade_url") == null ? "" : st.getString("trade_url"));
        data.put("steam_url", uuid.isEmpty() ? "" : "https://steamcommunity.com/profiles/" + uuid + "/tradeoffers/privacy");
        data.put("uuid", uuid);
        return Reply.ok(data);
    }

    /** SAVE_TRADEURL: url -> ok; a Steam trade URL with partner and token. */
    private synchronized Reply updateTradeUrl(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        if (!bound(u)) {
            return Reply.fail("请先绑定Steam账户", E_STEAM);
        }
        String url = c.param("url", "").trim();
        if (!url.matches("https?://steamcommunity\\.com/tradeoffer/new/\\?partner=\\d+&token=[A-Za-z0-9_-]+")) {
            return Reply.fail("交易链接格式不正确，请填写Steam的交易URL", E_INPUT);
        }
        steam(u).put("trade_url", url);
        return Reply.ok(null, "设置成功");
    }

    /**
     * STEAM_ITEM_DETAIL: game_id, package_id (a backpack item id, may be empty), item_id (Steam
     * item id) -> PackDetailInfo. Found in the user's backpack, else by Steam item id in any
     * backpack or Steam stock.
     */
    private synchronized Reply itemDetail(Call c) {
        Store.User u = c.user();
        JSONObject item = null;
        if (u != null) {
            item = find(backpack(u), "id", c.param("package_id"));
        }
        String sid = c.param("item_id");
        if (item == null && sid != null && !sid.isEmpty()) {
            for (Store.User o : s.store().users()) {
                JSONArray list = o.extra.getJSONArray("backpack");
                if (item == null && list != null) {
                    item = find(list, "steam_item_id", sid);
                }
            }
            for (JSONArray list : stock.values()) {
                if (item == null) {
                    item = find(list, "steam_item_id", sid);
                }
            }
        }
        if (item == null) {
            return Reply.fail("物品不存在", E_NO_ITEM);
        }
        JSONObject game = seed.getJSONObject("games") == null ? null
                : seed.getJSONObject("games").getJSONObject(item.getString("game"));
        JSONObject data = new JSONObject(true);
        data.put("icon_url", item.getString("image"));
        data.put("game_icon", game == null ? "" : game.getString("icon"));
        data.put("game_name", game == null ? "" : game.getString("name"));
        data.put("type", item.getString("type"));
        data.put("price", item.getString("price"));
        data.put("market_name", item.getString("name"));
        data.put("name_color", item.getString("name_color"));
        data.put("desc", item.get("desc") == null ? new JSONArray() : item.get("desc"));
        return Reply.ok(data);
    }

    /**
     * EXCHANGE_OR_DETAIL: id (backpack item id), game_type, type ("" detail / "exchange").
     * Detail -> {money (market price), lmoney (service fee), tmoney (cash-out amount),
     * last_exchange_record, market_name}. Exchange: the item leaves the backpack, the balance rises
     * by tmoney; data is an array (the caller reads it as a list).
     */
    private synchronized Reply exchange(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        JSONArray bp = backpack(u);
        JSONObject item = find(bp, "id", c.param("id"));
        if (item == null) {
            return Reply.fail("物品不存在或已折现", E_NO_ITEM);
        }
        BigDecimal price = dec(item.getString("price"));
        BigDecimal tmoney = dec(item.getString("tmoney"));
        if (!"exchange".equals(c.param("type", ""))) {
            JSONObject data = new JSONObject(true);
            data.put("money", money(price));
            data.put("lmoney", money(price.subtract(tmoney).max(BigDecimal.ZERO)));
            data.put("tmoney", money(tmoney));
            data.put("market_name", item.getString("name"));
            data.put("last_exchange_record", lastExchange(u));
            return Reply.ok(data);
        }
        if (tmoney.signum() <= 0) {
            return Reply.fail("此物品暂时没有折现价格，折现操作不可用", E_NO_ITEM);
        }
        if ("1".equals(item.getString("is_lock"))) {
            return Reply.fail("物品已锁定，暂不能折现", E_NO_ITEM);
        }
        bp.remove(item);
        u.money = BigDecimal.valueOf(u.money).add(tmoney).setScale(2, RoundingMode.HALF_UP).doubleValue();
        record(u, item, "折现", "2", KIND_CASHOUT, "");
        JSONObject rec = new JSONObject(true);
        rec.put("id", item.getString("id"));
        rec.put("market_name", item.getString("name"));
        rec.put("tmoney", money(tmoney));
        rec.put("money", money(BigDecimal.valueOf(u.money)));
        JSONArray data = new JSONArray();
        data.add(rec);
        return Reply.ok(data, "折现成功");
    }

    /** "MM/dd HH:mm name ￥amount" of the user's last cash-out, or "无". */
    private static String lastExchange(Store.User u) {
        JSONArray recs = records(u);
        for (int i = 0; i < recs.size(); i++) {
            JSONObject r = recs.getJSONObject(i);
            if (KIND_CASHOUT.equals(r.getString("kind"))) {
                String t = new SimpleDateFormat("MM/dd HH:mm").format(new Date(Long.parseLong(r.getString("time")) * 1000));
                return t + " " + r.getString("market_name");
            }
        }
        return "无";
    }

    /** PACKAGE_RECORD: -> the user's in/out records, newest first. */
    private synchronized Reply packageRecord(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        return Reply.ok(copy(records(u)));
    }

    private static int parseInt(String v, int def) {
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
