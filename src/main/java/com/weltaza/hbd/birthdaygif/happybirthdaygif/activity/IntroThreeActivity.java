/*
 * Last of the chained intro screens: it shows a banner and, on Start, runs an interstitial whose
 * callback records the intro as done and opens MainActivity. No screen in this chain finishes
 * itself, so all three intro screens stay on the back stack.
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
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;

public class IntroThreeActivity extends BaseActivity {

    public AppCompatButton startButton;

    public void loadBannerAd(){

        FrameLayout bannerAdContainer = findViewById(R.id.flAdPlaceHolder);

        AdManager.getInstance().showAdInPlaceholder(this, bannerAdContainer, "No");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_three);
        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(this::onStartClick);
        loadBannerAd();
    }

    private void onStartClick(View view) {
        AdManager.getInstance().showInterstitialAd(IntroThreeActivity.this, this::finishIntro);
    }

    private void finishIntro() {
        // Writes "Yes" under AppDone to RemoteConfig before starting MainActivity, so the flag is
        // stored even though this screen stays open behind it.
        RemoteConfig.getInstance().putString("AppDone", "Yes");
        Intent i = new Intent(IntroThreeActivity.this, MainActivity.class);
        startActivity(i);
    }
}
