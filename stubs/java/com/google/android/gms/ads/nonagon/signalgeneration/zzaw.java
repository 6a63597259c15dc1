// Stand-in for an ads SDK signal generation factory (plain: provides nothing).
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.Provider;

public record zzaw(Object... inputs) implements Provider {
    @Override
    public Object get() {
        return null;
    }
}
