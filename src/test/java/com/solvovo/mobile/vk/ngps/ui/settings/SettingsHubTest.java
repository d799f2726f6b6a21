/*
 * Robolectric tests for the settings hub and the screens it leads to: the quiz guide web page, the
 * full-screen web page, About, and promotion. Each test starts the stub server and logs in first.
 * Some targets start at once when tapped, while others start only after data arrives, so those
 * taps are followed by a wait for a recorded intent. Dialog contents are searched by text, because
 * the update dialog's buttons are found by their labels. The About tests cover the version
 * compare, the download request, the old APK being deleted, and the one download receiver
 * registered per screen.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import static com.solvovo.mobile.vk.ngps.ui.settings.ProfileTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.mian.WebViewActivity;
import com.solvovo.mobile.vk.mian.WebViewActivityH;
import com.solvovo.mobile.vk.ngps.ui.PromotionActivity;
import com.solvovo.mobile.vk.ngps.ui.account.ServiceWebActivity;
import com.solvovo.mobile.vk.stubserver.StubServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings hub and its agreement page, About (version check, self-update, legal links), promotion. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps, then takes the next recorded intent, which is null if the tap started nothing.
     */
    private static Intent next(android.app.Activity a, int clickId) {
        click(a.findViewById(clickId));
        return shadowOf(a).getNextStartedActivity();
    }

    /** The view in v's tree showing that text, or null. */
    private static View withText(View v, String s) {
        // Depth first: a view is checked before its children, and children in index order, so the
        // first match in that order is returned.
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), s);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void hubOpensItsScreensAndTheQuizGuide() {
        SettingsActivity aty = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // These rows start their screens directly on the tap, so no wait is needed.
        assertEquals(PersonInfoActivity.class.getName(), next(aty, R.id.tv_person_info).getComponent().getClassName());
        assertEquals(AccountSafeActivity.class.getName(), next(aty, R.id.tv_account_safe).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), next(aty, R.id.tv_settings_about).getComponent().getClassName());

        click(aty.findViewById(R.id.tv_quiz_guide));
        // The guide starts only after its URL arrives; peek leaves the intent in place for the get
        // on the next line.
        TestSupport.await(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent web = shadowOf(aty).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/pages/help", web.getStringExtra("url"));

        // Building the web screen from that intent checks that it loads the URL it was given.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView wv = page.findViewById(R.id.wb_webview);
        assertEquals(StubServer.BASE + "/pages/help", shadowOf(wv).getLastLoadedUrl());
        assertEquals("关于", text(page, R.id.tv_title));
        assertEquals(View.GONE, page.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());

        // a page that fails to load shows the no-data view; its button loads again
        shadowOf(wv).getWebViewClient().onReceivedError(wv, -2, "net::ERR", StubServer.BASE + "/pages/help");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_content).getVisibility());
        assertEquals(page.getString(R.string.load_fail_txt), text(page, R.id.tv_create_room_dscripe));
        // The tap on the no-data view's button must show the content again and reload the same
        // URL.
        click(page.findViewById(R.id.rl_back_bnt));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content).getVisibility());
        assertEquals(StubServer.BASE + "/pages/help", shadowOf(wv).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());
    }

    @Test
    public void fullScreenPageShowsItsTitleBarOnPullDown() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityH.class)
                .putExtra("url", StubServer.BASE + "/pages/help").putExtra("title", "帮助");
        // The full-screen page starts with its title bar hidden; tapping the pull-down view
        // reveals it with the title from the extras.
        WebViewActivityH page = Robolectric.buildActivity(WebViewActivityH.class, i).setup().get();
        assertEquals(StubServer.BASE + "/pages/help", shadowOf((WebView) page.findViewById(R.id.wb_webview)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.titlebar).getVisibility());
        click(page.findViewById(R.id.view_pull_down));
        assertEquals(View.VISIBLE, page.findViewById(R.id.titlebar).getVisibility());
        assertEquals("帮助", text(page, R.id.tv_title));
    }

    /** Taps the version check and waits for the dialog that offers the update, or null after 5 s. */
    private static View offeredUpdate(AboutActivity aty) {
        click(aty.findViewById(R.id.tv_check_txt));
        String tip = aty.getString(R.string.find_new_tip_txt);
        // The dialog must be showing and contain the new-version tip, so an earlier dialog or an
        // unrelated one does not count.
        BooleanSupplier offered = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tip) != null;
        TestSupport.await(offered);
        // The condition is checked again after the wait, so a dialog that never came gives null
        // instead of failing here.
        return offered.getAsBoolean() ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : null;
    }

    @Test
    public void aboutChecksVersionAndDownloadsTheUpdate() throws Exception {
        // Storage permissions are granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // a file left by an earlier update
        File stale = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vkgame.apk");
        stale.getParentFile().mkdirs();
        // createNewFile returns false if the file already exists, so this asserts that the old APK
        // was truly created by this test.
        assertTrue(stale.createNewFile());
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity aty = controller.get();
        assertTrue(text(aty, R.id.tv_version).endsWith("1.0"));
        View root = offeredUpdate(aty);
        assertTrue(root != null);
        // Tapping the update button in the dialog starts the download.
        withText(root, aty.getString(R.string.updated_txt)).performClick();

        DownloadManager dm = (DownloadManager) aty.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // The request id that the app saved in preferences identifies the request to check the URL
        // of.
        long id = com.solvovo.mobile.yplaf.helper.PreferenceHelper.readLong(aty, "download", "downloadId");
        assertEquals(StubServer.BASE + "/download/vkgame.apk",
                shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());
        // Starting the update removed the old APK.
        assertFalse(stale.exists());

        // a second update started from the same screen is watched by the same one receiver, which
        // goes with the screen
        withText(offeredUpdate(aty), aty.getString(R.string.updated_txt)).performClick();
        assertEquals(2, shadowOf(dm).getRequestCount());
        // Two downloads, but still one receiver; destroying the screen unregisters it, which
        // brings the count back to 0.
        assertEquals(1, TestSupport.downloadReceivers());
        controller.pause().stop().destroy();
        assertEquals(0, TestSupport.downloadReceivers());
    }

    @Test
    public void aboutComparesVersionsPartByPart() {
        // The installed version name is changed before About is built, so the screen compares
        // against the new value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.10";
        AboutActivity aty = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // 1.0.10 is older than the server's 1.1.0
        assertTrue(offeredUpdate(aty) != null);
    }

    @Test
    public void aboutOpensLegalLinks() {
        AboutActivity aty = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The tap is made again each time the condition is checked, until a start is recorded,
        // since the first tap may come before the link can open.
        TestSupport.await(() -> {
            click(aty.findViewById(R.id.tv_private_txt));
            return shadowOf(aty).peekNextStartedActivity() != null;
        });
        Intent i = shadowOf(aty).getNextStartedActivity();
        assertEquals(ServiceWebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/pages/privacy", i.getStringExtra("url"));
        // The terms and update log links start their pages at once.
        assertEquals(StubServer.BASE + "/pages/services", next(aty, R.id.tv_service_item).getStringExtra("url"));
        assertEquals(StubServer.BASE + "/pages/updlist", next(aty, R.id.tv_update_log).getStringExtra("url"));
    }

    @Test
    public void aboutOpensTheContactPage() {
        AboutActivity aty = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(aty.findViewById(R.id.tv_contact_txt));
        TestSupport.await(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent i = shadowOf(aty).getNextStartedActivity();
        assertEquals(ServiceWebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/pages/contact", i.getStringExtra("url"));
    }

    @Test
    public void promotionShowsLinkAndChangesInvitationCode() {
        PromotionActivity aty = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        // The link loads after the screen opens; the registered count starts at 0.
        TestSupport.await(() -> text(aty, R.id.tv_link).length() > 0);
        assertEquals(StubServer.BASE + "/pages/services?seo=vk10001", text(aty, R.id.tv_link));
        assertEquals("0", text(aty, R.id.tv_count_register));
        // Copying puts the link text on the system clipboard.
        click(aty.findViewById(R.id.bt_copy_link));
        ClipboardManager cm = (ClipboardManager) aty.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(StubServer.BASE + "/pages/services?seo=vk10001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The first tap switches the button into edit mode, relabelling it as the save button.
        click(aty.findViewById(R.id.tv_bnt_code));
        assertEquals("保存", text(aty, R.id.tv_bnt_code));
        ((EditText) aty.findViewById(R.id.et_code)).setText("abc");
        // A three-character code is refused with a toast and is not sent.
        click(aty.findViewById(R.id.tv_bnt_code));
        assertEquals("不能少于6位", ShadowToast.getTextOfLatestToast());

        ((EditText) aty.findViewById(R.id.et_code)).setText("myteam66");
        click(aty.findViewById(R.id.tv_bnt_code));
        // The eight-character code is saved: the link ends with it, the button goes back to its
        // edit label, and the server stores it under seo_key.
        TestSupport.await(() -> text(aty, R.id.tv_link).endsWith("myteam66"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("修改邀请码", text(aty, R.id.tv_bnt_code));
        assertEquals("myteam66", StubServer.get().store().byName(TestSupport.USERNAME).extra.getString("seo_key"));
    }
}
