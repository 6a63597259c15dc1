/*
 * Starts a screen for a result. launch passes the given Intent through the ImagePickerContract and
 * sends requestCode with it. BaseActivity.onActivityResult later maps that code back to the
 * callback registered with this launcher.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.content.Intent;

/**
 * Made by BaseActivity.registerForActivityResult: launch starts the screen under its own request code.
 */
public class ActivityLauncher {
    private final Activity activity;
    private final ImagePickerContract contract;
    public final int requestCode;

    public ActivityLauncher(Activity activity, ImagePickerContract contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void launch(Intent input) {
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }
}
