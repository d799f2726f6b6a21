/*
 * Robolectric tests for My ROLL, PropsMineActivity, and the certification application it opens.
 * setUp starts the stub server, logs in and calls RoomsTestSupport.rollProfile before any screen
 * is built. The second test calls rollProfile again after applying, so the next My ROLL screen
 * reflects the change. The first test reads the profile header, the award list, the rules popup
 * and the create-room link; the second goes through the tag form's refusal and then its successful
 * submit.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My ROLL: profile, award history, rules; and the application for certification tags. */
@RunWith(RobolectricTestRunner.class)
public class PropsMineActivityTest {

    @After
    public void tearDown() {
        RoomsTestSupport.drain();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        RoomsTestSupport.rollProfile();
    }

    @Test
    public void myRollShowsProfileAwardsAndRules() {
        PropsMineActivity a = Robolectric.buildActivity(PropsMineActivity.class).setup().get();
        assertEquals("电竞玩家", ((TextView) a.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Lv.3", ((TextView) a.findViewById(R.id.tv_level)).getText().toString());
        // The header counts one won item, matching the single award row for room 1006 checked
        // below.
        assertEquals("纳入囊中1件", ((TextView) a.findViewById(R.id.tv_price_num)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_bnt_auth).getVisibility());
        RecyclerView list = ((SwipeRecyclerViewNew) a.findViewById(R.id.rc_list)).getRecyclerView();
        // Award rows arrive after setup, so their count is awaited.
        TestSupport.await(() -> RoomsTestSupport.count(list) == 1);
        View row = RoomsTestSupport.row(list, 0, 800);
        assertEquals("1006", ((TextView) row.findViewById(R.id.tv_room_num)).getText().toString());

        a.findViewById(R.id.tv_right).performClick();
        // The rules open in a popup window, found as the application's latest one.
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(rules);
        assertEquals(true, rules.isShowing());

        TestSupport.await(() -> true);
        a.findViewById(R.id.ll_create_room).performClick();
        assertEquals(CreateRollRoomActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyForCertificationTags() {
        PropsMineActivity mine = Robolectric.buildActivity(PropsMineActivity.class).setup().get();
        mine.findViewById(R.id.tv_bnt_auth).performClick();
        // Built from the intent the auth button recorded, since Robolectric does not launch it.
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView tags = a.findViewById(R.id.rl_tags);
        // Four tags are offered, already present without an await.
        assertEquals(4, RoomsTestSupport.count(tags));

        // Saving with no tag chosen is refused with the select-tag toast; the await after it lets
        // the save button take a second click.
        a.findViewById(R.id.bnt_save_all).performClick();
        assertEquals(a.getString(R.string.select_user_tag), ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> true);

        View first = RoomsTestSupport.row(tags, 0, 800);
        assertEquals("主播", ((TextView) first.findViewById(R.id.cb_tags)).getText().toString());
        // Tags 0 and 2 are checked, so the application carries two tags along with the contact and
        // link.
        first.findViewById(R.id.cb_tags).performClick();
        RoomsTestSupport.row(tags, 2, 800).findViewById(R.id.cb_tags).performClick();
        ((EditText) a.findViewById(R.id.tv_contact)).setText("QQ 123456");
        ((EditText) a.findViewById(R.id.tv_link)).setText("https://live.example/room/1");
        a.findViewById(R.id.bnt_save_all).performClick();
        // The form finishes once the server takes the application, so finishing is awaited before
        // the toast is read.
        TestSupport.await(a::isFinishing);
        assertEquals(a.getString(R.string.post_success), ShadowToast.getTextOfLatestToast());

        // the profile now says the user has applied: the button goes away on My ROLL
        RoomsTestSupport.rollProfile();
        // A new screen is built so that it reads the reloaded profile.
        PropsMineActivity after = Robolectric.buildActivity(PropsMineActivity.class).setup().get();
        assertEquals(View.GONE, after.findViewById(R.id.tv_bnt_auth).getVisibility());
    }
}
