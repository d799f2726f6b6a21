/*
 * Stand-in for the Bugtags crash-report SDK, which no registry serves: the app starts it once
 * from its Application; this stand-in accepts the call, remembers that it was started and sends
 * nothing anywhere. Written from the app's calls.
 */
package com.bugtags.library;

import android.app.Application;

public final class Bugtags {

    private static String sAppKey;
    private static int sInvocationEvent;

    private Bugtags() {
    }

    /**
     * Starts the (absent) service with the app key and the event that would open its report UI.
     */
    public static void start(String appKey, Application application, int invocationEvent) {
        sAppKey = appKey;
        sInvocationEvent = invocationEvent;
    }
}
