// Stand-in for the preferences library's entry: key, value, file name and type.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class PreferenceItem {
    public final String key;
    public final Object value;
    public final String fileName;
    public final PreferenceType type;

    public PreferenceItem(String key, Object value, String fileName, PreferenceType type) {
        this.key = key;
        this.value = value;
        this.fileName = fileName;
        this.type = type;
    }
}
