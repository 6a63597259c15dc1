/*
 * First of three chained intro screens: it shows a banner and, on Start, asks the ad manager for
 * an interstitial whose callback opens IntroTwoActivity. This screen is not finished, so it stays
 * on the back stack beneath the next one.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;

public class IntroOneActivity extends BaseActivity {

    public AppCompatButton startButton;

    public void loadBannerAd(){

        FrameLayout bannerAdContainer = findViewById(R.id.flAdPlaceHolder);

        AdManager.getInstance().showAdInPlaceholder(this, bannerAdContainer, "No");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_one);
        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(this::onStartClick);
        loadBannerAd();
    }

    private void onStartClick(View view) {
        // Navigation sits only inside the callback, so the next screen opens only when the ad
        // manager runs it.
        AdManager.getInstance().showInterstitialAd(IntroOneActivity.this, this::openIntroTwo);
    }

    private void openIntroTwo() {
        Intent i = new Intent(IntroOneActivity.this, IntroTwoActivity.class);
        startActivity(i);
    }
}
