/*
 * Covers adding bank cards against the stub server for a logged-in user. setUp fills
 * ApplicationHelper.banksList from the bank.txt asset and waits until
 * ApplicationHelper.readAreaState equals 2, so the bank and area pickers have data. fillAndSubmit
 * picks the first bank and confirms the area picker twice, fills name and number, clears old
 * toasts and waits for the submit's toast. A first card binds directly. With a card already bound,
 * VerificationCardActivity must match it first, and then starts InsertBankCardActivity with a
 * nonzero "check" extra.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.ngps.model.Banks;
import com.solvovo.mobile.yplaf.FileUtils;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Adding a bank card: the first one directly, a further one after verifying a bound card. */
@RunWith(RobolectricTestRunner.class)
public class InsertBankCardActivityTest {
    /**
     * Every activity built in a test, destroyed together in tearDown.
     */
    private final java.util.List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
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

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        // what HomeActivity and ApplicationHelper load at start: the banks of assets/bank.txt, the areas
        String json = FileUtils.readFileFromAssets(RuntimeEnvironment.getApplication(), "bank.txt");
        // The parsed "data" array replaces the static banks list, so each test starts from the
        // asset's full list.
        ApplicationHelper.banksList = new ArrayList<>(FastJsonUtils.getBeanList(
                com.alibaba.fastjson.JSON.parseObject(json).getString("data"), Banks.class));
        TestSupport.await(() -> ApplicationHelper.readAreaState == 2);
        ShadowToast.reset();
    }

    /**
     * Confirms whatever popup is latest, so each call must follow the click that opened the picker
     * it is meant for.
     */
    private static void confirmLatestPicker() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        w.getContentView().findViewById(R.id.iv_confirm).performClick();
    }

    private static void fillAndSubmit(InsertBankCardActivity a, String name, String number) {
        a.findViewById(R.id.tv_insert_bank).performClick();
        confirmLatestPicker();
        a.findViewById(R.id.tv_insert_area).performClick();
        confirmLatestPicker();
        // The area picker is confirmed a second time before the text fields are filled.
        confirmLatestPicker();
        ((EditText) a.findViewById(R.id.et_insert_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_insert_card)).setText(number);
        // Cleared so that the await below ends on a toast from this submit only.
        ShadowToast.reset();
        a.findViewById(R.id.bt_insert_ensure).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void addFirstCard() {
        InsertBankCardActivity a = open(InsertBankCardActivity.class, null);
        // An empty form is refused first for the missing bank.
        a.findViewById(R.id.bt_insert_ensure).performClick();
        assertEquals(a.getString(R.string.wallet_choice_open_bank), ShadowToast.getTextOfLatestToast());

        fillAndSubmit(a, "张三", "6222020200112233445");
        assertEquals("中国工商银行", ((TextView) a.findViewById(R.id.tv_insert_bank)).getText().toString());
        assertEquals("绑定银行卡成功", ShadowToast.getTextOfLatestToast());
        // On success the activity finishes itself.
        assertTrue(a.isFinishing());
        JSONArray banks = WalletTestSupport.user().extra.getJSONArray("banks");
        assertEquals(1, banks.size());
        // The 19-digit number is masked to 15 stars plus its last four digits, 3445, and the only
        // card becomes the default.
        assertEquals("***************3445", banks.getJSONObject(0).getString("show_account"));
        assertEquals("1", banks.getJSONObject(0).getString("is_default"));
        // The cached user's have_bank turns 1 after binding.
        assertEquals(1, ApplicationHelper.user.getHave_bank());
    }

    @Test
    public void furtherCardNeedsAVerifiedBoundCard() {
        // With a card already bound, a further one needs verification first.
        WalletTestSupport.bindCard("4", "张三", "6217000010001234");
        VerificationCardActivity v = open(VerificationCardActivity.class, null);
        ((EditText) v.findViewById(R.id.et_account_name)).setText("张三");
        ((EditText) v.findViewById(R.id.et_account_card_number)).setText("6217 0000 1000 9999");
        v.findViewById(R.id.bt_next_step).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("持卡人姓名或卡号与已绑定的银行卡不符", ShadowToast.getTextOfLatestToast());

        ((EditText) v.findViewById(R.id.et_account_card_number)).setText("6217 0000 1000 1234");
        v.findViewById(R.id.bt_next_step).performClick();
        // A matching number finishes verification and starts InsertBankCardActivity.
        TestSupport.await(v::isFinishing);
        Intent next = shadowOf(v).getNextStartedActivity();
        assertEquals(InsertBankCardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("check", 0) != 0);

        Activity a = open(InsertBankCardActivity.class, next);
        fillAndSubmit((InsertBankCardActivity) a, "张三", "6222020200112233445");
        assertEquals("绑定银行卡成功", ShadowToast.getTextOfLatestToast());
        // After the verified add, the user holds two cards.
        assertEquals(2, WalletTestSupport.user().extra.getJSONArray("banks").size());
    }
}
