// Stand-in for the platform's API server, which can't be had: the JSON envelope (or plain page, or image) of an answer.
package com.solvovo.mobile.vk.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An answer of the stand-in server. JSON replies carry the envelope that AnalyzeUtils reads:
 * {@code status} (1 ok / 0 fail), {@code message}, {@code token} (the call's token unless set
 * with {@link #token(String)}), {@code data} (the data; "" when null). A failure carries both
 * conventions: {@code show_error}="1" + {@code code}, and {@code hide_error}="0" +
 * {@code error_code} (codes as strings). Fields added with {@link #with} come last and may
 * replace any of these (e.g. {@code with("data", new JSONObject())} on a failure).
 */
public final class Reply {
    private final boolean ok;
    private final Object data;
    private final String message;
    private final int code;
    private final String html;
    private String token;
    private boolean tokenSet;
    private final Map<String, Object> extra = new LinkedHashMap<>();
    private byte[] bytes;
    private String type;

    private Reply(boolean ok, Object data, String message, int code, String html) {
        this.ok = ok;
        this.data = data;
        this.message = message == null ? "" : message;
        this.code = code;
        this.html = html;
    }

    public static Reply ok(Object data) {
        return new Reply(true, data, "", 0, null);
    }

    public static Reply ok(Object data, String message) {
        return new Reply(true, data, message, 0, null);
    }

    public static Reply fail(String message, int code) {
        return new Reply(false, null, message, code, null);
    }

    /** A plain text/html page (for the web pages that screens load in a WebView). */
    public static Reply page(String html) {
        return new Reply(true, null, "", 0, html);
    }

    /** A plain page with a title and one paragraph, escaped. */
    public static Reply simplePage(String title, String body) {
        return page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1><p>" + esc(body)
                + "</p></body></html>");
    }

    /** Raw bytes of a content type (e.g. an uploaded picture, a PNG that a screen loads as an image). */
    public static Reply bytes(byte[] bytes, String type) {
        Reply r = new Reply(true, null, "", 0, null);
        r.bytes = bytes;
        r.type = type;
        return r;
    }

    /** An extra envelope field, e.g. needVerifyCode, jump_type, ext. */
    public Reply with(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    /** The envelope's token (instead of the call's own). */
    public Reply token(String t) {
        this.token = t;
        this.tokenSet = true;
        return this;
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isPage() {
        return html != null;
    }

    public String html() {
        return html;
    }

    /** The raw bytes of {@link #bytes(byte[], String)}, else null. */
    public byte[] bytes() {
        return bytes;
    }

    public String type() {
        return type;
    }

    public Object data() {
        return data;
    }

    public String message() {
        return message;
    }

    /** The envelope for a call that came with callToken. */
    public JSONObject envelope(String callToken) {
        JSONObject env = new JSONObject(true);
        env.put("status", ok ? 1 : 0);
        env.put("message", message);
        String t = tokenSet ? token : callToken;
        env.put("token", t == null ? "" : t);
        env.put("data", data == null ? "" : data);
        if (!ok) {
            env.put("show_error", "1");
            env.put("code", String.valueOf(code));
            env.put("hide_error", "0");
            env.put("error_code", String.valueOf(code));
        }
        env.putAll(extra);
        return env;
    }

    /** The JSON text of {@link #envelope(String)}. */
    public String toJson(String callToken) {
        return JSON.toJSONString(envelope(callToken), SerializerFeature.DisableCircularReferenceDetect);
    }

    private static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
