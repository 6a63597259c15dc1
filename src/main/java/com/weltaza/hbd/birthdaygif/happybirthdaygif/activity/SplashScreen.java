/*
 * Runs the launch sequence: it waits for ad consent, starts the Mobile Ads SDK, downloads a JSON
 * config and then shows a splash ad before opening the first real screen. Control passes from
 * onCreate to initConsent, and then to initAds once consent allows ad requests. initAds calls
 * fetchRemoteConfig, and both the success and error callbacks end in loadSplashAds. That method
 * shows an app-open ad or an interstitial, or skips ads, and then hands off to goToNextScreen or
 * proceedToNextScreen. The RemoteConfig singleton and static fields on MyApplication carry the
 * downloaded values to the rest of the app.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ConsentManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.FormError;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class SplashScreen extends BaseActivity {
    /**
     * Created in initConsent. The privacy click listener is registered only after this assignment,
     * so onPrivacyPolicyClicked never sees it null.
     */
    public ConsentManager consentManager;
    public TextView appNameView;
    public TextView privacyPolicyView;
    public SharedPreferences prefs;
    /**
     * Holds the loaded interstitial only from onAdLoaded until it is shown, dismissed or fails.
     * Each callback clears it.
     */
    public InterstitialAd interstitialAd = null;

    /**
     * Guards initAds, which can be reached twice: from the direct check in initConsent and from
     * the asynchronous consent callback. getAndSet lets only the first caller through.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The builder enables no detections, so this installs a VM policy with no checks,
        // replacing whatever policy was active before.
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        MyApplication.serverUrl = prefs.getString("adsBanners", "");
        MyApplication.interstitialId = prefs.getString("adsInterstitial", "");

        appNameView = findViewById(R.id.txtAppName);
        privacyPolicyView = findViewById(R.id.txtPrivacyPolicy);

        MyApplication.isSplashRunning = true;

        // Both values are decoded from Base64 as UTF-8 on every launch and written to the static
        // fields. They are then saved to preferences under the same keys read just above.
        final byte[] mainApi = Base64.decode(MyApplication.getMainApi(), Base64.DEFAULT);
        MyApplication.serverUrl = new String(mainApi, StandardCharsets.UTF_8);

        final byte[] key1 = Base64.decode(MyApplication.getKey1(), Base64.DEFAULT);
        MyApplication.interstitialId = new String(key1, StandardCharsets.UTF_8);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("adsBanners", MyApplication.serverUrl);
        editor.putString("adsInterstitial", MyApplication.interstitialId);
        editor.apply();

        // Without a network the user only gets a toast and the consent flow never starts, so the
        // activity stays on the splash layout.
        if (MyApplication.getInstance().isNetworkAvailable(SplashScreen.this)) {
            initConsent();
        } else {
            ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Safe to call more than once. The second and later calls return at once, so
     * MobileAds.initialize and the config request run at most once per activity instance.
     */
    public final void initAds() {
        if (initStarted.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(SplashScreen.this);

        // Offline at this point, the config is never requested and loadSplashAds is never reached,
        // so no navigation happens.
        if (MyApplication.getInstance().isNetworkAvailable(SplashScreen.this)) {
            fetchRemoteConfig();
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Routes the same way as proceedToNextScreen but skips refreshAds. It is passed as the
     * completion callback of the app-open ad. An unrecognised countrySelect value returns without
     * finishing the activity.
     */
    public final void goToNextScreen() {
        MyApplication.isSplashRunning = false;
        Intent i;
        if (RemoteConfig.getInstance().getString("countrySelect").equalsIgnoreCase("Yes")) {
            if (RemoteConfig.getInstance().getString("AppDone").equalsIgnoreCase("Yes")) {
                i = new Intent(getApplicationContext(), IntroStartActivity.class);
            } else {
                i = new Intent(getApplicationContext(), CountryActivity.class);
            }
        } else if (RemoteConfig.getInstance().getString("countrySelect").equalsIgnoreCase("No")) {
            i = new Intent(getApplicationContext(), IntroActivity.class);
        } else if (RemoteConfig.getInstance().getString("countrySelect").equalsIgnoreCase("None")) {
            i = new Intent(getApplicationContext(), MainActivity.class);
        } else {
            return;
        }
        startActivity(i);
        finish();
    }

    /**
     * The request URL is the decoded main API string with the decoded second key appended. Volley
     * calls back with applyRemoteConfig on success or onConfigError on failure, and either path
     * ends in loadSplashAds.
     */
    public void fetchRemoteConfig() {
        final byte[] mainApi = Base64.decode(MyApplication.getMainApi(), Base64.DEFAULT);
        final byte[] key2 = Base64.decode(MyApplication.getKey2(), Base64.DEFAULT);

        final String configUrl = new String(mainApi, StandardCharsets.UTF_8) + new String(key2, StandardCharsets.UTF_8);

        Request<String> request = new StringRequest(Request.Method.GET,
                configUrl,
                response -> applyRemoteConfig(response),
                this::onConfigError)
        {
            @Override
            public Map<String, String> getHeaders() {
                // Returns an empty map, so the request carries no extra headers.
                return new HashMap<>();
            }
        };

        // Sets a 20000 ms socket timeout with Volley's default retry count and backoff multiplier,
        // so a slow server delays the splash by that timeout for each attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "json_obj_req");
    }

    /**
     * The native ad is preloaded only when nativeAdsPreLoad is "Yes", compared case-insensitively,
     * while prepareAds always runs. splashAds then picks the path: "AppOpen" delegates to the
     * application object, "Google" loads an interstitial and any other value, including the empty
     * one left by a failed config, navigates at once.
     */
    public void loadSplashAds() {
        if (RemoteConfig.getInstance().getString("nativeAdsPreLoad").equalsIgnoreCase("Yes")) {
            AdManager.getInstance().preloadNativeAd(SplashScreen.this);
        }
        AdManager.getInstance().prepareAds(SplashScreen.this);
        if (RemoteConfig.getInstance().getString("splashAds").equalsIgnoreCase("AppOpen")) {
            showAppOpenAd();
        } else if (RemoteConfig.getInstance().getString("splashAds").equalsIgnoreCase("Google")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit ID comes from the downloaded config, so on the "Google" path it is
            // whatever applyRemoteConfig stored.
            InterstitialAd.load(this, RemoteConfig.getInstance().getString("Google_Interstitial_Id"), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interAd) {
                            // The interstitialAd reference will be null until an ad is loaded.
                            interstitialAd = interAd;
                            // Navigation waits for the ad to end. Dismissal and failure to show
                            // both call proceedToNextScreen, while a successful show only drops
                            // the reference so the same ad cannot be shown twice.
                            interAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    interstitialAd = null;
                                    proceedToNextScreen();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    interstitialAd = null;
                                    proceedToNextScreen();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAd = null;
                                }
                            });
                            if (interstitialAd != null) {
                                // The ad is shown as soon as it loads, with no wait for a user
                                // action.
                                interstitialAd.show(SplashScreen.this);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            interstitialAd = null;
                            // A failed load skips the ad and moves on, so the splash never hangs
                            // waiting for an interstitial.
                            proceedToNextScreen();
                        }
                    });

        } else {
            proceedToNextScreen();
        }
    }

    public void proceedToNextScreen() {
        MyApplication.isSplashRunning = false;
        // This step is the only thing that sets proceedToNextScreen apart from goToNextScreen,
        // which leaves the ads unrefreshed.
        MyApplication.getInstance().refreshAds();
        Intent i;
        // Only "Yes", "No" and "None" lead anywhere, compared case-insensitively: "Yes" opens the
        // country screen on a first run and IntroStartActivity once AppDone is "Yes", "No" opens
        // IntroActivity and "None" MainActivity. Any other value returns without starting an
        // activity, which includes an empty one when the config never loaded. The user then stays
        // on the splash screen.
        if (RemoteConfig.getInstance().getString("countrySelect").equalsIgnoreCase("Yes")) {
            if (RemoteConfig.getInstance().getString("AppDone").equalsIgnoreCase("Yes")) {
                i = new Intent(getApplicationContext(), IntroStartActivity.class);
            } else {
                i = new Intent(getApplicationContext(), CountryActivity.class);
            }
        } else if (RemoteConfig.getInstance().getString("countrySelect").equalsIgnoreCase("No")) {
            i = new Intent(getApplicationContext(), IntroActivity.class);
        } else if (RemoteConfig.getInstance().getString("countrySelect").equalsIgnoreCase("None")) {
            i = new Intent(getApplicationContext(), MainActivity.class);
        } else {
            return;
        }
        startActivity(i);
        finish();
    }
    /**
     * Hands this activity and goToNextScreen to the application object, which decides when to call
     * back.
     */
    public void showAppOpenAd() {
        // show the app open ad
        ((MyApplication) getApplication()).showAppOpenAd(this, this::goToNextScreen);
    }
    /**
     * Each getString and getInt throws if its key is missing or has the wrong type. Keys copied
     * before the failing one stay in RemoteConfig, and the later ones are skipped. The catch still
     * calls loadSplashAds, so a malformed response leads to the same splash step with partly
     * filled config.
     */
    public final void applyRemoteConfig(String response) {
        try {
            JSONObject object = new JSONObject(response);

            RemoteConfig.getInstance().putString("Google_App_Open_Id", object.getString("Google_App_Open_Id"));
            RemoteConfig.getInstance().putString("Google_Interstitial_Id", object.getString("Google_Interstitial_Id"));
            RemoteConfig.getInstance().putString("Google_Banner_Id", object.getString("Google_Banner_Id"));
            RemoteConfig.getInstance().putString("Google_Rewarded_Id", object.getString("Google_Rewarded_Id"));
            RemoteConfig.getInstance().putString("Google_Native_Id", object.getString("Google_Native_Id"));
            RemoteConfig.getInstance().putString("Google_Native_Id_Advanced", object.getString("Google_Native_Id_Advanced"));

            RemoteConfig.getInstance().putString("splashAds", object.getString("splashAds"));
            RemoteConfig.getInstance().putString("bannerAds", object.getString("bannerAds"));
            RemoteConfig.getInstance().putString("interstitialAds", object.getString("interstitialAds"));
            RemoteConfig.getInstance().putString("nativeAds", object.getString("nativeAds"));
            RemoteConfig.getInstance().putString("rewardedAds", object.getString("rewardedAds"));
            RemoteConfig.getInstance().putString("appOpen", object.getString("appOpen"));
            RemoteConfig.getInstance().putString("exitAds", object.getString("exitAds"));
            RemoteConfig.getInstance().putString("nativeAdsPreLoad", object.getString("nativeAdsPreLoad"));
            RemoteConfig.getInstance().putString("nativeAdsResume", object.getString("nativeAdsResume"));
            RemoteConfig.getInstance().putString("nativeAdsColor", object.getString("nativeAdsColor"));
            RemoteConfig.getInstance().putString("countrySelect", object.getString("countrySelect"));

            RemoteConfig.getInstance().putInt("interstitialCount", object.getInt("interstitialCount"));
            RemoteConfig.getInstance().putInt("interstitialCountShow", object.getInt("interstitialCountShow"));

            // The two counts are read a second time into static fields for quick access. For
            // example, a response with interstitialCount 3 and interstitialCountShow 1 sets
            // interstitialInterval to 3 and interstitialCounter to 1.
            MyApplication.interstitialInterval = object.getInt("interstitialCount");
            MyApplication.interstitialCounter = object.getInt("interstitialCountShow");

            RemoteConfig.getInstance().putString("sliderAds", object.getString("sliderAds"));
            RemoteConfig.getInstance().putString("appImageAds", object.getString("appImageAds"));
            RemoteConfig.getInstance().putString("appURLAds", object.getString("appURLAds"));
            RemoteConfig.getInstance().putString("quizAds", object.getString("quizAds"));
            RemoteConfig.getInstance().putString("gamesAds", object.getString("gamesAds"));
            RemoteConfig.getInstance().putString("appUpDate", object.getString("appUpDate"));
            RemoteConfig.getInstance().putString("showMusicAds", object.getString("showMusicAds"));
            RemoteConfig.getInstance().putString("showExtraAds", object.getString("showExtraAds"));

            loadSplashAds();
        } catch (Exception e) {
            e.printStackTrace();
            loadSplashAds();
        }
    }

    /**
     * A network or HTTP failure is treated like an empty config: loadSplashAds runs with whatever
     * RemoteConfig already holds.
     */
    public final void onConfigError(VolleyError error) {
        loadSplashAds();
    }

    /**
     * A consent error is only logged. The canRequestAds check still runs afterwards, so consent
     * stored from an earlier session can start ads even when this update failed.
     */
    public final void onConsentInfoUpdated(FormError consentError) {
        if (consentError != null) {
            // Consent gathering failed.
            Log.w("TAG", String.format("%s: %s",
                    consentError.getErrorCode(),
                    consentError.getMessage()));
        }

        if (consentManager.canRequestAds()) {
            // Consent has been gathered.
            initAds();
        }

        // The privacy options link becomes visible only when the consent SDK reports that options
        // are required. Otherwise it keeps its layout visibility.
        if (consentManager.isPrivacyOptionsRequired()) {
            privacyPolicyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null error means the privacy form closed normally, so nothing is shown.
     */
    public final void showConsentFormError(FormError formError) {
        if (formError != null) {
            Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public final void onPrivacyPolicyClicked(View view) {
        consentManager.showPrivacyOptionsForm(this, this::showConsentFormError);
    }

    public void initConsent() {
        // The test device list must be set before any ad request. Ad requests made on devices
        // whose IDs appear here are served test ads.
        List<String> testDeviceIds = Arrays.asList("B9EFE4BE3C715E9482C65C2CD0938F8F", "15BCE2EF42A8746A783D86F002574323", "4D1FA0CB4A78DB506F00FF393422FF61", "C897CF146C756ADBA201E4C3A7980B53", "8340DD032C069506B1555C98C1CF2B2A", "9EB435232258A69EAB10875341AEE73A", "8D7C2C54601EBC7CD3A18388835F308C", "TEST_DEVICE_ID_PLACEHOLDER");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        consentManager = new ConsentManager(this);
        // gatherConsent completes asynchronously through onConsentInfoUpdated.
        consentManager.gatherConsent(this::onConsentInfoUpdated);

        privacyPolicyView.setOnClickListener(this::onPrivacyPolicyClicked);

        // Checks consent that may already exist, so ads can start without waiting for the
        // callback. initStarted stops a second start when the callback arrives later.
        if (consentManager.canRequestAds()) {
            // Consent has been gathered.
            initAds();
        }
    }
}
