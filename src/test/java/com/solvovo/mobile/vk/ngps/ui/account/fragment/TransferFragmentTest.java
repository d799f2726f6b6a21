/*
 * Exercises TransferFragment's wallet list and its transfer popup against the stub server, with a
 * logged-in user. setUp waits until row 0 is bound and rows 0 and 2 show an amount, because the
 * balances are filled in after the rows exist. row() measures and lays out the RecyclerView at a
 * fixed 1080x1920 on each call, because findViewHolderForAdapterPosition only finds holders that
 * have been laid out. Tests click in or out on row 0, type into the latest popup and confirm. They
 * then compare the header, the row and the stub Store's user money.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Transfer page: the wallets with their balances, money moved into a game wallet. */
@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    /**
     * Game-wallet list; positions 0 and 2 are the ones the tests read.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        ShadowToast.reset();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TransferFragment()).commitNow();
        list = activity.findViewById(R.id.rv_transfer_type);
        // Both amounts must be filled in: row 0 holds a balance and row 2 holds the text for a
        // wallet that is off.
        TestSupport.await(() -> list.getAdapter() != null && row(0) != null && !amount(0).isEmpty()
                && !amount(2).isEmpty());
    }

    /**
     * Returns null while no holder exists at position i, so it can be polled inside await
     * conditions.
     */
    private View row(int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /**
     * Returns "" when the row is missing, so a wait condition stays false instead of throwing.
     */
    private String amount(int i) {
        View r = row(i);
        return r == null ? "" : ((TextView) r.findViewById(R.id.tv_wallet_amount)).getText().toString();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void transferIntoGameWalletMovesMoney() {
        // the main wallet is dropped from the list: DOTA2, CSGO, and a wallet that is off
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("DOTA2钱包", ((TextView) row(0).findViewById(R.id.tv_transfer_wallet)).getText().toString());
        assertEquals("200.00", amount(0));
        assertEquals("不可用", amount(2));
        TextView header = activity.findViewById(R.id.tv_common_amount_title);
        // The header shows the main wallet's balance, 1000.00 at the start.
        assertEquals("1000.00", header.getText().toString());

        row(0).findViewById(R.id.tv_in).performClick();
        // The application shadow records the popups shown; the latest one is the window opened by
        // the tv_in click.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) window.getContentView().findViewById(R.id.et_transfer_window)).setText("150");
        window.getContentView().findViewById(R.id.bt_ensure_transfer_window).performClick();
        // Moving 150 in: the main wallet goes 1000 - 150 = 850 and DOTA2 goes 200 + 150 = 350. All
        // three signs must hold before the assertions below run.
        TestSupport.await(() -> ShadowToast.showedToast("转账成功")
                && "850.00".equals(header.getText().toString()) && "350.00".equals(amount(0)));

        assertTrue(ShadowToast.showedToast("转账成功"));
        assertEquals("850.00", header.getText().toString());
        assertEquals("350.00", amount(0));
        // Reads the server-side user directly, so the UI figures are checked against stored money.
        Store.User u = StubServer.get().store().byName(TestSupport.USERNAME);
        assertEquals(850.0, u.money, 0.001);
    }

    @Test
    public void transferOutCapsAtTheWalletBalance() {
        row(0).findViewById(R.id.tv_out).performClick();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText et = window.getContentView().findViewById(R.id.et_transfer_window);
        et.setText("500");
        // Typing 500 into the out field is rewritten to the wallet balance 200, rendered "200.0"
        // with one decimal.
        assertEquals("200.0", et.getText().toString());
        window.getContentView().findViewById(R.id.bt_ensure_transfer_window).performClick();
        // After moving everything out, the row shows zero rendered "00.00", and the main wallet
        // holds 1000 + 200 = 1200.
        TestSupport.await(() -> "00.00".equals(amount(0)));
        assertEquals("00.00", amount(0));
        assertEquals(1200.0, StubServer.get().store().byName(TestSupport.USERNAME).money, 0.001);
    }

    @Test
    public void walletThatIsOffShowsUnavailableWithoutAToast() {
        // The check for a wallet that is off is that it renders as unavailable during load with no
        // such toast.
        assertEquals("不可用", amount(2));
        assertFalse(ShadowToast.showedToast("钱包暂不可用"));
    }
}
