package com.solvovo.mobile.vk.ngps.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.solvovo.mobile.vk.stubserver.WalletEndpoints;

/** Shared helpers of the wallet tests: the seed user on the stand-in, bound cards, views by text. */
public final class WalletTestSupport {
    private WalletTestSupport() {
    }

    public static Store.User user() {
        return StubServer.get().store().byName(TestSupport.USERNAME);
    }

    /** Binds a card to the seed user on the stand-in, as a bound card would be there. */
    public static JSONObject bindCard(String bankId, String name, String account) {
        return WalletEndpoints.get().bindCard(user(), bankId, name, account, "110000", "110100", "");
    }

    /**
     * Sends one form POST to the stand-in with the signed-in token (what a screen of another job
     * would send, e.g. to leave an order in the records) and returns the reply's JSON.
     */
    public static JSONObject post(String path, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder("token=").append(URLEncoder.encode(ApplicationHelper.token, "UTF-8"));
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                body.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection con = (HttpURLConnection) new URL(StubServer.BASE + path).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = con.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
