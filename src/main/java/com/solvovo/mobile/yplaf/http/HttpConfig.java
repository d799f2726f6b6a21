package com.solvovo.mobile.yplaf.http;

/**
 * Settings of an {@link NGHttp} client.
 */
public class HttpConfig {

    /** Connect timeout in milliseconds. */
    public int connectTimeout = 15000;
    /** Read timeout in milliseconds. */
    public int readTimeout = 15000;
    /** Charset of the sent params and of the read replies. */
    public String charset = "UTF-8";
}
