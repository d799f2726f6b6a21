/*
 * Drives the launcher HomeActivity under Robolectric through its tab bar, home and discovery
 * pages, the version update download, bank list loading, the personal tab, daily sign-in, logout
 * and the double-back exit. Each test calls launch() first, because aty, controller and every page
 * helper depend on it. It then clicks views and waits with settle() or TestSupport.await so that
 * main-looper work and replies from the StubServer can land. Checks read the pager's current item,
 * view visibility and text, the latest toast, popup or dialog, and the intents the app started,
 * which nextStarted() drains one at a time. State carried between steps lives in static fields
 * such as ApplicationHelper.banksList and ApplicationHelper.user, and in the StubServer's store,
 * which some tests edit to change what the app is served.
 */
package com.solvovo.mobile.vk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.eventbus.ChangeIndex;
import com.solvovo.mobile.vk.eventbus.ChangeViewpagerIndex;
import com.solvovo.mobile.vk.mian.WebViewActivity;
import com.solvovo.mobile.vk.mian.WebViewActivityH;
import com.solvovo.mobile.vk.mian.MessageAcitivity;
import com.solvovo.mobile.vk.nges.ui.EsportMainActivity;
import com.solvovo.mobile.vk.ngpe.SportsActivity;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.vk.ngps.ui.recharge.RechargeMethodActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.BindNumberActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.CardOperateActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.SettingBirthdayActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.SettingsActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.TransDetailActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.PropsMainActivity;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.ui.widget.navigationbar.NavigateTabBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.Permission;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The launcher HomeActivity and its five tabs, each job from the start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Kept so tearDown can take a still-running activity through pause, stop and destroy; a test
     * that destroys the activity itself sets this to null so tearDown skips it.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * The launched activity, read by tabBar(), page() and pageView().
     */
    private HomeActivity aty;
    private Application app;

    @Before
    public void setUp() {
        // Called before every test, so it has run before any launch() sends the activity's first
        // requests.
        TestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Null when no activity was launched or when the test already destroyed it and cleared the
        // field.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void launch() {
        // Uses the package's launcher intent, so HomeActivity starts with the same intent the home
        // screen would send; setup() then takes it through create, start and resume before the
        // first settle().
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        aty = controller.get();
        settle();
    }

    /** Lets pending work and quick local replies run (a few short idles of the main looper). */
    private static void settle() {
        // Eight rounds of idling the main looper with a 40 ms sleep between them, about 320 ms in
        // all, give replies from other threads time to post back; the final idle runs whatever
        // they posted.
        for (int i = 0; i < 8; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared; the loop then
                // goes on.
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private NavigateTabBar tabBar() {
        return aty.findViewById(R.id.main_tabbar);
    }

    private void tab(int i) {
        // Clicks the i-th child view of the tab bar, so i counts tabs in bar order, the same
        // numbering page() and pageClass use.
        tabBar().getChildAt(i).performClick();
        settle();
    }

    private int page() {
        // Reads the activity's pager directly, so the tests can compare page indexes with tab
        // indexes.
        return aty.mNoScrollViewPager.getCurrentItem();
    }

    /** The view of the current page of the pager (each page's root is a pager child). */
    private View pageView(int i) {
        // Picks the attached fragment whose class is exactly pageClass(i), so a subclass does not
        // match, and returns its view; if no such fragment is attached, get() throws
        // NoSuchElementException.
        return aty.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == pageClass(i)).findFirst().get().getView();
    }

    private static Class<?> pageClass(int i) {
        // Only 0 and 2 have their own classes; any other index, 1 and 3 included, maps to
        // PersonFragment.
        switch (i) {
            case 0: return com.solvovo.mobile.vk.mian.HomeMainFragment.class;
            case 2: return com.solvovo.mobile.vk.mian.DiscoveryFragment.class;
            default: return com.solvovo.mobile.vk.ngps.ui.fragment.PersonFragment.class;
        }
    }

    private Intent nextStarted() {
        // Pops the next intent the application recorded as started, or null when none is left;
        // each call consumes one, so a check for a screen must come before any other call drains
        // it.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertStarts(Class<?> cls) {
        Intent i = nextStarted();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
        // Compares the fully qualified class names of the intent's component.
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    private static void clickText(View root, String text) {
        // The settle() after the click lets the click's effects run before the caller checks
        // anything.
        View v = findText(root, text);
        assertNotNull("no view with text " + text, v);
        v.performClick();
        settle();
    }

    private static View findText(View v, String text) {
        // Depth-first search in child order: the first TextView whose whole text equals text wins,
        // so a partial match never counts and a later duplicate is never returned.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView rv, int pos, int id) {
        // A RecyclerView that was never laid out has no view holders, so it is measured at exactly
        // 1080 by 4000 px and laid out to bind its rows; a row lying below 4000 px stays unbound
        // and the lookup below fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        (id == 0 ? h.itemView : h.itemView.findViewById(id)).performClick();
        settle();
    }

    private void wifi() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    // ---------------------------------------------------------------- J1 tabs

    @Test
    public void switchesTabsAndSendsALoggedOutUserToLogin() {
        launch();
        // A fresh launch opens on page 0.
        assertEquals(0, page());
        tab(2);
        assertEquals(2, page());
        tab(3);
        assertEquals(3, page());
        tab(4);
        assertEquals(4, page());
        // With nobody signed in, the personal page shows its logged-out block.
        assertEquals(View.VISIBLE, pageView(4).findViewById(R.id.ll_account_unlogin).getVisibility());

        // Tab 1 is guarded: a logged-out user gets the not-login toast and LoginActivity instead
        // of the page.
        tab(1);
        assertEquals(app.getString(R.string.not_login_prompt), ShadowToast.getTextOfLatestToast());
        assertStarts(LoginActivity.class);
        // After returning from the login screen without signing in, the pager is back on page 0.
        controller.pause().stop().restart().resume();
        settle();
        assertEquals(0, page());

        EventBus.getDefault().post(new ChangeIndex(3));
        settle();
        assertEquals(3, page());
        EventBus.getDefault().post(new ChangeViewpagerIndex(4));
        settle();
        assertEquals(4, page());
        // This second ChangeViewpagerIndex leaves the pager on 4; the page moves to 2 only after
        // the pause and resume below.
        EventBus.getDefault().post(new ChangeViewpagerIndex(2));
        settle();
        assertEquals(4, page());
        controller.pause().resume();
        settle();
        assertEquals(2, page());
    }

    @Test
    public void aLoggedInUserOpensTheAccountTab() {
        TestSupport.login();
        launch();
        tab(1);
        assertEquals(1, page());
        // Once signed in, tab 1 opens its page and starts no other screen.
        assertNull(nextStarted());
    }

    // ---------------------------------------------------------------- J2 home tab

    @Test
    public void homeShowsBannersNoticesAndTilesThatOpenTheirScreens() {
        launch();
        View home = pageView(0);
        RecyclerView tiles = home.findViewById(R.id.re_list);
        TestSupport.await(() -> tiles.getAdapter().getItemCount() == 5);
        assertEquals(5, tiles.getAdapter().getItemCount());
        // With the tiles in, the no-data view is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());
        assertNotNull(findText(home, "新用户注册即送V币"));

        // The first four tiles, in order, open these screens; tile 4 opens a web page and is
        // checked in its own test.
        Class<?>[] screens = {EsportMainActivity.class, SportsActivity.class, RechargeMethodActivity.class,
                PropsMainActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(tiles, i, R.id.m_iv_jump);
            assertStarts(screens[i]);
        }

        // The news icon opens a popup window whose list shows the two notices from the server.
        home.findViewById(R.id.iv_news).performClick();
        settle();
        PopupWindow news = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(news);
        RecyclerView list = news.getContentView().findViewById(R.id.rc_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aHomeBannerPageShowsItsOwnTitle() {
        launch();
        // The banner's first child is the container that holds the banner pages.
        ViewGroup banners = (ViewGroup) ((ViewGroup) pageView(0).findViewById(R.id.convenientBanner)).getChildAt(0);
        TestSupport.await(() -> banners.getChildCount() == 2);
        banners.getChildAt(1).performClick();
        Intent i = nextStarted();
        assertEquals(StubServer.BASE + "/home/activity/id/1", i.getStringExtra("url"));
        // Builds WebViewActivity from the banner's intent to see what it does with the url extra.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        WebView wv = page.findViewById(R.id.wb_webview);
        // Robolectric's WebView loads nothing, so the test calls onPageFinished on the activity's
        // WebViewClient itself; after that the title bar must show the WebView's title.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, i.getStringExtra("url"));
        assertEquals(wv.getTitle(), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aHomeTileOpensTheFullScreenActivityPage() {
        launch();
        RecyclerView tiles = pageView(0).findViewById(R.id.re_list);
        TestSupport.await(() -> tiles.getAdapter().getItemCount() == 5);
        // Row 4, the fifth tile, is the one the home test leaves out; it starts WebViewActivityH
        // rather than WebViewActivity.
        clickRow(tiles, 4, R.id.m_iv_jump);
        Intent i = nextStarted();
        assertEquals(WebViewActivityH.class.getName(), i.getComponent().getClassName());
        WebViewActivityH page = Robolectric.buildActivity(WebViewActivityH.class, i).setup().get();
        // getLastLoadedUrl shows that the activity loaded the tile's url into its WebView.
        assertEquals(StubServer.BASE + "/home/activity/id/1", shadowOf((WebView) page.findViewById(R.id.wb_webview)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());
    }

    // ---------------------------------------------------------------- J3 discovery tab

    @Test
    public void discoveryShowsItsTilesOnScreen() {
        launch();
        tab(2);
        RecyclerView tiles = pageView(2).findViewById(R.id.rv_recycleview);
        TestSupport.await(() -> tiles.getAdapter().getItemCount() > 0);
        // An extra settle so the rows added after the data arrive get measured and laid out.
        settle();
        assertTrue(tiles.getHeight() > 0);
        // Every adapter item has a child view, so the list shows all tiles at once.
        assertEquals(tiles.getAdapter().getItemCount(), tiles.getChildCount());
    }

    @Test
    public void discoveryTilesOpenScreensAndPagesAndTheErrorViewRetries() {
        launch();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo net = cm.getActiveNetworkInfo();
        // Clearing the active network before the tab is first opened makes the discovery load
        // fail; the saved NetworkInfo is put back further down.
        shadowOf(cm).setActiveNetworkInfo(null);
        tab(2);
        View discover = pageView(2);
        assertEquals(View.VISIBLE, discover.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());
        assertEquals(app.getString(R.string.load_fail_txt),
                ((TextView) discover.findViewById(R.id.tv_create_room_dscripe)).getText().toString());

        shadowOf(cm).setActiveNetworkInfo(net);
        // With the network restored, clicking rl_back_bnt on the error view loads the list again.
        discover.findViewById(R.id.rl_back_bnt).performClick();
        RecyclerView tiles = discover.findViewById(R.id.rv_recycleview);
        TestSupport.await(() -> tiles.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, discover.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());

        // Tile 0 opens a native screen; tile 1 opens a web page whose intent carries the url and a
        // true "discover" flag.
        clickRow(tiles, 0, R.id.m_iv_jump);
        assertStarts(SettingBirthdayActivity.class);
        clickRow(tiles, 1, R.id.m_iv_jump);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/home/activity/id/2", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("discover", false));
    }

    // ---------------------------------------------------------------- J4 update

    @Test
    public void aNewerVersionAsksDownloadsAndRefusesAForeignFile() throws Exception {
        // a file left by an earlier update
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vkgame.apk");
        // The file is created before launch so the test can see the update path delete it before
        // downloading.
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        launch();
        // The update dialog comes up on launch without any click.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertNotNull(findText(ask.getWindow().getDecorView(), app.getString(R.string.version_update_title)));
        clickText(ask.getWindow().getDecorView(), app.getString(R.string.ensure));
        // Grants the storage permissions on the shadow, then delivers the result by hand with the
        // activity's request code, since Robolectric shows no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        aty.onRequestPermissionsResult(0x44, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        assertEquals(1, sdm.getRequestCount());
        DownloadManager.Request found = null;
        // The test does not know the download id, so it probes ids 0 to 999 until one has a
        // request.
        for (long id = 0; id < 1000 && found == null; id++) {
            found = sdm.getRequest(id);
        }
        ShadowDownloadManager.ShadowRequest req = shadowOf(found);
        assertTrue(req.getUri().toString().startsWith(StubServer.BASE));
        // The old file is already gone once the request is queued.
        assertFalse(apk.exists());

        // the host's DownloadManager fetches the file
        try (InputStream in = new URL(req.getUri().toString()).openStream(); FileOutputStream out = new FileOutputStream(apk)) {
            // The test fetches the file itself over a real connection to the request's URL and
            // writes it to the same path the app checks.
            in.transferTo(out);
        }
        // Marks the request done, then sends the completion broadcast the app listens for.
        req.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle();
        // The fetched file is rejected: the load-fail toast shows, the file is deleted, the
        // download flag in preferences reads false, and no ACTION_VIEW install intent is started.
        assertEquals(app.getString(R.string.load_app_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(apk.exists());
        assertFalse(PreferenceHelper.readBoolean(app, "download", "isDownload"));
        // Drains every remaining started intent, so no intent at all is an install view, not just
        // the first one.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            assertFalse(Intent.ACTION_VIEW.equals(i.getAction()));
        }
        // the download's receiver goes with the screen
        controller.pause().stop().destroy();
        // Nulled after the destroy above so tearDown does not run the lifecycle a second time.
        controller = null;
        assertEquals(0, TestSupport.downloadReceivers());
    }

    @Test
    public void versionsAreComparedPartByPart() {
        // Sets the installed versionName before launch, so the version check reads 1.0.10.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.10";
        launch();
        // 1.0.10 is older than the server's 1.1.0
        Dialog ask = ShadowDialog.getLatestDialog();
        // Read as numbers part by part, 1.0.10 and 1.1.0 differ first at the second part, 0
        // against 1, so the 10 never counts and the dialog must appear.
        assertNotNull(ask);
        assertNotNull(findText(ask.getWindow().getDecorView(), app.getString(R.string.version_update_title)));
    }

    // ---------------------------------------------------------------- J5 badge and banks

    @Test
    public void unreadMessagesBadgeTheMeTabAndTheBankListIsLoaded() {
        TestSupport.login();
        launch();
        // banksList is static; the wait ends once the load after login has set it.
        TestSupport.await(() -> ApplicationHelper.banksList != null);
        assertEquals(10, ApplicationHelper.banksList.size());
        View tab4 = tabBar().getChildAt(4);
        // Child 1 of the fifth tab view is its badge, shown for the signed-in user's unread
        // messages.
        assertEquals(View.VISIBLE, ((ViewGroup) tab4).getChildAt(1).getVisibility());
    }

    @Test
    public void aFailedBankLoadFallsBackToTheCacheThenTheAssets() {
        // signed in here but not on the server: the load fails, no cache yet → assets/bank.txt
        PreferenceHelper.write(app, SystemConfig.ACCOUNT, "isLogin", true);
        PreferenceHelper.write(app, SystemConfig.ACCOUNT, "token", "stale");
        launch();
        TestSupport.await(() -> ApplicationHelper.banksList != null);
        // The 8 entries come from the assets file and the server gives 10, so the counts tell the
        // sources apart.
        assertEquals(8, ApplicationHelper.banksList.size());
        controller.pause().stop().destroy();

        // a good load fills the cache; a later load without the network reads it back
        TestSupport.login();
        // banksList is static and survives between launches, so it is cleared before each launch
        // to make the wait see the new load.
        ApplicationHelper.banksList = null;
        launch();
        TestSupport.await(() -> ApplicationHelper.banksList != null);
        assertEquals(10, ApplicationHelper.banksList.size());
        controller.pause().stop().destroy();
        // With no active network the third launch cannot reach the server, so its 10 entries can
        // only come from the cache the second launch wrote.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ApplicationHelper.banksList = null;
        launch();
        // A settle() and a null check instead of an await, so a list that never loads fails the
        // assert right away.
        settle();
        assertNotNull(ApplicationHelper.banksList);
        assertEquals(10, ApplicationHelper.banksList.size());
    }

    // ---------------------------------------------------------------- J6 person tab

    @Test
    public void theMeTabShowsTheUserBalancesBadgesAndOpensItsGrids() {
        TestSupport.login();
        // The user's coin count is set in the store before launch so the wallet field can be
        // matched against 520.
        StubServer.get().store().byName(TestSupport.USERNAME).coins = 520;
        launch();
        tab(4);
        View me = pageView(4);
        // The wallet text reaching 520 shows that the user data from the server is on screen.
        TestSupport.await(() -> "520".equals(((TextView) me.findViewById(R.id.tv_niubi_wallet_amount)).getText().toString()));
        assertEquals("电竞玩家", ((TextView) me.findViewById(R.id.tv_person_id)).getText().toString());
        assertEquals("Lv.3", ((TextView) me.findViewById(R.id.tv_user_lever)).getText().toString());
        assertTrue(((TextView) me.findViewById(R.id.tv_account_total_amount)).getText().toString().startsWith("1000"));
        assertEquals("520", ((TextView) me.findViewById(R.id.tv_niubi_wallet_amount)).getText().toString());
        RecyclerView mine = me.findViewById(R.id.rv_person_application);
        clickRow(mine, 0, 0);
        // Drains the screen started by row 0 without checking it, so the asserts below see only
        // their own intents.
        nextStarted();
        // messages (item 2): the unread count; tasks (item 4): today's login task is done, unclaimed
        TextView msgBadge = mine.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_msg);
        assertEquals(View.VISIBLE, msgBadge.getVisibility());
        assertTrue(Integer.parseInt(msgBadge.getText().toString()) > 0);
        // The badges are read straight from rows 2 and 4, whose holders exist because clickRow
        // above laid the list out.
        TextView taskBadge = mine.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_msg);
        assertEquals(View.VISIBLE, taskBadge.getVisibility());

        // In the money list, row 4 opens transaction details and row 5 the card screen; in the
        // personal list, row 2 opens messages; in the recommend list, row 2 opens settings.
        clickRow(me.findViewById(R.id.rv_money_manage), 4, 0);
        assertStarts(TransDetailActivity.class);
        clickRow(me.findViewById(R.id.rv_money_manage), 5, 0);
        assertStarts(CardOperateActivity.class);
        clickRow(mine, 2, 0);
        assertStarts(MessageAcitivity.class);
        clickRow(me.findViewById(R.id.rv_recommend), 2, 0);
        assertStarts(SettingsActivity.class);
        // Some rows switch pages instead of starting screens: personal row 3 goes to page 3, and,
        // after tab(4) brings the person page back, recommend row 0 goes to page 2.
        clickRow(mine, 3, 0);
        assertEquals(3, page());
        tab(4);
        clickRow(me.findViewById(R.id.rv_recommend), 0, 0);
        assertEquals(2, page());
    }

    @Test
    public void theMeTabLoggedOutAsksToLogIn() {
        launch();
        tab(4);
        View me = pageView(4);
        // The quit button is hidden while nobody is signed in.
        assertEquals(View.GONE, me.findViewById(R.id.tv_quet_bnt).getVisibility());
        me.findViewById(R.id.tv_person_login).performClick();
        assertStarts(LoginActivity.class);
        // A money row that needs an account shows the not-login toast and starts LoginActivity
        // instead of its screen.
        clickRow(me.findViewById(R.id.rv_money_manage), 4, 0);
        assertEquals(app.getString(R.string.not_login_prompt), ShadowToast.getTextOfLatestToast());
        assertStarts(LoginActivity.class);
    }

    // ---------------------------------------------------------------- J7 daily sign-in

    @Test
    public void dailySignInPassesItsGatesOnce() {
        // The user's store record is edited between taps to open each gate in turn.
        Store.User u = StubServer.get().store().byName(TestSupport.USERNAME);
        TestSupport.login();
        launch();
        tab(4);
        View me = pageView(4);
        View sign = me.findViewById(R.id.ll_sign_linearlayout);
        sign.performClick();
        settle();
        // First gate: with no bank card, the tap gives the bind-card toast and starts
        // CardOperateActivity.
        assertEquals(app.getString(R.string.bind_card_tip_txt), ShadowToast.getTextOfLatestToast());
        assertStarts(CardOperateActivity.class);

        JSONArray banks = new JSONArray();
        banks.add(new JSONObject().fluentPut("id", "1").fluentPut("bank_id", "1"));
        // One bank is added to the server's record and the phone is cleared, so the bank gate
        // passes and the phone gate is hit next.
        u.extra.put("banks", banks);
        String phone = u.phone;
        u.phone = "";
        // Switching away and back to tab 4 makes the person page load the user again; the await
        // below confirms the new data arrived.
        tab(0);
        tab(4);
        TestSupport.await(() -> ApplicationHelper.user != null && ApplicationHelper.user.getHave_bank() == 1);
        sign.performClick();
        settle();
        // Second gate: an empty phone gives the bind-number toast and starts BindNumberActivity.
        assertEquals(app.getString(R.string.bind_number_tip_txt), ShadowToast.getTextOfLatestToast());
        assertStarts(BindNumberActivity.class);

        u.phone = phone;
        tab(0);
        tab(4);
        TestSupport.await(() -> ApplicationHelper.user != null && !android.text.TextUtils.isEmpty(ApplicationHelper.user.getTel()));
        sign.performClick();
        // With a bank and a phone in place the tap signs in: the popup shows a first consecutive
        // day, and the server's coin count ends at 505.
        TestSupport.await(() -> ApplicationHelper.user.isHas_sign());
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull(pop);
        assertEquals("已连续签到1天", ((TextView) pop.getContentView().findViewById(R.id.tv_sign_day)).getText().toString());
        assertEquals("获得5VB", ((TextView) pop.getContentView().findViewById(R.id.tv_signin_reward)).getText().toString());
        assertEquals(505.0, u.coins, 0.001);
        // Confirming the popup makes the page's sign label show the streak.
        clickText(pop.getContentView(), app.getString(R.string.ensure));
        assertEquals("连续1天", ((TextView) me.findViewById(R.id.tv_sign_text)).getText().toString());

        // A further tap on a day already signed only shows the already-signed toast.
        sign.performClick();
        settle();
        assertEquals(app.getString(R.string.signed_tip_txt), ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- J8 log out, leave

    @Test
    public void logsOutFromTheMeTab() {
        TestSupport.login();
        // The token is read before logout so the server store can be checked for it afterwards.
        String token = PreferenceHelper.readString(app, SystemConfig.ACCOUNT, "token");
        launch();
        tab(4);
        View me = pageView(4);
        me.findViewById(R.id.tv_quet_bnt).performClick();
        settle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.ensure));
        // Waits until the saved user is removed and the logged-out block shows, since either may
        // happen first.
        TestSupport.await(() -> Utils.getObjectFromPreferences() == null
                && me.findViewById(R.id.ll_account_unlogin).getVisibility() == View.VISIBLE);
        assertNull(Utils.getObjectFromPreferences());
        assertNull(ApplicationHelper.user);
        assertFalse(PreferenceHelper.readBoolean(app, SystemConfig.ACCOUNT, "isLogin", false));
        // Logout also ends the session on the server: the store no longer finds the token.
        assertNull(StubServer.get().store().byToken(token));
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_account_unlogin).getVisibility());
        Intent relaunch = nextStarted();
        // The activity starts itself again with a true "exit" extra.
        assertEquals(HomeActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(relaunch.getBooleanExtra("exit", false));
    }

    @Test
    public void backPressedTwiceLeavesTheApp() {
        launch();
        // The first back press only shows the exit toast and leaves the activity running.
        aty.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(app.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
        SecurityManager old = System.getSecurityManager();
        int[] exit = {-1};
        // The second press calls System.exit; this SecurityManager records the status and throws
        // instead, so the JVM running the tests keeps going, and its empty checkPermission allows
        // everything else, including putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            aty.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally, so no later test runs with the exit check installed.
            System.setSecurityManager(old);
        }
        assertTrue(aty.isFinishing());
        // The activity finished and asked to exit with status 0.
        assertEquals(0, exit[0]);
    }

    @Test
    public void dailySignInTakesNoSecondTapWhileItIsSent() {
        JSONArray banks = new JSONArray();
        banks.add(new JSONObject().fluentPut("id", "1").fluentPut("bank_id", "1"));
        // The bank is put on the server before login, so the first user load already passes the
        // bank gate.
        StubServer.get().store().byName(TestSupport.USERNAME).extra.put("banks", banks);
        TestSupport.login();
        launch();
        tab(4);
        View sign = pageView(4).findViewById(R.id.ll_sign_linearlayout);
        TestSupport.await(() -> ApplicationHelper.user != null && ApplicationHelper.user.getHave_bank() == 1);
        sign.performClick();
        // Checked right after the click and before any settle, so the control must already be
        // disabled while the sign request is out.
        assertFalse(sign.isEnabled());
        TestSupport.await(() -> ApplicationHelper.user.isHas_sign());
        assertEquals("已连续签到1天", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_sign_day)).getText().toString());
    }
}
