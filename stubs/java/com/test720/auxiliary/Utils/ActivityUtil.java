// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: the stack of open activities.
package com.test720.auxiliary.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityUtil {
    private static final Stack<Activity> activityStack = new Stack<>();

    public static Stack<Activity> getAppManager() {
        return activityStack;
    }

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** Takes the activity off the stack and finishes it if it is not finishing already. */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity of the given class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** Whether the activity is still open (on the stack). */
    public static boolean isExistMainActivity(Activity activity) {
        return activityStack.contains(activity);
    }
}
