// Stand-in for the preferences library's file entry: one preference file with its items.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.SharedPreferences;

import java.util.List;

public class PreferenceGroup {
    public final SharedPreferences preferences;
    public final String name;
    public final List<PreferenceItem> items;

    public PreferenceGroup(SharedPreferences preferences, String name, List<PreferenceItem> items) {
        this.preferences = preferences;
        this.name = name;
        this.items = items;
    }
}
