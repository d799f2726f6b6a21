/*
 * Tests NGHttp.urlPost against a local com.sun.net.httpserver server bound to a free port on
 * 127.0.0.1. Its /ok path records the request's Content-Type and body and answers 200 with a fixed
 * JSON text, while /missing answers 404. Each test posts with a StringCallback that stores the
 * result, and whether it ran on the main looper, in fields; waitForReply then idles the paused
 * main looper until a result arrives. The tests cover form params plus the body reaching
 * onSuccess, an HTTP error status reaching onFailure as its code, and a refused connection
 * reaching onFailure with a throwable and -1.
 */
package com.solvovo.mobile.yplaf.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NGHttpTest {

    private HttpServer server;
    /**
     * The handlers run on the server's own thread, so what they saw is handed to the test thread
     * through AtomicReferences.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    private final AtomicReference<String> contentType = new AtomicReference<>();

    private String success;
    private int failureNo;
    private Throwable failure;
    private boolean onMain;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() reads it back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            contentType.set(exchange.getRequestHeaders().getFirst("Content-Type"));
            received.set(readAll(exchange.getRequestBody()));
            byte[] body = "{\"status\":1,\"message\":\"好\"}".getBytes(StandardCharsets.UTF_8);
            // The length is given in bytes, not chars, because the message holds non-ASCII text.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            byte[] body = "not here".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once without waiting for open exchanges, which frees the
        // port before the next test.
        server.stop(0);
    }

    @Test
    public void postsFormParamsAndDeliversBodyOnMainLooper() throws Exception {
        StringParams params = new StringParams();
        params.put("token", "abc");
        // The value holds a space, an ampersand and non-ASCII text, so it arrives intact only if
        // NGHttp URL-encodes it; the last assertion decodes it back.
        params.put("name", "张三 & co");
        new NGHttp(new HttpConfig()).urlPost(url("/ok"), params, callback());
        waitForReply();

        assertEquals("{\"status\":1,\"message\":\"好\"}", success);
        assertTrue(onMain);
        // startsWith lets a charset parameter follow the media type.
        assertTrue(contentType.get().startsWith("application/x-www-form-urlencoded"));
        String body = received.get();
        assertTrue(body, body.startsWith("token=abc&name="));
        // The value is read from just after "name=" to the end of the body, which works because
        // name is the last parameter.
        assertEquals("张三 & co",
                URLDecoder.decode(body.substring(body.indexOf("name=") + 5), "UTF-8"));
    }

    @Test
    public void errorStatusReachesOnFailure() throws Exception {
        new NGHttp(new HttpConfig()).urlPost(url("/missing"), new StringParams(), callback());
        waitForReply();

        assertNull(success);
        assertEquals(404, failureNo);
        assertTrue(onMain);
    }

    @Test
    public void refusedConnectionReachesOnFailure() throws Exception {
        int port;
        // The socket is closed again before the post, so nothing listens on that port and the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        new NGHttp(new HttpConfig()).urlPost("http://127.0.0.1:" + port + "/ok",
                new StringParams(), callback());
        waitForReply();

        assertNull(success);
        assertTrue(failure != null);
        // An error with no HTTP status is expected to arrive with -1 as its number.
        assertEquals(-1, failureNo);
    }

    private StringCallback callback() {
        return new StringCallback() {
            @Override
            public void onSuccess(String t) {
                // This shows the callback was delivered through the main looper and not run on the
                // network thread.
                onMain = Looper.myLooper() == Looper.getMainLooper();
                success = t;
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                onMain = Looper.myLooper() == Looper.getMainLooper();
                failure = t;
                failureNo = errorNo;
            }
        };
    }

    /** Polls the paused main looper for up to 10 s until the callback has run. */
    private void waitForReply() throws InterruptedException {
        // Callbacks posted to the paused main looper run only when it is idled, so the loop sleeps
        // 20 ms and idles until success or failure is set. After 10 s it gives up, and the
        // assertions then fail.
        long deadline = System.currentTimeMillis() + 10000;
        while (success == null && failure == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // Reads until end of stream, 1024 bytes at a time, and decodes only once at the end, so a
        // multi-byte UTF-8 character split across two reads stays whole.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
