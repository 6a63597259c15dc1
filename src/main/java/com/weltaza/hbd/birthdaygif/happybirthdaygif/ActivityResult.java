/*
 * An immutable pair of the result code and the data Intent, both stored as given with no null
 * check.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Intent;

/**
 * What a screen started through an ActivityLauncher handed back.
 */
public class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
