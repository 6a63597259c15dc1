// Stand-in for the ads SDK's provider interface: one type serving its four names (Provider, SW1, DependencyProvider, BaseProvider).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/** Gives a value on demand; zzb is the same call under the obfuscated name. */
public interface Provider extends BaseProvider, DependencyProvider, SW1 {
    @Override
    Object get();

    @Override
    default Object zzb() {
        return get();
    }
}

/** The provider under its obfuscated name. */
interface SW1 {
    Object zzb();
}

/** The provider as the request dialect names it. */
interface DependencyProvider {
    Object get();
}

/** The provider as the settings dialect names it. */
interface BaseProvider {
    Object get();
}

/** A plain factory or module: provides nothing (null). */
interface PlainFactory extends Provider {
    /** A provider of nothing, for the plain modules' accessors. */
    PlainFactory NONE = new PlainFactory() {};

    @Override
    default Object get() {
        return null;
    }
}
