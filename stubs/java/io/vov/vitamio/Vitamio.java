/*
 * Plain stand-in for the Vitamio player SDK's Vitamio class, written for this app from its caller
 * (UDroidLib). Playback goes to the platform's player, so there is no native library to load:
 * initialize just says yes.
 */
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean initialize(Context context, int rawLibraryResId) {
        return true;
    }
}
