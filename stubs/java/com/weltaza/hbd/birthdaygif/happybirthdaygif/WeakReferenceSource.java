// Stand-in for the ads SDK's weak reference holder: keeps a weak reference to an object.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.lang.ref.WeakReference;

public class WeakReferenceSource {
    private final WeakReference weakReference;

    public WeakReferenceSource(WeakReference weakReference) {
        this.weakReference = weakReference;
    }

    public WeakReference getWeakReference() {
        return weakReference;
    }
}
