// Stand-in for the ads SDK's provider interface: one type serving its three names (Provider, DependencyProvider, BaseProvider).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/** Gives a value on demand. */
public interface Provider extends BaseProvider, DependencyProvider {
    @Override
    Object get();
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
