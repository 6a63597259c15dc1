/*
 * Decides whether and when ads appear. It reads the ad network choice and the unit id from
 * RemoteConfig, and the step counter from MyApplication. showInterstitialAd is the only method
 * that loads anything. It counts calls in the shared MyApplication.interstitialCounter and, every
 * interstitialInterval-th call, loads and shows a Google interstitial. On every path it hands
 * control back through AdCallback.onAdClosed. The slot and banner methods only clear and hide
 * their containers, and the prepare and preload methods do nothing.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

/**
 * Shows the app's ads as the remote config says. Every step that waits for an interstitial goes on
 * through its callback, whether an ad was shown or not.
 */
public class AdManager {
    private static AdManager instance;

    /**
     * The singleton is created lazily, and getInstance is synchronized so concurrent first calls
     * share one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Interstitials are loaded when they are due, so nothing is fetched ahead. */
    public void prepareAds(Activity activity) {
    }

    /** Native ads are served only by the ads SDK, which serves none here: nothing is kept. */
    public void preloadNativeAd(Activity activity) {
    }

    /**
     * Shows an interstitial every interstitialInterval steps when interstitialAds is Google; the
     * callback runs once the ad is closed or could not be had.
     */
    public void showInterstitialAd(Activity activity, MyApplication.AdCallback callback) {
        // The || short-circuits, so when interstitialAds is not Google the counter is left
        // untouched. With interstitialInterval 3 and the counter at 0, the first two calls raise
        // it to 1 and 2 and return at once. The third call raises it to 3, passes the check and
        // loads an ad.
        if (!RemoteConfig.getInstance().getString("interstitialAds").equalsIgnoreCase("Google")
                || ++MyApplication.interstitialCounter < MyApplication.interstitialInterval) {
            callback.onAdClosed();
            return;
        }
        // The counter is reset before loading, so the count restarts even when loading or showing
        // fails.
        MyApplication.interstitialCounter = 0;
        InterstitialAd.load(activity, RemoteConfig.getInstance().getString("Google_Interstitial_Id"),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The content callback is set before show, so either a dismissal or a
                        // failure to show resumes the caller through onAdClosed.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                callback.onAdClosed();
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A load failure also resumes the caller, so the flow goes on with no ad.
                        callback.onAdClosed();
                    }
                });
    }

    /** The native ad slot of a screen; "Yes" asks for the large style. With no ad it stays hidden. */
    public void showAdInPlaceholder(Activity activity, FrameLayout placeholder, String large) {
        hide(placeholder);
    }

    /** The banner strip of a screen; with no ad it stays hidden. */
    public void loadBanner(Activity activity, LinearLayout banner) {
        hide(banner);
    }

    /**
     * A null container is ignored. Otherwise its children are removed and, set to GONE, it takes
     * no layout space.
     */
    private static void hide(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
