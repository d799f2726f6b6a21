// Stand-in for the platform's API server, which can't be had: the esports area (matches, odds, bets, bet records) and the sports page.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Esports endpoints (jobs J12-J21). Game types and matches come from stubs/server/seed-esports.json;
 * each match is dated relative to the day of the last reset (day 0 is today) and its sale times
 * relative to the reset time. Bets are real: placed on the store's users, in money (money_type 1)
 * or coins (2), within the seed's limits and the balance; each bet moves the odds of its point
 * (the backed team's odds fall by {@link #STEP}, the other's rise), and live points drift every
 * {@link #LIVE_TICK_S} seconds. Every placed bet is also appended to the user's extra "bets".
 */
public final class EsportsEndpoints {
    public static final String SEED_PATH = "stubs/server/seed-esports.json";
    /** Page size of the match list and of the bet lists (the app's Utils.countPage uses 10). */
    static final int PAGE = 10;
    static final double STEP = 0.05;
    static final long LIVE_TICK_S = 10;
    /** Drift of team 1's live odds per tick (team 2 moves the other way); three steps, so any tick change moves it. */
    private static final double[] DRIFT = {0, 0.06, -0.04};

    static final int E_LOGIN = 109;
    static final int E_POINT = 6001;
    static final int E_CLOSED = 6002;
    static final int E_LIMIT = 6003;
    static final int E_BALANCE = 6004;
    static final int E_CHANGE = 6005;
    static final int E_ODDS = 6011;

    private JSONObject seed;
    private final List<Match> matches = new ArrayList<>();
    private final Map<String, Point> points = new LinkedHashMap<>();
    private final List<Bet> bets = new ArrayList<>();
    private int nextProject;

    private EsportsEndpoints() {
    }

    public static void register(StubServer s) {
        EsportsEndpoints e = new EsportsEndpoints();
        e.reset(s.store());
        s.onReset(() -> e.reset(s.store()));
        s.on("/Game/getGameTypeDict/", e::gameTypes);
        s.on("/Game/game/", e::matchList);
        s.on("/Game/reloadPoints/", e::reloadPoints);
        s.on("/Game/beforePlay/", e::beforePlay);
        s.on("/UserGame/play/", e::play);
        // GETTING_HISTORY_PROJECT and GETTING_BETTING_RECORD share this path.
        s.on("/UserGame/getUserHistory/", e::history);
        s.on("/UserGame/changeProject/", e::changeProject);
        s.on("/SportGame/getsportUrl/", e::sportUrl);
        s.on("/sports/index", e::sportsPage);
    }

    // ------------------------------------------------------------------ state

    private static final class Match {
        String id;
        String typeId;
        String event;
        String team1;
        String team2;
        String[] percent;
        /** Local midnight of the match's day, in seconds. */
        long dayStart;
        long gameStart;
        long saleStart;
        long saleEnd;
        boolean live;
        boolean ended;
        boolean cancelled;
        long showTime;
        final List<Point> points = new ArrayList<>();
    }

    private static final class Point {
        String id;
        Match match;
        String matchNumber;
        String playName;
        String extType;
        String[] ext;
        double[] base = new double[2];
        double[] adj = new double[2];
        boolean danger;
        /** "0" none yet, "1" team 1 won, "2" team 2 won. */
        String winner = "0";
    }

    private static final class Bet {
        String project;
        int userId;
        Point point;
        int team;
        int money;
        int moneyType;
        double odds;
        long time;
        boolean changed;
    }

    private synchronized void reset(Store store) {
        seed = readSeed();
        matches.clear();
        points.clear();
        bets.clear();
        nextProject = 50001;
        long now = System.currentTimeMillis() / 1000;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        JSONArray list = seed.getJSONArray("matches");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject o = list.getJSONObject(i);
            Match m = new Match();
            m.id = o.getString("id");
            m.typeId = o.getString("game_type_id");
            m.event = o.getString("event_name");
            m.team1 = o.getString("team_name_1");
            m.team2 = o.getString("team_name_2");
            JSONArray pc = o.getJSONArray("percent");
            m.percent = pc == null ? new String[]{"", ""} : new String[]{pc.getString(0), pc.getString(1)};
            int day = o.getIntValue("day");
            Calendar d = (Calendar) today.clone();
            d.add(Calendar.DAY_OF_MONTH, day);
            m.dayStart = d.getTimeInMillis() / 1000;
            String state = o.getString("state");
            m.live = "live".equals(state);
            m.ended = "ended".equals(state);
            m.cancelled = "cancelled".equals(state);
            if (day == 0) {
                // Today's sale times are relative to now, so that today always has every state.
                m.gameStart = now + o.getLongValue("startInMinutes") * 60;
            } else {
                String[] hm = o.getString("time").split(":");
                m.gameStart = m.dayStart + Integer.parseInt(hm[0]) * 3600L + Integer.parseInt(hm[1]) * 60L;
            }
            if (m.live) {
                m.saleStart = now - 30 * 60;
                m.saleEnd = now + 2 * 3600;
            } else if ("closed".equals(state)) {
                m.saleStart = now - 3 * 3600;
                m.saleEnd = Math.min(m.gameStart, now - 60);
            } else if (m.ended || m.cancelled) {
                m.saleStart = m.gameStart - 24 * 3600;
                m.saleEnd = m.gameStart;
            } else {
                m.saleStart = now - 3600;
                m.saleEnd = Math.max(m.gameStart, now + 600);
            }
            m.showTime = "unstarted".equals(state) ? now + 3600 : 0;
            JSONArray ps = o.getJSONArray("points");
            for (int j = 0; ps != null && j < ps.size(); j++) {
                JSONObject po = ps.getJSONObject(j);
                Point p = new Point();
                p.id = po.getString("id");
                p.match = m;
                p.matchNumber = po.getString("match_number");
                p.playName = po.getString("play_name");
                p.extType = po.getString("ext_type");
                JSONArray ext = po.getJSONArray("ext");
                p.ext = ext == null ? null : new String[]{ext.getString(0), ext.getString(1)};
                JSONArray odds = po.getJSONArray("odds");
                p.base[0] = odds.getDoubleValue(0);
                p.base[1] = odds.getDoubleValue(1);
                p.danger = po.getBooleanValue("danger");
                String w = po.getString("winner");
                p.winner = w == null ? "0" : w;
                m.points.add(p);
                points.put(p.id, p);
            }
            matches.add(m);
        }
        JSONArray history = seed.getJSONArray("history");
        for (int i = 0; history != null && i < history.size(); i++) {
            JSONObject h = history.getJSONObject(i);
            Point p = points.get(h.getString("point_id"));
            if (p == null) {
                continue;
            }
            Bet b = new Bet();
            b.project = String.valueOf(nextProject++);
            b.userId = h.getIntValue("user_id");
            b.point = p;
            b.team = h.getIntValue("team");
            b.money = h.getIntValue("money");
            b.moneyType = h.getIntValue("money_type");
            b.odds = p.base[b.team - 1];
            b.time = p.match.saleStart + 3600;
            bets.add(b);
        }
    }

    private static JSONObject readSeed() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED_PATH)), StandardCharsets.UTF_8);
            return JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + Paths.get(SEED_PATH).toAbsolutePath(), e);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The point's current odds of team 1 or 2: seed odds, moved by the bets on it and, when live, by the drift. */
    private static double odds(Point p, int team) {
        double v = p.base[team - 1] + p.adj[team - 1];
        if (p.match.live) {
            int k = (int) (((now() - p.match.saleStart) / LIVE_TICK_S) % DRIFT.length);
            v += team == 1 ? DRIFT[k] : -DRIFT[k];
        }
        return Math.max(1.01, Math.round(v * 100) / 100.0);
    }

    private static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static boolean onSale(Point p) {
        Match m = p.match;
        return !m.cancelled && !m.ended && "0".equals(p.winner) && m.saleEnd > now() && m.showTime <= now();
    }

    /** 1 on sale, 2 closed, 3 ended (0 for a cancelled match, which only "all" shows). */
    private static int status(Match m) {
        if (m.cancelled) {
            return 0;
        }
        if (m.ended) {
            return 3;
        }
        return m.saleEnd > now() ? 1 : 2;
    }

    private String typeName(String id) {
        JSONArray types = seed.getJSONArray("gameTypes");
        for (int i = 0; types != null && i < types.size(); i++) {
            if (types.getJSONObject(i).getString("id").equals(id)) {
                return types.getJSONObject(i).getString("name");
            }
        }
        return "";
    }

    private JSONObject limits() {
        JSONObject l = seed.getJSONObject("limits");
        return l == null ? new JSONObject() : l;
    }

    // ------------------------------------------------------------------ matches

    /** data[] of GameTypes {id, name}. */
    private synchronized Reply gameTypes(Call c) {
        JSONArray out = new JSONArray();
        JSONArray types = seed.getJSONArray("gameTypes");
        for (int i = 0; types != null && i < types.size(); i++) {
            JSONObject t = types.getJSONObject(i);
            JSONObject o = new JSONObject(true);
            o.put("id", t.getString("id"));
            o.put("name", t.getString("name"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * One page of the day's matches: params date (seconds of the day's local midnight, or
     * yyyy-MM-dd), game_type ("0"/"" all), status (0 all, 1 on sale, 2 closed, 3 ended), page.
     * data {list:[BetItem with points:[Handicap]], pageCount, count}.
     */
    private synchronized Reply matchList(Call c) throws ParseException {
        long day = dayParam(c.param("date", ""));
        String type = c.param("game_type", "0");
        int status = Integer.parseInt(c.param("status", "0"));
        List<Match> found = new ArrayList<>();
        for (Match m : matches) {
            if (day >= 0 && (m.dayStart < day || m.dayStart >= day + 86400)) {
                continue;
            }
            if (!"0".equals(type) && !type.equals(m.typeId)) {
                continue;
            }
            if (status != 0 && status(m) != status) {
                continue;
            }
            found.add(m);
        }
        found.sort((a, b) -> Long.compare(a.gameStart, b.gameStart));
        int page = Math.max(1, Integer.parseInt(c.param("page", "1")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE; i < found.size() && i < page * PAGE; i++) {
            list.add(matchJson(found.get(i)));
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        data.put("count", found.size());
        data.put("pageCount", (found.size() + PAGE - 1) / PAGE);
        return Reply.ok(data);
    }

    /** Seconds of the local midnight of the date param; -1 for no date. */
    private static long dayParam(String date) throws ParseException {
        if (date.isEmpty()) {
            return -1;
        }
        if (date.matches("\\d+")) {
            return Long.parseLong(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime() / 1000;
    }

    private JSONObject matchJson(Match m) {
        JSONObject o = new JSONObject(true);
        o.put("id", m.id);
        o.put("game_type_id", m.typeId);
        o.put("event_name", m.event);
        o.put("team_name_1", m.team1);
        o.put("team_name_2", m.team2);
        o.put("team_logo_1", "");
        o.put("team_logo_2", "");
        o.put("game_logo", "");
        o.put("team_percentage_1", m.percent[0]);
        o.put("team_percentage_2", m.percent[1]);
        o.put("is_del", m.cancelled ? "1" : "0");
        o.put("is_end", m.ended ? "1" : "0");
        o.put("show_time", String.valueOf(m.showTime));
        o.put("sale_start_time", String.valueOf(m.saleStart));
        o.put("sale_end_time", String.valueOf(m.saleEnd));
        o.put("is_bowls", m.live ? "1" : "0");
        o.put("continue_bowls", "0");
        o.put("game_start_time", String.valueOf(m.gameStart));
        JSONArray ps = new JSONArray();
        for (Point p : m.points) {
            ps.add(pointJson(p));
        }
        o.put("points", ps);
        return o;
    }

    private JSONObject pointJson(Point p) {
        Match m = p.match;
        JSONObject o = new JSONObject(true);
        o.put("id", p.id);
        o.put("team_1_point", fmt(odds(p, 1)));
        o.put("team_2_point", fmt(odds(p, 2)));
        if (p.ext != null) {
            o.put("ext", p.ext);
        }
        o.put("ext_type", p.extType == null ? "0" : p.extType);
        o.put("match_number", p.matchNumber == null ? "" : p.matchNumber);
        o.put("play_name", p.playName);
        o.put("is_del", m.cancelled ? "1" : "0");
        o.put("sale_end_down_time", String.valueOf(onSale(p) ? m.saleEnd - now() : 0));
        o.put("is_danger", p.danger ? 1 : 0);
        o.put("sale_start_time", String.valueOf(m.saleStart));
        o.put("sale_end_time", String.valueOf(m.saleEnd));
        o.put("winner", p.winner);
        o.put("is_finish", m.ended ? "1" : "0");
        o.put("team_name_1", m.team1);
        o.put("team_name_2", m.team2);
        o.put("is_bowls", m.live ? "1" : "0");
        return o;
    }

    /** data[] of Reload {id, team_1_point, team_2_point, danger_status} for the comma-joined ids. */
    private synchronized Reply reloadPoints(Call c) {
        JSONArray out = new JSONArray();
        for (String id : c.param("id", "").split(",")) {
            Point p = points.get(id.trim());
            if (p == null) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", p.id);
            o.put("team_1_point", fmt(odds(p, 1)));
            o.put("team_2_point", fmt(odds(p, 2)));
            o.put("danger_status", p.danger ? 1 : 0);
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ bets

    private static Reply needLogin() {
        return Reply.fail("请先登录", E_LOGIN);
    }

    /** Why the point can't take a bet now, or null. */
    private static String closedReason(Point p) {
        if (p.match.cancelled) {
            return "比赛已取消";
        }
        if (!onSale(p)) {
            return "该盘口已封盘";
        }
        if (p.danger) {
            return "该盘口暂停投注";
        }
        return null;
    }

    /**
     * Pre-bet check of point_id and team: data BetCheck {money_min, money_max, virtual_min,
     * virtual_max, points (the team's current odds), isLogin, money_type, money_balance,
     * virtual_balance}.
     */
    private synchronized Reply beforePlay(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        Point p = points.get(c.param("point_id", ""));
        if (p == null) {
            return Reply.fail("盘口不存在", E_POINT);
        }
        String why = closedReason(p);
        if (why != null) {
            return Reply.fail(why, E_CLOSED);
        }
        int team = "2".equals(c.param("team")) ? 2 : 1;
        JSONObject l = limits();
        JSONObject d = new JSONObject(true);
        d.put("money_min", l.getIntValue("money_min"));
        d.put("money_max", l.getIntValue("money_max"));
        d.put("virtual_min", l.getIntValue("virtual_min"));
        d.put("virtual_max", l.getIntValue("virtual_max"));
        d.put("points", fmt(odds(p, team)));
        d.put("isLogin", true);
        d.put("money_type", "1");
        d.put("money_balance", fmt(u.money));
        d.put("virtual_balance", fmt(u.coins));
        return Reply.ok(d);
    }

    /**
     * A bet: token, point_id, team (1/2), money (whole units), money_type (1 money, 2 coins), odd
     * (the odds the user saw), is_bowls. Refused outside the limits or over the balance; when the
     * odds have moved it answers error_code 6011 with the current odds in ext (hide_error "1", so
     * that the app reads the code). Else the balance falls and the bet is recorded.
     */
    private synchronized Reply play(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        Point p = points.get(c.param("point_id", ""));
        if (p == null) {
            return Reply.fail("盘口不存在", E_POINT);
        }
        String why = closedReason(p);
        if (why != null) {
            return Reply.fail(why, E_CLOSED);
        }
        int team = "2".equals(c.param("team")) ? 2 : 1;
        int type = "2".equals(c.param("money_type")) ? 2 : 1;
        int money;
        try {
            money = Integer.parseInt(c.param("money", "0").trim());
        } catch (NumberFormatException e) {
            return Reply.fail("请输入投注金额", E_LIMIT);
        }
        JSONObject l = limits();
        int min = type == 1 ? l.getIntValue("money_min") : l.getIntValue("virtual_min");
        int max = type == 1 ? l.getIntValue("money_max") : l.getIntValue("virtual_max");
        String unit = type == 1 ? "元" : "V币";
        if (money < min) {
            return Reply.fail("投注金额不能低于" + min + unit, E_LIMIT);
        }
        if (money > max) {
            return Reply.fail("投注金额不能高于" + max + unit, E_LIMIT);
        }
        double balance = type == 1 ? u.money : u.coins;
        if (money > balance) {
            return Reply.fail(type == 1 ? "账户余额不足" : "V币余额不足", E_BALANCE);
        }
        double now = odds(p, team);
        double seen;
        try {
            seen = Double.parseDouble(c.param("odd", "0").trim());
        } catch (NumberFormatException e) {
            seen = 0;
        }
        if (Math.abs(seen - now) > 0.001) {
            return Reply.fail("赔率已变更", E_ODDS).with("hide_error", "1").with("ext", fmt(now));
        }
        if (type == 1) {
            u.money -= money;
        } else {
            u.coins -= money;
        }
        Bet b = new Bet();
        b.project = String.valueOf(nextProject++);
        b.userId = u.id;
        b.point = p;
        b.team = team;
        b.money = money;
        b.moneyType = type;
        b.odds = now;
        b.time = now();
        bets.add(b);
        // Backing a team shortens its odds and lengthens the other's.
        p.adj[team - 1] -= STEP;
        p.adj[2 - team] += STEP;
        JSONArray mine = u.extra.getJSONArray("bets");
        if (mine == null) {
            mine = new JSONArray();
            u.extra.put("bets", mine);
        }
        JSONObject rec = new JSONObject(true);
        rec.put("projectid", b.project);
        rec.put("point_id", p.id);
        rec.put("game_type_id", p.match.typeId);
        rec.put("team", team);
        rec.put("money", money);
        rec.put("money_type", type);
        rec.put("odds", fmt(now));
        rec.put("time", b.time);
        mine.add(rec);
        return Reply.ok(null, "投注成功");
    }

    private static boolean settled(Bet b) {
        return b.point.match.cancelled || !"0".equals(b.point.winner);
    }

    /** "1" may change team, "2" changed, "0" not (live, closed or settled). */
    private static String canChange(Bet b) {
        if (b.changed) {
            return "2";
        }
        return !settled(b) && !b.point.match.live && closedReason(b.point) == null ? "1" : "0";
    }

    private String pick(Bet b) {
        Point p = b.point;
        if (p.ext != null && ("4".equals(p.extType) || "5".equals(p.extType))) {
            return p.ext[b.team - 1];
        }
        return b.team == 1 ? p.match.team1 : p.match.team2;
    }

    private JSONObject betJson(Bet b) {
        Point p = b.point;
        Match m = p.match;
        boolean done = settled(b);
        boolean won = done && !m.cancelled && String.valueOf(b.team).equals(p.winner);
        JSONObject o = new JSONObject(true);
        o.put("projectid", b.project);
        o.put("order_id", "VK" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(b.time * 1000)) + b.project);
        o.put("game_name", typeName(m.typeId));
        o.put("game_type_logo", "");
        o.put("team_name_1", m.team1);
        o.put("team_name_2", m.team2);
        o.put("team_name", "");
        String round = p.matchNumber == null || p.matchNumber.isEmpty() || "0".equals(p.matchNumber)
                ? "" : "第" + p.matchNumber + "局 ";
        o.put("desc", m.event + " " + round + p.playName + "&nbsp;" + pick(b));
        o.put("odds", String.format(Locale.ROOT, "%.4f", b.odds));
        o.put("amount", String.valueOf(b.money));
        o.put("money_type_show", b.moneyType == 1 ? "RMB" : "V币");
        o.put("can_change", canChange(b));
        o.put("is_bowls", m.live ? "1" : "0");
        o.put("is_getprize", done ? "1" : "0");
        o.put("is_cancel", m.cancelled ? "1" : "0");
        if (!done) {
            o.put("win_lose", "");
            o.put("win_money", "0");
        } else if (m.cancelled) {
            o.put("win_lose", "0.00");
            o.put("win_money", "0.00");
        } else {
            o.put("win_lose", won ? fmt(b.money * (b.odds - 1)) : fmt(-b.money));
            o.put("win_money", won ? fmt(b.money * b.odds) : "0.00");
        }
        o.put("user_points", done ? fmt(b.odds) : "");
        o.put("time", String.valueOf(b.time));
        return o;
    }

    /**
     * The user's bets, newest first, one page: with is_getprize (0 unsettled, 1 settled) the bet
     * list; else the records filtered by game_id ("0" all), start_time/end_time (yyyy-MM-dd,
     * inclusive; both empty = this month) and money_type ("0" all). data {list, count, pageCount}.
     */
    private synchronized Reply history(Call c) throws ParseException {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String prize = c.param("is_getprize");
        String game = c.param("game_id", "0");
        String moneyType = c.param("money_type", "0");
        long from;
        long to;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String start = c.param("start_time", "");
        String end = c.param("end_time", "");
        if (start.isEmpty() && end.isEmpty()) {
            Calendar cl = Calendar.getInstance();
            cl.set(Calendar.DAY_OF_MONTH, 1);
            cl.set(Calendar.HOUR_OF_DAY, 0);
            cl.set(Calendar.MINUTE, 0);
            cl.set(Calendar.SECOND, 0);
            cl.set(Calendar.MILLISECOND, 0);
            from = cl.getTimeInMillis() / 1000;
            to = Long.MAX_VALUE;
        } else {
            from = start.isEmpty() ? 0 : day.parse(start).getTime() / 1000;
            to = end.isEmpty() ? Long.MAX_VALUE : day.parse(end).getTime() / 1000 + 86400;
        }
        List<Bet> found = new ArrayList<>();
        for (Bet b : bets) {
            if (b.userId != u.id) {
                continue;
            }
            if (prize != null && !prize.isEmpty()) {
                if (settled(b) != "1".equals(prize)) {
                    continue;
                }
            } else {
                if (!"0".equals(game) && !game.isEmpty() && !game.equals(b.point.match.typeId)) {
                    continue;
                }
                if (b.time < from || b.time >= to) {
                    continue;
                }
                if (!"0".equals(moneyType) && !moneyType.isEmpty() && !moneyType.equals(String.valueOf(b.moneyType))) {
                    continue;
                }
            }
            found.add(b);
        }
        found.sort((a, b) -> Long.compare(b.time, a.time) != 0 ? Long.compare(b.time, a.time)
                : b.project.compareTo(a.project));
        int page = Math.max(1, Integer.parseInt(c.param("page", "1")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE; i < found.size() && i < page * PAGE; i++) {
            list.add(betJson(found.get(i)));
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        data.put("count", String.valueOf(found.size()));
        data.put("pageCount", (found.size() + PAGE - 1) / PAGE);
        return Reply.ok(data);
    }

    /** Changes the team of the user's unsettled bet id (a projectid) once; it takes the other team's current odds. */
    private synchronized Reply changeProject(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return needLogin();
        }
        String id = c.param("id", "");
        for (Bet b : bets) {
            if (b.userId == u.id && b.project.equals(id)) {
                if (!"1".equals(canChange(b))) {
                    return Reply.fail(b.changed ? "每注只能换队一次" : "该竞猜不能换队", E_CHANGE);
                }
                b.team = 3 - b.team;
                b.odds = odds(b.point, b.team);
                b.changed = true;
                return Reply.ok(null, "换队成功");
            }
        }
        return Reply.fail("竞猜记录不存在", E_CHANGE);
    }

    // ------------------------------------------------------------------ sports

    /** data: the URL of the sports book, an outside site; here the stand-in's own plain page. */
    private Reply sportUrl(Call c) {
        return Reply.ok(StubServer.BASE + "/sports/index");
    }

    /** The sports book's page (an outside site): a plain page greeting the user of the token. */
    private Reply sportsPage(Call c) {
        Store.User u = c.user();
        return Reply.simplePage("体育赛事", u == null ? "欢迎来到体育赛事，登录后即可投注。"
                : "欢迎，" + u.nickname + "！今日足球、篮球赛事正在进行。");
    }
}
