// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: checks of Chinese mobile numbers and e-mail addresses.
package com.test720.auxiliary.Utils;

import java.util.regex.Pattern;

public class RegularUtil {
    // 11 digits: 1, then 3-9, then nine more digits.
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
