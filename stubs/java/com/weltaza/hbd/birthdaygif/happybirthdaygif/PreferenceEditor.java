// Stand-in for the preferences library's editor: made for the default or a named preference file (nothing here edits through it).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

import java.util.Map;

public class PreferenceEditor {
    public PreferenceEditor(Context context, Map data) {
    }

    public PreferenceEditor(String name, Context context, Map data) {
    }
}
