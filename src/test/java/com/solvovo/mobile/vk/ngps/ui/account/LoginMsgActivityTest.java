/*
 * Drives the phone-and-SMS login screen against StubServer. The country-code list loads into
 * ApplicationHelper, and the picker popup sets the code. requestCode() asks for an SMS and reads
 * back the code StubServer recorded; a right code finishes the screen into HomeActivity with the
 * user saved. Other tests cover refusal of an empty phone or a wrong code, the keep-login box tied
 * to ApplicationHelper.isConnected, and the agreement link that opens ServiceWebActivity on the
 * services page.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.HomeActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J1: log in with phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginMsgActivityTest {

    private static final String PHONE = "13800138000";

    private LoginMsgActivity aty;

    @Before
    public void setUp() {
        TestSupport.server();
        // Cleared before the activity is built, so areaList being set later proves this screen
        // fetched it.
        ApplicationHelper.areaList = null;
        aty = Robolectric.buildActivity(LoginMsgActivity.class).setup().get();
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

    private String requestCode() {
        type(R.id.et_phone_num_msg, PHONE);
        click(R.id.bt_vcode_msg);
        Button bt = (Button) aty.findViewById(R.id.bt_vcode_msg);
        // The button's countdown text shows the request was answered, so the code is read only
        // after StubServer recorded it.
        TestSupport.await(() -> bt.getText().toString().endsWith("秒后重新发送"));
        assertTrue(bt.getText().toString().endsWith("秒后重新发送"));
        return StubServer.get().lastSmsCode(PHONE);
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        // the country codes come from the stand-in and open in the picker
        TestSupport.await(() -> ApplicationHelper.areaList != null);
        assertEquals("中国", ApplicationHelper.areaList.get(0).getCn());
        // an earlier pick: choosing the first entry shows and keeps that entry's code
        ApplicationHelper.areaCode = "+852";
        click(R.id.tv_code_msg);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // Confirming without choosing another entry keeps the first one, whose name was checked
        // above.
        popup.getContentView().findViewById(R.id.tv_ensure).performClick();
        assertFalse(popup.isShowing());
        assertEquals("+86", ((TextView) aty.findViewById(R.id.tv_code_msg)).getText().toString());
        assertEquals("+86", ApplicationHelper.areaCode);

        String code = requestCode();
        type(R.id.et_vcode_msg, code);
        click(R.id.bt_login_msg);
        TestSupport.await(aty::isFinishing);

        assertTrue(aty.isFinishing());
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestSupport.USERNAME, ((User) Utils.getObjectFromPreferences()).getUsername());
        assertTrue(PreferenceHelper.readBoolean(aty, SystemConfig.ACCOUNT, "isLogin"));
        String token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        // The token belongs to the user StubServer holds for this phone, which ties the saved
        // session to the SMS login.
        assertEquals(PHONE, StubServer.get().store().byToken(token).phone);
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        click(R.id.bt_vcode_msg);
        awaitToast("请输入手机号码");
        // No code was recorded, so the empty phone was refused before any request reached
        // StubServer.
        assertNull(StubServer.get().lastSmsCode(PHONE));

        String code = requestCode();
        // Picks a six-digit code that cannot equal the issued one: "111111" when the issued code
        // is "000000", otherwise "000000".
        type(R.id.et_vcode_msg, code.equals("000000") ? "111111" : "000000");
        click(R.id.bt_login_msg);
        awaitToast("验证码错误");

        assertFalse(aty.isFinishing());
        assertNull(Utils.getObjectFromPreferences());
    }

    @Test
    public void keepLoginBoxShowsTheKeptState() {
        CheckBox box = (CheckBox) aty.findViewById(R.id.cb_connected_msg);
        // The kept state starts on and the box mirrors it; one click turns both off.
        assertTrue(ApplicationHelper.isConnected);
        assertTrue(box.isChecked());
        click(R.id.cb_connected_msg);
        assertFalse(box.isChecked());
        assertFalse(ApplicationHelper.isConnected);
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        click(R.id.tv_copy_link);
        TestSupport.await(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(ServiceWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/pages/services"));
        // Building the web screen from the same intent checks that it loads exactly the URL it was
        // given.
        ServiceWebActivity web = Robolectric.buildActivity(ServiceWebActivity.class, next).setup().get();
        WebView view = (WebView) web.findViewById(R.id.wb_webview);
        assertEquals(next.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
    }
}
