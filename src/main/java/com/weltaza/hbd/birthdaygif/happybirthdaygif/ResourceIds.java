/*
 * Holds three compile-time int constants named as color resource ids.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public abstract class ResourceIds {
    public static final int primaryColorId = 2131099738;

    public static final int secondaryColorId = 2131099790;

    public static final int tertiaryColorId = 2131100483;

}
