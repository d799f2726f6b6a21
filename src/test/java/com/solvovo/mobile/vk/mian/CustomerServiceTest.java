/*
 * Follows the service icon of MessageAcitivity to CustomerWebViewActivity for a signed-in seed
 * user. openService clicks the icon and takes the Intent it starts. The first test then fetches
 * that url straight from the StubServer, opens the page with the same Intent and calls the WebView
 * client's callbacks by hand, since Robolectric's WebView loads nothing. The second test builds
 * its own Intent and feeds the page a load error.
 */
package com.solvovo.mobile.vk.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.stubserver.StubServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Customer service from the message screen's service icon: the chat page in CustomerWebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Before
    public void setUp() {
        // The server must be up before login, which sends its request to it.
        TestSupport.server();
        TestSupport.login();
    }

    private static Intent openService(MessageAcitivity aty) {
        com.solvovo.mobile.vk.ngps.ui.settings.ProfileTest.click(aty.findViewById(R.id.iv_right));
        // The activity may start only after a reply lands, so wait until one is queued; peek
        // leaves it in place for getNextStartedActivity to take.
        TestSupport.await(() -> shadowOf(aty).peekNextStartedActivity() != null);
        return shadowOf(aty).getNextStartedActivity();
    }

    @Test
    public void opensTheCustomerServicePage() throws Exception {
        MessageAcitivity aty = Robolectric.buildActivity(MessageAcitivity.class).setup().get();
        Intent i = openService(aty);
        assertEquals(CustomerWebViewActivity.class.getName(), i.getComponent().getClassName());
        String url = i.getStringExtra("url");
        // The link comes from the server, under its BASE address.
        assertEquals(StubServer.BASE + "/cs/chat", url);
        assertEquals(aty.getString(R.string.customer_service), i.getStringExtra("title"));

        // A direct HTTP fetch, outside the WebView, shows the server really serves the chat page
        // at that link.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            // getInputStream has already sent the request, so the response code is known here.
            assertEquals(200, c.getResponseCode());
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("在线客服"));
        }

        CustomerWebViewActivity page = Robolectric.buildActivity(CustomerWebViewActivity.class, i).setup().get();
        WebView wv = page.findViewById(R.id.wb_webview);
        // The page loaded the url taken from the Intent's "url" extra.
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());
        assertEquals(aty.getString(R.string.customer_service), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The progress bar is shown until the page reports it has finished.
        assertEquals(View.VISIBLE, page.findViewById(R.id.pb_progress).getVisibility());
        // Called by hand: Robolectric never finishes a load on its own.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
        assertEquals(View.GONE, page.findViewById(R.id.pb_progress).getVisibility());

        // the link is kept: the next time opens the page at once
        MessageAcitivity again = Robolectric.buildActivity(MessageAcitivity.class).setup().get();
        com.solvovo.mobile.vk.ngps.ui.settings.ProfileTest.click(again.findViewById(R.id.iv_right));
        // No await here: had the click needed a new reply, no activity would be queued yet and
        // this line would throw.
        assertEquals(url, shadowOf(again).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aPageThatFailsShowsTheNoDataView() {
        // The same extras MessageAcitivity puts in its Intent, so the page can be tested without
        // going through the message screen.
        Intent i = new Intent().putExtra("url", StubServer.BASE + "/cs/chat").putExtra("title", "在线客服");
        i.setClassName("com.solvovo.mobile.vk", CustomerWebViewActivity.class.getName());
        CustomerWebViewActivity page = Robolectric.buildActivity(CustomerWebViewActivity.class, i).setup().get();
        WebView wv = page.findViewById(R.id.wb_webview);
        // The four-argument error callback, as a failed connection reports it.
        shadowOf(wv).getWebViewClient().onReceivedError(wv, -6, "net::ERR_CONNECTION_REFUSED", StubServer.BASE + "/cs/chat");
        // On error the no-data view replaces the page, the progress bar goes and the back button
        // stays visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pb_progress).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_back_bnt).getVisibility());
    }
}
