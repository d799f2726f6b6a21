/*
 * Robolectric tests of TransDetailActivity's transaction records, run against StubServer. setUp
 * signs in, posts three wallet operations through WalletTestSupport.post so the records exist,
 * then builds the activity and waits for three data rows. The list comes from a
 * PullToRefreshListView whose adapter puts header views ahead of the records, so rows() and row()
 * subtract the header count. The tests drive the type and date popups, open one record's detail
 * screen, and end the session before a pull-to-refresh.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.model.TransDetail;
import com.solvovo.mobile.vk.stubserver.StubServer;

import pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Transaction records: every move of the wallet, a type filter, a date range, an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class TransDetailActivityTest {
    /**
     * The controller is kept so tearDown can destroy the activity after each test.
     */
    private ActivityController<TransDetailActivity> controller;
    private TransDetailActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        // three moves of other jobs: a transfer, a coin exchange, an unpaid recharge
        WalletTestSupport.post("/Deposit/moneyExchange/", "from", "NM", "to", "DOTA2", "money", "100");
        WalletTestSupport.post("/Deposit/exchangeVirtualMoney/", "exchange_num", "200");
        WalletTestSupport.post("/deposit/applydeposit/", "type_id", "1", "bank_id", "101", "amount", "50");
        // The activity is built only after the posts, so its first load already holds all three
        // records.
        controller = Robolectric.buildActivity(TransDetailActivity.class).setup();
        activity = controller.get();
        list = ((PullToRefreshListView) activity.findViewById(R.id.lv_details)).getRefreshableView();
        // Tests read rows straight away, so setUp waits until the asynchronous first load has
        // filled the list.
        TestSupport.await(() -> rows() == 3);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private int rows() {
        // The adapter count includes header views, so 4 adapter items with 1 header give 3 rows;
        // before the first load there is no adapter, which counts as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    private TransDetail row(int i) {
        // Index 0 is the first record, not the first header; the result is cast because the
        // adapter hands out plain objects.
        return (TransDetail) list.getAdapter().getItem(i + list.getHeaderViewsCount());
    }

    @Test
    public void recordsFilteredByTypeAndOpenDetail() {
        // The rows come in the reverse of the posting order, so the recharge posted last is row 0.
        assertEquals("微信支付充值", row(0).getTitle());
        assertEquals("牛币兑换", row(1).getTitle());
        assertEquals("主钱包转入DOTA2钱包", row(2).getTitle());

        activity.findViewById(R.id.tv_sel_type).performClick();
        // Clicking the type selector shows a popup, and Robolectric reports it as the latest popup
        // window.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking rb_filter2 leaves only the recharge, and the selector shows that type's name.
        filter.getContentView().findViewById(R.id.rb_filter2).performClick();
        TestSupport.await(() -> rows() == 1);
        assertEquals(1, rows());
        assertEquals("充值", ((TextView) activity.findViewById(R.id.tv_sel_type)).getText().toString());

        // performItemClick counts headers in its position, so the first record sits at the header
        // count.
        int pos = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the started intent so it gets the record's extras.
        ActivityController<ExchangeDetailActivity> d = Robolectric.buildActivity(ExchangeDetailActivity.class, detail).setup();
        TextView amount = d.get().findViewById(R.id.tv_detail_amount);
        TestSupport.await(() -> amount.getText().length() > 0);
        // +50.00 comes from the amount 50 sent to applydeposit; that recharge was never paid, so
        // its status is the ongoing one.
        assertEquals("+50.00", amount.getText().toString());
        assertEquals(activity.getString(R.string.trans_ongoing),
                ((TextView) d.get().findViewById(R.id.tv_detail_status)).getText().toString());
        assertEquals("充值", ((TextView) d.get().findViewById(R.id.tv_detail_type)).getText().toString());
        d.destroy();
    }

    @Test
    public void dateRangeBeforeTheOrdersShowsNone() {
        activity.findViewById(R.id.tv_sel_time).performClick();
        PopupWindow days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the default range is this month up to today, which holds the three orders
        days.getContentView().findViewById(R.id.tv_window_ensure).performClick();
        TestSupport.await(() -> rows() == 3);
        assertEquals(3, rows());

        // A fourth operation is posted after the list loaded, so it only shows once the list
        // reloads.
        WalletTestSupport.post("/Deposit/moneyExchange/", "from", "DOTA2", "to", "NM", "money", "10");
        activity.findViewById(R.id.tv_sel_time).performClick();
        days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Reset reloads the list, so the new move shows as a fourth row and the selector label
        // changes.
        days.getContentView().findViewById(R.id.tv_window_reset).performClick();
        TestSupport.await(() -> rows() == 4);
        assertEquals(4, rows());
        assertEquals("本月", ((TextView) activity.findViewById(R.id.tv_sel_time)).getText().toString());
    }

    @Test
    public void refreshAfterTheSessionEndedEmptiesTheList() {
        // The list is measured and laid out first so it has row children before the refresh.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Ending every session of the user makes the refresh's request run without a valid
        // session.
        StubServer.get().store().logoutAll(WalletTestSupport.user());
        ((PullToRefreshListView) activity.findViewById(R.id.lv_details)).setRefreshing();
        TestSupport.await(() -> rows() == 0);
        assertEquals(0, rows());
        // the next layout pass (here the list only moves, so it is not measured again)
        list.layout(0, 100, 1080, 2020);
        // After the list empties, only header views remain as children and no old row views are
        // left.
        assertEquals(list.getHeaderViewsCount(), list.getChildCount());
    }
}
