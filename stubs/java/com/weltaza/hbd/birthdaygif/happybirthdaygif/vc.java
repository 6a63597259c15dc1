// Stand-in for androidx.core's ContextCompat (colour lookup), named as the code calls it.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

public class vc {
    public static int c(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
