// Stand-in for the platform's API server, which can't be had: the HTTP server on 127.0.0.1:18765 and its path table.
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in for the platform's API server: a JDK HttpServer on 127.0.0.1:{@link #PORT} (daemon
 * threads), one per JVM. Each area registers its paths with {@link #on} from
 * {@link #registerAreas()}. Paths are matched case-insensitively with a trailing slash ignored;
 * a longer path whose extra segments are key/value pairs ("/about/geturl/token/abc") reaches the
 * registered one with those pairs as params. An unknown path answers HTTP 404.
 */
public final class StubServer {
    public static final int PORT = 18765;
    /** The base URL of the stand-in, e.g. for the plain pages it serves. */
    public static final String BASE = "http://127.0.0.1:" + PORT;

    private static StubServer instance;

    private final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final List<Runnable> resetHooks = new CopyOnWriteArrayList<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> smsValid = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private volatile String lastCaptcha;
    private final Random random = new SecureRandom();
    private HttpServer http;
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicInteger served = new AtomicInteger();

    private StubServer() {
    }

    /** Starts the stand-in (once per JVM) and returns it. */
    public static synchronized StubServer start() {
        if (instance != null) {
            return instance;
        }
        StubServer s = new StubServer();
        s.registerAreas();
        s.listen();
        instance = s;
        return s;
    }

    /** The running stand-in, or null before {@link #start()}. */
    public static StubServer get() {
        return instance;
    }

    private void registerAreas() {
        AccountEndpoints.register(this);
        RoomsEndpoints.register(this);
        SettingsEndpoints.register(this);
        MessagesEndpoints.register(this);
        WalletEndpoints.register(this);
        BackpackEndpoints.register(this);
        HomeEndpoints.register(this);
        EsportsEndpoints.register(this);
    }

    /** Re-seeds all state: the store re-reads the seed, then every reset hook runs. */
    public void reset() {
        smsCodes.clear();
        smsValid.clear();
        captchas.clear();
        lastCaptcha = null;
        store.reseed();
        for (Runnable r : resetHooks) {
            r.run();
        }
    }

    /** Runs r on every {@link #reset()} (after the store has re-read the seed). */
    public void onReset(Runnable r) {
        resetHooks.add(r);
    }

    /** Registers the endpoint for a path as written in ApiUrl (replacing an earlier one). */
    public void on(String path, Endpoint e) {
        endpoints.put(normalize(path), e);
    }

    public Store store() {
        return store;
    }

    /** The last SMS code made for that phone (kept after it has been used), or null. */
    public String lastSmsCode(String phone) {
        return phone == null ? null : smsCodes.get(phone.trim());
    }

    /** Makes a random 6-digit SMS code for the phone, keeps it and prints it (SMS delivery is an outside service). */
    public String makeSmsCode(String phone) {
        String p = phone.trim();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(p, code);
        smsValid.put(p, code);
        System.out.println("[stub server] SMS code for " + p + ": " + code);
        return code;
    }

    /** Whether code is the valid SMS code of the phone; a match is used up when consume is set. */
    public boolean checkSmsCode(String phone, String code, boolean consume) {
        if (phone == null || code == null) {
            return false;
        }
        String p = phone.trim();
        String want = smsValid.get(p);
        if (want == null || !want.equals(code.trim())) {
            return false;
        }
        if (consume) {
            smsValid.remove(p);
        }
        return true;
    }

    /** Makes a 4-character captcha code for the caller's token (null/"" for none) and keeps it. */
    public String makeCaptcha(String token) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        String code = sb.toString();
        captchas.put(token == null ? "" : token, code);
        lastCaptcha = code;
        return code;
    }

    /** The last captcha code issued, or null. */
    public String lastCaptcha() {
        return lastCaptcha;
    }

    /** Whether code (any case) is the captcha issued for that token, or the last one issued. */
    public boolean checkCaptcha(String token, String code) {
        if (code == null || code.isEmpty()) {
            return false;
        }
        String mine = captchas.get(token == null ? "" : token);
        return code.equalsIgnoreCase(mine) || code.equalsIgnoreCase(lastCaptcha);
    }

    // ---------------------------------------------------------------- HTTP

    private void listen() {
        final IOException[] failure = new IOException[1];
        // HttpServer's own dispatcher threads inherit the daemon flag of the thread that starts
        // them, so the server is started from a daemon thread: it never keeps a JVM alive.
        Thread starter = new Thread(() -> {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
                AtomicInteger n = new AtomicInteger();
                ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stub-server-" + n.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
                server.setExecutor(pool);
                server.createContext("/", this::serve);
                server.start();
                http = server;
            } catch (IOException e) {
                failure[0] = e;
            }
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null || http == null) {
            throw new IllegalStateException("stand-in server: cannot listen on 127.0.0.1:" + PORT, failure[0]);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        served.incrementAndGet();
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(uri.getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        JSONObject o = JSON.parseObject(text);
                        for (Map.Entry<String, Object> e : o.entrySet()) {
                            params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                        }
                    } catch (RuntimeException ignored) {
                        parseForm(text, params);
                    }
                } else {
                    parseForm(text, params);
                }
            }
            Endpoint e = find(decode(path), params);
            if (e == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(path, params, store);
            Reply reply;
            try {
                reply = e.handle(call);
                if (reply == null) {
                    reply = Reply.ok(null);
                }
            } catch (Exception t) {
                t.printStackTrace();
                String m = t.getMessage();
                reply = Reply.fail(m == null || m.isEmpty() ? t.getClass().getSimpleName() : m, 500);
            }
            if (reply.bytes() != null) {
                send(ex, 200, reply.type(), reply.bytes());
            } else if (reply.isPage()) {
                send(ex, 200, "text/html; charset=utf-8", reply.html().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8",
                        reply.toJson(call.token()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    /** Whether no request is being answered now. */
    public boolean idle() {
        return inFlight.get() == 0;
    }

    /** How many requests have come in so far. */
    public int served() {
        return served.get();
    }

    /** The endpoint of the path; else the longest registered prefix whose extra segments are key/value pairs. */
    private Endpoint find(String path, Map<String, String> params) {
        String key = normalize(path);
        Endpoint e = endpoints.get(key);
        if (e != null) {
            return e;
        }
        String[] segs = key.split("/");
        String[] orig = clean(path).split("/");
        for (int cut = segs.length - 2; cut >= 1; cut -= 2) {
            StringBuilder prefix = new StringBuilder();
            for (int i = 1; i < cut; i++) {
                prefix.append('/').append(segs[i]);
            }
            Endpoint p = endpoints.get(prefix.length() == 0 ? "/" : prefix.toString());
            if (p != null) {
                for (int i = cut; i + 1 < segs.length; i += 2) {
                    params.putIfAbsent(orig[i], orig[i + 1]);
                }
                return p;
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int r;
        while ((r = in.read(buf)) > 0) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Lower case, one leading slash, no trailing slash. */
    static String normalize(String path) {
        return clean(path).toLowerCase(Locale.ROOT);
    }

    /** One leading slash, no doubled or trailing slash, no query. */
    private static String clean(String path) {
        String p = path == null ? "" : path.trim();
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** The registered paths (normalized), for diagnostics. */
    public List<String> paths() {
        return new ArrayList<>(endpoints.keySet());
    }
}
