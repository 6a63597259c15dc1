// Stand-in for androidx ActivityCompat.requestPermissions, under the name the code uses.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;

/** Asks the system for runtime permissions; the answer arrives in onRequestPermissionsResult. */
public class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23, unlike ActivityCompat, which also answers older devices.
        activity.requestPermissions(permissions, requestCode);
    }
}
