package com.weltaza.hbd.birthdaygif.happybirthdaygif.utils;

import androidx.lifecycle.d;
import androidx.lifecycle.g;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.QD;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.Vz;

public class AppOpenManager_LifecycleAdapter implements d {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(Vz owner, g.a event, boolean onAny, QD logger) {
        boolean hasLogger = logger != null;
        // Forwards only ON_START, and only when onAny is false. With a logger, onStart runs only
        // if logger.a("onStart", 1) returns true. Without one, it always runs.
        if (!onAny) {
            if (event == g.a.ON_START) {
                if (!hasLogger || logger.a("onStart", 1)) {
                    this.appOpenManager.onStart();
                }
            }
        }
    }
}
