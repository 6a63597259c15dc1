/*
 * Middle intro screen: it loads a banner and, on Start, hands the ad manager a callback that opens
 * IntroThreeActivity. It does not finish itself, so Back from the next screen returns here.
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

public class IntroTwoActivity extends BaseActivity {
    public AppCompatButton startButton;

    public void loadBannerAd(){

        FrameLayout bannerAdContainer = findViewById(R.id.flAdPlaceHolder);

        AdManager.getInstance().showAdInPlaceholder(this, bannerAdContainer, "No");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_two);
        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(this::onStartClick);
        loadBannerAd();
    }

    private void onStartClick(View view) {
        // Same pattern as IntroOneActivity: the next screen opens only when the ad manager invokes
        // this callback.
        AdManager.getInstance().showInterstitialAd(IntroTwoActivity.this, this::openIntroThree);
    }

    private void openIntroThree() {
        Intent i = new Intent(IntroTwoActivity.this, IntroThreeActivity.class);
        startActivity(i);
    }
}
