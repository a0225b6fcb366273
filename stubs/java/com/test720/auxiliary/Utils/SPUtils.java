// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: string values kept in SharedPreferences, get/put(file, key, value).
package com.test720.auxiliary.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    /** The value stored under key in the preferences file, or def when there is none. */
    public static String get(String file, String key, String def) {
        return prefs(file).getString(key, def);
    }

    public static void put(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    // The callers hand no Context: the running Application is asked from the platform.
    private static SharedPreferences prefs(String file) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences(file, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
