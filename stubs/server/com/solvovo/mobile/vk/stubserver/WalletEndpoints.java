// Stand-in for the platform's API server, which can't be had: the wallet area (balances, transfer, coin exchange, recharge orders, withdrawal, bank cards, order records).
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Wallet endpoints (account tab pages, recharge, withdrawal, bank cards, records). The user's
 * main wallet is {@code Store.User.money} and the coins are {@code Store.User.coins}; the game
 * wallets, the orders and the issued card checks are kept here per user. Bank cards live in
 * {@code u.extra["banks"]} (so the user's have_bank follows them), the lock in
 * {@code u.extra["bank_lock"]}, the security password in {@code u.extra["securityPassword"]}.
 * Seed: {@code stubs/server/seed-wallet.json}. Recharge is a payment service: the order is kept
 * unpaid and the balance does not rise.
 */
public final class WalletEndpoints {
    public static final String SEED_PATH = "stubs/server/seed-wallet.json";

    static final int E_LOGIN = 109;
    static final int E_INPUT = 3000;
    static final int E_MONEY = 3001;
    static final int E_PASSWORD = 3402;
    static final int E_SMS = 3403;
    static final int E_CARD = 3500;
    static final int E_WALLET_OFF = 5410;

    static final String MAIN = "NM";
    static final int PAGE_SIZE = 10;

    private final StubServer s;
    private JSONObject seed;
    /** Game wallet balances per user id: code -> amount. */
    private final Map<Integer, Map<String, BigDecimal>> games = new HashMap<>();
    /** Orders per user id, oldest first. */
    private final Map<Integer, List<JSONObject>> orders = new HashMap<>();
    /** The card check issued by checkbank per user id. */
    private final Map<Integer, Integer> checks = new HashMap<>();
    private int nextOrder;
    private int nextCard;

    private static WalletEndpoints instance;

    private WalletEndpoints(StubServer s) {
        this.s = s;
        reset();
    }

    /** The wallet area of the running stand-in (for runs that prepare a state, e.g. a bound card). */
    public static WalletEndpoints get() {
        return instance;
    }

    public static void register(StubServer s) {
        WalletEndpoints w = new WalletEndpoints(s);
        instance = w;
        s.onReset(w::reset);
        s.on("/Deposit/exchangeList/", w::exchangeList);
        s.on("/Deposit/getMoney/", w::getMoney);
        s.on("/Deposit/moneyExchange/", w::moneyExchange);
        s.on("/Deposit/virtualCenter/", w::virtualCenter);
        s.on("/Deposit/exchangeVirtualMoney/", w::exchangeVirtual);
        s.on("/Deposit/getdeposittype/", w::depositTypes);
        s.on("/deposit/applydeposit/", w::applyDeposit);
        s.on("/pay/gateway", w::payGateway);
        s.on("/pay/qrcode", w::payQrcode);
        s.on("/Deposit/withdraw/", w::withdrawInfo);
        s.on("/Deposit/withdrawCheck/", w::withdrawCheck);
        s.on("/Deposit/withdrawDo/", w::withdrawDo);
        s.on("/user/ordertypelist/", w::orderTypes);
        s.on("/user/orderlist/", w::orderList);
        s.on("/User/orderDetail/", w::orderDetail);
        s.on("/UserBank/userbankList/", w::bankList);
        s.on("/UserBank/lockbank/", w::lockBank);
        s.on("/UserBank/setDefaultBank/", w::setDefaultBank);
        s.on("/UserBank/checkbank/", w::checkBank);
        s.on("/UserBank/addbank/", w::addBank);
    }

    private synchronized void reset() {
        seed = readSeed();
        games.clear();
        orders.clear();
        checks.clear();
        nextOrder = 1;
        nextCard = 1;
    }

    private static JSONObject readSeed() {
        String p = System.getProperty("stubserver.walletSeed", SEED_PATH);
        try {
            String text = new String(Files.readAllBytes(Paths.get(p)), StandardCharsets.UTF_8);
            return JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + Paths.get(p).toAbsolutePath(), e);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Reply notLoggedIn() {
        return Reply.fail("请先登录", E_LOGIN);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal dec(double v) {
        return BigDecimal.valueOf(v);
    }

    /** The amount in the param, or null when it is missing or not a positive number. */
    private static BigDecimal amount(String v) {
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            BigDecimal d = new BigDecimal(v.trim());
            return d.signum() > 0 ? d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Map<String, BigDecimal> gamesOf(Store.User u) {
        return games.computeIfAbsent(u.id, id -> {
            Map<String, BigDecimal> m = new HashMap<>();
            JSONObject init = seed.getJSONObject("gameBalances");
            for (String k : init.keySet()) {
                m.put(k, init.getBigDecimal(k));
            }
            return m;
        });
    }

    private JSONObject walletType(String code) {
        JSONArray list = seed.getJSONArray("walletTypes");
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getString("code").equalsIgnoreCase(code)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private String walletName(String code) {
        JSONObject w = walletType(code);
        return w == null ? code : w.getString("name");
    }

    private BigDecimal balance(Store.User u, String code) {
        if (MAIN.equals(code)) {
            return dec(u.money);
        }
        BigDecimal b = gamesOf(u).get(code);
        return b == null ? BigDecimal.ZERO : b;
    }

    private void setBalance(Store.User u, String code, BigDecimal v) {
        if (MAIN.equals(code)) {
            u.money = v.doubleValue();
        } else {
            gamesOf(u).put(code, v);
        }
    }

    /**
     * Records an order {id, order_sn, type, title, time (seconds), status (0 ongoing, 1 success,
     * 2 failed), operations ("1" in, "2" out), amount, remark} and returns it.
     */
    private JSONObject addOrder(Store.User u, String type, String title, int status, boolean in, BigDecimal amount,
                                String remark) {
        JSONObject o = new JSONObject(true);
        int id = nextOrder++;
        o.put("id", String.valueOf(id));
        o.put("order_sn", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new java.util.Date())
                + String.format(Locale.ROOT, "%06d", id));
        o.put("type", type);
        o.put("title", title);
        o.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("status", String.valueOf(status));
        o.put("operations", in ? "1" : "2");
        o.put("amount", money(amount));
        o.put("remark", remark == null ? "" : remark);
        orders.computeIfAbsent(u.id, k -> new ArrayList<>()).add(o);
        return o;
    }

    private static JSONArray cards(Store.User u) {
        JSONArray banks = u.extra.getJSONArray("banks");
        if (banks == null) {
            banks = new JSONArray();
            u.extra.put("banks", banks);
        }
        return banks;
    }

    private static JSONObject card(Store.User u, String id) {
        if (id == null) {
            return null;
        }
        JSONArray banks = cards(u);
        for (int i = 0; i < banks.size(); i++) {
            if (id.equals(banks.getJSONObject(i).getString("id"))) {
                return banks.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject bankOf(String bankId) {
        JSONArray list = seed.getJSONArray("banks");
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getString("bank_id").equals(bankId)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean locked(Store.User u) {
        return "1".equals(u.extra.getString("bank_lock"));
    }

    /** The card as the app's Bank reads it (no full number). */
    private static JSONObject cardJson(JSONObject card) {
        JSONObject j = new JSONObject(true);
        for (String k : new String[]{"id", "bank_id", "bank_name", "show_account", "logo", "back_app", "is_default",
                "bank_color"}) {
            j.put(k, card.get(k));
        }
        j.put("account", card.getString("show_account"));
        return j;
    }

    private static String mask(String account) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < account.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(account.substring(account.length() - 4)).toString();
    }

    // ------------------------------------------------------------------ transfer

    /** data[] WalletType {name, icon, code}; the main wallet comes first (the app drops it). */
    private synchronized Reply exchangeList(Call c) {
        if (c.user() == null) {
            return notLoggedIn();
        }
        JSONArray out = new JSONArray();
        JSONArray list = seed.getJSONArray("walletTypes");
        for (int i = 0; i < list.size(); i++) {
            JSONObject w = list.getJSONObject(i);
            JSONObject j = new JSONObject(true);
            j.put("name", w.getString("name"));
            j.put("icon", w.getString("icon"));
            j.put("code", w.getString("code"));
            out.add(j);
        }
        return Reply.ok(out);
    }

    /** AccountMoney {amount, game_code} of the wallet game_code; a disabled wallet fails with 5410, silently (hide_error "1"). */
    private synchronized Reply getMoney(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        String code = c.param("game_code", MAIN);
        JSONObject w = walletType(code);
        if (w == null || w.getBooleanValue("disabled")) {
            return Reply.fail("钱包暂不可用", E_WALLET_OFF).with("hide_error", "1");
        }
        JSONObject data = new JSONObject(true);
        data.put("amount", money(balance(u, w.getString("code"))));
        data.put("game_code", w.getString("code"));
        return Reply.ok(data);
    }

    /** Moves money between the main wallet and a game wallet (from, to, money). */
    private synchronized Reply moneyExchange(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        String from = c.param("from", "");
        String to = c.param("to", "");
        BigDecimal m = amount(c.param("money"));
        JSONObject wf = walletType(from);
        JSONObject wt = walletType(to);
        if (m == null) {
            return Reply.fail("请输入正确的金额", E_INPUT);
        }
        if (wf == null || wt == null || from.equals(to) || (!MAIN.equals(from) && !MAIN.equals(to))) {
            return Reply.fail("转账钱包不正确", E_INPUT);
        }
        if (wf.getBooleanValue("disabled") || wt.getBooleanValue("disabled")) {
            return Reply.fail("钱包暂不可用", E_WALLET_OFF);
        }
        m = m.setScale(2, RoundingMode.DOWN);
        BigDecimal have = balance(u, from);
        if (have.compareTo(m) < 0) {
            return Reply.fail("余额不足", E_MONEY);
        }
        setBalance(u, from, have.subtract(m));
        setBalance(u, to, balance(u, to).add(m));
        addOrder(u, "3", wf.getString("name") + "转入" + wt.getString("name"), 1, !MAIN.equals(from), m, "");
        return Reply.ok(null, "转账成功");
    }

    // ------------------------------------------------------------------ coin exchange

    /** NewMoney: min, exchangeable coins (whole hundreds), the balances and the rate (coins per 1 money). */
    private synchronized Reply virtualCenter(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        JSONObject ex = seed.getJSONObject("exchange");
        int step = ex.getIntValue("step");
        long coins = (long) Math.floor(u.coins);
        JSONObject data = new JSONObject(true);
        data.put("virtual_exchange_min", String.valueOf(ex.getIntValue("min")));
        data.put("can_change", String.valueOf(coins / step * step));
        data.put("available_virtual_balance", String.valueOf(coins));
        data.put("available_balance", money(dec(u.money)));
        data.put("virtualChange", String.valueOf(ex.getIntValue("rate")));
        return Reply.ok(data);
    }

    /** Turns exchange_num coins (at least min, a multiple of step) into money at the rate. */
    private synchronized Reply exchangeVirtual(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        JSONObject ex = seed.getJSONObject("exchange");
        BigDecimal n = amount(c.param("exchange_num"));
        if (n == null || n.stripTrailingZeros().scale() > 0) {
            return Reply.fail("请输入正确的兑换数量", E_INPUT);
        }
        int num = n.intValue();
        if (num < ex.getIntValue("min")) {
            return Reply.fail("兑换数量不能少于" + ex.getIntValue("min"), E_INPUT);
        }
        if (num % ex.getIntValue("step") != 0) {
            return Reply.fail("兑换数量须为" + ex.getIntValue("step") + "的整数倍", E_INPUT);
        }
        if (num > u.coins) {
            return Reply.fail("牛币不足", E_MONEY);
        }
        BigDecimal got = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(ex.getIntValue("rate")), 2,
                RoundingMode.DOWN);
        u.coins -= num;
        u.money = dec(u.money).add(got).doubleValue();
        addOrder(u, "3", "牛币兑换", 1, true, got, num + "牛币");
        return Reply.ok(null, "兑换成功，" + num + "牛币兑换" + money(got) + "元");
    }

    // ------------------------------------------------------------------ recharge

    /** data[] AccountRecharge {type_id, type_name, deposit_type, logo, banks[line]}. */
    private synchronized Reply depositTypes(Call c) {
        if (c.user() == null) {
            return notLoggedIn();
        }
        JSONArray out = new JSONArray();
        JSONArray list = seed.getJSONArray("rechargeMethods");
        for (int i = 0; i < list.size(); i++) {
            JSONObject m = list.getJSONObject(i);
            JSONObject j = new JSONObject(true);
            for (String k : new String[]{"type_id", "type_name", "deposit_type", "logo", "banks"}) {
                j.put(k, m.get(k));
            }
            out.add(j);
        }
        return Reply.ok(out);
    }

    private JSONObject method(String typeId) {
        JSONArray list = seed.getJSONArray("rechargeMethods");
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getString("type_id").equals(typeId)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * A recharge order (type_id, bank_id = line, amount, [bank], [account_name]). It is recorded
     * unpaid (status 0) and answered with the payment hand-off that the method uses: qrcode, form
     * (to the stand-in gateway) or html (transfer details).
     */
    private synchronized Reply applyDeposit(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        JSONObject m = method(c.param("type_id", ""));
        if (m == null) {
            return Reply.fail("请选择充值方式", E_INPUT);
        }
        JSONObject line = null;
        JSONArray lines = m.getJSONArray("banks");
        for (int i = 0; i < lines.size(); i++) {
            if (lines.getJSONObject(i).getString("bank_id").equals(c.param("bank_id"))) {
                line = lines.getJSONObject(i);
            }
        }
        if (line == null) {
            return Reply.fail("请选择充值线路", E_INPUT);
        }
        BigDecimal amount = amount(c.param("amount"));
        if (amount == null) {
            return Reply.fail("请输入充值金额", E_INPUT);
        }
        if (amount.compareTo(line.getBigDecimal("deposit_min")) < 0
                || amount.compareTo(line.getBigDecimal("deposit_max")) > 0) {
            return Reply.fail("充值金额须在" + line.getString("deposit_min") + "至" + line.getString("deposit_max")
                    + "之间", E_INPUT);
        }
        String bankName = "";
        JSONArray banks = line.getJSONArray("banks");
        if (banks != null && !banks.isEmpty()) {
            String value = c.param("bank", "");
            for (int i = 0; i < banks.size(); i++) {
                if (banks.getJSONObject(i).getString("value").equals(value)) {
                    bankName = banks.getJSONObject(i).getString("name");
                }
            }
            if (bankName.isEmpty()) {
                return Reply.fail("请选择银行", E_INPUT);
            }
        }
        String name = c.param("account_name", "").trim();
        if ("3".equals(m.getString("deposit_type")) && name.isEmpty()) {
            return Reply.fail("请输入付款人姓名", E_INPUT);
        }
        JSONObject order = addOrder(u, "1", m.getString("type_name") + "充值", 0, true, amount,
                bankName.isEmpty() ? name : bankName);
        String orderSn = order.getString("order_sn");
        JSONObject data = new JSONObject(true);
        data.put("type", m.getString("pay"));
        data.put("money", money(amount));
        data.put("orderId", orderSn);
        data.put("deposit_type", m.getString("deposit_type"));
        switch (m.getString("pay")) {
            case "qrcode":
                data.put("url", StubServer.BASE + "/pay/qrcode/order/" + orderSn);
                break;
            case "form": {
                data.put("url", StubServer.BASE + "/pay/gateway");
                JSONObject params = new JSONObject(true);
                params.put("order_id", orderSn);
                params.put("amount", money(amount));
                params.put("bank", c.param("bank", ""));
                params.put("subject", "账户充值");
                data.put("params", params);
                break;
            }
            default: {
                data.put("account", m.getJSONObject("account"));
                data.put("account_diff", "1");
                data.put("tips", m.getJSONArray("tips"));
                break;
            }
        }
        return Reply.ok(data, "订单已生成，请尽快完成支付");
    }

    /** The payment service's page for a form hand-off: it names the order and leaves it unpaid. */
    private synchronized Reply payGateway(Call c) {
        String sn = c.param("order_id", "");
        return Reply.simplePage("支付", "订单 " + sn + " 金额 " + c.param("amount", "") + " 元，等待支付（支付为外部服务）");
    }

    /** The payment service's QR code of an order, loaded as an image: a plain placeholder square (paying is outside). */
    private synchronized Reply payQrcode(Call c) throws IOException {
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.bytes(out.toByteArray(), "image/png");
    }

    // ------------------------------------------------------------------ withdraw

    private BigDecimal withdrawnToday(Store.User u) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        long since = day.getTimeInMillis() / 1000;
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject o : orders.getOrDefault(u.id, new ArrayList<>())) {
            if ("2".equals(o.getString("type")) && !"2".equals(o.getString("status"))
                    && Long.parseLong(o.getString("time")) >= since) {
                sum = sum.add(o.getBigDecimal("amount"));
            }
        }
        return sum;
    }

    private boolean needMsgCode(Store.User u) {
        return seed.getJSONObject("withdraw").getBooleanValue("needMsgCode") && u.phone != null && !u.phone.isEmpty();
    }

    /** WithDraw: limits, today's left, the cards, the balance, whether a security password / SMS code is needed. */
    private synchronized Reply withdrawInfo(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        JSONObject w = seed.getJSONObject("withdraw");
        BigDecimal left = w.getBigDecimal("dailyMax").subtract(withdrawnToday(u)).max(BigDecimal.ZERO);
        JSONArray banks = new JSONArray();
        for (int i = 0; i < cards(u).size(); i++) {
            banks.add(cardJson(cards(u).getJSONObject(i)));
        }
        String spwd = u.extra.getString("securityPassword");
        JSONObject data = new JSONObject(true);
        data.put("todayLeftWithdraw", money(left));
        data.put("maxWithdraw", (int) Math.floor(Math.min(u.money, left.doubleValue())));
        data.put("has_securitypwd", spwd != null && !spwd.isEmpty());
        data.put("needMsgCode", needMsgCode(u));
        data.put("limitAmount", "0");
        data.put("limitNewYearAmount", "0");
        data.put("bankLimit", w.getIntValue("bankLimit"));
        data.put("banks", banks);
        data.put("userMoney", money(dec(u.money)));
        data.put("withdraw_min", w.getIntValue("min"));
        data.put("withdraw_max", w.getIntValue("max"));
        data.put("count", banks.size());
        return Reply.ok(data);
    }

    /** The checks of a withdrawal (password, bank_id = card id, money, [phone_verify]); null when it may go on. */
    private Reply checkWithdraw(Call c, Store.User u, boolean consumeCode) {
        JSONObject w = seed.getJSONObject("withdraw");
        String spwd = u.extra.getString("securityPassword");
        if (spwd == null || spwd.isEmpty()) {
            return Reply.fail("请先设置安全密码", E_PASSWORD);
        }
        if (!spwd.equals(c.param("password"))) {
            return Reply.fail("安全密码错误", E_PASSWORD);
        }
        if (card(u, c.param("bank_id")) == null) {
            return Reply.fail("请选择银行卡", E_CARD);
        }
        BigDecimal m = amount(c.param("money"));
        if (m == null || m.compareTo(w.getBigDecimal("min")) < 0 || m.compareTo(w.getBigDecimal("max")) > 0) {
            return Reply.fail("单笔提现金额须在" + w.getIntValue("min") + "至" + w.getIntValue("max") + "元之间", E_INPUT);
        }
        if (m.compareTo(dec(u.money)) > 0) {
            return Reply.fail("余额不足", E_MONEY);
        }
        if (m.compareTo(w.getBigDecimal("dailyMax").subtract(withdrawnToday(u))) > 0) {
            return Reply.fail("超过今日可提现额度", E_MONEY);
        }
        if (needMsgCode(u) && !s.checkSmsCode(u.phone, c.param("phone_verify"), consumeCode)) {
            return Reply.fail("请输入正确的短信验证码", E_SMS);
        }
        return null;
    }

    private synchronized Reply withdrawCheck(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        Reply bad = checkWithdraw(c, u, false);
        return bad != null ? bad : Reply.ok(null, "验证通过");
    }

    /** The withdrawal itself: the balance goes down and an ongoing withdraw order is recorded. */
    private synchronized Reply withdrawDo(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        Reply bad = checkWithdraw(c, u, true);
        if (bad != null) {
            return bad;
        }
        BigDecimal m = amount(c.param("money")).setScale(2, RoundingMode.DOWN);
        JSONObject card = card(u, c.param("bank_id"));
        u.money = dec(u.money).subtract(m).doubleValue();
        JSONObject o = addOrder(u, "2", "提现到" + card.getString("bank_name"), 0, false, m,
                card.getString("bank_name") + "(" + card.getString("show_account").substring(
                        card.getString("show_account").length() - 4) + ")");
        JSONObject data = new JSONObject(true);
        data.put("orderId", o.getString("order_sn"));
        data.put("money", money(m));
        data.put("balance", money(dec(u.money)));
        return Reply.ok(data, "提现申请已提交");
    }

    // ------------------------------------------------------------------ records

    private synchronized Reply orderTypes(Call c) {
        if (c.user() == null) {
            return notLoggedIn();
        }
        return Reply.ok(seed.getJSONArray("orderTypes"));
    }

    private static long day(String ymd, boolean end) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long t = f.parse(ymd).getTime() / 1000;
        return end ? t + 86400 - 1 : t;
    }

    /** data {count, list[TransDetail]}: the user's orders, newest first, filtered by type and day range, 10 a page. */
    private synchronized Reply orderList(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        String type = c.param("order_type", "");
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        try {
            if (!c.param("start_time", "").isEmpty()) {
                from = day(c.param("start_time"), false);
            }
            if (!c.param("end_time", "").isEmpty()) {
                to = day(c.param("end_time"), true);
            }
        } catch (ParseException e) {
            return Reply.fail("日期格式不正确", E_INPUT);
        }
        String status = c.param("status", "");
        List<JSONObject> hits = new ArrayList<>();
        List<JSONObject> all = orders.getOrDefault(u.id, new ArrayList<>());
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject o = all.get(i);
            long t = Long.parseLong(o.getString("time"));
            boolean typeOk = type.isEmpty() || "0".equals(type) || type.equals(o.getString("type"));
            boolean statusOk = status.isEmpty() || status.equals(o.getString("status"));
            if (typeOk && statusOk && t >= from && t <= to) {
                hits.add(o);
            }
        }
        int page = Math.max(1, Integer.parseInt(c.param("page", "1")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
            JSONObject o = hits.get(i);
            JSONObject j = new JSONObject(true);
            for (String k : new String[]{"id", "title", "time", "status", "operations", "amount"}) {
                j.put(k, o.get(k));
            }
            list.add(j);
        }
        JSONObject data = new JSONObject(true);
        data.put("count", hits.size());
        data.put("list", list);
        return Reply.ok(data);
    }

    /** One order of the user: id, order_sn, type_name, title, time, status, operations, amount, remark. */
    private synchronized Reply orderDetail(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        String id = c.param("id", "");
        for (JSONObject o : orders.getOrDefault(u.id, new ArrayList<>())) {
            if (o.getString("id").equals(id)) {
                JSONObject j = new JSONObject(true);
                j.putAll(o);
                JSONArray types = seed.getJSONArray("orderTypes");
                for (int i = 0; i < types.size(); i++) {
                    if (types.getJSONObject(i).getString("id").equals(o.getString("type"))) {
                        j.put("type_name", types.getJSONObject(i).getString("title"));
                    }
                }
                return Reply.ok(j);
            }
        }
        return Reply.fail("订单不存在", E_INPUT);
    }

    // ------------------------------------------------------------------ bank cards

    /** BankCount {bank_lock, bankLimit, count, banks[Bank]}. */
    private synchronized Reply bankList(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        JSONArray banks = new JSONArray();
        for (int i = 0; i < cards(u).size(); i++) {
            banks.add(cardJson(cards(u).getJSONObject(i)));
        }
        JSONObject data = new JSONObject(true);
        data.put("bank_lock", locked(u) ? "1" : "0");
        data.put("bankLimit", seed.getJSONObject("withdraw").getIntValue("bankLimit"));
        data.put("count", banks.size());
        data.put("banks", banks);
        return Reply.ok(data);
    }

    private synchronized Reply lockBank(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        if (cards(u).isEmpty()) {
            return Reply.fail("您还没有绑定银行卡", E_CARD);
        }
        u.extra.put("bank_lock", "1");
        return Reply.ok(null, "银行卡已全部锁定");
    }

    private synchronized Reply setDefaultBank(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        if (locked(u)) {
            return Reply.fail("银行卡已锁定，请联系客服", E_CARD);
        }
        JSONObject card = card(u, c.param("bank_id"));
        if (card == null) {
            return Reply.fail("请选择银行卡", E_CARD);
        }
        JSONArray banks = cards(u);
        for (int i = 0; i < banks.size(); i++) {
            banks.getJSONObject(i).put("is_default", "0");
        }
        card.put("is_default", "1");
        return Reply.ok(null, "设置默认银行卡成功");
    }

    /** Checks a bound card (account_name, account); data {check} lets the user add another card. */
    private synchronized Reply checkBank(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        String name = c.param("account_name", "").trim();
        String account = c.param("account", "").replace(" ", "");
        JSONArray banks = cards(u);
        for (int i = 0; i < banks.size(); i++) {
            JSONObject b = banks.getJSONObject(i);
            if (b.getString("account").equals(account) && b.getString("account_name").equals(name)) {
                int check = 100000 + (int) (Math.random() * 900000);
                checks.put(u.id, check);
                JSONObject data = new JSONObject(true);
                data.put("check", check);
                return Reply.ok(data, "验证成功");
            }
        }
        return Reply.fail("持卡人姓名或卡号与已绑定的银行卡不符", E_CARD);
    }

    /**
     * Binds a card: bank_id (of the bank list), account_name, account (digits), province, city,
     * [district], and check (from checkbank) once the user has a card. The first card is the default.
     */
    private synchronized Reply addBank(Call c) {
        Store.User u = c.user();
        if (u == null) {
            return notLoggedIn();
        }
        if (locked(u)) {
            return Reply.fail("银行卡已锁定，请联系客服", E_CARD);
        }
        JSONArray banks = cards(u);
        int limit = seed.getJSONObject("withdraw").getIntValue("bankLimit");
        if (banks.size() >= limit) {
            return Reply.fail("最多只能绑定" + limit + "张银行卡", E_CARD);
        }
        if (!banks.isEmpty()) {
            Integer issued = checks.get(u.id);
            if (issued == null || !String.valueOf(issued).equals(c.param("check"))) {
                return Reply.fail("请先验证已绑定的银行卡", E_CARD);
            }
        }
        JSONObject bank = bankOf(c.param("bank_id", ""));
        if (bank == null) {
            return Reply.fail("请选择开户银行", E_INPUT);
        }
        String name = c.param("account_name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入持卡人姓名", E_INPUT);
        }
        String account = c.param("account", "").replace(" ", "");
        if (!account.matches("\\d{12,19}")) {
            return Reply.fail("请输入正确的银行卡号", E_INPUT);
        }
        if (c.param("province", "").isEmpty() || c.param("city", "").isEmpty()) {
            return Reply.fail("请选择开户地区", E_INPUT);
        }
        for (int i = 0; i < banks.size(); i++) {
            if (banks.getJSONObject(i).getString("account").equals(account)) {
                return Reply.fail("该银行卡已绑定", E_CARD);
            }
        }
        bindCard(u, bank.getString("bank_id"), name, account, c.param("province"), c.param("city"),
                c.param("district", ""));
        checks.remove(u.id);
        return Reply.ok(null, "绑定银行卡成功");
    }

    /** Binds a card of the seed bank bankId to the user (the first card is the default) and returns it. */
    public synchronized JSONObject bindCard(Store.User u, String bankId, String name, String account, String province,
                                            String city, String district) {
        JSONObject bank = bankOf(bankId);
        JSONArray banks = cards(u);
        JSONObject card = new JSONObject(true);
        card.put("id", String.valueOf(nextCard++));
        card.put("bank_id", bank.getString("bank_id"));
        card.put("bank_name", bank.getString("bank_name"));
        card.put("account", account);
        card.put("show_account", mask(account));
        card.put("account_name", name);
        card.put("province", province);
        card.put("city", city);
        card.put("district", district);
        card.put("logo", StubServer.BASE + "/img/bank/" + bank.getString("bank_id") + ".png");
        card.put("back_app", StubServer.BASE + "/img/bank/back_" + bank.getString("bank_id") + ".png");
        card.put("is_default", banks.isEmpty() ? "1" : "0");
        card.put("bank_color", bank.getJSONArray("color"));
        banks.add(card);
        return card;
    }
}
