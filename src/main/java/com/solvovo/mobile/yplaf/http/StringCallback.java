package com.solvovo.mobile.yplaf.http;

/**
 * Receives the reply of an {@link NGHttp} request on the main thread.
 */
public abstract class StringCallback {

    /**
     * The body of a reply with a 2xx status.
     */
    public abstract void onSuccess(String t);

    /**
     * The request failed: errorNo is the HTTP status of an error reply (strMsg its body), or -1
     * when no reply came (strMsg the exception's message).
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
