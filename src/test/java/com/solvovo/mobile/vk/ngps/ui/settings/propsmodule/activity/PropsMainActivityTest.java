/*
 * Robolectric tests for the room hub, PropsMainActivity. setUp starts the stub server, logs in,
 * builds the hub through a kept controller and waits for the first page of ten rooms, which every
 * test starts from. The tests switch between popular and newest order, switch between the joined
 * and created tabs, follow the search and My ROLL links, and reload a next page that failed.
 * tearDown drives the controller through pause, stop and destroy, so the hub's lifecycle ends
 * before the next test.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.swiperecyclerview.SwipeRecyclerViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room hub: popular and newest rooms, search, my joined and my created rooms. */
@RunWith(RobolectricTestRunner.class)
public class PropsMainActivityTest {
    /**
     * Kept so that tearDown can end the hub's lifecycle.
     */
    private org.robolectric.android.controller.ActivityController<PropsMainActivity> controller;
    private PropsMainActivity a;
    /**
     * The rooms list inside the hub's SwipeRecyclerViewNew, read by every test and by first().
     */
    private RecyclerView list;

    @After
    public void tearDown() {
        RoomsTestSupport.drain();
        controller.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        controller = Robolectric.buildActivity(PropsMainActivity.class).setup();
        a = controller.get();
        list = ((SwipeRecyclerViewNew) a.findViewById(R.id.lv_room)).getRecyclerView();
        TestSupport.await(() -> RoomsTestSupport.count(list) == 10);
    }

    /**
     * Returns the owner name on row 0, which tells which ordering or tab is showing.
     */
    private String first() {
        View row = RoomsTestSupport.row(list, 0, 800);
        return ((TextView) row.findViewById(R.id.tv_room_account_name)).getText().toString();
    }

    @Test
    public void popularThenNewestRooms() {
        assertEquals(10, RoomsTestSupport.count(list));
        assertEquals("ROLL达人", first());
        // Switching to newest reloads the list, so the first name is awaited rather than read at
        // once.
        a.findViewById(R.id.tv_newest).performClick();
        TestSupport.await(() -> "小刀".equals(first()));
        assertEquals("小刀", first());
        RoomsTestSupport.row(list, 0, 800).performClick();
        assertEquals(RoomDetailActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myJoinedAndMyCreatedRooms() {
        // Each click in these tests follows an await, so the debounce on the control lets it
        // through.
        TestSupport.await(() -> true);
        a.findViewById(R.id.rb_myactivity).performClick();
        TestSupport.await(() -> RoomsTestSupport.count(list) == 1);
        assertEquals("解说阿杰", first());

        TestSupport.await(() -> true);
        a.findViewById(R.id.rb_room).performClick();
        // The created tab is empty for this user, so the empty view is awaited and the list has no
        // rows.
        TestSupport.await(() -> a.findViewById(R.id.rl_empty_data).getVisibility() == View.VISIBLE);
        assertEquals(0, RoomsTestSupport.count(list));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_empty_data).getVisibility());
    }

    @Test
    public void searchAndMyRollOpenTheirScreens() {
        TestSupport.await(() -> true);
        a.findViewById(R.id.rl_search).performClick();
        assertEquals(SearchRoomActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TestSupport.await(() -> true);
        a.findViewById(R.id.tv_right).performClick();
        assertEquals(PropsMineActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoadMoreThatFailedLoadsItsPageOnTheNextScroll() {
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        RoomsTestSupport.row(list, 0, 800); // lays the list out, so that it scrolls
        // page 2 is asked for without a network and fails
        shadowOf(cm).setActiveNetworkInfo(null);
        list.scrollBy(0, 100000);
        TestSupport.await(() -> true);
        assertEquals(10, RoomsTestSupport.count(list));

        shadowOf(cm).setActiveNetworkInfo(network);
        // Scrolling up first takes the list off the bottom, so the next scroll to the end actually
        // moves it and reaches the load-more check again; with the network back, page 2 adds two
        // rooms, taking the count from 10 to 12.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        TestSupport.await(() -> RoomsTestSupport.count(list) == 12);
        assertEquals(12, RoomsTestSupport.count(list));
    }
}
