/*
 * Shows a wait dialog and, on every onStart, requests a rewarded ad using the unit id from the
 * RemoteConfig key "Google_Rewarded_Id". A loaded ad is shown at once over the activity. Closing
 * the ad, or a load failure, leads to close(), which dismisses the dialog. rewardResult changes
 * only when the ad reports an earned reward; otherwise it keeps whatever value it already had.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

/**
 * "Please wait" dialog that loads and shows a rewarded ad. An earned reward sets
 * MyApplication.rewardResult to 2; the dialog dismisses itself once the ad is closed or could not
 * be had, and the caller's dismiss listener reads rewardResult.
 */
public class LoadingDialog extends Dialog {
    private final Activity activity;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_loading);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RewardedAd.load(activity, RemoteConfig.getInstance().getString("Google_Rewarded_Id"), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The callback is set before show() so that the ad's dismissal is caught.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                close();
                            }
                        });
                        // 2 marks an earned reward; this is the only value written here.
                        ad.show(activity, rewardItem -> MyApplication.rewardResult = 2);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load never shows an ad, so the dialog's dismissal is the only
                        // signal the caller gets, and rewardResult is left unchanged.
                        close();
                    }
                });
    }

    /** Posted, so a dismiss listener set right after show() still hears it. */
    private void close() {
        new Handler(Looper.getMainLooper()).post(this::dismiss);
    }
}
