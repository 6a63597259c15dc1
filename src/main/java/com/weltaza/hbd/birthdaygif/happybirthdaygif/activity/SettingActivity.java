/*
 * Settings screen whose rows each hand off to something outside it: the language screen, a share
 * sheet, store pages, a mail composer, or policy pages opened by URL. The installed version name
 * is also written into one label. onCreate looks up the views and attaches click handlers, and
 * each handler is a thin wrapper over one public method. onResume reloads the banner ad every time
 * the screen comes back. Every outward startActivity is wrapped in a try/catch, so a missing
 * handler app is logged or printed instead of crashing the screen.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SettingActivity extends BaseActivity {


    public TextView languageText;
    public TextView shareText;
    public TextView rateText;
    public TextView feedbackText;
    public TextView moreAppsText;
    public TextView versionText;
    public TextView versionCodeText;
    public TextView copyrightText;
    public TextView termsText;
    public TextView privacyText;
    public ImageView backIcon;
    public ImageView languageIcon;
    public ImageView shareIcon;
    public ImageView rateIcon;
    public ImageView feedbackIcon;
    public ImageView moreAppsIcon;
    public ImageView copyrightIcon;
    public ImageView termsIcon;
    public ImageView privacyIcon;
    public ImageView versionIcon;

    public RelativeLayout languageLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout rateLayout;
    public RelativeLayout feedbackLayout;
    public RelativeLayout moreAppsLayout;
    public RelativeLayout copyrightLayout;
    public RelativeLayout termsLayout;
    public RelativeLayout privacyLayout;
    public LottieAnimationView moreAppsAnimation;

    /**
     * Static because it uses only the application singleton. The moreAppsLayout row reaches a
     * similar page through this activity's own openDeveloperPage instead.
     */
    private static void onMoreAppsAnimationClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        languageText = findViewById(R.id.txtLanguage);
        rateText = findViewById(R.id.txtRateUs);
        shareText = findViewById(R.id.txtShareApp);
        moreAppsText = findViewById(R.id.txtMoreApps);
        feedbackText = findViewById(R.id.txtFeedback);
        versionText = findViewById(R.id.txtVersion);
        versionCodeText = findViewById(R.id.version_code);
        copyrightText = findViewById(R.id.txtCopyRightPolicy);
        termsText = findViewById(R.id.txtTermsOfService);
        privacyText = findViewById(R.id.txtPrivacyPolicy);

        // Setup image views
        backIcon = findViewById(R.id.imgBack);
        languageIcon = findViewById(R.id.setting_language_icon);
        shareIcon = findViewById(R.id.setting_share_icon);
        rateIcon = findViewById(R.id.setting_rate_icon);
        feedbackIcon = findViewById(R.id.setting_feedback_icon);
        moreAppsIcon = findViewById(R.id.setting_more_icon);
        copyrightIcon = findViewById(R.id.setting_copyright_icon);
        termsIcon = findViewById(R.id.setting_terms_icon);
        privacyIcon = findViewById(R.id.setting_privacy_icon);

        // Setup relative layouts
        languageLayout = findViewById(R.id.setting_language_rl);
        shareLayout = findViewById(R.id.setting_share_rl);
        rateLayout = findViewById(R.id.setting_rate_rl);
        feedbackLayout = findViewById(R.id.setting_feedback_rl);
        moreAppsLayout = findViewById(R.id.setting_more_apps_rl);
        copyrightLayout = findViewById(R.id.setting_copyright_rl);
        termsLayout = findViewById(R.id.setting_terms_rl);
        privacyLayout = findViewById(R.id.setting_privacy_rl);
        versionIcon = findViewById(R.id.setting_version_icon);

        // Setup lottie animation view
        moreAppsAnimation = findViewById(R.id.laMoreApps);

        // Setup click listeners
        moreAppsAnimation.setOnClickListener(SettingActivity::onMoreAppsAnimationClick);
        languageLayout.setOnClickListener(this::onLanguageClick);
        backIcon.setOnClickListener(this::onBackClick);
        shareLayout.setOnClickListener(this::onShareClick);
        rateLayout.setOnClickListener(this::onRateClick);
        feedbackLayout.setOnClickListener(this::onFeedbackClick);
        moreAppsLayout.setOnClickListener(this::onMoreAppsClick);
        copyrightLayout.setOnClickListener(this::onCopyrightClick);
        termsLayout.setOnClickListener(this::onTermsClick);
        privacyLayout.setOnClickListener(this::onPrivacyClick);

        // Set version
        try {
            // Flags of 0 ask only for basic package info, which is enough for versionName. If the
            // lookup fails, the stack trace is printed and the label keeps its layout text.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCodeText.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onLanguageClick(View view) {
        startActivity(new Intent(SettingActivity.this, LanguageActivity.class));
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onShareClick(View view) {
        shareApp();
    }

    private void onRateClick(View view) {
        rateApp();
    }

    private void onFeedbackClick(View view) {
        sendFeedback();
    }

    private void onMoreAppsClick(View view) {
        openDeveloperPage();
    }

    private void onCopyrightClick(View view) {
        // The policy pages are built as MyApplication.serverUrl followed by a fixed file name.
        openUrl(MyApplication.serverUrl + "/copyright_policy.html");
    }

    private void onTermsClick(View view) {
        openUrl(MyApplication.serverUrl + "/terms_of_service.html");
    }

    private void onPrivacyClick(View view) {
        openUrl(MyApplication.serverUrl + "/privacy_policy.html");
    }

    /**
     * Builds a mailto URI whose recipient, subject and body are each passed through Uri.encode,
     * then starts ACTION_SENDTO with it. The subject is the application label and app name. The
     * body holds the version name, the OS release from Build.VERSION.RELEASE and a prompt string.
     * Any failure, including no app handling the intent, is only logged.
     */
    public void sendFeedback() {
        try {
            PackageManager pManager = getPackageManager();
            PackageInfo pInfo = pManager.getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            Intent mail = new Intent(Intent.ACTION_SENDTO);
            mail.setData(Uri.parse(("mailto:" + Uri.encode("feedback@app.example") + "?subject=" + Uri.encode(getString(R.string.android_application) + " : " + getString(R.string.app_name)) + "&body=" + Uri.encode(getString(R.string.version) + " : " + version + " & " + getString(R.string.feedback2) + " : " + Build.VERSION.RELEASE + "\n\n " + getString(R.string.feedback1) + "\n")).replaceAll("\\n", "\n")));
            startActivity(mail);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Opens the given URL with ACTION_VIEW. If the URL cannot be parsed or no app handles it, the
     * error is only logged.
     */
    public void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Tries once with task flags: a new, separate task with the top cleared. If no activity
     * matches, it tries the same URI again without those flags, and any failure on that second try
     * is printed.
     */
    public void openDeveloperPage() {
        try {
            Uri marketUri = Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Same two-step attempt as openDeveloperPage, aimed at the store details page whose id query
     * parameter is getPackageName().
     */
    public void rateApp() {
        try {
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Decodes the bundled banner drawable and writes it as a PNG to a fixed file name in the
     * external cache dir, replacing that file on each call. It then shares the image with a
     * subject, text and a content URI through a chooser. Any failure along the way is printed and
     * nothing is shown.
     */
    public void shareApp() {

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_banner);
        File file = new File(getExternalCacheDir() + "/happy_birthday_gif.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("image/*");
            i.putExtra(Intent.EXTRA_SUBJECT, (getString(R.string.android_application) + " : " + getString(R.string.app_name)));

            String extraText = getString(R.string.android_application) + " : " + getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, extraText);
            // Uses the same package-name-plus-".provider" authority as the video share methods, so
            // the cache file must fall inside that provider's paths.
            i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    SettingActivity.this,
                    getPackageName() + ".provider", file));
            startActivity(Intent.createChooser(i, getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the container before loading a new banner, so each resume starts with an empty ad
     * slot.
     */
    public void loadBannerAd() {
        LinearLayout adBanner = findViewById(R.id.adBanner);
        adBanner.removeAllViews();
        AdManager.getInstance().loadBanner(this, adBanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();
    }
}
