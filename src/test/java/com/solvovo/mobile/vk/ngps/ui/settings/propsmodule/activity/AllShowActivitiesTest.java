/*
 * Robolectric tests that open a room's page, follow its three "more" links to the full player,
 * winner and prize screens, and check what those screens list. Each test builds RoomDetailActivity
 * through room(), takes the intent the click recorded, and builds the next screen from that
 * intent, because Robolectric records started activities rather than launching them. The three
 * list screens keep their rows under one view id, so list() serves all of them. setUp starts the
 * stub server before each test, and tearDown calls RoomsTestSupport.drain after it.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackDetailActivity;
import com.swiperecyclerview.SwipeRecyclerViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** All players, all winners and all prizes of a room, reached from the room page. */
@RunWith(RobolectricTestRunner.class)
public class AllShowActivitiesTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, as JUnit does for @After methods.
        RoomsTestSupport.drain();
    }

    @Before
    public void setUp() {
        // The server must be up before any activity is built, because room() and the list screens
        // wait on data that arrives from it after setup().
        TestSupport.server();
    }

    /**
     * Builds the room page for an id and blocks until both the player count and the prize count
     * have text, so the "more" links are clicked only on a page whose data has been shown.
     */
    private RoomDetailActivity room(String id) {
        RoomDetailActivity a = Robolectric.buildActivity(RoomDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TestSupport.await(() -> ((TextView) a.findViewById(R.id.tv_insert_count)).getText().length() > 0
                && ((TextView) a.findViewById(R.id.tv_prize_count)).getText().length() > 0);
        return a;
    }

    /**
     * All three list screens hold their rows in the same SwipeRecyclerViewNew id, so one helper
     * unwraps the inner RecyclerView for any of them.
     */
    private static RecyclerView list(android.app.Activity a) {
        return ((SwipeRecyclerViewNew) a.findViewById(R.id.rc_all_player)).getRecyclerView();
    }

    @Test
    public void allPlayersOfARoom() {
        RoomDetailActivity detail = room("1002");
        detail.findViewById(R.id.tv_insert_more).performClick();
        // The click only records the intent; the next screen is built by hand from it.
        Intent next = shadowOf(detail).getNextStartedActivity();
        PlayerALLshowActivity a = Robolectric.buildActivity(PlayerALLshowActivity.class, next).setup().get();
        RecyclerView list = list(a);
        // The list fills asynchronously, so the count is awaited before it is asserted.
        TestSupport.await(() -> RoomsTestSupport.count(list) == 9);
        assertEquals(9, RoomsTestSupport.count(list));
        View row = RoomsTestSupport.row(list, 0, 1600);
        // the newest player first
        assertEquals("电竞大神", ((TextView) row.findViewById(R.id.tv_players_name)).getText().toString());
        assertEquals("LV.10", ((TextView) row.findViewById(R.id.tv_player_lvl)).getText().toString());
    }

    @Test
    public void allWinnersOfAnEndedRoom() {
        RoomDetailActivity detail = room("1000");
        // the page shows its first 8 winners; the full list is the winners' screen
        View more = detail.findViewById(R.id.tv_winner_more);
        // The link becomes visible only once the winners have loaded, so its visibility is awaited
        // before the click.
        TestSupport.await(() -> more.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent i = shadowOf(detail).getNextStartedActivity();
        // The intent's target class is checked before building, so a link that opened another
        // screen fails here rather than later as a cast or layout error.
        assertEquals(WinnersShowActivity.class.getName(), i.getComponent().getClassName());
        WinnersShowActivity a = Robolectric.buildActivity(WinnersShowActivity.class, i).setup().get();
        RecyclerView list = list(a);
        TestSupport.await(() -> RoomsTestSupport.count(list) == 9);
        assertEquals(9, RoomsTestSupport.count(list));
        View row = RoomsTestSupport.row(list, 0, 1600);
        String name = ((TextView) row.findViewById(R.id.tv_winner_name)).getText().toString();
        assertEquals(true, name.startsWith("路人"));
    }

    @Test
    public void allPrizesOfARoom() {
        RoomDetailActivity detail = room("1002");
        detail.findViewById(R.id.tv_prize_more).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrizemAllShowActivity.class.getName(), next.getComponent().getClassName());
        PrizemAllShowActivity a = Robolectric.buildActivity(PrizemAllShowActivity.class, next).setup().get();
        RecyclerView list = list(a);
        // Unlike the other two screens, the count is asserted straight after setup() with no
        // await, so the prizes must already be in the list when setup() returns.
        assertEquals(9, RoomsTestSupport.count(list));
        View first = RoomsTestSupport.row(list, 0, 1600);
        assertEquals("AWP | 二西莫夫", ((TextView) first.findViewById(R.id.tv_props_name)).getText().toString());
        assertEquals("320.00", ((TextView) first.findViewById(R.id.tv_props_price)).getText().toString());
        // An item with a detail page starts the backpack detail screen; only the intent's target
        // is checked, and that screen is not built.
        first.performClick();
        Intent detailOfItem = shadowOf(a).getNextStartedActivity();
        assertEquals(NgBackpackDetailActivity.class.getName(), detailOfItem.getComponent().getClassName());

        // "other" prizes (a card) have no detail page
        View card = RoomsTestSupport.row(list, 3, 1600);
        assertEquals("平台点卡 50元", ((TextView) card.findViewById(R.id.tv_props_name)).getText().toString());
        // The card row starts no screen and shows the no-detail toast instead, which is read back
        // through ShadowToast.
        card.performClick();
        assertEquals(a.getString(R.string.no_detail), ShadowToast.getTextOfLatestToast());
    }
}
