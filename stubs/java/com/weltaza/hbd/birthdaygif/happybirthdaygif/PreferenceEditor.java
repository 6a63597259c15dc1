// Stand-in for the preferences library's editor: edits the default or a named preference file.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

public class PreferenceEditor {
    public final SharedPreferences preferences;
    public final Map data;

    public PreferenceEditor(Context context, Map data) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.data = data;
    }

    public PreferenceEditor(String name, Context context, Map data) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.data = data;
    }
}
