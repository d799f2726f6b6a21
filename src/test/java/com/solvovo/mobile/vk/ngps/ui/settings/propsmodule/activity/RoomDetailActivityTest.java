/*
 * Robolectric tests for RoomDetailActivity, the page of one roll room, run against the stub
 * server's seeded rooms. open() builds the page from an id extra and waits until the owner name
 * and the player count are filled, so every test reads a loaded page. Guest tests read a running
 * room and an ended room. Logged-in tests join an open room, hit a level limit and go through the
 * password and captcha screen; they also edit or revoke rooms they create through
 * RoomsTestSupport.createRoom. Screens started from the page are built from the recorded intent,
 * and their results are handed back with receiveResult so the page reloads.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A roll room's page: its prizes, players, winners and countdown; joining, editing, revoking. */
@RunWith(RobolectricTestRunner.class)
public class RoomDetailActivityTest {

    @After
    public void tearDown() {
        RoomsTestSupport.drain();
    }

    @Before
    public void setUp() {
        // Only the server is started here; tests that need a user call TestSupport.login
        // themselves, so the viewing tests run as a guest.
        TestSupport.server();
    }

    /**
     * Opens the page for a room id and waits for its data; the null check on the name view comes
     * first, so text() never casts a missing view.
     */
    private RoomDetailActivity open(String id) {
        Intent i = new Intent().putExtra("id", id);
        RoomDetailActivity a = Robolectric.buildActivity(RoomDetailActivity.class, i).setup().get();
        TextView count = a.findViewById(R.id.tv_insert_count);
        TestSupport.await(() -> a.findViewById(R.id.tv_room_detail_name) != null
                && !text(a, R.id.tv_room_detail_name).isEmpty() && count.getText().length() > 0);
        return a;
    }

