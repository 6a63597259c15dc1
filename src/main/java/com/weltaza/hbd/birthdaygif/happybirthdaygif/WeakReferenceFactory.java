/*
 * Adapts a WeakReferenceSource to InstanceFactory. Both get and the typed getReference delegate to
 * the static wrapReference, so each call reads the source again and nothing is cached.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.lang.ref.WeakReference;

public final class WeakReferenceFactory implements InstanceFactory {
    public final WeakReferenceSource source;

    public WeakReferenceFactory(WeakReferenceSource source) {
        this.source = source;
    }

    // Returns the source's weak reference, failing if it is null.
    public static WeakReference wrapReference(WeakReferenceSource source) {
        WeakReference weakReference = source.getWeakReference();
        NullChecks.requireNotNull(weakReference);
        return weakReference;
    }

    public final WeakReference getReference() {
        return wrapReference(source);
    }

    /**
     * Returns Object for the InstanceFactory contract; getReference gives the same value typed as
     * WeakReference.
     */
    @Override
    public final Object get() {
        return wrapReference(source);
    }
}
