// Stand-in for the preferences library's value types.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public enum PreferenceType {
    Boolean,
    String,
    Integer,
    Float,
    Long
}
