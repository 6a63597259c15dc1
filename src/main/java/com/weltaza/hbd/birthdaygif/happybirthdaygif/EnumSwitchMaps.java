/*
 * Holds int tables that map each constant's ordinal in KeyMaterialKind and OutputPrefixKind to a
 * 1-based case number, so that a switch can look up its case by ordinal; any slot left unset stays
 * 0.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Ordinal lookup tables used by switches over these enums.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$KeyMaterialKind = new int[KeyMaterialKind.values().length];
    public static final int[] $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$OutputPrefixKind;

    static {
        // Each assignment is wrapped so that a constant missing at runtime raises
        // NoSuchFieldError. The error is swallowed and leaves that slot at 0, which matches no
        // case.
        try {
            $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$KeyMaterialKind[KeyMaterialKind.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$KeyMaterialKind[KeyMaterialKind.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The table is sized from values().length, so every ordinal has a slot. For example, RAW
        // maps to 3 and CRUNCHY to 4.
        $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$OutputPrefixKind = new int[OutputPrefixKind.values().length];
        try {
            $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$OutputPrefixKind[OutputPrefixKind.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$OutputPrefixKind[OutputPrefixKind.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$OutputPrefixKind[OutputPrefixKind.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$OutputPrefixKind[OutputPrefixKind.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
