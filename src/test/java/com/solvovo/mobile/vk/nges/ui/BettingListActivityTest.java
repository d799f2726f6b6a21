/*
 * Drives BettingListActivity and BettingDetailActivity under Robolectric against the stub server.
 * setUp starts the server, logs in and places two unsettled bets over plain HTTP, so each test
 * opens the list on a known set of bets. Tests read rows by forcing a layout of the settlement
 * RecyclerView and keeping the children that hold an item view. They tap views, confirm the latest
 * dialog, and hand activity results back to the list by hand. The static bet and post helpers are
 * also called from QuizBettingActivityTest to seed its records.
 */
package com.solvovo.mobile.vk.nges.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.nges.model.ItemQuiz;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settled and unsettled bets, the team change from the list and from the detail, the detail. */
@RunWith(RobolectricTestRunner.class)
public class BettingListActivityTest {
    /**
     * Set by open(); each test opens its own list screen, so this is the one built last.
     */
    private BettingListActivity activity;
    /**
     * The settlement RecyclerView, looked up again on every open() because the activity changes.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Order matters here: bet reads ApplicationHelper.token, so the server and the login must
        // come first.
        TestSupport.server();
        TestSupport.login();
        // two unsettled bets of the user, placed earlier on open matches
        bet("1006", 2, 100, 1);
        // Placed after the 1006 bet, this 50 bet of money type 2 is the one the tests expect at
        // row 0 of the unsettled list.
        bet("1009", 1, 50, 2);
    }

    /** A bet placed through the stand-in at the point's current odds (read from the match list). */
    static void bet(String point, int team, int money, int type) throws Exception {
        String token = com.solvovo.mobile.vk.common.utils.ApplicationHelper.token;
        // Fetches page 1 of the matches with status=1 and game_type=0 for an empty date, kept as
        // raw JSON text rather than parsed.
        String list = post("/Game/game/", "token=" + token + "&game_type=0&status=1&page=1&date=");
        // Relies on the reply text placing team_1_point directly after the point's id; for point
        // 1006 the key ends at the opening quote of team 1's odds, so at indexes its first
        // character.
        String key = "\"id\":\"" + point + "\",\"team_1_point\":\"";
        int at = list.indexOf(key) + key.length();
        // For team 2 the search for team_2_point starts at that spot; 15 is the length of
        // team_2_point":" so the substring runs from the value's first character up to its closing
        // quote.
        String odds = team == 1 ? list.substring(at, list.indexOf('"', at))
                : list.substring(list.indexOf("team_2_point\":\"", at) + 15, list.indexOf('"', list.indexOf("team_2_point\":\"", at) + 15));
        // The bet is sent at exactly the odds just read, so the server sees current odds and
        // accepts it.
        String r = post("/UserGame/play/", "token=" + token + "&point_id=" + point + "&team=" + team + "&money=" + money
                + "&money_type=" + type + "&odd=" + odds + "&is_bowls=0");
        // The whole reply becomes the failure message, so a refused bet shows why.
        assertTrue(r, r.contains("投注成功"));
    }

