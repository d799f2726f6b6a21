package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.stubserver.StubServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Helpers of the roll-room tests: rows of a list on screen, and a room of the signed-in user made beforehand. */
public final class RoomsTestSupport {
    private RoomsTestSupport() {
    }

    /** Lays the list out (1080 x height) and returns the row at that adapter position, or null. */
    public static View row(RecyclerView list, int position, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The first view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Opens the roll tab as the signed-in user, which keeps the user's ROLL profile (APPALY_TAGS). */
    public static void rollProfile() {
        android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        com.solvovo.mobile.yplaf.helper.PreferenceHelper.write(ctx,
                com.solvovo.mobile.vk.common.utils.SystemConfig.ACCOUNT, "APPALY_TAGS", "");
        org.robolectric.android.controller.ActivityController<android.support.v4.app.FragmentActivity> c =
                org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        android.support.v4.app.FragmentActivity host = c.get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.solvovo.mobile.vk.mian.RollFragment()).commitNow();
        com.solvovo.mobile.vk.TestSupport.await(() -> !com.solvovo.mobile.yplaf.helper.PreferenceHelper.readString(ctx,
                com.solvovo.mobile.vk.common.utils.SystemConfig.ACCOUNT, "APPALY_TAGS", "").isEmpty());
        drain();
        // its pages listen on the event bus: they go with the tab
        c.pause().stop().destroy();
    }

    /**
     * Lets the replies still on their way land before the next test: a late reply carries the
     * token of this test's session, which the app would keep as its own.
     */
    public static void drain() {
        long end = System.currentTimeMillis() + 600;
        com.solvovo.mobile.vk.TestSupport.await(() -> System.currentTimeMillis() > end);
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Creates a room of the signed-in user from backpack items (setup only) and returns its number. */
    public static String createRoom(String ids, String password, String desc) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        long now = System.currentTimeMillis();
        String body = "token=" + ApplicationHelper.token + "&ids=" + ids + "&win=1&min_lever="
                + "&start=" + URLEncoder.encode(f.format(new Date(now)), "UTF-8")
                + "&end=" + URLEncoder.encode(f.format(new Date(now + 48 * 3600 * 1000L)), "UTF-8")
                + "&desc=" + URLEncoder.encode(desc, "UTF-8")
                + (password == null ? "" : "&password=" + password);
        JSONObject made = post("/Roll/createRoom/", body);
        if (made.getIntValue("status") != 1) {
            throw new AssertionError("room not created: " + made.getString("message"));
        }
        JSONObject mine = post("/roll/getList/", "token=" + ApplicationHelper.token + "&type=4&page=1");
        return mine.getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
    }

    private static JSONObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.BASE + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
