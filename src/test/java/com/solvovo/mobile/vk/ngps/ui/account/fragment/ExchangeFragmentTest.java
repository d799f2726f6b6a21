/*
 * Tests the exchange page hosted alone in a bare FragmentActivity. setUp logs in, adds
 * ExchangeFragment, posts LoadTransferFragmentData as the account tab would, and waits for the
 * coin balance to show. exchange() types an amount and presses confirm. The tests check a valid
 * exchange against StubServer's balances, the local refusal of bad amounts, and that a reply
 * landing after the page is removed throws nothing.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Exchange page: coins into the main wallet at the announced rate, and the checks on the amount. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private EditText input;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        // Cleared so the first toast a test sees is its own, which the null check in
        // exchangeCoinsIntoMainWallet relies on.
        ShadowToast.reset();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ExchangeFragment()).commitNow();
        // the account tab posts this when the exchange page is chosen
        EventBus.getDefault().post(new LoadTransferFragmentData(1));
        input = activity.findViewById(R.id.et_exchange_sum_input);
        TextView left = activity.findViewById(R.id.tv_left_amount);
        // Once the left balance has text the page has loaded, so each test starts from the fetched
        // coins.
        TestSupport.await(() -> left.getText().length() > 0);
    }

    private void exchange(String coins) {
        input.setText(coins);
        activity.findViewById(R.id.bt_ensure_exchange).performClick();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void exchangeCoinsIntoMainWallet() {
        exchange("200");
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // 200 coins give 20.00, a rate of 10 coins per 1.00, so the store goes from 500 coins and
        // 1000.00 to 300 coins and 1020.00.
        assertEquals("兑换成功，200牛币兑换20.00元", ShadowToast.getTextOfLatestToast());
        Store.User u = StubServer.get().store().byName(TestSupport.USERNAME);
        assertEquals(300.0, u.coins, 0.001);
        assertEquals(1020.0, u.money, 0.001);
        TextView main = activity.findViewById(R.id.tv_common_amount_title);
        TestSupport.await(() -> "1020.00".equals(main.getText().toString()));
        assertEquals("1020.00", main.getText().toString());
        assertEquals("300", ((TextView) activity.findViewById(R.id.tv_right_amount)).getText().toString());
        // The input is emptied after a successful exchange.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void repliesThatLandAfterThePageIsClosedAreIgnored() {
        EventBus.getDefault().post(new LoadTransferFragmentData(1));
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        // The test passes as long as letting the pending reply land on the removed page throws
        // nothing.
        TestSupport.settle();
    }

    @Test
    public void amountsBelowMinimumOrNotHundredsAreRefused() {
        // 50 is below the 100 minimum; the refusal toast is checked at once, with no wait.
        exchange("50");
        assertEquals(activity.getString(R.string.exchange_less_txt) + "100" + activity.getString(R.string.niubi_txt_1),
                ShadowToast.getTextOfLatestToast());
        // 150 passes the minimum but is not a multiple of 100.
        exchange("150");
        assertEquals(activity.getString(R.string.hundred_times_txt), ShadowToast.getTextOfLatestToast());
        // Neither amount reached StubServer's store, so the balance is still 500.
        assertEquals(500.0, StubServer.get().store().byName(TestSupport.USERNAME).coins, 0.001);
    }
}
