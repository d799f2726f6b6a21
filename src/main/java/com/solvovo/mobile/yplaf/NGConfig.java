/*
 * Shared constants: broadcast action strings that begin with this class's fully qualified name, a
 * preference file name and key, and integer codes for update types and base version.
 */
package com.solvovo.mobile.yplaf;

public class NGConfig {

    // Intent Constants

    public static final String RECEIVER_ERROR = NGConfig.class.getName() + "com.solvovo.mobile.jjb"
            + ".error";
    public static final String RECEIVER_NO_NETWORK_WARN = NGConfig.class.getName() + "com.solvovo" +
            ".mobile.jjb.nonet";

    public static final String SETTING_FILE = "ng_preference";
    public static final String ONLY_WIFI = "only_wifi";
    public static int UPDATE_TYPE_FORCE = 1;
    public static int UPDATE_TYPE_PACH = 2;
    public static int UPDATE_TYPE_FULL = 3;
    public static int IS_BASE_VERSION = 1;
}
