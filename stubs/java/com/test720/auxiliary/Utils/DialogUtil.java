// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: a prompt with a title, a message and one button.
package com.test720.auxiliary.Utils;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

public class DialogUtil {
    public static void ShowPrompt(FragmentActivity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
