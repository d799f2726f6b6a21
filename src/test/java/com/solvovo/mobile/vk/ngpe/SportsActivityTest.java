package com.solvovo.mobile.vk.ngpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.stubserver.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sports page: the URL from the stand-in loads in the web view with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class SportsActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @Test
    public void opensTheSportsPage() throws Exception {
        SportsActivity activity = Robolectric.buildActivity(SportsActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.wv_sports);
        TestSupport.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(StubServer.BASE + "/sports/index?token=" + ApplicationHelper.token, url);
        assertEquals("vkgame", shadowOf(web).getLastAdditionalHttpHeaders().get("COMPANY"));
        // the page at that URL (an outside site; here the stand-in's plain page) greets the user
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("欢迎，电竞玩家"));
        }
    }
}
