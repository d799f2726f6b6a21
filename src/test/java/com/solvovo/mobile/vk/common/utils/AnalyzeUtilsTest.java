/*
 * Drives AnalyzeUtils requests against the StubServer and checks the Message each one posts to a
 * Handler on the main looper. Each test starts from TestSupport.server(), which re-seeds the
 * server and replaces the event bus, then sends a request. It pumps the main looper with
 * TestSupport.await until a reply is collected, then checks what, obj and any state the call kept.
 * The replies list is shared by the handler and the assertions, so a test that sends several
 * requests clears it between them.
 */
package com.solvovo.mobile.vk.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.model.AboutBean;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Requests through AnalyzeUtils reach the stand-in server and come back to the Handler. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeUtilsTest {

    /**
     * Filled by handler as the main looper delivers each reply; the size checks rely on exactly
     * one reply arriving per request.
     */
    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message.obtain(msg) takes a copy, because the looper recycles the original after
            // handleMessage returns and its what and obj would then be cleared.
            replies.add(Message.obtain(msg));
        }
    };
    private Context ctx;

    @Before
    public void setUp() {
        // Must come before any request: it starts the server if needed, lets replies left by an
        // earlier test land, and re-seeds the data the assertions expect.
        TestSupport.server();
        ctx = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loginSucceedsAndKeepsTheUser() {
        // login throws an AssertionError unless the reply was SUCCESS, so the checks below run
        // only for a signed-in user.
        User user = TestSupport.login();
        assertEquals(TestSupport.USERNAME, user.getUsername());
        assertFalse(PreferenceHelper.readString(ctx, SystemConfig.ACCOUNT, "token").isEmpty());
        // The kept token must equal the one AnalyzeUtils left in ApplicationHelper.token, not just
        // be present.
        assertEquals(ApplicationHelper.token, PreferenceHelper.readString(ctx, SystemConfig.ACCOUNT, "token"));
        assertEquals(TestSupport.USERNAME, ((User) Utils.getObjectFromPreferences()).getUsername());
        assertTrue(Utils.isLogin(ctx));
    }

    @Test
    public void wrongPasswordComesBackAsFailure() {
        AnalyzeUtils.getLoginInfo(ctx, TestSupport.USERNAME, "wrong-pass",
                SystemConfig.getApiUrl(ApiUrl.DEVELOP_LOGIN_TEST), 0, "", "", handler, User.class);
        // await gives up after about 5 seconds, so with no reply the test fails on the size check
        // instead of hanging.
        TestSupport.await(() -> !replies.isEmpty());
        assertEquals(1, replies.size());
        assertEquals(AnalyzeUtils.FAILURE, replies.get(0).what);
        assertNull(replies.get(0).obj);
        // Robolectric starts each test with empty preferences, so null here shows the failed login
        // wrote no user.
        assertNull(Utils.getObjectFromPreferences());
    }

    @Test
    public void aRequestThatFailsOnTheWayClosesTheOverlayAndAnswers() {
        Activity aty = Robolectric.buildActivity(Activity.class).setup().get();
        // A path the server does not serve, so every request below fails on its way back.
        String nowhere = StubServer.BASE + "/no/such/path/";
        // Each of the three calls gets the Activity, which the progress overlay needs; two of them
        // also get the flag true.
        Runnable[] requests = {
                () -> AnalyzeUtils.postGetListData(aty, nowhere, new StringParams(), handler, AboutBean.class, true),
                () -> AnalyzeUtils.postNoData(aty, nowhere, new StringParams(), handler, true),
                () -> AnalyzeUtils.getUrl(aty, nowhere, handler, 0, 0),
        };
        for (Runnable request : requests) {
            // Cleared on each pass so that every request is checked for exactly one reply of its
            // own.
            replies.clear();
            request.run();
            // The overlay is already up right after the call, before the looper has run.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestSupport.await(() -> !replies.isEmpty());
            assertEquals(1, replies.size());
            assertEquals(AnalyzeUtils.FAILURE, replies.get(0).what);
            // By the time the failure reaches the handler, the overlay has been dismissed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void postBeanParsesTheData() {
        // Sent with the application context and the flag false, so no overlay is involved.
        AnalyzeUtils.postBean(ctx, SystemConfig.getApiUrl(ApiUrl.ACCOUNT_AGREEMENT_TEST),
                new StringParams(), handler, AboutBean.class, false);
        TestSupport.await(() -> !replies.isEmpty());
        assertEquals(AnalyzeUtils.SUCCESS, replies.get(0).what);
        AboutBean bean = (AboutBean) replies.get(0).obj;
        // obj holds the parsed AboutBean, its fields filled from the server's JSON.
        assertTrue(bean.getServices().endsWith("/pages/services"));
        assertNotNull(bean.getAbouts().getPricacy());
    }
}
