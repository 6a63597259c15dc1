/*
 * Stores and reads string settings in the private "AppPrefs" preferences file.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's own settings (language, subscription); a missing key reads "".
 */
public class PrefManager {
    public static final String PREF_NAME = "AppPrefs";
    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getString right after this already sees the new value.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
