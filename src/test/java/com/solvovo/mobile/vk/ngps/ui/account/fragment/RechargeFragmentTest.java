/*
 * Drives RechargeFragment inside a bare FragmentActivity, with TestSupport's server and logged-in
 * user set up before the fragment is created. setUp attaches the fragment and waits until the
 * recharge-method list holds three rows, so each test starts from a loaded page. Each test goes
 * through recharge(), which types an amount, idles the main looper and clicks the recharge button.
 * The test then checks either the refusal toast or the payment Intent taken by awaitPaymentPage,
 * and builds ShowRechargeActivity from that Intent. The QR test then reads the wallet balance and
 * the order list back. NATIVE graphics mode gives decoded bitmaps real pixels, which the QR check
 * compares with sameAs.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.model.Format;
import com.solvovo.mobile.vk.ngps.ui.recharge.ShowRechargeActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.WalletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Recharge page: method, line, amount; the order is answered with the payment hand-off, unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeFragmentTest {
    /**
     * Kept so that tearDown can destroy the host activity, and with it the fragment, after every
     * test.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    /**
     * Recharge-method list; the bank-transfer test inflates its row at position 2.
     */
    private ListView methods;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        ShadowToast.reset();
        // setup() takes the activity through create, start and resume, so the fragment added below
        // is attached to a live activity.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // commitNow attaches the fragment synchronously, so findViewById on the next line already
        // finds its views.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RechargeFragment()).commitNow();
        methods = activity.findViewById(R.id.lv_recharge_method);
        // Three methods in the adapter is the sign that the method list has loaded; the tests
        // index rows up to position 2 on that basis.
        TestSupport.await(() -> methods.getAdapter() != null && methods.getAdapter().getCount() == 3);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Callers check its outcome themselves: either the latest toast or whether a started activity
     * was recorded.
     */
    private void recharge(String amount) {
        ((EditText) activity.findViewById(R.id.et_recharge_amount)).setText(amount);
        // ButterKnife's click listener takes the next click only after the main looper ran
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_recharge).performClick();
    }

    /**
     * Peeking while waiting leaves the Intent in place; getNextStartedActivity then removes it, so
     * a later call returns null unless something else was started. The assertion message carries
     * the latest toast, so a refused order reports why it was refused.
     */
    private Intent awaitPaymentPage() {
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent i = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no payment page; toast: " + ShadowToast.getTextOfLatestToast(), i);
        return i;
    }

    @Test
    public void rechargeByQrcodeStaysUnpaid() {
        // On the default line the quick-amount buttons start at 10 and reach 100. An amount of 5
        // lies below the minimum, so it gives the low-amount toast and starts nothing.
        assertEquals("10元", ((RadioButton) activity.findViewById(R.id.rb_quick1)).getText().toString());
        assertEquals("100元", ((RadioButton) activity.findViewById(R.id.rb_quick3)).getText().toString());
        recharge("5");
        assertEquals(activity.getString(R.string.low_amount_tip_txt), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // line two has a minimum of 50
        activity.findViewById(R.id.rb_line2).performClick();
        // The quick buttons follow the chosen line: after switching to line two, the first one
        // shows that line's minimum of 50.
        assertEquals("50元", ((RadioButton) activity.findViewById(R.id.rb_quick1)).getText().toString());
        recharge("100");
        Intent pay = awaitPaymentPage();
        // The hand-off carries a "title" string and a serialized Format under "bean". Its type
        // "qrcode" is what the page shown next uses to display its QR panel.
        assertEquals(ShowRechargeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("微信支付", pay.getStringExtra("title"));
        Format f = (Format) pay.getExtras().getSerializable("bean");
        assertEquals("qrcode", f.getType());

        // Built from the captured Intent, so the page reads exactly the extras the fragment sent.
        ActivityController<ShowRechargeActivity> show = Robolectric.buildActivity(ShowRechargeActivity.class, pay).setup();
        assertEquals(View.VISIBLE, show.get().findViewById(R.id.ll_qrcode).getVisibility());
        // The amount is formatted with a currency sign and two decimals: 100 becomes "¥100.00".
        assertEquals("¥100.00", ((TextView) show.get().findViewById(R.id.tv_qrcode_amount)).getText().toString());
        // the QR image of the order's url shows, not the placeholder of a failed load
        ImageView qr = show.get().findViewById(R.id.iv_qrcode);
        Bitmap placeholder = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.pic_default);
        // The image arrives after setup, so the wait lasts until the drawable is a bitmap whose
        // pixels differ from the decoded placeholder.
        TestSupport.await(() -> qr.getDrawable() instanceof BitmapDrawable
                && !((BitmapDrawable) qr.getDrawable()).getBitmap().sameAs(placeholder));
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertFalse(((BitmapDrawable) qr.getDrawable()).getBitmap().sameAs(placeholder));
        // The payment page is destroyed before the server-side state is read.
        show.destroy();
        // a payment service: the order is kept unpaid and the balance does not rise
        assertEquals(1000.0, WalletTestSupport.user().money, 0.001);
        // Page 1 of the orders of type 1; the test takes the first entry as the order just placed.
        JSONObject orders = WalletTestSupport.post("/user/orderlist/", "page", "1", "order_type", "1");
        assertEquals("0", orders.getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("status"));
    }

    @Test
    public void transferToBankNeedsPayerNameAndShowsAccount() {
        // The row for position 2 is inflated with getView outside the ListView's layout. Clicking
        // its content view selects the bank-transfer method, which shows as the name input
        // becoming visible.
        View row = methods.getAdapter().getView(2, null, methods);
        row.findViewById(R.id.ll_content).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_name_input).getVisibility());
        recharge("200");
        // Without a payer name the 200 order is refused with a toast, and the same amount passes
        // once the name is filled in.
        assertEquals("请输入支付宝姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_recharge_name)).setText("张三");
        recharge("200");
        Intent pay = awaitPaymentPage();
        ActivityController<ShowRechargeActivity> show = Robolectric.buildActivity(ShowRechargeActivity.class, pay).setup();
        assertEquals(View.VISIBLE, show.get().findViewById(R.id.ll_redetail).getVisibility());
        // The bank details panel shows the receiving account number and the amount with two
        // decimals and no currency sign, unlike the QR panel.
        assertEquals("6222020200112233445",
                ((TextView) show.get().findViewById(R.id.tv_receipt_account_txt)).getText().toString());
        assertEquals("200.00", ((TextView) show.get().findViewById(R.id.tv_recharge_money_txt)).getText().toString());
        // only the details panel shows, under the title bar
        assertTrue(show.get().findViewById(R.id.tv_receipt_account_txt).isShown());
        assertFalse(show.get().findViewById(R.id.tv_qrcode).isShown());
        assertFalse(show.get().findViewById(R.id.wv_recharge).isShown());
        assertFalse(show.get().findViewById(R.id.tv_right_show).isShown());
        // getLocationInWindow fills {x, y}; index 1 compares vertical positions, and a smaller y
        // means the title sits above the details.
        int[] title = new int[2];
        int[] details = new int[2];
        show.get().findViewById(R.id.tv_title_show).getLocationInWindow(title);
        show.get().findViewById(R.id.ll_redetail).getLocationInWindow(details);
        assertTrue(title[1] < details[1]);
        show.destroy();
    }

    @Test
    public void amountAboveTheNewLinesMaximumIsRefused() {
        // typed on line two (up to 5000), then line one (up to 3000) is chosen
        activity.findViewById(R.id.rb_line2).performClick();
        ((EditText) activity.findViewById(R.id.et_recharge_amount)).setText("4000");
        activity.findViewById(R.id.rb_line1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_recharge).performClick();
        assertEquals(activity.getString(R.string.single_amount_txt) + "10元" + activity.getString(R.string.to_txt) + "3000元",
                ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        // TestSupport.settle runs before this check, so the test looks for a started page only
        // after settling.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
