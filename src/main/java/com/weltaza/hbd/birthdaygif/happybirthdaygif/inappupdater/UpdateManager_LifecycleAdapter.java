/*
 * Forwards lifecycle events from a LifecycleOwner to an AppUpdateManager: ON_RESUME calls its
 * onResume, ON_DESTROY calls its onDestroy, and every other event does nothing.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.inappupdater;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AppUpdateManager;

public class UpdateManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppUpdateManager updateManager;

    public UpdateManager_LifecycleAdapter(AppUpdateManager appUpdateManager) {
        this.updateManager = appUpdateManager;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Calls flagged onAny are meant for observers of every event, and this adapter handles
        // none of them, so it returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger the call always goes through; with a logger, the method runs only if
            // the logger approves it.
            if (!hasLogger || methodCallsLogger.approveCall("onResume", 1)) {
                this.updateManager.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("onDestroy", 1))) {
            this.updateManager.onDestroy();
        }
    }

}
