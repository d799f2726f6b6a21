/*
 * Robolectric tests of NgBackpackActivity for a user bound to Steam, run against StubServer. The
 * activity shows a ViewPager whose pages are fragments (the DOTA2 and other-game lists, the Steam
 * stock, the trade URL). Most tests find a page with page(), wait for its rows with awaitRows(),
 * click a row or the bottom bar, then check the toast and the server state that BackpackEndpoints
 * and the user record expose. Pages and RecyclerView rows only exist after a measure and layout
 * pass, so the helpers lay out the window again before each read. Every toast check depends on
 * ShadowToast.reset() being called before the click.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.Dota2Fragement;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.MePackFragment;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.OtherFragment;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.SteamFragment;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.TradingUrlFragment;
import com.solvovo.mobile.vk.stubserver.BackpackEndpoints;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.swiperecyclerview.SwipeRecyclerViewNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The backpack of a Steam-bound user: my items, take out to Steam, deposit from the stock, trade URL, detail, cash-out. */
@RunWith(RobolectricTestRunner.class)
public class NgBackpackActivityTest {
    /**
     * The field is reassigned in the deposit test, where the backpack is opened a second time.
     */
    private NgBackpackActivity activity;
    /**
     * This is the server-side record of the signed-in user, so tests can read its money and extra
     * data after an action.
     */
    private Store.User user;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        user = StubServer.get().store().byName(TestSupport.USERNAME);
        activity = Robolectric.buildActivity(NgBackpackActivity.class).setup().get();
        // The window is laid out once so the pager pages exist before page() looks for them.
        layout();
        // Toasts shown during setup are cleared, so a toast seen later comes from the test.
        ShadowToast.reset();
    }

    /** Measures and lays out the window, so that pagers and lists make their pages and rows. */
    private void layout() {
        // A 6000-pixel window is tall enough to bind every row of the first page, so
        // findViewHolderForAdapterPosition can find each one.
        layout(6000);
    }

    private void layout(int height) {
        View decor = activity.getWindow().getDecorView();
        // There are three passes, each after an await whose condition already holds, so work
        // posted by one pass can run before the next measure.
        for (int i = 0; i < 3; i++) {
            TestSupport.await(() -> true);
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, height);
        }
    }

    /**
     * The search covers the activity's fragments and their direct children only, and the first
     * match wins. A page that has not been created ends the test with an AssertionError that names
     * the type.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return type.cast(c);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment f) {
        // SwipeRecyclerViewNew wraps the RecyclerView that holds the adapter.
        return ((SwipeRecyclerViewNew) f.getView().findViewById(R.id.rv_match)).getRecyclerView();
    }

    private void awaitRows(Fragment f, int n) {
        // The adapter is checked for null because it is not set until the page's first load.
        TestSupport.await(() -> list(f).getAdapter() != null && list(f).getAdapter().getItemCount() == n);
        assertEquals(n, list(f).getAdapter().getItemCount());
        // Rows that were just added are only bound after another layout.
        layout();
    }

    private View row(Fragment f, int position) {
        layout();
        // Holders exist only for rows that are laid out, so a missing row fails with its position
        // in the message.
        RecyclerView.ViewHolder h = list(f).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    private String name(Fragment f, int position) {
        // In these rows the item's name is shown in ng_discount.
        return ((TextView) row(f, position).findViewById(R.id.ng_discount)).getText().toString();
    }

    private void awaitToast() {
        // This only waits for a new toast if the test reset the toasts beforehand; otherwise an
        // older toast would end the wait at once.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void listsMyItemsByGameInPages() {
        Dota2Fragement dota = page(Dota2Fragement.class);
        awaitRows(dota, 12);
        assertEquals("帕克翅膀", name(dota, 0));
        assertEquals("￥2.80", ((TextView) row(dota, 0).findViewById(R.id.tv_price_money)).getText().toString());
        assertEquals("￥0.00", ((TextView) row(dota, 0).findViewById(R.id.tv_tmoney)).getText().toString());
        assertEquals(View.VISIBLE, dota.getView().findViewById(R.id.ll_bottom_layout).getVisibility());
        // scrolling to the end of a short screen loads page 2
        layout(800);
        // With an 800-pixel window the rows no longer fit, so a large scroll reaches the end of
        // the list and asks for the next page.
        list(dota).scrollBy(0, 100000);
        // The count goes from 12 to 13, so the second page holds one item.
        awaitRows(dota, 13);
        assertEquals("炽焰之翼", name(dota, 12));

        OtherFragment other = page(OtherFragment.class);
        awaitRows(other, 5);
        assertEquals("VK 赛季勋章", name(other, 0));
        assertEquals("格洛克 18 型 | 水元素 (崭新出厂)", name(other, 2));
        // The other-game page hides its take-out button.
        assertEquals(View.GONE, other.getView().findViewById(R.id.tv_take_out).getVisibility());
    }

    @Test
    public void takesItemsOutToSteamAndShowsThePendingOffer() {
        Dota2Fragement dota = page(Dota2Fragement.class);
        awaitRows(dota, 12);
        dota.getView().findViewById(R.id.tv_take_out).performClick();
        // With nothing ticked, the message is shown without a request, so no await is needed.
        assertEquals("您还没有选择取出物品", ShadowToast.getTextOfLatestToast());

        row(dota, 0).findViewById(R.id.rl_chckbox_out).performClick();
        row(dota, 1).findViewById(R.id.rl_chckbox_out).performClick();
        // The reset lets awaitToast wait for the server's reply to this click.
        ShadowToast.reset();
        dota.getView().findViewById(R.id.tv_take_out).performClick();
        awaitToast();
        assertEquals("取出物品成功", ShadowToast.getTextOfLatestToast());

        // both items left the backpack, one pending trade offer holds them
        JSONArray offers = BackpackEndpoints.pendingOffers(user);
        assertEquals(1, offers.size());
        JSONObject offer = offers.getJSONObject(0);
        assertEquals(2, offer.getJSONArray("items").size());
        for (Object o : BackpackEndpoints.backpack(user)) {
            String n = ((JSONObject) o).getString("name");
            // Neither of the two ticked items is still in the server's backpack.
            assertFalse(n, "帕克翅膀".equals(n) || "小小石肤".equals(n));
        }
        // the list reloads (header row with the offer + the 11 items left) and shows the offer's safe code
        awaitRows(dota, 12);
        View header = row(dota, 0);
        assertEquals(activity.getString(R.string.securitycode_txt) + offer.getString("safe_code"),
                ((TextView) header.findViewById(R.id.tv_safe_code)).getText().toString());
        assertEquals(offer.getString("account"), ((TextView) header.findViewById(R.id.tv_acount)).getText().toString());
        // The header takes position 0, so the first item left is at position 1.
        assertEquals("剑圣面具", name(dota, 1));

        // the reloaded list has nothing ticked, so a second take-out sends nothing
        ShadowToast.reset();
        dota.getView().findViewById(R.id.tv_take_out).performClick();
        awaitToast();
        assertEquals("您还没有选择取出物品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takeOutAfterLoadingMoreListsEachRemainingItemOnce() {
        Dota2Fragement dota = page(Dota2Fragement.class);
        awaitRows(dota, 12);
        layout(800);
        list(dota).scrollBy(0, 100000);
        awaitRows(dota, 13);
        // Row 12 is the item that came with the second page.
        row(dota, 12).findViewById(R.id.rl_chckbox_out).performClick();
        dota.getView().findViewById(R.id.tv_take_out).performClick();
        awaitToast();
        assertEquals("取出物品成功", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        layout();
        // the offer's header row and the 12 items left, each once
        assertEquals(13, list(dota).getAdapter().getItemCount());
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 1; i < 13; i++) {
            // Set.add returns false for a name already seen, which fails the test on a duplicate
            // row.
            assertTrue(names.add(name(dota, i)));
        }
        assertFalse(names.contains("炽焰之翼"));
    }

    @Test
    public void depositsSteamStockIntoTheBackpack() {
        // Page 1 of the pager is the Steam page.
        activity.viewpager.setCurrentItem(1);
        layout();
        // SteamFragment holds its list in a child fragment, and the first child is the one with
        // the rows.
        Fragment steam = page(SteamFragment.class).getChildFragmentManager().getFragments().get(0);
        awaitRows(steam, 4);
        View bar = steam.getView().findViewById(R.id.ll_bottom_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        steam.getView().findViewById(R.id.tv_take_in).performClick();
        // With nothing chosen, not_chioce is shown at once.
        assertEquals(activity.getString(R.string.not_chioce), ShadowToast.getTextOfLatestToast());

        // This click selects the stock that the deposit then empties: all four items leave the
        // stock, as checked below.
        steam.getView().findViewById(R.id.ll_checkbox_out).performClick();
        ShadowToast.reset();
        steam.getView().findViewById(R.id.tv_take_in).performClick();
        awaitToast();
        assertEquals(activity.getString(R.string.deposit_success), ShadowToast.getTextOfLatestToast());
        // The no-data view appears once the emptied stock has been reloaded.
        TestSupport.await(() -> steam.getView().findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, steam.getView().findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(0, BackpackEndpoints.steamStockOf(user).size());
        int csgo = 0;
        for (Object o : BackpackEndpoints.backpack(user)) {
            if ("csgo".equals(((JSONObject) o).getString("game"))) {
                csgo++;
            }
        }
        // The 3 CS:GO items the user already had, plus the 4 deposited.
        assertEquals(3 + 4, csgo);
        // A deposit creates a pending offer whose direction is "in".
        assertEquals("in", BackpackEndpoints.pendingOffers(user).getJSONObject(0).getString("direction"));

        // the reopened backpack lists the deposited items (newest first) under 其他
        activity = Robolectric.buildActivity(NgBackpackActivity.class).setup().get();
        layout();
        OtherFragment other = page(OtherFragment.class);
        // The 4 deposited items and the 5 the page held before give 9 rows.
        awaitRows(other, 4 + 5);
        assertEquals("P250 | 狂野飞溅 (战痕累累)", name(other, 0));
    }

    @Test
    public void setsTheSteamTradeUrl() {
        // Page 2 of the pager holds the trade URL form.
        activity.viewpager.setCurrentItem(2);
        TradingUrlFragment trading = page(TradingUrlFragment.class);
        EditText input = trading.getView().findViewById(R.id.et_steam_url);
        // The field is filled from the server after the page loads, so the test waits for text.
        TestSupport.await(() -> input.getText().length() > 0);
        assertEquals("https://steamcommunity.com/tradeoffer/new/?partner=39744273&token=Ab12Cd34", input.getText().toString());

        // A URL that is not a Steam trade URL is rejected with a toast.
        input.setText("http://example.com/trade");
        ShadowToast.reset();
        trading.getView().findViewById(R.id.bt_save_steamurl).performClick();
        awaitToast();
        assertEquals("交易链接格式不正确，请填写Steam的交易URL", ShadowToast.getTextOfLatestToast());

        String url = "https://steamcommunity.com/tradeoffer/new/?partner=11112222&token=Zz99Yy88";
        input.setText(url);
        ShadowToast.reset();
        trading.getView().findViewById(R.id.bt_save_steamurl).performClick();
        awaitToast();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A valid URL is saved into the steam object in the user's extra data on the server.
        assertEquals(url, user.extra.getJSONObject("steam").getString("trade_url"));
    }

    @Test
    public void showsAnItemsDetail() {
        Dota2Fragement dota = page(Dota2Fragement.class);
        awaitRows(dota, 12);
        // The right-hand button of a row opens that item's detail screen.
        row(dota, 11).findViewById(R.id.rl_riht_bnt).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NgBackpackDetailActivity.class.getName(), intent.getComponent().getClassName());

        NgBackpackDetailActivity detail = Robolectric.buildActivity(NgBackpackDetailActivity.class, intent).setup().get();
        // The detail screen fills its fields asynchronously, so the test waits for the game name.
        TestSupport.await(() -> "DOTA2".contentEquals(((TextView) detail.findViewById(R.id.tv_game_name)).getText()));
        assertEquals("DOTA2", ((TextView) detail.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("不朽", ((TextView) detail.findViewById(R.id.tv_game_descripe)).getText().toString());
        assertEquals("天穹守望者", ((TextView) detail.findViewById(R.id.tv_article_name)).getText().toString());
        assertEquals("￥356.50", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        android.widget.LinearLayout desc = detail.findViewById(R.id.ll_bottom_descripe);
        // The description area holds two lines, the first being the type.
        assertEquals(2, desc.getChildCount());
        assertEquals("类型：不朽", ((TextView) desc.getChildAt(0)).getText().toString());
    }

    @Test
    public void cashesOutOneItem() {
        Dota2Fragement dota = page(Dota2Fragement.class);
        awaitRows(dota, 12);
        View discount = dota.getView().findViewById(R.id.tv_discount);
        discount.performClick();
        assertEquals("您还没有选择折现物品", ShadowToast.getTextOfLatestToast());
        row(dota, 0).findViewById(R.id.rl_chckbox_out).performClick();
        discount.performClick();
        // Row 0 alone has no cash-out price, so it is refused.
        assertEquals("此物品暂时没有折现价格，折现操作不可用", ShadowToast.getTextOfLatestToast());
        row(dota, 1).findViewById(R.id.rl_chckbox_out).performClick();
        discount.performClick();
        // Rows 0 and 1 both ticked is refused, because only one item may be cashed out.
        assertEquals("折现只能选择单个物品", ShadowToast.getTextOfLatestToast());
        // Clicking row 0 again unticks it, leaving only row 1, which is the item named in the
        // intent.
        row(dota, 0).findViewById(R.id.rl_chckbox_out).performClick();
        discount.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockDiscountActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("小小石肤", ((Inventory) intent.getSerializableExtra("backpack_detail")).getMarket_name());

        StockDiscountActivity screen = Robolectric.buildActivity(StockDiscountActivity.class, intent).setup().get();
        TextView tmoney = screen.findViewById(R.id.tv_tmoney);
        TestSupport.await(() -> tmoney.getText().length() > 0);
        // The values are linked: the tv_money value 3.60 minus the tv_tmoney value 2.50 gives the
        // tv_premium_price value 1.10.
        assertEquals("2.50", tmoney.getText().toString());
        assertEquals("3.60", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("1.10", ((TextView) screen.findViewById(R.id.tv_premium_price)).getText().toString());
        ShadowToast.reset();
        screen.findViewById(R.id.bt_discount).performClick();
        awaitToast();
        assertEquals(screen.getString(R.string.discount_success), ShadowToast.getTextOfLatestToast());
        // A successful cash-out closes the screen.
        assertTrue(screen.isFinishing());
        // The balance is a double, so it is compared within 0.001.
        assertEquals(1002.5, user.money, 0.001);
        for (Object o : BackpackEndpoints.backpack(user)) {
            assertFalse("小小石肤".equals(((JSONObject) o).getString("name")));
        }
        // the screen's result comes back to the DOTA2 page, which reloads without the item
        shadowOf(activity).receiveResult(intent, shadowOf(screen).getResultCode(), null);
        // Row 0 is unchanged and row 1 had the cashed-out item, so the next item moves up to
        // position 1.
        TestSupport.await(() -> "剑圣面具".equals(name(dota, 1)));
        assertEquals("剑圣面具", name(dota, 1));
    }

    @Test
    public void recordsShowEveryMove() {
        // The top-right button starts the records screen, and the intent is kept to open that
        // screen twice.
        activity.findViewById(R.id.iv_right).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        InventoryRecordActivity empty = Robolectric.buildActivity(InventoryRecordActivity.class, intent).setup().get();
        TestSupport.await(() -> empty.mBottomRemind.getText().length() > 0);
        // Before any move, the records screen shows its no-data view.
        assertEquals(View.VISIBLE, empty.mRelativeNoData.getVisibility());

        Dota2Fragement dota = page(Dota2Fragement.class);
        awaitRows(dota, 12);
        row(dota, 1).findViewById(R.id.rl_chckbox_out).performClick();
        dota.getView().findViewById(R.id.tv_take_out).performClick();
        awaitToast();

        // A new records screen from the same intent loads again and now sees the take-out.
        InventoryRecordActivity records = Robolectric.buildActivity(InventoryRecordActivity.class, intent).setup().get();
        TestSupport.await(() -> records.recyclerView.getAdapter() != null);
        String text = records.mBottomRemind.getText().toString();
        // The bottom line reports 1 move.
        assertEquals(activity.getString(R.string.near_future) + "1" + activity.getString(R.string.near_future_daily), text);
        // Rows only become children after a measure and layout.
        records.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        records.recyclerView.layout(0, 0, 1080, 2000);
        View r0 = records.recyclerView.getChildAt(0);
        assertEquals("小小石肤", ((TextView) r0.findViewById(R.id.tv_name)).getText().toString());
        // The first record is the item taken out at row 1, with the take-out type.
        assertEquals("取出", ((TextView) r0.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void aFailedLoadMoreLoadsThatPageNextTime() {
        Dota2Fragement dota = page(Dota2Fragement.class);
        awaitRows(dota, 12);
        layout(800);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back after the failure.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the load-more request fails and shows a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        list(dota).scrollBy(0, 100000);
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        shadowOf(cm).setActiveNetworkInfo(network);
        // back online, the next scroll to the end asks for page 2 again
        list(dota).scrollBy(0, -500);
        list(dota).scrollBy(0, 100000);
        // Thirteen rows show that the page which failed was asked for again, not skipped.
        awaitRows(dota, 13);
        assertEquals("炽焰之翼", name(dota, 12));
    }
}
