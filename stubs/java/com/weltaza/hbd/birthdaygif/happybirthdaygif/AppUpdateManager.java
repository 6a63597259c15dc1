// Stand-in for the in-app updater (Play in-app updates): the store reports that no update is available.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;

/**
 * Checks the store for a newer version in flexible (0) or immediate (1) mode. The store here never
 * has one, so start() ends at the check and neither listener hears anything.
 */
public class AppUpdateManager {
    public int updateMode;
    public UpdateListener updateListener;
    public ProgressListener progressListener;

    public static AppUpdateManager with(Activity activity) {
        // The activity is dropped here, while an updater built on Play in-app updates needs it to
        // launch the update flow.
        return new AppUpdateManager();
    }

    public AppUpdateManager setUpdateMode(int mode) {
        updateMode = mode;
        return this;
    }

    public AppUpdateManager setUpdateListener(UpdateListener listener) {
        updateListener = listener;
        return this;
    }

    public AppUpdateManager setProgressListener(ProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Asks the store for an update; none is available, so nothing is started. */
    public void start() {
    }

    /** Back on screen: asks the store again (UpdateManager_LifecycleAdapter calls it on ON_RESUME). */
    public void onResume() {
        start();
    }

    /** The screen is gone: stops telling the listeners (called on ON_DESTROY). */
    public void onDestroy() {
        updateListener = null;
        progressListener = null;
    }

    /** Hears the update's install status or an error code. */
    public interface UpdateListener {
        void onStatus(int status);

        void onError(int errorCode);
    }

    /** Hears the download progress in bytes. */
    public interface ProgressListener {
        void onProgress(long bytesDownloaded, long totalBytes);
    }
}
