/*
 * Routes activity results to callbacks by request code. Each registerForActivityResult call
 * appends its callback and gives the launcher FIRST_LAUNCHER_REQUEST plus that callback's index.
 * onActivityResult subtracts the base to find the callback again.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The parent of every screen: the saved language, fragments and results started through launchers.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * 0xF000 is 61440, so the first launcher gets 61440 and the second 61441. Codes outside the
     * registered range reach only the superclass.
     */
    private static final int FIRST_LAUNCHER_REQUEST = 0xF000;

    public PrefManager prefManager;
    /**
     * The list belongs to this activity instance. A recreated activity must register its launchers
     * again in the same order, or results reach the wrong callback.
     */
    private final List<Consumer<Object>> launcherCallbacks = new ArrayList<>();

    /** Every screen shows the saved app language, also after a restart. */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public FragmentManagerCompat getSupportFragmentManager() {
        // A new wrapper around the platform FragmentManager is made on every call.
        return new FragmentManagerCompat(getFragmentManager());
    }

    public ActivityLauncher registerForActivityResult(ImagePickerContract contract, Consumer<Object> callback) {
        launcherCallbacks.add(callback);
        return new ActivityLauncher(this, contract, FIRST_LAUNCHER_REQUEST + launcherCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - FIRST_LAUNCHER_REQUEST;
        if (index >= 0 && index < launcherCallbacks.size()) {
            // Every result is parsed with a new ImagePickerContract, whichever contract the
            // launcher was given.
            launcherCallbacks.get(index).accept(new ImagePickerContract().parseResult(resultCode, data));
        }
    }
}
