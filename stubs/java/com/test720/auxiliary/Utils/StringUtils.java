// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers.
package com.test720.auxiliary.Utils;

public class StringUtils {
    /** Index of the first occurrence of sub in str, -1 when there is none. */
    public static int findFirstPositionOfSubString(String str, String sub) {
        return str.indexOf(sub);
    }
}
