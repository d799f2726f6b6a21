// Stand-in for the platform's API server, which can't be had: one incoming request (path and params).
package com.solvovo.mobile.vk.stubserver;

import java.util.Collections;
import java.util.Map;

/**
 * One request to the stand-in server. Params are the query string, the form-urlencoded POST body
 * (UTF-8; a JSON object body is read too) and any key/value path segments after the registered
 * path ("/about/geturl/token/abc" gives token=abc), merged in that order (later wins).
 */
public final class Call {
    private final String path;
    private final Map<String, String> params;
    private final Store store;

    Call(String path, Map<String, String> params, Store store) {
        this.path = path;
        this.params = params;
        this.store = store;
    }

    /** The request path as received (without the query string). */
    public String path() {
        return path;
    }

    /** The param's value, or null when it was not sent. */
    public String param(String k) {
        return params.get(k);
    }

    /** The first non-empty value among the given param names, or null. */
    public String any(String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** The param's value, or def when it was not sent or is empty. */
    public String param(String k, String def) {
        String v = params.get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The {@code token} param, or null. */
    public String token() {
        return params.get("token");
    }

    /** The user logged in with {@link #token()}, or null. */
    public Store.User user() {
        return store.byToken(token());
    }

    public Store store() {
        return store;
    }
}
