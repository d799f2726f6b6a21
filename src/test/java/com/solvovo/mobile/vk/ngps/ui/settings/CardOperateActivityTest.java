/*
 * Binds two cards for the stub user before CardOperateActivity starts, so its RecyclerView lists
 * both; the card bound first is the default. row() measures and lays out the list on each call, so
 * holders for the wanted positions can be found. One test presses tv_save, checks row 1's box and
 * presses tv_Check to make the second card the default. The other presses tv_save twice, confirms
 * the dialog to lock every card, and then sees a further tv_save refused.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bank cards: the list, a new default card, locking all cards. */
@RunWith(RobolectricTestRunner.class)
public class CardOperateActivityTest {
    private ActivityController<CardOperateActivity> controller;
    private CardOperateActivity activity;
    private RecyclerView list;
    /**
     * JSON of the second bound card; its is_default is read after the change and expected to be
     * "1".
     */
    private JSONObject second;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        WalletTestSupport.bindCard("1", "张三", "6222020200112233445");
        second = WalletTestSupport.bindCard("6", "张三", "6214830100223344");
        ShadowToast.reset();
        controller = Robolectric.buildActivity(CardOperateActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.rv_card_list);
        // Row 1 existing means both cards are bound and laid out.
        TestSupport.await(() -> list.getAdapter() != null && row(1) != null);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private View row(int i) {
        // Height is AT_MOST here, so the list may measure shorter than 1920 for its two rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    @Test
    public void listAndSetDefaultCard() {
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("中国工商银行", ((TextView) row(0).findViewById(R.id.tv_bank_name)).getText().toString());
        // The second card's number is masked to its last four digits: 6214830100223344 shows as
        // "**** **** **** 3344".
        assertEquals("**** **** **** 3344", ((TextView) row(1).findViewById(R.id.tv_card_num)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_default_card).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.iv_default_card).getVisibility());

        // The default change follows this order: tv_save, then row 1's checkbox, then tv_Check.
        activity.findViewById(R.id.tv_save).performClick();
        row(1).findViewById(R.id.cb_card_check).performClick();
        activity.findViewById(R.id.tv_Check).performClick();
        // The wait needs both the success toast and row 1's default mark. Row 1 is checked for
        // null first, because the list may be rebuilt while the result arrives.
        TestSupport.await(() -> "设置默认银行卡成功".equals(ShadowToast.getTextOfLatestToast())
                && row(1) != null && row(1).findViewById(R.id.iv_default_card).getVisibility() == View.VISIBLE);

        assertEquals("设置默认银行卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_default_card).getVisibility());
        assertEquals("1", second.getString("is_default"));
    }

    @Test
    public void lockAllCardsThenEditingIsRefused() {
        activity.findViewById(R.id.tv_save).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's confirm button is found by its text, the ensure string.
        WalletTestSupport.withText(dialog.getWindow().getDecorView(), activity.getString(R.string.ensure)).performClick();
        TextView lockTip = activity.findViewById(R.id.tv_lock_tip);
        TestSupport.await(() -> lockTip.getVisibility() == View.VISIBLE);

        assertTrue(ShadowToast.showedToast("银行卡已全部锁定"));
        // The lock is stored on the server as bank_lock "1". After that, tv_save only gives the
        // unlock_card toast.
        assertEquals("1", WalletTestSupport.user().extra.getString("bank_lock"));
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(activity.getString(R.string.unlock_card), ShadowToast.getTextOfLatestToast());
    }
}
