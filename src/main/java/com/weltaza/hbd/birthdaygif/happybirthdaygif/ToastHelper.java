/*
 * Builds Toast objects with Toast.makeText and returns them without showing them, so callers must
 * call show() themselves.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages.
 */
public class ToastHelper {
    public static Toast makeText(Context context, String message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast makeText(Context context, String message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
