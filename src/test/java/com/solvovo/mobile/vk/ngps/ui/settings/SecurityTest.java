/*
 * Robolectric tests for the account security screens, driven against the stub server. Each test
 * logs in by itself, because some tests first edit the stored user so that the logged-in state
 * reflects the edit. Screens are reached by tapping from the security overview. Results are
 * checked through toasts, the server store, the cached user and view visibility. Popups and a
 * synthetic drag on the wheel view choose security questions. One test redirects two API paths by
 * reflection to make requests fail, and puts them back in a finally block.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import static com.solvovo.mobile.vk.ngps.ui.settings.ProfileTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.widgets.wheelview.WheelView;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account security: overview, login and transfer passwords, security questions, phone binding. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /**
     * Only the server is started here; login is left to each test because bindsPhone and the
     * second question test change the stored user before logging in.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static Store.User me() {
        return StubServer.get().store().byName(TestSupport.USERNAME);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Waits until the latest toast matches, then asserts, so a timeout fails with the text that
     * was actually shown.
     */
    private static void awaitToast(String s) {
        TestSupport.await(() -> s.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(s, ShadowToast.getTextOfLatestToast());
    }

    private static AccountSafeActivity safe() {
        return Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
    }

    /**
     * Uses the idling click, so the tap gets past ButterKnife's gate before the started intent is
     * read.
     */
    private static <T extends Activity> T follow(Activity from, int clickId, Class<T> type) {
        click(from.findViewById(clickId));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void overviewShowsSecurityState() {
        TestSupport.login();
        AccountSafeActivity aty = safe();
        // The seeded user has a protection label, no transfer password, questions turned on and a
        // phone shown masked as 138****8000.
        assertEquals(aty.getString(R.string.protect), text(aty, R.id.iv_protect));
        assertEquals(aty.getString(R.string.unset), text(aty, R.id.tv_transfer_pwd));
        assertEquals(aty.getString(R.string.opened), text(aty, R.id.tv_safe_question));
        assertEquals("138****8000", text(aty, R.id.tv_bind_number));
        // With a phone already bound, the bind row only shows a toast and starts no screen.
        click(aty.findViewById(R.id.ll_account_bind));
        assertEquals(aty.getString(R.string.binded), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(aty).getNextStartedActivity());
    }

    @Test
    public void changesLoginPassword() {
        TestSupport.login();
        AccountPwdActivity aty = follow(safe(), R.id.ll_account_pwd, AccountPwdActivity.class);
        // The login password screen shows the current-password row; the transfer screen hides it
        // for this user.
        assertEquals(View.VISIBLE, aty.findViewById(R.id.ll_curpwd).getVisibility());

        type(aty, R.id.et_cur_pwd, TestSupport.PASSWORD);
        type(aty, R.id.et_new_pwd, "newpass88");
        // New and repeated passwords differ, so the screen refuses at once with a toast; no
        // request is made, so no wait is needed.
        type(aty, R.id.et_rep_pwd, "newpass89");
        click(aty.findViewById(R.id.bt_pwd_account_save));
        assertEquals(aty.getString(R.string.input_samepwd), ShadowToast.getTextOfLatestToast());

        // A wrong current password is refused by the server, so the toast is awaited and the
        // stored password stays as before.
        type(aty, R.id.et_cur_pwd, "wrongpass");
        type(aty, R.id.et_rep_pwd, "newpass88");
        click(aty.findViewById(R.id.bt_pwd_account_save));
        awaitToast("原密码错误");
        assertEquals(TestSupport.PASSWORD, me().password);

        type(aty, R.id.et_cur_pwd, TestSupport.PASSWORD);
        click(aty.findViewById(R.id.bt_pwd_account_save));
        awaitToast("密码修改成功");
        assertEquals("newpass88", me().password);
        // After a successful change the cached user is cleared.
        assertNull(ApplicationHelper.user);
    }

    /** Sends the call to path instead (e.g. one the stand-in doesn't answer, so the request fails) and returns the old path. */
    private static String answeredAt(ApiUrl api, String path) throws ReflectiveOperationException {
        // ApiUrl values are shared objects, so this change outlives the test unless the caller
        // restores the returned path, as the finally block below does.
        Field f = ApiUrl.class.getDeclaredField("apiUrl");
        f.setAccessible(true);
        String old = api.getApiUrl();
        f.set(api, path);
        return old;
    }

    @Test
    public void failedPasswordRequestsCloseTheLoadingDialog() throws Exception {
        TestSupport.login();
        AccountPwdActivity pwd = follow(safe(), R.id.ll_account_pwd, AccountPwdActivity.class);
        // Both screens are built before the paths change, so opening them is not affected.
        TransferPwdActivity transfer = follow(safe(), R.id.ll_account_transfer, TransferPwdActivity.class);
        String pwdPath = answeredAt(ApiUrl.PERSON_RESET_PASSWORD_TEST, "/offline/");
        String transferPath = answeredAt(ApiUrl.PERSON_TRANSFER_PASSWORD_TEST, "/offline/");
        try {
            type(pwd, R.id.et_cur_pwd, TestSupport.PASSWORD);
            type(pwd, R.id.et_new_pwd, "newpass88");
            type(pwd, R.id.et_rep_pwd, "newpass88");
            click(pwd.findViewById(R.id.bt_pwd_account_save));
            awaitToast(pwd.getString(R.string.request_fail));
            // The latest dialog is the loading one the request opened; after the failure it must
            // no longer be showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // Both screens show the same request_fail text, so the toasts are cleared first;
            // otherwise the second wait could match the first screen's toast.
            ShadowToast.reset();
            type(transfer, R.id.et_new_txt, "666888");
            type(transfer, R.id.et_rep_txt, "666888");
            click(transfer.findViewById(R.id.bt_transfer_ensure));
            awaitToast(transfer.getString(R.string.request_fail));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            answeredAt(ApiUrl.PERSON_RESET_PASSWORD_TEST, pwdPath);
            answeredAt(ApiUrl.PERSON_TRANSFER_PASSWORD_TEST, transferPath);
        }
    }

    @Test
    public void setsTransferPassword() {
        TestSupport.login();
        TransferPwdActivity aty = follow(safe(), R.id.ll_account_transfer, TransferPwdActivity.class);
        // This user has no transfer password yet, so there is no current-password row to fill.
        assertEquals(View.GONE, aty.findViewById(R.id.ll_curpwd).getVisibility());

        type(aty, R.id.et_new_txt, "666888");
        type(aty, R.id.et_rep_txt, "666889");
        click(aty.findViewById(R.id.bt_transfer_ensure));
        assertEquals(aty.getString(R.string.input_samepwd), ShadowToast.getTextOfLatestToast());

        type(aty, R.id.et_rep_txt, "666888");
        click(aty.findViewById(R.id.bt_transfer_ensure));
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        // The transfer password is stored under securityPassword, and the cached user's flag turns
        // true.
        assertEquals("666888", me().extra.getString("securityPassword"));
        assertTrue(ApplicationHelper.user.isHas_securitypwd());
    }

    /** Drags the wheel up until the entry at index shows. */
    private static void spin(WheelView wheel, int index) {
        // Starts a press at y 400, then moves it up 4 px with every 200 ms of event time, which is
        // a slow drag. The loop stops once the wheel reaches index or y drops below -5000, at most
        // (400 + 5000) / 4 = 1350 moves. The release comes 1000 ms after the last move.
        long t = SystemClock.uptimeMillis();
        float y = 400;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        while (wheel.getCurrentItem() < index && y > -5000) {
            t += 200;
            y -= 4;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        t += 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y, 0));
    }

    @Test
    public void verifiesAnswerThenSetsNewQuestions() {
        TestSupport.login();
        SecurityQuestionActivity aty = follow(safe(), R.id.ll_account_question, SecurityQuestionActivity.class);
        // The question to verify arrives after the screen opens, so the test waits for it.
        TestSupport.await(() -> text(aty, R.id.check_question).length() > 0);
        assertEquals("您出生的城市是？", text(aty, R.id.check_question));

        // A wrong answer keeps the verify section visible.
        type(aty, R.id.et_check_answer, "上海");
        click(aty.findViewById(R.id.bt_question_save));
        awaitToast("密保答案错误");
        assertEquals(View.VISIBLE, aty.findViewById(R.id.ll_content).getVisibility());

        // A right answer opens the section for setting new questions.
        type(aty, R.id.et_check_answer, "北京");
        click(aty.findViewById(R.id.bt_question_save));
        awaitToast("验证成功");
        assertEquals(View.VISIBLE, aty.findViewById(R.id.ll_set_quetion).getVisibility());

        click(aty.findViewById(R.id.tv_question1));
        // Spinning the first slot to index 2 gives the question saved as ques_id 3. The second
        // slot, confirmed without spinning, keeps the wheel's first entry and is saved as ques_id
        // 1.
        spin((WheelView) Popups.find(R.id.wc_wheel), 2);
        click(Popups.find(R.id.iv_confirm));
        assertEquals("您小学的校名是？", text(aty, R.id.tv_question1));
        click(aty.findViewById(R.id.tv_question2));
        click(Popups.find(R.id.iv_confirm));
        assertEquals("您出生的城市是？", text(aty, R.id.tv_question2));
        type(aty, R.id.tv_answer1, "实验小学");
        type(aty, R.id.tv_answer2, "杭州");
        click(aty.findViewById(R.id.bt_question_save));
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        assertEquals("密保问题设置成功", ShadowToast.getTextOfLatestToast());
        // The saved array lists the slots in order, each with its question id and answer.
        assertEquals("[{\"ques_id\":3,\"answer\":\"实验小学\"},{\"ques_id\":1,\"answer\":\"杭州\"}]",
                me().extra.getJSONArray("questions").toJSONString());
    }

    @Test
    public void questionRefusedForTheSecondSlotKeepsItsEarlierPick() {
        // Without stored questions, the screen skips verification and opens straight on the set
        // section, which is what the wait below checks.
        me().extra.remove("questions");
        TestSupport.login();
        SecurityQuestionActivity aty = follow(safe(), R.id.ll_account_question, SecurityQuestionActivity.class);
        TestSupport.await(() -> aty.findViewById(R.id.ll_set_quetion).getVisibility() == View.VISIBLE);
        click(aty.findViewById(R.id.tv_question1));
        // The first slot takes the wheel's first entry, and the second is spun to index 2.
        click(Popups.find(R.id.iv_confirm));
        click(aty.findViewById(R.id.tv_question2));
        spin((WheelView) Popups.find(R.id.wc_wheel), 2);
        click(Popups.find(R.id.iv_confirm));
        // the question of the first slot is refused for the second
        click(aty.findViewById(R.id.tv_question2));
        click(Popups.find(R.id.iv_confirm));
        assertEquals(aty.getString(R.string.question_tip), ShadowToast.getTextOfLatestToast());
        // A refused pick leaves the slot's earlier question in place.
        assertEquals("您小学的校名是？", text(aty, R.id.tv_question2));

        type(aty, R.id.tv_answer1, "杭州");
        type(aty, R.id.tv_answer2, "实验小学");
        click(aty.findViewById(R.id.bt_question_save));
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        // Slot order decides the array order: ques_id 1 first, then 3.
        assertEquals("[{\"ques_id\":1,\"answer\":\"杭州\"},{\"ques_id\":3,\"answer\":\"实验小学\"}]",
                me().extra.getJSONArray("questions").toJSONString());
    }

    @Test
    public void bindsPhone() {
        // Clearing the phone before login makes the overview show unbind, and the bind row then
        // opens the bind screen instead of a toast.
        me().phone = "";
        TestSupport.login();
        AccountSafeActivity safe = safe();
        assertEquals(safe.getString(R.string.unbind), text(safe, R.id.tv_bind_number));
        BindNumberActivity aty = follow(safe, R.id.ll_account_bind, BindNumberActivity.class);
        type(aty, R.id.et_phone_num_bind, "13700001234");
        click(aty.findViewById(R.id.bt_vcode_bind));
        // Waits until the server has recorded a code for this number, which shows the send request
        // arrived.
        TestSupport.await(() -> StubServer.get().lastSmsCode("13700001234") != null);
        awaitToast("发送验证码成功");

        // Picks a code that must be wrong: 111111 if the real code is 000000, otherwise 000000.
        type(aty, R.id.et_vcode_bind, "000000".equals(StubServer.get().lastSmsCode("13700001234")) ? "111111" : "000000");
        click(aty.findViewById(R.id.bt_save_bind));
        awaitToast("验证码错误");
        assertFalse(aty.isFinishing());

        type(aty, R.id.et_vcode_bind, StubServer.get().lastSmsCode("13700001234"));
        click(aty.findViewById(R.id.bt_save_bind));
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        assertEquals(aty.getString(R.string.success_bind_txt), ShadowToast.getTextOfLatestToast());
        assertEquals("13700001234", me().phone);
        // The server stores the full number, while the cached user holds it masked to the last
        // four digits.
        assertEquals("********1234", ApplicationHelper.user.getTel());
    }
}
