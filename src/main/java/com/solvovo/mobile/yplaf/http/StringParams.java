package com.solvovo.mobile.yplaf.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form params of a request, kept in the order they were put.
 */
public class StringParams {

    private final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

    /**
     * Sets the param key; a later put of the same key replaces the value.
     */
    public void put(String key, String value) {
        params.put(key, value);
    }

    /**
     * The params as an application/x-www-form-urlencoded string ("a=1&b=2"); a null value is
     * sent as "".
     */
    String encode(String charset) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), charset));
            sb.append('=');
            String value = entry.getValue();
            sb.append(URLEncoder.encode(value == null ? "" : value, charset));
        }
        return sb.toString();
    }
}
