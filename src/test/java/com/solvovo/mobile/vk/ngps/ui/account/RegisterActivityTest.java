/*
 * Drives the sign-up screen against StubServer; requestCode() types a phone, asks for an SMS and
 * returns the code StubServer recorded for it. A right code with an invite finishes the screen,
 * saves the new user as logged in and stores the invite on StubServer's user. An empty phone, an
 * already registered phone or a wrong code each gets its own toast and creates no user.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2: register with phone, SMS code and an optional invite code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static final String NEW_PHONE = "13900001111";

    private RegisterActivity aty;

    @Before
    public void setUp() {
        TestSupport.server();
        aty = Robolectric.buildActivity(RegisterActivity.class).setup().get();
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

    private String requestCode(String phone) {
        type(R.id.et_phone_num_reg, phone);
        click(R.id.bt_vcode_reg);
        // The code exists only after StubServer handles the request, so it is read after the wait.
        TestSupport.await(() -> StubServer.get().lastSmsCode(phone) != null);
        return StubServer.get().lastSmsCode(phone);
    }

    @Test
    public void registersWithPhoneCodeAndInvite() {
        String code = requestCode(NEW_PHONE);
        type(R.id.et_vcode_reg, code);
        type(R.id.et_invite, "VK2024");
        click(R.id.bt_login_reg);
        TestSupport.await(aty::isFinishing);

        assertTrue(aty.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The new user's name is the phone number used to register.
        assertEquals(NEW_PHONE, ((User) Utils.getObjectFromPreferences()).getUsername());
        assertEquals(NEW_PHONE, ApplicationHelper.user.getUsername());
        assertTrue(PreferenceHelper.readBoolean(aty, SystemConfig.ACCOUNT, "isLogin"));
        Store.User u = StubServer.get().store().byPhone(NEW_PHONE);
        // The invite typed on the screen lands in the user's extra data under invite_by.
        assertEquals("VK2024", u.extra.getString("invite_by"));
        // The saved token must resolve to the very user just created.
        assertEquals(u, StubServer.get().store()
                .byToken(PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token")));
    }

    @Test
    public void emptyPhoneWrongCodeAndUsedPhoneAreRefused() {
        click(R.id.bt_vcode_reg);
        awaitToast("请输入手机号码");

        // This is the number the other account tests use for the existing user, so it is already
        // registered.
        type(R.id.et_phone_num_reg, "13800138000");
        click(R.id.bt_vcode_reg);
        awaitToast("该手机号已注册");

        String code = requestCode(NEW_PHONE);
        // Chooses a code that differs from the issued one: "111111" if it was "000000", otherwise
        // "000000".
        type(R.id.et_vcode_reg, code.equals("000000") ? "111111" : "000000");
        click(R.id.bt_login_reg);
        awaitToast("验证码错误");

        assertFalse(aty.isFinishing());
        assertNull(Utils.getObjectFromPreferences());
        // A refused registration leaves no user for the new phone.
        assertNull(StubServer.get().store().byPhone(NEW_PHONE));
    }
}
