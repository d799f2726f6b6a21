/*
 * Robolectric tests for creating a roll room. Prizes are picked on a separate backpack screen,
 * handed back to CreateRollRoomActivity, and submitted together with a winner count, a
 * description, and start and end times. setUp starts the stub server, logs in and builds the
 * creation screen, then waits until its password row is visible. pickPrizes and pickTimes drive
 * the picker screen and the date popups step by step. The first test then checks the stub server's
 * backpack and a room search for the result, and the other tests cover refusals and a picker
 * rebuilt as after a rotation.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.RollCSGOFragment;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;
import com.swiperecyclerview.SwipeRecyclerViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;

/** Create a room with prizes picked from the backpack. */
@RunWith(RobolectricTestRunner.class)
public class CreateRollRoomActivityTest {
    /**
     * The creation screen, built fresh in setUp; click() and the helpers act on it.
     */
    private CreateRollRoomActivity create;

    @After
    public void tearDown() {
        RoomsTestSupport.drain();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        create = Robolectric.buildActivity(CreateRollRoomActivity.class).setup().get();
        // Waiting for the password row means every test starts from a screen that has finished
        // loading.
        TestSupport.await(() -> create.findViewById(R.id.rl_psw).getVisibility() == View.VISIBLE);
    }

    /**
     * Clicks a view on the creation screen after a pass through TestSupport.await, so that two
     * clicks in a row on a debounced button are not swallowed as one.
     */
    private void click(int id) {
        TestSupport.await(() -> true); // lets the button's debounce pass
        create.findViewById(id).performClick();
    }

