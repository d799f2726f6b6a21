/*
 * Exercises EsportMainActivity against the stub server: a day's paged match list, stepping between
 * days, the calendar, the type and status filter, live odds, bets and the menu. setUp resets the
 * static filter fields in ApplicationHelper, and tearDown takes the screen down because its odds
 * timers keep running. Rows are read by laying the match RecyclerView out on an 8000 px area and
 * collecting one view id from every visible child. The local await lays the list out before each
 * check, because drawing it is what asks for the next page. Bets are placed through the bet popup
 * and checked in the stub server's Store record of the user.
 */
package com.solvovo.mobile.vk.nges.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.mian.WebViewActivity;
import com.solvovo.mobile.vk.stubserver.EsportsEndpoints;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.swiperecyclerview.SwipeRecyclerView;

import java.io.IOError;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The esports matches: a day's list, filters, live odds, bets, the menu and the guide. */
@RunWith(RobolectricTestRunner.class)
public class EsportMainActivityTest {
    /**
     * Kept so tearDown can stop the screen; it stays null when a test never calls open().
     */
    private ActivityController<EsportMainActivity> controller;
    private EsportMainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.server();
        // These statics outlive any activity; without the reset a filter from one test, such as
        // matchSelectId "3", would carry over into the next.
        ApplicationHelper.matchSelectId = "0";
        ApplicationHelper.matchSelect = 0;
        ApplicationHelper.matchStatus = 0;
    }

    /** The screen's odds timers run until it stops: it goes with its test. */
    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the remaining lifecycle steps in order, so each test's activity is destroyed
            // before the next one starts.
            controller.pause().stop().destroy();
        }
    }

    private void open() {
        controller = Robolectric.buildActivity(EsportMainActivity.class).setup();
        activity = controller.get();
        // SwipeRecyclerView wraps the RecyclerView that actually holds the rows, and that inner
        // one is the one laid out here.
        list = ((SwipeRecyclerView) activity.findViewById(R.id.rv_match)).getRecyclerView();
    }

    /**
     * AT_MOST lets the view take its content height up to 6000 px; layout then uses that measured
     * height.
     */
    private void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The rows on screen (groups and children), laid out on a tall screen. */
    private List<View> rows(int id) {
        // The id is looked up inside each child, so one helper lists group rows (ll_group) or
        // views of expanded child rows such as the odds; children that are not VISIBLE are
        // skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                out.add(v);
            }
        }
        return out;
    }

    private List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        for (View v : rows(id)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Taps group row i (expands or collapses it) as a finger would. */
    private void tapGroup(int i) {
        // The index counts only the visible group rows in their on-screen order.
        View g = rows(R.id.ll_group).get(i);
        float x = g.getLeft() + g.getWidth() / 2f;
        float y = g.getTop() + g.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A real down/up pair at the row's centre, 50 ms apart, goes through the list's own touch
        // handling instead of performClick, and the idle runs the work it posts.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the replies while the list is drawn (drawing it is what asks for the next page). */
    private void await(BooleanSupplier done) {
        TestSupport.await(() -> {
            // The result is discarded; the call is made only for its layout, which triggers page
            // loads.
            rows(R.id.ll_group);
            return done.getAsBoolean();
        });
    }

    /**
     * Repeats await until the condition holds or ms of wall-clock time pass, and returns without
     * failing on timeout, so callers assert afterwards; 25000 ms leaves room for two 10 s odds
     * updates.
     */
    private void awaitLong(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            await(done);
        }
    }

    /** Taps a day arrow once it takes taps again: it ignores them while a page is on its way. */
    private void tapDay(int id) {
        View arrow = activity.findViewById(id);
        // Waits until the arrow is clickable again, so a tap is not lost while a page is loading.
        await(arrow::isClickable);
        arrow.performClick();
    }

    private PopupWindow popup() {
        // Returns the latest PopupWindow the application has shown, which may still be an older
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private String dateShown() {
        return ((TextView) activity.findViewById(R.id.tv_selector_date)).getText().toString();
    }

    @Test
    public void browsesTheDayPagedAndStepsBetweenDays() {
        open();
        // today holds 12 matches: page 1 (10) and page 2 (2) load, then the empty page 3 ends it
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(R.id.ll_group).size());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(R.id.tv_match_status).contains("竞猜中"));
        assertTrue(texts(R.id.tv_match_status).contains("已结束"));
        assertTrue(texts(R.id.tv_match_status).contains("已取消"));
        // Stored so the step forward can be shown to change the displayed date.
        String today = dateShown();

        tapDay(R.id.tv_after_day);
        await(() -> rows(R.id.ll_group).size() == 3);
        assertEquals(3, rows(R.id.ll_group).size());
        assertNotEquals(today, dateShown());

        // The first step back returns to today (12 matches), the second reaches yesterday, whose 3
        // matches have all ended.
        tapDay(R.id.tv_before_day);
        await(() -> rows(R.id.ll_group).size() == 12);
        tapDay(R.id.tv_before_day);
        await(() -> rows(R.id.ll_group).size() == 3);
        assertEquals(3, rows(R.id.ll_group).size());
        assertEquals(3, java.util.Collections.frequency(texts(R.id.tv_match_status), "已结束"));

        // a date from the calendar: the day after tomorrow has 2 matches
        activity.findViewById(R.id.tv_selector_date).performClick();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        // The popup holds the date picker; setting it and pressing ensure loads that day.
        View content = popup().getContentView();
        ((DatePicker) content.findViewById(R.id.pop_datepicker))
                .updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        content.findViewById(R.id.tv_window_ensure).performClick();
        await(() -> rows(R.id.ll_group).size() == 2);
        assertEquals(2, rows(R.id.ll_group).size());
        // The shown date starts with the picked day in yyyy-MM-dd form; more text may follow it.
        assertTrue(dateShown().startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime())));
    }

    @Test
    public void aDayThatFailsToLoadClosesTheLoadingDialog() {
        open();
        await(() -> rows(R.id.ll_group).size() == 12);
        // the match list request fails: the connection drops as without a network
        StubServer.get().on("/Game/game/", c -> {
            throw new IOError(new IOException("no network"));
        });
        try {
            tapDay(R.id.tv_after_day);
            await(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
            // The loading dialog must be closed after the failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // finally puts the regular endpoints back even when an assertion fails, so the failing
            // handler does not stay in place.
            EsportsEndpoints.register(StubServer.get());
        }
    }

    private RecyclerView.ViewHolder holder(RecyclerView rv, int pos) {
        // Laying out the popup's whole window first gives the grid its view holders; without a
        // layout findViewHolderForAdapterPosition returns null.
        layout(rv.getRootView());
        return rv.findViewHolderForAdapterPosition(pos);
    }

    @Test
    public void filtersByGameTypeAndStatus() {
        open();
        await(() -> rows(R.id.ll_group).size() == 12);
        View content = null;
        activity.findViewById(R.id.tv_es_title).performClick();
        content = popup().getContentView();
        RecyclerView types = content.findViewById(R.id.rv_type_choice);
        RecyclerView states = content.findViewById(R.id.rv_match_state);
        // the types come from the stand-in, after an "all" entry
        assertEquals(5, types.getAdapter().getItemCount());
        assertEquals("CS:GO", ((RadioButton) holder(types, 3).itemView.findViewById(R.id.rb_item)).getText().toString());
        // Position 3 is CS:GO, then position 1 of the status grid is chosen by its radio button.
        holder(types, 3).itemView.performClick();
        holder(states, 1).itemView.findViewById(R.id.rb_item).performClick();
        // the grids redraw with the choice before the user confirms
        layout(content.getRootView());
        content.findViewById(R.id.tv_window_ensure).performClick();
        await(() -> rows(R.id.ll_group).size() == 2);

        // The title combines the chosen type and status, joined by a space.
        assertEquals("CS:GO 竞猜中", ((TextView) activity.findViewById(R.id.tv_es_title)).getText().toString());
        assertEquals(2, rows(R.id.ll_group).size());
        assertEquals(2, java.util.Collections.frequency(texts(R.id.tv_match_status), "竞猜中"));
        // The chosen type's id, "3", is kept in the static that setUp resets.
        assertEquals("3", ApplicationHelper.matchSelectId);
    }

    @Test
    public void expandedLiveMatchGetsFreshOdds() {
        open();
        await(() -> rows(R.id.ll_group).size() == 12);
        // Group 2 is a live match; expanding it shows three child rows, each with a left odds
        // view.
        tapGroup(2);
        List<String> before = texts(R.id.tv_left_odds);
        assertEquals(3, before.size());
        // the live queue is polled every 10 s; live odds move every 10 s
        awaitLong(() -> !texts(R.id.tv_left_odds).equals(before), 25000);
        assertNotEquals(before, texts(R.id.tv_left_odds));
        // At least one arrow next to a left odds value must become visible after the odds move.
        boolean arrow = false;
        for (View v : rows(R.id.iv_state_left)) {
            arrow |= v.getVisibility() == View.VISIBLE;
        }
        assertTrue(arrow);
    }

    @Test
    public void expandedLiveMatchKeepsFreshOddsAfterADayChange() {
        open();
        await(() -> rows(R.id.ll_group).size() == 12);
        tapGroup(2);
        // Clearing earlier toasts makes the next wait succeed only on a toast shown after the day
        // change.
        ShadowToast.reset();
        tapDay(R.id.tv_after_day);
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        tapDay(R.id.tv_before_day);
        // Both counts are required, so the live group has been expanded again after the reload.
        await(() -> rows(R.id.ll_group).size() == 12 && texts(R.id.tv_left_odds).size() == 3);
        // the live match is still open, now with the new reply's items: its odds follow the stand-in
        List<String> before = texts(R.id.tv_left_odds);
        assertEquals(3, before.size());
        awaitLong(() -> !texts(R.id.tv_left_odds).equals(before), 25000);
        assertNotEquals(before, texts(R.id.tv_left_odds));
    }

    /** Opens the bet popup of the left team of the first point of the open LPL match (group 5). */
    private View openBet() {
        // The popup seen before the tap is kept, so the wait only ends once a different popup is
        // showing.
        PopupWindow old = popup();
        rows(R.id.tv_left_odds).get(0).performClick();
        await(() -> popup() != old && popup() != null && popup().isShowing());
        return popup().getContentView();
    }

    private Store.User user() {
        // The stub server's own record of the test user, where balances and placed bets can be
        // checked directly.
        return StubServer.get().store().byName(TestSupport.USERNAME);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void placesBetsInMoneyAndCoins() {
        TestSupport.login();
        open();
        await(() -> rows(R.id.ll_group).size() == 12);
        tapGroup(5);
        String odds = texts(R.id.tv_left_odds).get(0);
        View bet = openBet();
        // Money is selected by default, with its 10 to 5000 limit as the hint.
        assertTrue(((RadioButton) bet.findViewById(R.id.rb_rmb)).isChecked());
        assertEquals("限额10至5000", ((EditText) bet.findViewById(R.id.et_bet_amount)).getHint().toString());
        assertEquals("@" + odds, text(bet, R.id.tv_team_bet_odds));
        ((EditText) bet.findViewById(R.id.et_bet_amount)).setText("100");
        // The win shown is the amount times (odds − 1), rounded: with odds 1.85, 100 gives 85.
        assertEquals("可赢金额：" + Math.round(100 * (Double.parseDouble(odds) - 1)), text(bet, R.id.tv_profit));
        bet.findViewById(R.id.bt_bet_now).performClick();
        await(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()) && !popup().isShowing());
        assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
        // The balance drops from 1000 to 900 by the amount of the bet.
        assertEquals(900, user().money, 0.001);
        // the list reloads: backing the left team shortened its odds
        await(() -> !odds.equals(texts(R.id.tv_left_odds).get(0)));
        // Backing team 1 lowers its odds by 0.05; 1.85 becomes 1.80, formatted with two decimals
        // in the root locale.
        String moved = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(odds) - 0.05);
        assertEquals(moved, texts(R.id.tv_left_odds).get(0));

        View coins = openBet();
        // Switching to coins changes the limit to 10 to 2000.
        coins.findViewById(R.id.rb_nb).performClick();
        assertEquals("限额10至2000", ((EditText) coins.findViewById(R.id.et_bet_amount)).getHint().toString());
        ((EditText) coins.findViewById(R.id.et_bet_amount)).setText("50");
        ShadowToast.reset();
        coins.findViewById(R.id.bt_bet_now).performClick();
        await(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Coins drop from 500 to 450; the money balance is not touched.
        assertEquals(450, user().coins, 0.001);
        JSONArray bets = user().extra.getJSONArray("bets");
        assertEquals(2, bets.size());
        // Index 1 is this second bet, placed at the moved odds with money type 2.
        assertEquals(moved, bets.getJSONObject(1).getString("odds"));
        assertEquals(2, bets.getJSONObject(1).getIntValue("money_type"));
    }

    @Test
    public void refusesBetsOutsideTheLimits() {
        TestSupport.login();
        open();
        await(() -> rows(R.id.ll_group).size() == 12);
        tapGroup(5);
        View bet = openBet();
        EditText amount = bet.findViewById(R.id.et_bet_amount);
        // 5 is below the minimum of 10.
        amount.setText("5");
        bet.findViewById(R.id.bt_bet_now).performClick();
        await(() -> "投注金额不能低于10元".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("投注金额不能低于10元", ShadowToast.getTextOfLatestToast());

        // 1500 is within the 5000 limit but above the balance of 1000.
        amount.setText("1500");
        bet.findViewById(R.id.bt_bet_now).performClick();
        await(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());

        // above the maximum the field takes the maximum
        amount.setText("9000");
        assertEquals("5000", amount.getText().toString());

        amount.setText("");
        bet.findViewById(R.id.bt_bet_now).performClick();
        // Asserted without waiting: the empty amount is refused on the spot.
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts took money or left a bets array.
        assertEquals(1000, user().money, 0.001);
        assertEquals(null, user().extra.getJSONArray("bets"));
    }

    /** Another session of the user backs a team (as from another phone). */
    private void betElsewhere(String pointId, String odd) throws Exception {
        // A second login for the same Store user gives a separate token, and a 10 money bet on
        // team 1 is posted with it directly.
        String token = StubServer.get().store().login(user());
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.BASE + "/UserGame/play/").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("token=" + token + "&point_id=" + pointId + "&team=1&money=10&money_type=1&odd=" + odd
                    + "&is_bowls=0").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("投注成功"));
    }

    @Test
    public void betAfterAnOddsChangeTakesTheNewOdds() throws Exception {
        TestSupport.login();
        open();
        await(() -> rows(R.id.ll_group).size() == 12);
        tapGroup(5);
        String odds = texts(R.id.tv_left_odds).get(0);
        View bet = openBet();
        // The popup still holds the old odds when the other session moves them, so the next tap
        // sends stale odds.
        betElsewhere("1006", odds);
        String moved = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(odds) - 0.05);

        EditText amount = bet.findViewById(R.id.et_bet_amount);
        amount.setText("100");
        bet.findViewById(R.id.bt_bet_now).performClick();
        // The stale bet is refused; the toast and the popup both show the moved odds, and a second
        // tap is needed.
        await(() -> ("赔率已变更为:" + moved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("赔率已变更为:" + moved, ShadowToast.getTextOfLatestToast());
        assertEquals("@" + moved, text(bet, R.id.tv_team_bet_odds));
        // Setting the amount again redraws the win with the new odds.
        amount.setText("100");
        assertEquals("可赢金额：" + Math.round(100 * (Double.parseDouble(moved) - 1)), text(bet, R.id.tv_profit));

        bet.findViewById(R.id.bt_bet_now).performClick();
        await(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray bets = user().extra.getJSONArray("bets");
        assertEquals(moved, bets.getJSONObject(bets.size() - 1).getString("odds"));
        // 1000 − 10 from the other session − 100 here leaves 890.
        assertEquals(890, user().money, 0.001);
    }

    @Test
    public void menuOpensTheBetListsAndTheGuide() {
        TestSupport.login();
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_right_more).getVisibility());
        activity.findViewById(R.id.rl_right_more).performClick();
        View menu = popup().getContentView();
        // menu2 opens the unsettled list (type "0"), menu3 the records screen with the esports
        // title, and menu4 the guide.
        menu.findViewById(R.id.menu2).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(BettingListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("0", list.getStringExtra("type"));

        activity.findViewById(R.id.rl_right_more).performClick();
        popup().getContentView().findViewById(R.id.menu3).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizBettingActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("电竞赛事", records.getStringExtra("title"));

        activity.findViewById(R.id.rl_right_more).performClick();
        popup().getContentView().findViewById(R.id.menu4).performClick();
        // The guide's start arrives later, so it is read inside the wait; the one-element array
        // lets the lambda store it.
        Intent[] guide = new Intent[1];
        await(() -> (guide[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), guide[0].getComponent().getClassName());
        assertEquals(StubServer.BASE + "/pages/help", guide[0].getStringExtra("url"));
        assertEquals("新手指南", guide[0].getStringExtra("title"));
    }

    @Test
    public void loggedOutSeesNoMenuAndCannotBet() {
        open();
        // Logged out, the menu icon is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_right_more).getVisibility());
        await(() -> rows(R.id.ll_group).size() == 12);
        tapGroup(5);
        rows(R.id.tv_left_odds).get(0).performClick();
        // showedToast searches every toast shown, not only the latest.
        await(() -> ShadowToast.showedToast("请先登录"));
        assertTrue(ShadowToast.showedToast("请先登录"));
    }
}