    /**
     * setDoOutput switches HttpURLConnection to POST; the form body is written as UTF-8, and a
     * reply with an error status makes getInputStream throw, failing the caller.
     */
    static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.BASE + path).openConnection();
        c.setDoOutput(true);
        // Closing the stream finishes the body before the reply is read.
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The type extra selects the list: these tests pass "1" for settled and "0" for unsettled, as
     * the titles they assert show; setup() runs the activity through create, start and resume.
     */
    private void open(String type) {
        Intent i = new Intent().putExtra("type", type);
        activity = Robolectric.buildActivity(BettingListActivity.class, i).setup().get();
        list = activity.findViewById(R.id.lv_settlement);
    }

    /**
     * Measuring and laying out on a fixed 1080×4000 area makes the RecyclerView bind and attach
     * children without a real screen; only attached children are counted, and those lacking
     * ll_item_view are skipped.
     */
    private List<View> rows() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ll_item_view) != null) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * TextView whose text equals the given string exactly, or null.
     */
    private static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Confirms the latest AlertDialog. */
    static void confirm() {
        // Throws a NullPointerException if no dialog has been shown or if it holds no view with
        // the confirm text.
        Dialog d = ShadowDialog.getLatestDialog();
        byText(d.getWindow().getDecorView(), "确定").performClick();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listsSettledAndSwitchesToUnsettled() {
        open("1");
        // Polls until the reply has produced four rows; the checks below run on the loaded list.
        TestSupport.await(() -> rows().size() == 4);
        assertEquals("已结算", title());
        assertEquals(4, rows().size());
        // the seeded history: newest first, wins with a plus sign
        List<String> results = new ArrayList<>();
        for (View r : rows()) {
            results.add(text(r, R.id.tv_quiz_status_txt));
        }
        // three won (a plus sign), one lost
        assertTrue(results.toString(), results.contains("-50.00"));
        // Counts results that begin with a plus sign; four rows with one "-50.00" leave three
        // wins.
        int won = 0;
        for (String r : results) {
            won += r.startsWith("+") ? 1 : 0;
        }
        assertEquals(3, won);

        // The bottom switch reloads the screen as the unsettled list; the wait needs both the new
        // count and the new title.
        activity.findViewById(R.id.tv_change_bottom).performClick();
        TestSupport.await(() -> rows().size() == 2 && "未结算".equals(title()));
        assertEquals("未结算", title());
        assertEquals(2, rows().size());
        // Row 0 is the 50 bet of type 2 placed last in setUp.
        assertEquals("换队", text(rows().get(0), R.id.tv_quiz_status));
        assertEquals("V币", text(rows().get(0), R.id.tv_quiz_type));
        assertEquals("50", text(rows().get(0), R.id.tv_quiz_amount));
    }

    @Test
    public void changesTeamFromTheListOnce() {
        open("0");
        TestSupport.await(() -> rows().size() == 2);
        // Row 1 is setUp's first bet, on point 1006 for team 2.
        View row = rows().get(1);
        String before = text(row, R.id.tv_team_odds);
        row.findViewById(R.id.tv_quiz_status).performClick();
        confirm();
        // Both the toast and the refreshed row label must be there before the checks run.
        TestSupport.await(() -> "换队成功".equals(ShadowToast.getTextOfLatestToast())
                && "已换队".equals(text(rows().get(1), R.id.tv_quiz_status)));
        assertEquals("换队成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已换队", text(rows().get(1), R.id.tv_quiz_status));
        // the pick is now the other team
        String after = text(rows().get(1), R.id.tv_team_odds);
        // tv_team_odds holds the team, then " @", then the odds; comparing the part before " @"
        // checks that the team changed, not just the odds.
        assertTrue(before + " / " + after, !before.split(" @")[0].equals(after.split(" @")[0]));
        // a second change is refused by the stand-in
        String again = BettingListActivityTest.changeAgain();
        assertTrue(again, again.contains("每注只能换队一次"));
    }

    /**
     * Wraps post so a checked exception becomes an AssertionError and fails the test; it asks for
     * the change of bet id 50005.
     */
    static String changeAgain() {
        try {
            String token = com.solvovo.mobile.vk.common.utils.ApplicationHelper.token;
            return post("/UserGame/changeProject/", "token=" + token + "&id=50005");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aReturnFromTheDetailAfterPageTwoListsEachBetOnce() throws Exception {
        // twelve unsettled bets: a page of ten and a page of two
        for (int i = 0; i < 10; i++) {
            // Even i goes to 1006 and odd i to 1009, each team 1 and 10 in type 1; with setUp's
            // two bets that makes twelve, a page of ten plus two.
            bet(i % 2 == 0 ? "1006" : "1009", 1, 10, 1);
        }
        open("0");
        TestSupport.await(() -> rows().size() == 10);
        // a short screen scrolled to the end asks for page 2
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100000);
        // rows() lays out at 4000 px again, so all twelve fit and are counted.
        TestSupport.await(() -> rows().size() == 12);
        assertEquals(12, rows().size());

        rows().get(0).findViewById(R.id.ll_item_view).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // No detail screen is built; an OK result alone is enough to make the list reload.
        shadowOf(activity).receiveResult(detail, android.app.Activity.RESULT_OK, new Intent());
        TestSupport.settle();
        // the list is loaded again from page 1: no bet shows twice
        assertEquals(10, rows().size());
    }

    @Test
    public void detailShowsTheBetAndChangesTeam() {
        open("0");
        TestSupport.await(() -> rows().size() == 2);
        rows().get(0).findViewById(R.id.ll_item_view).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BettingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The list passes the bet as the Serializable extra betprize; the expected detail texts
        // below are derived from it.
        ItemQuiz bet = (ItemQuiz) detail.getSerializableExtra("betprize");

        // The detail is built from the very intent the list started, so it gets the same extra.
        BettingDetailActivity d = Robolectric.buildActivity(BettingDetailActivity.class, detail).setup().get();
        assertEquals("未结算", text(d.getWindow().getDecorView(), R.id.tv_quiz_state));
        assertEquals("V币", text(d.getWindow().getDecorView(), R.id.tv_currency_txt));
        assertEquals("50", text(d.getWindow().getDecorView(), R.id.tv_amount_quiz_txt));
        // Odds show with two decimals after "@" in the root locale; an odds string of 1.8 is shown
        // as @1.80.
        assertEquals("@" + String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(bet.getOdds())),
                text(d.getWindow().getDecorView(), R.id.tv_odds_quiz_txt));
        assertEquals("CS:GO", text(d.getWindow().getDecorView(), R.id.tv_type_quiz_txt));
        assertEquals(bet.getOrder_id(), text(d.getWindow().getDecorView(), R.id.tv_quiz_number_txt));

        d.findViewById(R.id.tv_change_team).performClick();
        confirm();
        TestSupport.await(() -> "换队成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已换队", text(d.getWindow().getDecorView(), R.id.tv_change_team));
        // Once the team is changed, the change tips are hidden.
        assertEquals(View.GONE, d.findViewById(R.id.tv_change_tips).getVisibility());

        // back returns OK and the list reloads: the bet shows as changed
        d.onBackPressed();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(d).getResultCode());
        // Robolectric does not pass the detail's result back by itself, so it is handed to the
        // list by hand.
        shadowOf(activity).receiveResult(detail, android.app.Activity.RESULT_OK, new Intent());
        TestSupport.await(() -> "已换队".equals(text(rows().get(0), R.id.tv_quiz_status)));
        assertEquals("已换队", text(rows().get(0), R.id.tv_quiz_status));
    }

    @Test
    public void detailShowsTheRefusalOfASecondChange() throws Exception {
        open("0");
        TestSupport.await(() -> rows().size() == 2);
        rows().get(0).findViewById(R.id.ll_item_view).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        BettingDetailActivity d = Robolectric.buildActivity(BettingDetailActivity.class, detail).setup().get();
        // meanwhile the team of this bet is changed from another screen
        String id = ((ItemQuiz) detail.getSerializableExtra("betprize")).getProjectid();
        post("/UserGame/changeProject/", "token=" + com.solvovo.mobile.vk.common.utils.ApplicationHelper.token + "&id=" + id);

        d.findViewById(R.id.tv_change_team).performClick();
        confirm();
        TestSupport.await(() -> "每注只能换队一次".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("每注只能换队一次", ShadowToast.getTextOfLatestToast());
        // The button stays clickable after the refusal.
        assertTrue(d.findViewById(R.id.tv_change_team).isClickable());
    }
}
