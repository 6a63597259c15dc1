/*
 * Shows the home menu and a banner, and sends each menu tile to its screen through an interstitial
 * whose callback starts the target activity. onCreate first copies two stored preference strings
 * into static MyApplication fields. The Start tile then checks serverUrl together with network
 * availability. A remote config flag decides whether the more-apps animation is shown. The back
 * arrow goes through the back-pressed dispatcher.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

public class HomeActivity extends BaseActivity {

    /**
     * The view fields are assigned once in onCreate and used by the listeners wired there; prefs
     * holds the private MyPref store read at startup.
     */
    public LinearLayout startLayout;
    public LinearLayout myCreationLayout;
    public ImageView backImage;
    public LinearLayout gifWithNameLayout;
    public LinearLayout animatedCardLayout;
    public LottieAnimationView moreAppsAnimation;
    public SharedPreferences prefs;




    /**
     * Looks up the placeholder in the inflated layout, so it must run after setContentView. Home
     * passes "Yes" to the ad manager, where every intro and language screen passes "No".
     */
    public void loadBannerAd(){

        FrameLayout bannerAdContainer = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, bannerAdContainer, "Yes");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // A builder with no detect calls yields a policy that enables no checks, and setting it
        // replaces the process-wide VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The server URL and the key beside it are copied into static fields each time this
        // screen is created, so later screens see whatever was stored here. Missing keys give
        // empty strings.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        MyApplication.serverUrl = prefs.getString("adsBanners", "");
        MyApplication.interstitialId = prefs.getString("adsInterstitial", "");

        startLayout = findViewById(R.id.llStart);
        myCreationLayout = findViewById(R.id.llMyCreation);
        moreAppsAnimation = findViewById(R.id.laMoreApps);
        gifWithNameLayout = findViewById(R.id.llGIFWithName);
        animatedCardLayout = findViewById(R.id.llBirthdayAnimatedCard);


        startLayout.setOnClickListener(this::onStartClick);
        gifWithNameLayout.setOnClickListener(this::onGifNameClick);
        animatedCardLayout.setOnClickListener(this::onAnimatedCardClick);
        myCreationLayout.setOnClickListener(this::onMyCreationClick);
        moreAppsAnimation.setOnClickListener(HomeActivity::onMoreAppsClick);

        backImage = findViewById(R.id.imgBack);

        backImage.setOnClickListener(this::onBackClick);

        loadBannerAd();
        // Only a case-insensitive "Yes" from remote config shows the more-apps animation; any
        // other value, including an empty one, hides it. INVISIBLE still keeps its space in the
        // layout, unlike GONE.
        boolean enableImage = RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes");

        if (enableImage) {
            moreAppsAnimation.setVisibility(View.VISIBLE);
        } else {
            moreAppsAnimation.setVisibility(View.INVISIBLE);
        }

    }

    private void onStartClick(View view) {

        // Start proceeds only with a network and a non-empty stored server URL. If either is
        // missing, the no-connection toast is shown instead.
        if (MyApplication.getInstance().isNetworkAvailable(HomeActivity.this) && !MyApplication.serverUrl.equalsIgnoreCase("")) {
            // The target screen opens only inside the callback handed to the ad manager, so
            // navigation happens only when the manager runs it; every tile below follows the same
            // pattern.
            AdManager.getInstance().showInterstitialAd(HomeActivity.this, this::openGifLanguage);
        } else {
            ToastHelper.makeText(HomeActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }
    }

    public final void openGifLanguage() {
        Intent i = new Intent(getApplicationContext(), GIFLanguageActivity.class);
        startActivity(i);

    }


    /**
     * Static because it uses no activity state; the method reference still fits
     * View.OnClickListener because it takes a View.
     */
    public static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    public final void openGifName() {
        Intent i = new Intent(getApplicationContext(), GIFNameActivity.class);
        startActivity(i);

    }


    /**
     * Unlike Start, this tile makes no network or server URL check before the ad.
     */
    public final void onGifNameClick(View view) {

        AdManager.getInstance().showInterstitialAd(HomeActivity.this, this::openGifName);
    }


    public final void openAnimatedCardLanguage() {
        Intent i = new Intent(getApplicationContext(), GreetingAnimatedLanguageActivity.class);
        startActivity(i);

    }


    public final void onAnimatedCardClick(View view) {
        AdManager.getInstance().showInterstitialAd(HomeActivity.this, this::openAnimatedCardLanguage);
    }


    public final void openMyCreation() {
        Intent i = new Intent(getApplicationContext(), MyCreationActivity.class);
        startActivity(i);
    }

    public final void onMyCreationClick(View view) {
        AdManager.getInstance().showInterstitialAd(HomeActivity.this, this::openMyCreation);
    }


    /**
     * Going through the dispatcher lets any registered back callbacks run before the default
     * behaviour.
     */
    public final void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();

    }

}
