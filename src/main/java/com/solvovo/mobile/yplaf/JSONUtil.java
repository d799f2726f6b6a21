package com.solvovo.mobile.yplaf;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json helpers.
 */
public class JSONUtil {

    /**
     * Parses json as an object; null when it is not a JSON object.
     */
    public static JSONObject getJsonObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
