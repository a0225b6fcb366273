// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: a short Toast.
package com.test720.auxiliary.Utils;

import android.content.Context;
import android.widget.Toast;

public class T {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
