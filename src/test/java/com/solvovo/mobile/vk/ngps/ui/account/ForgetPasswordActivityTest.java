/*
 * Drives the password-reset screen against StubServer. setUp starts it with the ForgetBean the
 * login screen would pass. fill() enters a phone, fetches the SMS code StubServer recorded for it,
 * and types the answer and both passwords. The tests check three things: a correct reset finishes
 * the screen and changes the stored password, each bad input gets its own toast and leaves the
 * password unchanged, and the title is readable on its bar.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.model.ForgetBean;
import com.solvovo.mobile.vk.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3: reset a forgotten password with an SMS code and the security answer. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static final String PHONE = "13800138000";

    private ForgetPasswordActivity aty;

    @Before
    public void setUp() {
        TestSupport.server();
        // as LoginActivity starts it: the question fetched for the user name
        ForgetBean bean = new ForgetBean();
        bean.setUsername(TestSupport.USERNAME);
        bean.setQues("您出生的城市是？");
        bean.setRand(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class);
        // The "quetion" key is the same one LoginActivityTest reads from the intent LoginActivity
        // starts, so both sides stay matched.
        intent.putExtra("quetion", bean);
        aty = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    private void click(int id) {
        aty.findViewById(id).performClick();
    }

    private void awaitToast(String text) {
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private void fill(String answer, String pwd, String again) {
        type(R.id.et_phone_num, PHONE);
        click(R.id.bt_vcode);
        // The code is only known after StubServer has handled the SMS request, so the wait must
        // come before it is read.
        TestSupport.await(() -> StubServer.get().lastSmsCode(PHONE) != null);
        type(R.id.et_vcode, StubServer.get().lastSmsCode(PHONE));
        type(R.id.et_answer, answer);
        type(R.id.et_new_pwd, pwd);
        type(R.id.et_repwd, again);
    }

    @Test
    public void resetsThePassword() {
        assertEquals("您出生的城市是？", ((TextView) aty.findViewById(R.id.tv_qusetion)).getText().toString());
        fill("北京", "newpass88", "newpass88");
        click(R.id.bt_reset);
        // Waiting on the exact toast text keeps the checks below from running before the reply has
        // been handled.
        awaitToast("修改成功");

        assertTrue(aty.isFinishing());
        assertEquals("newpass88", StubServer.get().store().byName(TestSupport.USERNAME).password);
    }

    @Test
    public void emptyPhoneMismatchAndWrongAnswerAreRefused() {
        // This click happens before any phone is typed, so the empty-phone check is the one that
        // fires.
        click(R.id.bt_vcode);
        awaitToast("请输入手机号码");

        // The passwords differ while the answer is right, so only the mismatch check can refuse.
        fill("北京", "newpass88", "newpass99");
        click(R.id.bt_reset);
        awaitToast("两次输入的密码不一致");

        // Now the passwords match and only the answer is wrong, so no other check can have
        // produced this toast.
        type(R.id.et_answer, "上海");
        type(R.id.et_repwd, "newpass88");
        click(R.id.bt_reset);
        awaitToast("密保答案错误");

        assertFalse(aty.isFinishing());
        // After three refusals, the password in StubServer is still the one TestSupport logs in
        // with.
        assertEquals(TestSupport.PASSWORD, StubServer.get().store().byName(TestSupport.USERNAME).password);
    }

    @Test
    public void titleIsReadableOnItsBar() {
        TextView title = (TextView) aty.findViewById(R.id.tv_title);
        assertEquals(aty.getString(R.string.find_pwd), title.getText().toString());
        // the colour drawn behind the title: the nearest background of the title or a parent
        View v = title;
        // Climbs from the title through its parents until one has a plain colour background, which
        // is the colour the text is read against.
        while (!(v.getBackground() instanceof ColorDrawable)) {
            v = (View) v.getParent();
        }
        double contrast = ColorUtils.calculateContrast(title.getCurrentTextColor(),
                ((ColorDrawable) v.getBackground()).getColor());
        // 4.5:1 is the WCAG AA minimum for normal-size text; on failure the message shows the
        // measured ratio.
        assertTrue("contrast " + contrast, contrast >= 4.5);
        // the back button on the light bar has the dark back icon behind it
        View back = aty.findViewById(R.id.btn_left);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(R.mipmap.ic_back, org.robolectric.Shadows.shadowOf(back.getBackground()).getCreatedFromResId());
    }
}