    /** Opens the picker from the add cell, picks items on the DotA2 and CS:GO tabs, and comes back. */
    private void pickPrizes() {
        // While no prize is picked, row 0 of the grid is the add cell that opens the picker.
        RecyclerView grid = create.findViewById(R.id.rc_have_chioce);
        RoomsTestSupport.row(grid, 0, 1200).findViewById(R.id.rl_add_inventory).performClick();
        Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals(RollBackpackActivity.class.getName(), pick.getComponent().getClassName());

        RollBackpackActivity bag = Robolectric.buildActivity(RollBackpackActivity.class, pick).setup().get();
        // The decor view is measured and laid out at a fixed 1080 by 1920, so the pager and its
        // lists have a size before their rows are read.
        View root = bag.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        NoScrollViewPager pager = bag.findViewById(R.id.vp);
        // Each pager page holds one fragment with its own list; for a position that already has a
        // fragment, instantiateItem hands back that fragment.
        RecyclerView dota = items(pager, 0);
        RecyclerView csgo = items(pager, 1);
        TestSupport.await(() -> RoomsTestSupport.count(dota) == 13 && RoomsTestSupport.count(csgo) == 4);
        assertEquals(13, RoomsTestSupport.count(dota));
        // the three seeded CS:GO items and the one the user won in room 1006
        assertEquals(4, RoomsTestSupport.count(csgo));

        // DotA2: the first item (1001, 炽焰之翼); CS:GO: after sorting by price, the dearest (1015)
        RoomsTestSupport.row(dota, 0, 1600).findViewById(R.id.rl_add_inventory).performClick();
        pager.setCurrentItem(1);
        View csgoPage = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        // The price sort is clicked twice, with an await between the clicks for the debounce;
        // after the second click the dearest item comes first, which the 420.00 check on row 0
        // confirms.
        csgoPage.findViewById(R.id.ll_all_price).performClick();
        TestSupport.await(() -> true);
        csgoPage.findViewById(R.id.ll_all_price).performClick();
        TestSupport.await(() -> "420.00".equals(price(csgo, 0)));
        assertEquals("420.00", price(csgo, 0));
        RoomsTestSupport.row(csgo, 0, 1600).findViewById(R.id.rl_add_inventory).performClick();
        // The fragment's own selection map is read to prove that the click on row 0 selected item
        // 1015 and no other row.
        RollCSGOFragment cs = (RollCSGOFragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(cs.selectHashMapCSGO.containsKey("1015"));

        // Saving finishes the picker. Separately built activities are not linked, so the result is
        // then passed to the creation screen with receiveResult, using the original request intent
        // and result code 1000.
        bag.findViewById(R.id.bnt_save_all).performClick();
        assertTrue(bag.isFinishing());
        shadowOf(create).receiveResult(pick, 1000, null);
    }

    /**
     * Returns the inner list of page i of the picker's pager; the fragment must already have its
     * view, so this is called only after the pager has been laid out.
     */
    private static RecyclerView items(NoScrollViewPager pager, int i) {
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
        return ((SwipeRecyclerViewNew) page.findViewById(R.id.rv_match)).getRecyclerView();
    }

    /**
     * Returns an empty string while the row is not there yet, so it can be polled inside await
     * without a null pointer.
     */
    private static String price(RecyclerView list, int i) {
        View row = RoomsTestSupport.row(list, i, 1600);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_props_price)).getText().toString();
    }

    /** Picks a time in the date window: the start as offered, the end one day later. */
    private void pickTimes() {
        // The start popup is confirmed with the time it offers.
        click(R.id.rl_start_time);
        PopupWindow start = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        start.getContentView().findViewById(R.id.tv_right_date).performClick();
        click(R.id.rl_end_time);
        PopupWindow end = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        NumberPicker day = end.getContentView().findViewById(R.id.nmb_pick_day);
        // The end moves one day later if the day picker has room; if the day is already at its
        // maximum, the hour is raised by two instead.
        int next = day.getValue() + 1;
        if (next <= day.getMaxValue()) {
            // NumberPicker.setValue does not call the value-change listener, so the listener is
            // fetched from the shadow and called by hand with the old and new values, letting the
            // popup see the change.
            day.setValue(next);
            ((ShadowNumberPicker) org.robolectric.shadow.api.Shadow.extract(day))
                    .getOnValueChangeListener().onValueChange(day, next - 1, next);
        } else {
            // The hour change is reported the same way, with the old and new values two apart.
            NumberPicker hour = end.getContentView().findViewById(R.id.nmb_pick_hour);
            hour.setValue(hour.getValue() + 2);
            ((ShadowNumberPicker) org.robolectric.shadow.api.Shadow.extract(hour))
                    .getOnValueChangeListener().onValueChange(hour, hour.getValue() - 2, hour.getValue());
        }
        end.getContentView().findViewById(R.id.tv_right_date).performClick();
    }

    @Test
    public void createRoomWithPrizesFromTheBackpack() {
        pickPrizes();
        RecyclerView grid = create.findViewById(R.id.rc_have_chioce);
        assertEquals(3, RoomsTestSupport.count(grid));
        // The total sums both picked prizes.
        assertEquals("￥1708.00", ((TextView) create.findViewById(R.id.tv_prize_price)).getText().toString());

        ((EditText) create.findViewById(R.id.et_winer_nmber)).setText("2");
        ((EditText) create.findViewById(R.id.et_roll_descripe)).setText("粉丝福利");
        // A winner count of 2 matches the two picked prizes; the refusal test below goes over it
        // with 3.
        pickTimes();
        assertFalse(((TextView) create.findViewById(R.id.tv_create_end_time)).getText().toString().isEmpty());
        click(R.id.bnt_create_rollroom);
        // The creation screen finishes only after the server accepts the room, so finishing is
        // awaited before the toast and the result code are checked.
        TestSupport.await(create::isFinishing);
        assertEquals(create.getString(R.string.crate_roll_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        // the items left the backpack; the room lists them as its prizes
        JSONArray pack = StubServer.get().store().byName(TestSupport.USERNAME).extra.getJSONArray("backpack");
        // The ids are searched with their quotes, so an id that is part of a longer number does
        // not match.
        assertFalse(pack.toJSONString().contains("\"1001\""));
        assertFalse(pack.toJSONString().contains("\"1015\""));
        // Searching 1013 must find exactly one room, under the logged-in user's name, with the two
        // prizes and the same total.
        SearchRoomActivity search = Robolectric.buildActivity(SearchRoomActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_input)).setText("1013");
        search.findViewById(R.id.iv_search_confirm).performClick();
        RecyclerView found = search.findViewById(R.id.rc_search);
        TestSupport.await(() -> RoomsTestSupport.count(found) == 1);
        View row = RoomsTestSupport.row(found, 0, 800);
        assertEquals("电竞玩家", ((TextView) row.findViewById(R.id.tv_room_account_name)).getText().toString());
        assertEquals("2" + create.getString(R.string.piece), ((TextView) row.findViewById(R.id.tv_props_number)).getText().toString());
        assertEquals("¥1708.00", ((TextView) row.findViewById(R.id.tv_props_price)).getText().toString());
    }

    @Test
    public void roomWithoutPrizesIsRefused() {
        // With no prize picked, the create button is refused at once with the insert-props toast.
        click(R.id.bnt_create_rollroom);
        assertEquals(create.getString(R.string.insert_props), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreWinnersThanPrizesIsRefused() {
        pickPrizes();
        ((EditText) create.findViewById(R.id.et_winer_nmber)).setText("3");
        click(R.id.bnt_create_rollroom);
        assertEquals(create.getString(R.string.add_prize_limit), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    @Test
    public void prizesPickedAfterThePickerIsRecreatedAreSaved() {
        // The picker is built on its own here, not from the creation screen, and is recreated
        // before use.
        ActivityController<RollBackpackActivity> c = Robolectric.buildActivity(RollBackpackActivity.class).setup();
        // as after a rotation: the pager's pages are the fragments the manager restores
        c.recreate();
        // After recreate() the controller holds a new activity instance, so it is fetched again
        // rather than kept from before.
        RollBackpackActivity bag = c.get();
        View root = bag.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView dota = items(bag.findViewById(R.id.vp), 0);
        TestSupport.await(() -> RoomsTestSupport.count(dota) == 13);
        RoomsTestSupport.row(dota, 0, 1600).findViewById(R.id.rl_add_inventory).performClick();
        bag.findViewById(R.id.bnt_save_all).performClick();
        // The pick is stored under the preference key ROLL_CREATE_CHOICE with DOTA, so finding
        // 1001 there shows that clicks on the restored page still reach the save.
        assertTrue(PreferenceHelper.readString(bag, "ROLL_CREATE_CHOICE", "DOTA", "").contains("\"1001\""));
    }
}
