/*
 * Passes the launch intent through unchanged and wraps the raw result code and data into one
 * ActivityResult.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Intent;

/**
 * Starts the given intent for a result and hands back its result code and data.
 */
public class ImagePickerContract {
    public Intent createIntent(Intent input) {
        return input;
    }

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
