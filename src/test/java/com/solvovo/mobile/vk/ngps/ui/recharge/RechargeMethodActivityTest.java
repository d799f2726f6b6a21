/*
 * Opens RechargeMethodActivity for a logged-in stub user and waits for its three methods. tap()
 * clicks a row and returns the Intent that the click started. Each form (NetBankActivity,
 * AlipayActivity, WechatActivity) is built from that Intent through open(), which records every
 * controller so tearDown destroys them all. submit() fills the shared amount field and presses
 * recharge. The form's hand-off Intent to ShowRechargeActivity is then captured, and its Format
 * extra is inspected.
 */
package com.solvovo.mobile.vk.ngps.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.model.Format;
import com.solvovo.mobile.vk.ngps.ui.settings.WalletTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Recharge from the method list: each method opens its own form, which hands off to the payment page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeMethodActivityTest {
    /**
     * Every activity built in a test, destroyed together in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private RechargeMethodActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        ShadowToast.reset();
        activity = open(RechargeMethodActivity.class, null);
        list = activity.findViewById(R.id.lv_method);
        // Three adapter rows mean the method list has loaded; positions 0, 1 and 2 are tapped
        // below.
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
    }

    /**
     * A null intent launches the class as a plain start; setup() runs it through to resumed.
     */
    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.destroy();
        }
    }

    /**
     * A fresh row view is passed with the position as both position and id. getNextStartedActivity
     * removes the Intent it returns, so each tap yields only what that click started, or null.
     */
    private Intent tap(int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Works for any of the forms, since they share the et_form_amount and bt_form_recharge ids.
     */
    private static void submit(android.app.Activity form, String amount) {
        ((EditText) form.findViewById(R.id.et_form_amount)).setText(amount);
        form.findViewById(R.id.bt_form_recharge).performClick();
    }

    @Test
    public void netBankRechargeOpensThePaymentForm() {
        assertEquals(activity.getString(R.string.pay_online), ((TextView) activity.findViewById(R.id.tv_online_pay)).getText().toString());
        Intent intent = tap(1);
        assertEquals(NetBankActivity.class.getName(), intent.getComponent().getClassName());
        // The "type" extra identifies the method; 0 would mean it was absent.
        assertEquals(RechargeMethodActivity.NET, intent.getIntExtra("type", 0));

        NetBankActivity form = open(NetBankActivity.class, intent);
        assertEquals(activity.getString(R.string.wallet_title_netbank), ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        // The checks run in order: 50 fails on amount first, then 500 passes that check and fails
        // for a missing bank.
        submit(form, "50");
        assertEquals(activity.getString(R.string.low_amount_tip_txt), ShadowToast.getTextOfLatestToast());
        submit(form, "500");
        assertEquals(activity.getString(R.string.choice_bank_txt), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_form_bank).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming the picker without scrolling takes its first entry, whose code "ICBC" then
        // appears in the Format params.
        picker.getContentView().findViewById(R.id.iv_confirm).performClick();
        assertEquals("中国工商银行", ((TextView) form.findViewById(R.id.tv_form_bank)).getText().toString());
        submit(form, "500");
        TestSupport.await(() -> shadowOf(form).peekNextStartedActivity() != null);

        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(ShowRechargeActivity.class.getName(), pay.getComponent().getClassName());
        Format f = (Format) pay.getExtras().getSerializable("bean");
        // Type "form" makes the payment page show its web view panel, and the balance stays 1000.
        assertEquals("form", f.getType());
        assertEquals("ICBC", f.getParams().get("bank"));
        ShowRechargeActivity show = open(ShowRechargeActivity.class, pay);
        assertEquals(View.VISIBLE, show.findViewById(R.id.rl_wv).getVisibility());
        assertEquals("网银支付", ((TextView) show.findViewById(R.id.tv_title_show)).getText().toString());
        assertEquals(1000.0, WalletTestSupport.user().money, 0.001);
    }

    @Test
    public void alipayToBankAsksForThePayerName() {
        Intent intent = tap(2);
        assertEquals(AlipayActivity.class.getName(), intent.getComponent().getClassName());
        AlipayActivity form = open(AlipayActivity.class, intent);
        assertEquals(activity.getString(R.string.wallet_title_alitobank), ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        submit(form, "300");
        // The Alipay-to-bank form refuses 300 until the payer name is filled in. Its hand-off has
        // type "html" and names the receiving account.
        assertEquals("请输入支付宝姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_form_name)).setText("张三");
        submit(form, "300");
        TestSupport.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Format f = (Format) shadowOf(form).getNextStartedActivity().getExtras().getSerializable("bean");
        assertEquals("html", f.getType());
        assertEquals("电竞平台收款户", f.getAccount().getName());

        // Earlier taps do not disturb this one, because each tap consumed its own started Intent.
        Intent wechat = tap(0);
        assertEquals(WechatActivity.class.getName(), wechat.getComponent().getClassName());
        WechatActivity w = open(WechatActivity.class, wechat);
        assertEquals(activity.getString(R.string.wallet_title_wechat), ((TextView) w.findViewById(R.id.tv_title)).getText().toString());
        // The WeChat form offers a second line.
        assertEquals(View.VISIBLE, w.findViewById(R.id.rb_form_line2).getVisibility());
    }

    @Test
    public void aPointAloneCountsAsNoAmount() {
        NetBankActivity form = open(NetBankActivity.class, tap(1));
        // A lone "." gives the no-amount toast rather than the low-amount one.
        submit(form, ".");
        assertEquals(activity.getString(R.string.input_recharge_txt), ShadowToast.getTextOfLatestToast());
    }
}
