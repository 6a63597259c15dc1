// Stand-in for Volley's Volley class, named as the code calls it: makes a request queue.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

public class s20 {
    /** A new request queue. */
    public static DN a(Context context) {
        return new DN();
    }
}
