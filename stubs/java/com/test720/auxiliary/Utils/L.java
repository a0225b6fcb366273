// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: log lines and pretty-printed JSON go to android.util.Log.
package com.test720.auxiliary.Utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class L {
    private static final String TAG = "L";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** The callers pass the text first and an addition (often empty) second. */
    public static void e(String msg, String more) {
        Log.e(TAG, msg + more);
    }

    /** Logs a JSON text indented; text that is no JSON object or array is logged as it is. */
    public static void json(String json) {
        String text = json == null ? "null" : json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(4);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            // not JSON after all: keep the raw text
        }
        Log.e(TAG, text);
    }
}
