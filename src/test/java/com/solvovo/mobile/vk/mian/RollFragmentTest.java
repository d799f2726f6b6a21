/*
 * Hosts RollFragment in a plain FragmentActivity and checks its four ViewPager pages of rooms
 * against the StubServer. open adds the fragment and lays the window out, because the pager makes
 * its page fragments only during layout. list reaches a page's inner RecyclerView through the
 * pager adapter, and the RoomsTestSupport helpers lay rows out, count them and create rooms.
 * Moving to another page means setCurrentItem followed by layOut again; tearDown drains and then
 * destroys the controller.
 */
package com.solvovo.mobile.vk.mian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.PropsMineActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.RoomDetailActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.RoomsTestSupport;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.SearchRoomActivity;
import com.swiperecyclerview.SwipeRecyclerViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tab 3: the room lists (hot, newest, joined, created), paged, and the way into a room. */
@RunWith(RobolectricTestRunner.class)
public class RollFragmentTest {
    /**
     * Stays null in a test that never calls open, which tearDown checks before destroying.
     */
    private org.robolectric.android.controller.ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private ViewPager pager;

    @After
    public void tearDown() {
        // Drained before the screen is destroyed, while the pages can still take their replies.
        RoomsTestSupport.drain();
        // the pages listen on the event bus: they go with the screen
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private void open() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // commitNow adds the fragment at once, so its views can be looked up on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RollFragment()).commitNow();
        // The pager comes from RollFragment's own layout.
        pager = activity.findViewById(R.id.vp_content);
        layOut();
    }

    /** Lays the screen out, so that the pager makes its pages. */
    private void layOut() {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 window gives the pager room to create its pages.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The condition already holds, so this idles the main looper once: posted work runs and
        // the new pages send their first loads.
        TestSupport.await(() -> true);
    }

    /** The list of page i of the pager. */
    private RecyclerView list(int i) {
        // Asks the adapter for position i after layout; the test relies on this returning the
        // fragment the pager already made, with its view set.
        View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
        return ((SwipeRecyclerViewNew) page.findViewById(R.id.mina_room_recycleview)).getRecyclerView();
    }

    private String name(RecyclerView list, int i) {
        View row = RoomsTestSupport.row(list, i, 600);
        return ((TextView) row.findViewById(R.id.tv_room_account_name)).getText().toString();
    }

    @Test
    public void hotListPagesAndOpensARoom() {
        open();
        RecyclerView hot = list(0);
        TestSupport.await(() -> RoomsTestSupport.count(hot) == 10);
        // await only times out, so the count is asserted again.
        assertEquals(10, RoomsTestSupport.count(hot));
        // the open room with the most players first
        assertEquals("ROLL达人", name(hot, 0));
        View first = RoomsTestSupport.row(hot, 0, 600);
        // The player count is shown as a number followed by the joiner_txt string.
        assertEquals("9" + activity.getString(R.string.joiner_txt),
                ((TextView) first.findViewById(R.id.tv_person_number)).getText().toString());

        // scrolling to the end loads page 2
        hot.scrollBy(0, 100000);
        TestSupport.await(() -> RoomsTestSupport.count(hot) == 12);
        // Ten rooms on the first page plus the rest from page 2 make 12.
        assertEquals(12, RoomsTestSupport.count(hot));

        // Back to the top, so row can lay out and return the first room again.
        hot.scrollToPosition(0);
        RoomsTestSupport.row(hot, 0, 600).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its room id as a String extra.
        assertEquals("1002", next.getStringExtra("id"));
    }

    @Test
    public void newestListPutsTheLatestRoomFirst() {
        open();
        pager.setCurrentItem(1);
        // After setCurrentItem the window is laid out again, so the pager makes page 1.
        layOut();
        RecyclerView newest = list(1);
        TestSupport.await(() -> RoomsTestSupport.count(newest) == 10);
        assertEquals("小刀", name(newest, 0));
    }

    @Test
    public void joinedAndCreatedListsOfTheUser() throws Exception {
        TestSupport.login();
        // The room is created before the screen opens, so the created list finds it on its first
        // load; its id is kept to check the click.
        String mine = RoomsTestSupport.createRoom("1014", null, "我的房间");
        open();
        pager.setCurrentItem(2);
        layOut();
        RecyclerView joined = list(2);
        TestSupport.await(() -> RoomsTestSupport.count(joined) == 1);
        // The joined list shows the seeded room this user is in.
        assertEquals("解说阿杰", name(joined, 0));

        pager.setCurrentItem(3);
        layOut();
        RecyclerView created = list(3);
        TestSupport.await(() -> RoomsTestSupport.count(created) == 1);
        View row = RoomsTestSupport.row(created, 0, 600);
        // The created list shows the user's own name on the room's row.
        assertEquals("电竞玩家", ((TextView) row.findViewById(R.id.tv_room_account_name)).getText().toString());
        row.performClick();
        // The row opens the room just created.
        assertEquals(mine, shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void createdListOfAUserWithoutRoomsInvitesToCreate() {
        TestSupport.login();
        open();
        pager.setCurrentItem(3);
        layOut();
        // The created page of a user who has no rooms.
        View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        TextView desc = page.findViewById(R.id.tv_desc);
        // The empty text is set only after the reply, so wait for it before checking the status
        // view.
        TestSupport.await(() -> "您还没有创建任何活动！".equals(desc.getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_status).getVisibility());
        assertEquals("创建ROLL房间", ((TextView) page.findViewById(R.id.tv_des_bnt)).getText().toString());
    }

    @Test
    public void headerButtonsOpenSearchAndMyRoll() {
        TestSupport.login();
        open();
        activity.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchRoomActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idles the looper between the two clicks, so ButterKnife's re-enable message runs and the
        // second click is not dropped.
        TestSupport.await(() -> true);
        activity.findViewById(R.id.btn_left).performClick();
        assertEquals(PropsMineActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedViewKeepsItsFourPages() {
        open();
        android.support.v4.app.FragmentManager fm = activity.getSupportFragmentManager();
        // RollFragment is found by the container it was added to.
        android.support.v4.app.Fragment roll = fm.findFragmentById(android.R.id.content);
        // detaching and attaching again destroys and makes the view anew, as the back stack does
        fm.beginTransaction().detach(roll).commitNow();
        fm.beginTransaction().attach(roll).commitNow();
        // The old view was destroyed, so the pager is looked up again in the new one.
        pager = activity.findViewById(R.id.vp_content);
        layOut();
        // The new view still has all four pages.
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView hot = list(0);
        TestSupport.await(() -> RoomsTestSupport.count(hot) == 10);
        assertEquals("ROLL达人", name(hot, 0));
    }
}
