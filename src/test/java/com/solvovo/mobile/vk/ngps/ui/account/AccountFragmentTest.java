/*
 * Tests the account tab hosted in a bare FragmentActivity. An AccountViewpagerIndex event, sticky
 * or plain, picks one of the four ViewPager pages, and the chosen exchange page then shows the
 * coin balance it fetches after login. Each test builds the host through host(), which stores the
 * controller that tearDown destroys. A forced measure and layout makes the pager create its page
 * fragments before exchangeCoins searches them.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.eventbus.AccountViewpagerIndex;
import com.solvovo.mobile.vk.ngps.ui.account.fragment.ExchangeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The account tab: four pages, switched by AccountViewpagerIndex; each page loads when chosen. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    /**
     * Set by host() and read by tearDown and by the recreate test, which needs it to rebuild the
     * activity.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private FragmentActivity host() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity a = controller.get();
        // commitNow attaches the tab at once, so its views can be looked up as soon as host()
        // returns.
        a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AccountFragment()).commitNow();
        return a;
    }

    @Test
    public void switchesToTheAskedPageWhichLoads() {
        // the person tab's transfer item posts this sticky event before the tab is shown
        EventBus.getDefault().postSticky(new AccountViewpagerIndex(1));
        // The event is posted before the tab exists, so only a sticky post can reach it; a plain
        // post with no subscriber yet would be dropped.
        FragmentActivity a = host();
        ViewPager pager = a.findViewById(R.id.vp_content);
        assertEquals(4, pager.getAdapter().getCount());
        TestSupport.await(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());
        // a frame: the pager makes its pages, and the chosen exchange page loads
        layout(a);
        TextView exchangeCoins = exchangeCoins(a);
        TestSupport.await(() -> "500".equals(exchangeCoins.getText().toString()));
        assertEquals("500", exchangeCoins.getText().toString());

        EventBus.getDefault().post(new AccountViewpagerIndex(3));
        TestSupport.await(() -> pager.getCurrentItem() == 3);
        assertEquals(3, pager.getCurrentItem());
        // The tab removes the sticky event once it has used it, so a later tab would not jump back
        // to page 1.
        assertEquals(null, EventBus.getDefault().getStickyEvent(AccountViewpagerIndex.class));
    }

    /** A frame: the pager makes its pages. */
    private static void layout(FragmentActivity a) {
        View decor = a.getWindow().getDecorView();
        // EXACTLY specs at a fixed 1080 by 1920 give the views real sizes; without this layout
        // pass the pager makes no page fragments and exchangeCoins finds nothing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** The exchange page's coin balance. */
    private static TextView exchangeCoins(FragmentActivity a) {
        TextView coins = null;
        // Pages are child fragments of the tab, so the search goes through its child manager; if
        // no ExchangeFragment is there, the result is null.
        AccountFragment account = (AccountFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        for (Fragment f : account.getChildFragmentManager().getFragments()) {
            if (f instanceof ExchangeFragment) {
                coins = f.getView().findViewById(R.id.tv_left_amount);
            }
        }
        return coins;
    }

    @Test
    public void aPageChosenAfterTheScreenIsRecreatedLoads() {
        layout(host());
        // e.g. a rotation: the account tab and its four pages come back from the saved state
        controller.recreate();
        FragmentActivity a = controller.get();
        ViewPager pager = a.findViewById(R.id.vp_content);
        // A plain post is enough here because the recreated tab already exists when it is sent.
        EventBus.getDefault().post(new AccountViewpagerIndex(1));
        TestSupport.await(() -> pager.getCurrentItem() == 1);
        layout(a);
        TextView exchangeCoins = exchangeCoins(a);
        TestSupport.await(() -> "500".equals(exchangeCoins.getText().toString()));
        assertEquals("500", exchangeCoins.getText().toString());
    }
}
