package com.solvovo.mobile.vk;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import butterknife.internal.DebouncingOnClickListener;

import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.RuntimeEnvironment;

/** Helpers shared by the tests: the stand-in server, a signed-in seed user, waiting for replies. */
public final class TestSupport {

    public static final String USERNAME = "vkuser";
    public static final String PASSWORD = "vk123456";

    private TestSupport() {
    }

    /**
     * Starts the stand-in server (once per JVM) and re-seeds its state. Each test also gets a new
     * default event bus, since screens of earlier tests are never destroyed and stay subscribed,
     * and ButterKnife's clicks back on (see {@link #clicksEnabled()}).
     */
    public static void server() {
        StubServer stub = StubServer.start();
        settle(stub, true);
        stub.reset();
        clicksEnabled();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets every reply on its way land, and the requests those replies send, until none is left. */
    public static void settle() {
        settle(StubServer.get(), false);
    }

    /**
     * Lets the replies on their way land. Before a test begins (stale set), these are the
     * replies that the previous test's screens still had on their way, so that none of them
     * reaches this one's screens or session; a screen of that test that is already gone may
     * throw on its reply: that is no concern of this test.
     */
    private static void settle(StubServer stub, boolean stale) {
        // a reply may send a new request: settle until a round brings none
        for (int round = 0; round < 10; round++) {
            int seen = stub.served();
            long end = System.currentTimeMillis() + 3000;
            try {
                do {
                    Thread.sleep(100);
                } while (!stub.idle() && System.currentTimeMillis() < end);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            for (int i = 0; i < 20; i++) {
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                    break;
                } catch (RuntimeException e) {
                    if (!stale) {
                        throw e;
                    }
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (stub.served() == seen && stub.idle()) {
                return;
            }
        }
    }

    /**
     * ButterKnife takes a click only after the main looper has run the message that re-enables
     * clicks; Robolectric drops that message when a test ends, so the flag is set back here.
     */
    public static void clicksEnabled() {
        try {
            Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs the seed user in through AnalyzeUtils.getLoginInfo and keeps the state that
     * LoginMsgActivity keeps on success.
     */
    public static User login() {
        Context ctx = RuntimeEnvironment.getApplication();
        Message[] reply = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reply[0] = Message.obtain(msg);
            }
        };
        AnalyzeUtils.getLoginInfo(ctx, USERNAME, PASSWORD,
                SystemConfig.getApiUrl(ApiUrl.DEVELOP_LOGIN_TEST), 1, "", "", handler, User.class);
        await(() -> reply[0] != null);
        if (reply[0] == null || reply[0].what != AnalyzeUtils.SUCCESS) {
            throw new AssertionError("login of " + USERNAME + " failed: "
                    + (reply[0] == null ? "no reply" : "what " + reply[0].what));
        }
        User user = (User) reply[0].obj;
        ApplicationHelper.user = user;
        PreferenceHelper.write(ctx, SystemConfig.ACCOUNT, "auto_login", user.getAuto_login());
        Utils.saveObjectToPreferences(user);
        PreferenceHelper.write(ctx, SystemConfig.ACCOUNT, "token", ApplicationHelper.token);
        PreferenceHelper.write(ctx, SystemConfig.ACCOUNT, "isLogin", true);
        return user;
    }

    /** How many receivers registered in the app wait for finished downloads. */
    public static long downloadReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).count();
    }

    /** Idles the main looper until done holds, for at most about 5 seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
