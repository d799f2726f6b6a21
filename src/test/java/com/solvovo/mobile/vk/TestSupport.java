package com.solvovo.mobile.vk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Helpers shared by the tests: the stand-in server, a signed-in seed user, waiting for replies. */
public final class TestSupport {

    public static final String USERNAME = "vkuser";
    public static final String PASSWORD = "vk123456";

    private TestSupport() {
    }

    /** Starts the stand-in server (once per JVM) and re-seeds its state. */
    public static void server() {
        StubServer.start().reset();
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
