// Stand-in for the ads SDK's signal generation component base: names its two accessors.
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.SignalCollectorConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.SignalGeneratorService;

public abstract class zzx {
    public abstract SignalCollectorConfig zza();

    public abstract SignalGeneratorService zzb();
}
