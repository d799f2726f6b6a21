// Stand-in for the platform's API server, which can't be had: the home area (home page, discovery tiles, bank list, coin balance, task badge, daily sign-in).
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Home endpoints (launcher tabs). Seed: stubs/server/seed-home.json. The sign-in state of a user
 * (last day, streak) is kept here and mirrored into the user's has_sign / continue_sign, so the
 * profile shows it; the reward goes to {@code Store.User.coins}.
 */
public final class HomeEndpoints {
    public static final String SEED_PATH = "stubs/server/seed-home.json";
    static final int E_LOGIN = 1002;
    static final int E_SIGNED = 3001;

    private JSONObject seed;
    /** user id → {date "yyyy-MM-dd" of the last sign-in, streak}. */
    private final Map<Integer, Object[]> signs = new HashMap<>();

    private HomeEndpoints() {
        reseed();
    }

    static void register(StubServer s) {
        HomeEndpoints h = new HomeEndpoints();
        s.onReset(h::reseed);
        s.on("/Index/index", h::index);
        s.on("/Active/index/", h::discover);
        s.on("/home/activity", h::activity);
        s.on("/UserBank/bankandarea/", h::bankList);
        s.on("/Deposit/getVirtualMoney/", h::coins);
        s.on("/user/gettasknum/", h::taskNum);
        s.on("/user/signdaily/", h::signDaily);
    }

    private synchronized void reseed() {
        signs.clear();
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED_PATH)), StandardCharsets.UTF_8);
            seed = JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + SEED_PATH, e);
        }
    }

    private static JSONArray copy(JSONArray a) {
        return a == null ? new JSONArray() : JSON.parseArray(JSON.toJSONString(a));
    }

    /** MAIN_INDEXNEW_PAGE: data HomeBean {advs: [AdvsBean], notice: [Notice], jump: [JumpBean]}. */
    private synchronized Reply index(Call c) {
        JSONObject data = new JSONObject(true);
        data.put("advs", copy(seed.getJSONArray("advs")));
        data.put("notice", copy(seed.getJSONArray("notice")));
        data.put("jump", copy(seed.getJSONArray("jump")));
        return Reply.ok(data);
    }

    /** ACTIVE_INDEX: data [JumpBean]. */
    private synchronized Reply discover(Call c) {
        return Reply.ok(copy(seed.getJSONArray("discover")));
    }

    /** The activity page a tile or banner url names (/home/activity/id/N). */
    private synchronized Reply activity(Call c) {
        JSONObject p = seed.getJSONObject("activities").getJSONObject(c.param("id", ""));
        if (p == null) {
            return Reply.simplePage("活动", "活动已结束");
        }
        return Reply.simplePage(p.getString("title"), p.getString("body"));
    }

    /** BANK_AREA_GET: data BankAreaBean {bankInfo: [Banks]}. */
    private synchronized Reply bankList(Call c) {
        if (c.user() == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        JSONObject data = new JSONObject(true);
        data.put("bankInfo", copy(seed.getJSONArray("bankInfo")));
        return Reply.ok(data);
    }

    /** GET_VB: data AccountMoney {amount: the user's coins}. */
    private Reply coins(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        JSONObject data = new JSONObject(true);
        synchronized (c.store()) {
            data.put("amount", String.valueOf((long) Math.floor(u.coins)));
        }
        data.put("game_code", "VB");
        return Reply.ok(data);
    }

    /**
     * GET_KNUM: data NumberNotice {count: the tasks done and not yet claimed}. The tasks and their
     * progress belong to the task endpoints, so the count is read from their task list.
     */
    private Reply taskNum(Call c) throws IOException {
        if (c.user() == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        URL url = new URL(StubServer.BASE + "/User/gettasklist/?token="
                + URLEncoder.encode(c.token(), "UTF-8"));
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        int n = 0;
        try (InputStream in = con.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int r;
            while ((r = in.read(buf)) > 0) {
                out.write(buf, 0, r);
            }
            JSONObject env = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            JSONObject data = env.getJSONObject("data");
            JSONObject all = data == null ? null : data.getJSONObject("allTask");
            if (all != null) {
                for (String type : all.keySet()) {
                    JSONArray list = all.getJSONArray(type);
                    for (int i = 0; i < list.size(); i++) {
                        if ("1".equals(list.getJSONObject(i).getString("status"))) {
                            n++;
                        }
                    }
                }
            }
        } finally {
            con.disconnect();
        }
        JSONObject data = new JSONObject(true);
        data.put("count", String.valueOf(n));
        return Reply.ok(data);
    }

    /**
     * SININ_DAY: signs the user in for today → data SignInfo {day (the streak), vb (the reward)}.
     * The streak goes on from yesterday's sign-in, otherwise starts at 1; the reward is the
     * seed's signReward for that day (the last one from then on), added to the coins.
     */
    private Reply signDaily(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String today = f.format(new Date());
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = f.format(cal.getTime());
        synchronized (c.store()) {
            int day;
            int vb;
            synchronized (this) {
                Object[] last = signs.get(u.id);
                if (last != null && today.equals(last[0])) {
                    return Reply.fail("今天已经签到过了", E_SIGNED);
                }
                day = last != null && yesterday.equals(last[0]) ? (Integer) last[1] + 1 : 1;
                signs.put(u.id, new Object[]{today, day});
                JSONArray rewards = seed.getJSONArray("signReward");
                vb = rewards.getIntValue(Math.min(day, rewards.size()) - 1);
            }
            u.coins += vb;
            u.extra.put("has_sign", true);
            u.extra.put("continue_sign", String.valueOf(day));
            JSONObject data = new JSONObject(true);
            data.put("day", String.valueOf(day));
            data.put("vb", String.valueOf(vb));
            return Reply.ok(data, "签到成功");
        }
    }
}
