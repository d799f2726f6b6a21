// Stand-in for the platform's API server, which can't be had: the task center (task list with progress, reward claims).
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Task endpoints (jobs J21-J22). The tasks are the "tasks" of {@code seed-backpack.json}: task_id,
 * type ("1" new, "2" daily, "3" activity), title, icon, prize_experience, prize_nb, need_times,
 * jump_url (a screen named by class the way MissionAdapter reads it) and kind, which says what
 * the progress follows on the stand-in:
 * <ul>
 * <li>birthday: the user's birthday is set ({@code extra["birth"]});</li>
 * <li>trade_url: the Steam trade URL is set ({@code extra["steam"].trade_url});</li>
 * <li>login_today: logins today ({@code extra["loginList"]});</li>
 * <li>bet_today: bets today ({@code extra["bets"]}, entries with a time in seconds or
 * "yyyy-MM-dd HH:mm:ss" under time/create_time/bet_time/add_time; one without a time counts);</li>
 * <li>deposit: items ever deposited into the backpack (the backpack records).</li>
 * </ul>
 * A claim ({@code extra["taskClaims"]}: task_id, period, time) raises the balance by prize_nb and
 * {@code extra["experience"]} by prize_experience; a daily task can be claimed once a day, the
 * others once.
 */
public final class TaskEndpoints {
    static final int E_LOGIN = 109;
    static final int E_NO_TASK = 4100;
    static final int E_NOT_DONE = 4101;
    static final int E_CLAIMED = 4102;

    private final BackpackEndpoints backpack;

    private TaskEndpoints(BackpackEndpoints backpack) {
        this.backpack = backpack;
    }

    static void register(StubServer s, BackpackEndpoints b) {
        TaskEndpoints t = new TaskEndpoints(b);
        s.on("/User/gettasklist/", t::taskList);
        s.on("/User/getTaskprize/", t::taskPrize);
    }

