/*
 * A process-wide store of string settings in the private "RemoteConfig" preferences file.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server's settings as last fetched, and the app's own flags, kept across restarts; a missing
 * key reads "".
 */
public class RemoteConfig {
    public static final String PREF_NAME = "RemoteConfig";
    /**
     * Null until init runs, so getInstance returns null before that.
     */
    private static RemoteConfig instance;
    private final SharedPreferences preferences;

    private RemoteConfig(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Uses the application context so the single instance does not hold on to the calling
        // activity.
        instance = new RemoteConfig(context.getApplicationContext());
    }

    public static RemoteConfig getInstance() {
        return instance;
    }

    public String getString(String key) {
        // Reads through getAll rather than getString so that a value saved with putInt comes back
        // as text: putInt("n", 5) then getString("n") gives "5" instead of throwing
        // ClassCastException.
        Object value = preferences.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
