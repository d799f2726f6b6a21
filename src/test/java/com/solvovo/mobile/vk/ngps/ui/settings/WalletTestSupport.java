package com.solvovo.mobile.vk.ngps.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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