    private JSONArray tasks() {
        JSONArray list = backpack.seed().getJSONArray("tasks");
        return list == null ? new JSONArray() : list;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static boolean isToday(String time) {
        if (time == null || time.isEmpty()) {
            return false;
        }
        Date d;
        if (time.matches("\\d+")) {
            long v = Long.parseLong(time);
            d = new Date(v < 100000000000L ? v * 1000 : v);
        } else {
            try {
                d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            } catch (ParseException e) {
                return false;
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(d).equals(today());
    }

    /** How many times the user has done what the task asks. */
    private static int done(Store.User u, JSONObject task) {
        String kind = task.getString("kind");
        if (kind == null) {
            return 0;
        }
        switch (kind) {
            case "birthday": {
                String birth = u.extra.getString("birth");
                return birth != null && !birth.trim().isEmpty() ? 1 : 0;
            }
            case "trade_url": {
                JSONObject st = u.extra.getJSONObject("steam");
                return st != null && st.getString("trade_url") != null && !st.getString("trade_url").isEmpty() ? 1 : 0;
            }
            case "login_today": {
                JSONArray list = u.extra.getJSONArray("loginList");
                int n = 0;
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (isToday(list.getJSONObject(i).getString("time"))) {
                        n++;
                    }
                }
                return n;
            }
            case "bet_today": {
                JSONArray list = u.extra.getJSONArray("bets");
                int n = 0;
                for (int i = 0; list != null && i < list.size(); i++) {
                    Object o = list.get(i);
                    if (!(o instanceof JSONObject)) {
                        n++;
                        continue;
                    }
                    JSONObject b = (JSONObject) o;
                    String t = null;
                    for (String k : new String[]{"time", "create_time", "bet_time", "add_time"}) {
                        if (t == null && b.getString(k) != null) {
                            t = b.getString(k);
                        }
                    }
                    if (t == null || isToday(t)) {
                        n++;
                    }
                }
                return n;
            }
            case "deposit": {
                JSONArray recs = BackpackEndpoints.records(u);
                int n = 0;
                for (int i = 0; i < recs.size(); i++) {
                    if (BackpackEndpoints.KIND_DEPOSIT.equals(recs.getJSONObject(i).getString("kind"))) {
                        n++;
                    }
                }
                return n;
            }
            default:
                return 0;
        }
    }

    private static boolean daily(JSONObject task) {
        return "2".equals(task.getString("type"));
    }

    private static JSONArray claims(Store.User u) {
        JSONArray list = u.extra.getJSONArray("taskClaims");
        if (list == null) {
            list = new JSONArray();
            u.extra.put("taskClaims", list);
        }
        return list;
    }

    /** The claim of this task for its current period, or null. */
    private static JSONObject claim(Store.User u, JSONObject task) {
        String period = daily(task) ? today() : "";
        JSONArray list = claims(u);
        for (int i = 0; i < list.size(); i++) {
            JSONObject c = list.getJSONObject(i);
            if (task.getString("task_id").equals(c.getString("task_id")) && period.equals(c.getString("period"))) {
                return c;
            }
        }
        return null;
    }

    private static JSONObject detail(Store.User u, JSONObject task) {
        int need = Math.max(1, task.getIntValue("need_times"));
        int done = Math.min(need, done(u, task));
        JSONObject claimed = claim(u, task);
        JSONObject d = new JSONObject(true);
        d.put("task_id", task.getString("task_id"));
        d.put("title", task.getString("title"));
        d.put("icon", task.getString("icon"));
        d.put("prize_experience", task.getString("prize_experience"));
        d.put("prize_nb", task.getString("prize_nb"));
        d.put("do_times", String.valueOf(done));
        d.put("need_times", String.valueOf(need));
        d.put("status", claimed != null ? "2" : done >= need ? "1" : "0");
        d.put("jump_url", task.getString("jump_url") == null ? "" : task.getString("jump_url"));
        d.put("finish_time", claimed == null ? "" : claimed.getString("time"));
        return d;
    }

    /** GET_MISSION_DATA: -> Task {typeArr, allTask {"1"/"2"/"3": [TaskDetail]}, finishTask: [claimed]}. */
    private Reply taskList(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        synchronized (c.store()) {
            JSONArray typeArr = new JSONArray();
            JSONObject all = new JSONObject(true);
            JSONArray tasks = tasks();
            for (int i = 0; i < tasks.size(); i++) {
                JSONObject t = tasks.getJSONObject(i);
                String type = t.getString("type");
                if (!typeArr.contains(type)) {
                    typeArr.add(type);
                    all.put(type, new JSONArray());
                }
                all.getJSONArray(type).add(detail(u, t));
            }
            JSONArray finish = new JSONArray();
            JSONArray list = claims(u);
            for (int i = list.size() - 1; i >= 0; i--) {
                JSONObject cl = list.getJSONObject(i);
                for (int k = 0; k < tasks.size(); k++) {
                    JSONObject t = tasks.getJSONObject(k);
                    if (t.getString("task_id").equals(cl.getString("task_id"))) {
                        JSONObject d = detail(u, t);
                        d.put("status", "2");
                        d.put("do_times", d.getString("need_times"));
                        d.put("finish_time", cl.getString("time"));
                        finish.add(d);
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("typeArr", typeArr);
            data.put("allTask", all);
            data.put("finishTask", finish);
            return Reply.ok(data);
        }
    }

    /** POST_MISSION_STATUS: task_id -> the reward of a finished, unclaimed task. */
    private Reply taskPrize(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.fail("请先登录", E_LOGIN);
        }
        synchronized (c.store()) {
            JSONObject task = null;
            JSONArray tasks = tasks();
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.getJSONObject(i).getString("task_id").equals(c.param("task_id"))) {
                    task = tasks.getJSONObject(i);
                }
            }
            if (task == null) {
                return Reply.fail("任务不存在", E_NO_TASK);
            }
            if (claim(u, task) != null) {
                return Reply.fail("该任务奖励已领取", E_CLAIMED);
            }
            if (done(u, task) < Math.max(1, task.getIntValue("need_times"))) {
                return Reply.fail("任务还未完成", E_NOT_DONE);
            }
            JSONObject cl = new JSONObject(true);
            cl.put("task_id", task.getString("task_id"));
            cl.put("period", daily(task) ? today() : "");
            cl.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            claims(u).add(cl);
            BigDecimal nb = new BigDecimal(task.getString("prize_nb"));
            u.money = BigDecimal.valueOf(u.money).add(nb).setScale(2, RoundingMode.HALF_UP).doubleValue();
            int exp = task.getIntValue("prize_experience");
            u.extra.put("experience", u.extra.getIntValue("experience") + exp);
            StringBuilder msg = new StringBuilder("领取成功");
            if (exp > 0 || nb.signum() > 0) {
                msg.append("，获得");
                if (exp > 0) {
                    msg.append(exp).append("经验");
                }
                if (nb.signum() > 0) {
                    msg.append(exp > 0 ? "，" : "").append(nb.stripTrailingZeros().toPlainString()).append("VB");
                }
            }
            return Reply.ok(null, msg.toString());
        }
    }
}
