/*
 * Screens subclass this and implement handleOnBackPressed. The flag passed in decides whether it
 * intercepts back presses from the start.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import androidx.activity.OnBackPressedCallback;

/**
 * A screen's own back handling, registered with getOnBackPressedDispatcher().addCallback.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
