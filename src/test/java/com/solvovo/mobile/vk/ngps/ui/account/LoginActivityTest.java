/*
 * Drives the login screen against StubServer using TestSupport's account. A right password
 * finishes the screen and saves the user in preferences and ApplicationHelper, along with a
 * logged-in flag and a token StubServer knows. Three wrong passwords in a row make the captcha row
 * appear; after that, a right password is refused until the captcha StubServer issued is typed.
 * The remaining tests follow the forgotten-password and SMS-login links to the intents they start.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.model.ForgetBean;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J4: log in with user name and password (captcha after wrong tries, forgotten password link). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity aty;

    @Before
    public void setUp() {
        TestSupport.server();
        aty = Robolectric.buildActivity(LoginActivity.class).setup().get();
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

    @Test
    public void logsInWithUserNameAndPassword() {
        type(R.id.et_username, TestSupport.USERNAME);
        type(R.id.et_pwd, TestSupport.PASSWORD);
        click(R.id.bt_login);
        // The login reply arrives asynchronously; isFinishing turning true marks that it has been
        // handled.
        TestSupport.await(aty::isFinishing);

        assertTrue(aty.isFinishing());
        assertEquals(TestSupport.USERNAME, ((User) Utils.getObjectFromPreferences()).getUsername());
        assertEquals(TestSupport.USERNAME, ApplicationHelper.user.getUsername());
        assertTrue(PreferenceHelper.readBoolean(aty, SystemConfig.ACCOUNT, "isLogin"));
        String token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        // The saved token must map back to the same user in StubServer's store, not merely be
        // present.
        assertEquals(TestSupport.USERNAME, StubServer.get().store().byToken(token).username);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordsBringTheCaptcha() {
        click(R.id.bt_login);
        // No user name has been typed yet, so this is the first check to refuse.
        awaitToast("请输入用户名");

        type(R.id.et_username, TestSupport.USERNAME);
        type(R.id.et_pwd, "wrong-pass");
        View llVercode = aty.findViewById(R.id.ll_vercode);
        for (int i = 0; i < 3; i++) {
            // Every round shows the same toast text, so the previous one is cleared first;
            // otherwise the wait would pass at once on the last round's toast.
            ShadowToast.reset();
            click(R.id.bt_login);
            awaitToast("用户名或密码错误");
        }
        // Both must hold: StubServer has made a captcha, and the screen has put its image in the
        // view.
        TestSupport.await(() -> StubServer.get().lastCaptcha() != null
                && ((ImageView) aty.findViewById(R.id.iv_vercode)).getDrawable() != null);
        assertEquals(View.VISIBLE, llVercode.getVisibility());
        assertNotNull(((ImageView) aty.findViewById(R.id.iv_vercode)).getDrawable());
        // Nothing is saved yet, because no login has succeeded.
        assertNull(Utils.getObjectFromPreferences());

        type(R.id.et_pwd, TestSupport.PASSWORD);
        click(R.id.bt_login);
        // With the captcha row shown, a right password alone is refused.
        awaitToast("请输入验证码");
        assertFalse(aty.isFinishing());

        type(R.id.et_vercode, StubServer.get().lastCaptcha());
        click(R.id.bt_login);
        TestSupport.await(aty::isFinishing);
        assertTrue(aty.isFinishing());
        assertEquals(TestSupport.USERNAME, ((User) Utils.getObjectFromPreferences()).getUsername());
    }

    @Test
    public void forgottenPasswordOpensTheResetWithTheQuestion() {
        type(R.id.et_username, TestSupport.USERNAME);
        click(R.id.tv_missed_pwd);
        // The question is fetched for the typed name before the reset screen starts, so the test
        // waits for that start.
        TestSupport.await(() -> shadowOf(aty).peekNextStartedActivity() != null);

        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgetBean bean = (ForgetBean) next.getSerializableExtra("quetion");
        assertEquals(TestSupport.USERNAME, bean.getUsername());
        assertEquals("您出生的城市是？", bean.getQues());
        assertEquals(1, bean.getRand());
    }

    @Test
    public void smsLoginLinkOpensTheSmsLogin() {
        click(R.id.phone_login);
        // This link starts the SMS login with no wait and finishes the password screen.
        assertEquals(LoginMsgActivity.class.getName(),
                shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(aty.isFinishing());
    }
}
