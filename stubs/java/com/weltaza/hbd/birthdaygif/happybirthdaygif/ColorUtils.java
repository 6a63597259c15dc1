// Stand-in for androidx ContextCompat (colour and permission look-ups), under the name the code uses.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

/** Reads a colour resource and checks a granted permission for a context. */
public class ColorUtils {
    public static int getColor(Context context, int colorRes) {
        // Needs API 23; ContextCompat also covers older releases.
        return context.getColor(colorRes);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
