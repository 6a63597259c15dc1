/*
 * Loads, caches and shows a Google Mobile Ads app-open ad, gated by the remote config key
 * "appOpen" equalling "Google". The constructor registers this object both for per-activity
 * callbacks, which track the activity to show on, and for process lifecycle events, whose ON_START
 * shows a cached ad unless the splash flag is set. A cached ad counts as usable for four hours
 * after it loaded, and dismissing it clears it and starts the next load. showAdWithCallback also
 * loads and shows in one step, reporting back to the caller once the ad flow ends.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.lifecycle.LifecycleObserver;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so shared by every instance; set true by the SDK's shown callback and false on
     * dismissal, while a failure to show leaves it unchanged.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd appOpenAd = null;
    /**
     * Replaced by loadAd and by showAdWithCallback, so loadAdWithRequest runs whichever of those
     * callbacks was assigned last.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set on every start or resume and cleared when any activity is destroyed, even one other than
     * the current one.
     */
    public Activity currentActivity;

    public final MyApplication application;

    /**
     * Epoch milliseconds of the last successful load; it stays 0 until an ad arrives.
     */
    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // An ad under four hours old is kept instead of being replaced.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                // Timestamp for the four-hour freshness check in isAdAvailable.
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle Ad loading failure if necessary
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                this.application, RemoteConfig.getInstance().getString("Google_App_Open_Id"), request,
                loadCallback);
    }

    public boolean isAdAvailable() {
        // Four hours is 14,400,000 ms; before any load, appOpenAd is null, so this is false.
        return appOpenAd != null && isLoadedWithin(4);
    }

    /**
     * Creates no callback of its own and passes the loadCallback field as it stands.
     */
    public final void loadAdWithRequest(AdRequest request) {
        AppOpenAd.load(
                application, RemoteConfig.getInstance().getString("Google_App_Open_Id"), request,
                loadCallback);
    }

    public void refreshAd() {
        // With any other remote value the method does nothing.
        if (RemoteConfig.getInstance().getString("appOpen").equalsIgnoreCase("Google")) {
            // loadAd re-checks freshness, so while an ad is showing and the cached one is still
            // fresh this ends without a request.
            if (isShowingAd || !isAdAvailable()) {
                loadAd();
                return;
            }
        }
    }

    public void showAdIfAvailable() {
        if (RemoteConfig.getInstance().getString("appOpen").equalsIgnoreCase("Google")) {
            // The no-ad path starts a load so that a later foreground event has something to show.
            if (isShowingAd || !isAdAvailable()) {
                loadAd();
                return;
            }

            final FullScreenContentCallback fullScreenCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad first makes isAdAvailable false, so the following
                            // loadAd really requests a new ad instead of returning early.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            // With ads disabled the cached ad is kept for a later call.
            if (MyApplication.isAdsEnabled) {
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                appOpenAd.show(currentActivity);
            }
        }
    }

    public void showAdWithCallback(Activity activity, MyApplication.AdCallback callback) {
        if (RemoteConfig.getInstance().getString("appOpen").equalsIgnoreCase("Google")) {
            // Without a usable ad, the new load callback shows the ad as soon as it arrives, on
            // currentActivity rather than the passed activity, and the caller is told the flow
            // ended on load failure, show failure or dismissal.
            if (isShowingAd || !isAdAvailable()) {
                loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();

                        final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                appOpenAd = null;
                                isShowingAd = false;
                                loadAd();
                                callback.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                callback.onAdClosed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };
                        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                        appOpenAd.show(currentActivity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        callback.onAdClosed();
                    }
                };
                AdRequest request = new AdRequest.Builder().build();
                // The load request is posted to the passed activity's UI thread.
                activity.runOnUiThread(() -> loadAdWithRequest(request));
                return;
            }

            // Fresh cached ad: shown directly on the passed activity, with the same end-of-flow
            // reporting.
            final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                    callback.onAdClosed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    callback.onAdClosed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);
        } else {
            // Remote switch off: the caller is released at once so its own flow continues.
            callback.onAdClosed();
        }
    }

    public final boolean isLoadedWithin(long numHours) {
        // Example: an ad loaded five hours ago gives 18,000,000 ms, not below 14,400,000, so the
        // result is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * ProcessLifecycleOwner emits ON_START when the app as a whole comes to the foreground, not
     * for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!MyApplication.isSplashRunning) {
            this.showAdIfAvailable();
        }
    }
}
