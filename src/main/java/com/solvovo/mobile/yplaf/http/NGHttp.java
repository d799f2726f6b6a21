/*
 * Sends form-encoded POSTs on a shared pool of daemon threads and hands the outcome back on the
 * main thread. urlPost encodes the params with the config charset and writes them with a fixed
 * length. A 2xx status sends the body to onSuccess; any other status or any exception goes to
 * onFailure. read drains a stream and decodes it with the same charset.
 */
package com.solvovo.mobile.yplaf.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * HTTP client: the request runs on a background thread, the callback on the main thread.
 */
public class NGHttp {

    /**
     * One cached pool is shared by all clients, so threads are created on demand and reused.
     * Daemon threads don't keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "NGHttp");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    private final HttpConfig config;
    /**
     * Bound to the main looper, so every callback runs on the main thread, whichever worker
     * finished.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NGHttp(HttpConfig config) {
        this.config = config;
    }

    /**
     * POSTs params as application/x-www-form-urlencoded to url. A 2xx reply goes to
     * {@link StringCallback#onSuccess(String)}; an error status or a failed connection to
     * {@link StringCallback#onFailure(Throwable, int, String)}.
     */
    public void urlPost(final String url, final StringParams params, final StringCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // Null params give an empty body of length 0.
                    String body = params == null ? "" : params.encode(config.charset);
                    byte[] data = body.getBytes(config.charset);
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(config.connectTimeout);
                    conn.setReadTimeout(config.readTimeout);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded; charset=" + config.charset);
                    // The fixed length lets the body stream without buffering. It sets
                    // Content-Length to the byte count, not the character count.
                    conn.setFixedLengthStreamingMode(data.length);
                    OutputStream out = conn.getOutputStream();
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                    // Blocks until the status line arrives or the read timeout ends.
                    final int code = conn.getResponseCode();
                    if (code >= 200 && code < 300) {
                        final String result = read(conn.getInputStream());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(result);
                            }
                        });
                    } else {
                        InputStream err = conn.getErrorStream();
                        // The error stream is null when the error reply has no body, so the status
                        // message such as Not Found is used instead.
                        final String msg = err == null ? conn.getResponseMessage() : read(err);
                        final IOException e = new IOException("HTTP " + code);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(e, code, msg);
                            }
                        });
                    }
                } catch (final Exception e) {
                    // Covers a bad URL, timeouts and encoding errors. errorNo is -1, and strMsg is
                    // null when the exception has no message.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e, -1, e.getMessage());
                        }
                    });
                } finally {
                    if (conn != null) {
                        // Runs on every path, but only after the reply body has been read into a
                        // string, so it never cuts off what the callback gets.
                        conn.disconnect();
                    }
                }
            }
        });
    }

    private String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoded only after the whole stream is buffered, with the same charset used for the
            // request.
            return out.toString(config.charset);
        } finally {
            in.close();
        }
    }
}