    /**
     * Reads a TextView's text by id; the cast fails if the view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void viewRoomShowsPrizesPlayersAndCountdown() {
        // Room 1002 has 9 prizes and 9 players, but the page lists only 8 prizes and shows the
        // more links for the rest.
        RoomDetailActivity a = open("1002");
        assertEquals("ROLL达人", text(a, R.id.tv_room_detail_name));
        assertEquals("LV.7", text(a, R.id.tv_room_detail_level));
        assertEquals("9", text(a, R.id.tv_prize_count));
        assertEquals("9", text(a, R.id.tv_insert_count));
        assertEquals("密码在直播间公布", text(a, R.id.tv_activity_explain));
        // The join rule is the join_check string followed by the room's requirement.
        assertEquals(a.getString(R.string.join_check) + "房间密码", text(a, R.id.tv_limit_level));
        RecyclerView prizes = a.findViewById(R.id.rv_prize_list);
        assertEquals(8, RoomsTestSupport.count(prizes));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_prize_more).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_insert_more).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_count_timer).getVisibility());
        assertEquals(a.getString(R.string.join_act), text(a, R.id.bt_insert));
        // revoking is for the owner only
        assertFalse(a.findViewById(R.id.tv_right).isShown());
    }

    @Test
    public void endedRoomShowsItsDrawnWinners() {
        // Room 1004 is over, so the join button reads finished and is disabled, and the winners
        // section shows its 2 winners; the winner number fills after the rest of the page, hence
        // the extra await.
        RoomDetailActivity a = open("1004");
        TestSupport.await(() -> text(a, R.id.tv_winner_number).length() > 0);
        assertEquals(a.getString(R.string.activity_finish), text(a, R.id.bt_insert));
        assertFalse(a.findViewById(R.id.bt_insert).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_winner).getVisibility());
        assertEquals("2", text(a, R.id.tv_winner_number));
        assertEquals(2, RoomsTestSupport.count(a.findViewById(R.id.rv_winner_form)));
    }

    @Test
    public void joinOpenRoomAddsTheUserToThePlayers() {
        TestSupport.login();
        RoomDetailActivity a = open("1001");
        assertEquals("3", text(a, R.id.tv_insert_count));
        // Joining an open room needs no further screen. The count goes from 3 to 4, and the button
        // turns to already-joined and disabled; both changes are awaited together because they
        // follow the server's reply.
        a.findViewById(R.id.bt_insert).performClick();
        TestSupport.await(() -> "4".equals(text(a, R.id.tv_insert_count))
                && a.getString(R.string.already_join).equals(text(a, R.id.bt_insert)));
        assertEquals(a.getString(R.string.participate_activity_success), ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(a, R.id.tv_insert_count));
        assertEquals(a.getString(R.string.already_join), text(a, R.id.bt_insert));
        assertFalse(a.findViewById(R.id.bt_insert).isEnabled());
    }

    @Test
    public void levelBelowTheRoomsMinimumIsRefused() {
        TestSupport.login();
        RoomDetailActivity a = open("1003");
        // Room 1003 needs a higher level than the test user has, so the refusal comes as a toast
        // and the player count stays at 1.
        a.findViewById(R.id.bt_insert).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.level_achieve_five), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(a, R.id.tv_insert_count));
    }

    @Test
    public void joinRoomWithPasswordAndCaptcha() {
        TestSupport.login();
        RoomDetailActivity detail = open("1002");
        // A password room sends the user to ApplyRoomActivity instead of joining at once.
        detail.findViewById(R.id.bt_insert).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyRoomActivity.class.getName(), next.getComponent().getClassName());

        ApplyRoomActivity a = Robolectric.buildActivity(ApplyRoomActivity.class, next).setup().get();
        // Both the captcha image and the stub server's record of its code must be there before a
        // code can be typed.
        TestSupport.await(() -> a.findViewById(R.id.iv_verify).getVisibility() == View.VISIBLE
                && StubServer.get().lastCaptcha() != null);
        EditText code = a.findViewById(R.id.ed_Verify);
        EditText password = a.findViewById(R.id.ed_password);

        // a wrong code is caught on the screen
        code.setText("ZZZZ");
        password.setText("8888");
        a.findViewById(R.id.bnt_save_all).performClick();
        assertEquals(a.getString(R.string.code_is_error), ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> true); // lets the button's debounce pass

        // a wrong room password is refused by the server, and a new captcha comes
        String first = StubServer.get().lastCaptcha();
        android.widget.ImageView image = a.findViewById(R.id.iv_verify);
        Object firstImage = image.getDrawable();
        // The correct captcha, as the stub server last issued it, sent with a wrong room password.
        code.setText(first);
        password.setText("1234");
        a.findViewById(R.id.bnt_save_all).performClick();
        TestSupport.await(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("房间密码错误", ShadowToast.getTextOfLatestToast());
        // The drawable is compared by identity: a new captcha image replaces the old object, which
        // shows that a fresh captcha came after the refusal.
        TestSupport.await(() -> image.getDrawable() != firstImage);
        assertFalse(a.isFinishing());

        // The refusal issued a new captcha, so the code is read again from the stub server before
        // the good password 8888 is sent.
        code.setText(StubServer.get().lastCaptcha());
        password.setText("8888");
        a.findViewById(R.id.bnt_save_all).performClick();
        TestSupport.await(a::isFinishing);
        assertEquals(a.getString(R.string.participate_activity_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // back on the room page, the page reloads and shows the user among the players
        shadowOf(detail).receiveResult(next, Activity.RESULT_OK, null);
        TestSupport.await(() -> "10".equals(text(detail, R.id.tv_insert_count))
                && detail.getString(R.string.already_join).equals(text(detail, R.id.bt_insert)));
        assertEquals("10", text(detail, R.id.tv_insert_count));
        assertEquals(detail.getString(R.string.already_join), text(detail, R.id.bt_insert));
    }

    @Test
    public void ownerEditsDescriptionAndPassword() throws Exception {
        TestSupport.login();
        // The room is created for the logged-in user with item 1014, password 1111 and a
        // description, so this user owns it and sees the edit label on the join button.
        String id = RoomsTestSupport.createRoom("1014", "1111", "旧的描述");
        RoomDetailActivity detail = open(id);
        assertEquals(detail.getString(R.string.revise_roll), text(detail, R.id.bt_insert));
        detail.findViewById(R.id.bt_insert).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditRollRoomActivity.class.getName(), next.getComponent().getClassName());

        EditRollRoomActivity e = Robolectric.buildActivity(EditRollRoomActivity.class, next).setup().get();
        // The password row shows because the room has a password, and the fields start from the
        // room's current values.
        assertEquals(View.VISIBLE, e.findViewById(R.id.rl_psw).getVisibility());
        assertEquals("1111", ((EditText) e.findViewById(R.id.et_new_psw)).getText().toString());
        assertEquals("旧的描述", ((EditText) e.findViewById(R.id.et_new_descripe)).getText().toString());

        ((EditText) e.findViewById(R.id.et_new_descripe)).setText("");
        // An empty description is refused with the input-describe toast, and the editor stays
        // open.
        e.findViewById(R.id.bnt_edit_roll).performClick();
        assertEquals(e.getString(R.string.input_roll_describe), ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> true); // lets the button's debounce pass

        ((EditText) e.findViewById(R.id.et_new_descripe)).setText("新的描述");
        ((EditText) e.findViewById(R.id.et_new_psw)).setText("2222");
        e.findViewById(R.id.bnt_edit_roll).performClick();
        TestSupport.await(e::isFinishing);
        assertEquals(e.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast());

        // Handing RESULT_OK back to the page reloads it with the new description.
        shadowOf(detail).receiveResult(next, Activity.RESULT_OK, null);
        TestSupport.await(() -> "新的描述".equals(text(detail, R.id.tv_activity_explain)));
        assertEquals("新的描述", text(detail, R.id.tv_activity_explain));
        // the new password is the one the owner now sees
        detail.findViewById(R.id.bt_insert).performClick();
        EditRollRoomActivity again = Robolectric.buildActivity(EditRollRoomActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("2222", ((EditText) again.findViewById(R.id.et_new_psw)).getText().toString());
    }

    @Test
    public void ownerRevokesRoomAndItsPrizesGoBack() throws Exception {
        TestSupport.login();
        // Created without a password and with item 1016, whose return to the backpack is checked
        // at the end.
        String id = RoomsTestSupport.createRoom("1016", null, "要撤销的房间");
        RoomDetailActivity detail = open(id);
        // The revoke control is visible to the owner, unlike in the guest test above.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_right).getVisibility());
        detail.findViewById(R.id.tv_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog's confirm button is found by its ensure text inside the dialog's view tree,
        // then clicked.
        RoomsTestSupport.withText(dialog.getWindow().getDecorView(), detail.getString(R.string.ensure)).performClick();
        TestSupport.await(detail::isFinishing);
        assertEquals(detail.getString(R.string.revoke_room_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // the room page now shows it as over, and the item is back in the backpack
        RoomDetailActivity after = open(id);
        assertEquals(after.getString(R.string.activity_finish), text(after, R.id.bt_insert));
        com.alibaba.fastjson.JSONArray pack = StubServer.get().store().byName(TestSupport.USERNAME)
                .extra.getJSONArray("backpack");
        // The id 1016 is searched with its quotes, so only the whole id matches.
        assertTrue(pack.toJSONString().contains("\"1016\""));
    }
}
