/*
 * Seeds the stub user with one bound card and a security password before WithdrawalFragment is
 * created. setUp then posts LoadTransferFragmentData(3) to start the fragment's load and waits for
 * the card panel and the balance header. submit() fills the amount and password and presses
 * confirm. codeWindow() waits until the stub server has recorded an SMS code for the user's phone
 * before taking the latest popup. The test types that code into the popup and captures the confirm
 * Intent for ShowWithdrawActivity, whose own confirm lowers the balance.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.ngps.model.Bank;
import com.solvovo.mobile.vk.ngps.ui.settings.ShowWithdrawActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.WalletTestSupport;
import com.solvovo.mobile.vk.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Withdrawal: amount, security password and SMS code, then the confirm screen lowers the balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    /**
     * JSON of the bound card; its id is compared with the Bank carried by the confirm Intent.
     */
    private JSONObject card;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        // Bound before the fragment exists, so its load finds this card.
        card = WalletTestSupport.bindCard("1", "张三", "6222020200112233445");
        // The right-password test submits this same value, and the wrong-password test uses any
        // other.
        WalletTestSupport.user().extra.put("securityPassword", "112233");
        ShadowToast.reset();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WithdrawalFragment()).commitNow();
        // the account tab posts this when the withdrawal page is chosen
        EventBus.getDefault().post(new LoadTransferFragmentData(3));
        TextView header = activity.findViewById(R.id.tv_common_amount_title);
        // Both the visible card panel and a non-empty header are needed before any test reads the
        // page.
        TestSupport.await(() -> activity.findViewById(R.id.ll_card_main).getVisibility() == View.VISIBLE
                && header.getText().length() > 0);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private void submit(String money, String pwd) {
        ((EditText) activity.findViewById(R.id.et_withdraw)).setText(money);
        ((EditText) activity.findViewById(R.id.et_pwd_card)).setText(pwd);
        activity.findViewById(R.id.bt_ensure_withdrawal).performClick();
    }

    /**
     * A recorded SMS code shows that the send request reached the server. The popup taken
     * afterwards is whichever one the app showed last.
     */
    private PopupWindow codeWindow() {
        String phone = WalletTestSupport.user().phone;
        TestSupport.await(() -> StubServer.get().lastSmsCode(phone) != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void withdrawToDefaultCard() {
        // The card line is the bank name plus the last four digits of 6222020200112233445, giving
        // "(3445)"; the balance starts at 1000.00.
        assertEquals("中国工商银行(3445)", ((TextView) activity.findViewById(R.id.tv_pay_bank)).getText().toString());
        assertEquals("1000.00", ((TextView) activity.findViewById(R.id.tv_left_amount)).getText().toString());

        submit("300", "112233");
        PopupWindow window = codeWindow();
        // The code is read from the stub server, which holds the same value it sent to the phone.
        String code = StubServer.get().lastSmsCode(WalletTestSupport.user().phone);
        ((EditText) window.getContentView().findViewById(R.id.edit_text_view)).setText(code);
        window.getContentView().findViewById(R.id.tv_verify_ensure).performClick();
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowWithdrawActivity.class.getName(), confirm.getComponent().getClassName());
        // The Intent carries the card as a serialized Bank under "bank" and the amount as the
        // string "300" under "money".
        assertEquals(card.getString("id"), ((Bank) confirm.getSerializableExtra("bank")).getId());
        assertEquals("300", confirm.getStringExtra("money"));

        ActivityController<ShowWithdrawActivity> show = Robolectric.buildActivity(ShowWithdrawActivity.class, confirm).setup();
        assertEquals("300元", ((TextView) show.get().findViewById(R.id.tv_withdraw_money)).getText().toString());
        show.get().findViewById(R.id.bt_withdraw_ensure).performClick();
        // The confirm screen finishes itself once the withdrawal is accepted, which is the sign
        // awaited here.
        TestSupport.await(() -> show.get().isFinishing());

        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // 1000 - 300 leaves 700 on the server.
        assertEquals(700.0, WalletTestSupport.user().money, 0.001);
        // ClearPwd from the confirm screen empties the password field of the withdrawal page
        assertEquals("", ((EditText) activity.findViewById(R.id.et_pwd_card)).getText().toString());
        show.destroy();
    }

    @Test
    public void wrongSecurityPasswordIsRefused() {
        // A wrong password still reaches the SMS step, and it is refused only after the code is
        // submitted. So no confirm screen is started and the balance stays 1000.
        submit("300", "999999");
        PopupWindow window = codeWindow();
        String code = StubServer.get().lastSmsCode(WalletTestSupport.user().phone);
        ((EditText) window.getContentView().findViewById(R.id.edit_text_view)).setText(code);
        window.getContentView().findViewById(R.id.tv_verify_ensure).performClick();
        TestSupport.await(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("安全密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(1000.0, WalletTestSupport.user().money, 0.001);
    }

    @Test
    public void amountBelowMinimumIsRefused() {
        // 50 is refused locally with a toast before any code is requested, so the server holds no
        // SMS code for the phone.
        submit("50", "112233");
        assertEquals(activity.getString(R.string.input_cur_txt), ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.get().lastSmsCode(WalletTestSupport.user().phone) == null);
    }
}
