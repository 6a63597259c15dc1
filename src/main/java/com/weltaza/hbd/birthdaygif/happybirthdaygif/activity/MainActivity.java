/*
 * Builds the start screen. onCreate reads the stored ad identifiers, requests any media or camera
 * permission the device lacks, loads a banner and starts an update check. It then wires the
 * buttons: start, quiz, games and settings pass AdManager.showInterstitialAd a callback that opens
 * the next screen or feature. Remote config strings decide three things: whether the
 * auto-advancing image slider appears, whether and how the update check runs, and whether back
 * press shows an exit sheet with an ad or quits at once. The slider shares sliderPosition and
 * sliderTimer between onCreate, showNextSliderPage and onDestroy.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BackPressCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AppUpdateManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.SliderAdapter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ColorUtils;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PermissionRequester;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
    public SharedPreferences preferences;
    public RelativeLayout shareLayout, rateUsLayout, quizLayout, gamesLayout;
    public LinearLayout startLayout;
    public LottieAnimationView moreAppsAnimation;
    public ImageView settingImage;

    /**
     * Chosen by API level in onCreate and passed to both hasPermissions and the permission
     * request.
     */
    public String[] permissions;
    public ViewPager sliderPager;
    /**
     * Index of the next slider page to show; showNextSliderPage wraps it back to 0 when it reaches
     * the ad image count.
     */
    public int sliderPosition = 0;
    public TabLayout tabLayout;
    public CardView sliderCard;
    public Timer sliderTimer;
    /**
     * Matched against the request code in onRequestPermissionsResult to pick out this screen's own
     * permission request.
     */
    public int permissionRequestCode = 101;

    /**
     * Returns false at the first permission that is not granted and true otherwise, including when
     * context or the array is null or the array is empty. With CAMERA denied among three
     * permissions, the loop stops at CAMERA and returns false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ColorUtils.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Null unless sliderAds was Yes, since the timer is only created on that branch.
        if (sliderTimer != null) {
            sliderTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A VM policy built with no detections replaces the process's current one, so VM-level
        // StrictMode checks are off from here on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The server URL is read from the "MyPref" preferences. A missing key gives an empty
        // string, and onStartClicked treats an empty server URL as unusable.
        preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        MyApplication.serverUrl = preferences.getString("adsBanners", "");
        MyApplication.interstitialId = preferences.getString("adsInterstitial", "");

        // From TIRAMISU on, storage reads are split into per-media permissions, so those three are
        // requested; older versions use the write and read storage pair. CAMERA is in both sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.CAMERA
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }

        // Asks only when at least one permission is missing; the answer arrives in
        // onRequestPermissionsResult tagged with permissionRequestCode.
        if (!hasPermissions(this, permissions)) {
            PermissionRequester.requestPermissions(this, permissions, permissionRequestCode);
        }

        loadBannerAd();
        checkAppUpdate();

        shareLayout = findViewById(R.id.llShare);
        rateUsLayout = findViewById(R.id.llRateUs);
        startLayout = findViewById(R.id.llStart);
        quizLayout = findViewById(R.id.llQuiz);
        gamesLayout = findViewById(R.id.llGames);
        moreAppsAnimation = findViewById(R.id.laMoreApps);
        settingImage = findViewById(R.id.imgSetting);
        sliderPager = findViewById(R.id.sliderView);
        tabLayout = findViewById(R.id.tabLayout);
        sliderCard = findViewById(R.id.cardSlider);

        // The slider card shows only for a case-insensitive Yes; any other value hides it and
        // creates no timer.
        if (RemoteConfig.getInstance().getString("sliderAds").equalsIgnoreCase("Yes")) {
            sliderCard.setVisibility(View.VISIBLE);
            SliderAdapter sliderAdapter = new SliderAdapter(MainActivity.this);
            sliderPager.setAdapter(sliderAdapter);
            // The true argument makes the tab indicators refresh when the pager's adapter content
            // changes.
            tabLayout.setupWithViewPager(sliderPager, true);

            // The Handler is created here on the main thread, so posting to it moves each tick
            // from the Timer's background thread onto the UI thread, where the pager may be
            // changed.
            final Handler handler = new Handler();
            final Runnable update = () -> showNextSliderPage();

            // Cancelled in onDestroy, so a left or recreated screen keeps no timer thread.
            sliderTimer = new Timer();
            // First tick after 200 ms, then one every 3000 ms.
            sliderTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(update);
                }
            }, 200, 3000);
        } else {
            sliderCard.setVisibility(View.GONE);
        }

        startLayout.setOnClickListener(view -> onStartClicked(view));
        quizLayout.setOnClickListener(view -> onQuizClicked(view));
        gamesLayout.setOnClickListener(view -> onGamesClicked(view));
        rateUsLayout.setOnClickListener(view -> onRateUsClicked(view));
        shareLayout.setOnClickListener(view -> onShareClicked(view));
        moreAppsAnimation.setOnClickListener(view -> onMoreAppsClicked(view));
        settingImage.setOnClickListener(view -> onSettingsClicked(view));

        // Registered with this activity as lifecycle owner, the enabled callback takes over back
        // presses while the activity is started.
        BackPressCallback callback = new BackPressCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Only a case-insensitive Google value shows the exit sheet; any other value ends
                // the task's activities at once through finishAffinity.
                if (RemoteConfig.getInstance().getString("exitAds").equalsIgnoreCase("Google")) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MainActivity.this);
                    View dialogView = MainActivity.this.getLayoutInflater().inflate(R.layout.dialog_exit, null);
                    bottomSheetDialog.setContentView(dialogView);
                    // Touches outside do not dismiss the sheet, so the user leaves through one of
                    // its two controls, and both cancel the sheet and then call finishAffinity.
                    bottomSheetDialog.setCanceledOnTouchOutside(false);
                    ((View) dialogView.getParent()).setBackgroundColor(MainActivity.this.getResources().getColor(android.R.color.transparent));
                    bottomSheetDialog.show();
                    CardView cardView = dialogView.findViewById(R.id.llExit);
                    AppCompatTextView appCompatTextView = dialogView.findViewById(R.id.txtExit);
                    cardView.setOnClickListener(view -> confirmExit(bottomSheetDialog, view));
                    appCompatTextView.setOnClickListener(view -> cancelExit(bottomSheetDialog, view));

                    FrameLayout adContainerView = dialogView.findViewById(R.id.flAdPlaceHolder);

                    // The exit sheet passes Yes to showAdInPlaceholder, while the screen banner in
                    // loadBannerAd passes No.
                    AdManager.getInstance().showAdInPlaceholder(MainActivity.this, adContainerView, "Yes");
                } else {
                    MainActivity.this.finishAffinity();
                }
            }

            public final void cancelExit(BottomSheetDialog bottomSheetDialog, View view) {
                bottomSheetDialog.cancel();
                MainActivity.this.finishAffinity();
            }

            public final void confirmExit(BottomSheetDialog bottomSheetDialog, View view) {
                bottomSheetDialog.cancel();
                MainActivity.this.finishAffinity();
            }

        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // first permission granted
        }
    }

    private void onStartClicked(View view) {
        // The ad path needs both a network and a non-empty server URL. If either is missing, the
        // no-internet toast is shown, even when only the URL is empty.
        if (MyApplication.getInstance().isNetworkAvailable(this) && !MyApplication.serverUrl.equalsIgnoreCase("")) {
            // HomeActivity opens only through this callback, so whether and when it opens depends
            // on showInterstitialAd.
            AdManager.getInstance().showInterstitialAd(this, () -> openHome());
        } else {
            ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }
    }

    private void openHome() {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    }

    private static void onMoreAppsClicked(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    public final void onSettingsClicked(View view) {
        AdManager.getInstance().showInterstitialAd(this, () -> openSettings());
    }

    public final void openSettings() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    private void onRateUsClicked(View view) {
        openPlayStoreRating();
    }

    public final void onQuizClicked(View view) {
        AdManager.getInstance().showInterstitialAd(this, () -> openQuiz());
    }

    public final void onGamesClicked(View view) {
        AdManager.getInstance().showInterstitialAd(this, () -> openGames());
    }

    public final void openGames() {
        MyApplication.getInstance().openGamesAds(this);
    }

    private void onShareClicked(View view) {
        shareApp();
    }

    public final void openQuiz() {
        MyApplication.getInstance().openQuizAds(this);
    }

    /**
     * First tries the store listing for this package with new-task, multiple-task and clear-top
     * flags. If no activity handles that, it retries the same URI without flags, and a failure
     * there is only logged.
     */
    public final void openPlayStoreRating() {
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public final void shareApp() {
        // Writes the banner drawable as a PNG under a fixed name in the external cache, so each
        // share overwrites the previous copy and attaches a real file.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_banner);
        File file = new File(getExternalCacheDir() + "/" + "happy_birthday_gif" + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.android_application)
                    + " : " + getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.android_application)
                    + " : " + getString(R.string.app_name)
                    + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            // The authority is the package name plus .provider, which must match a FileProvider
            // declared for the app, and the file must lie in a path that provider exposes.
            // Otherwise getUriForFile throws, and the catch only logs it.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkAppUpdate() {
        // Yes starts the manager in mode 1 with progress routed to onUpdateAccepted, and No starts
        // it in mode 0 with onUpdateDeclined. Any other value runs no update check at all. Status
        // and error callbacks do nothing in both branches.
        if (RemoteConfig.getInstance().getString("appUpDate").equalsIgnoreCase("Yes")) {
            AppUpdateManager appUpdateManager = AppUpdateManager.with(this).setUpdateMode(1);
            appUpdateManager.setUpdateListener(new AppUpdateManager.UpdateListener() {
                @Override
                public void onStatus(int status) {
                }

                @Override
                public void onError(int errorCode) {
                }
            });
            appUpdateManager.setProgressListener((bytesDownloaded, totalBytes) -> {
                onUpdateAccepted(bytesDownloaded, totalBytes);
            });
            appUpdateManager.start();
        } else if (RemoteConfig.getInstance().getString("appUpDate").equalsIgnoreCase("No")) {
            AppUpdateManager appUpdateManager = AppUpdateManager.with(this).setUpdateMode(0);
            appUpdateManager.setUpdateListener(new AppUpdateManager.UpdateListener() {
                @Override
                public void onStatus(int status) {
                }

                @Override
                public void onError(int errorCode) {
                }
            });
            appUpdateManager.setProgressListener((bytesDownloaded, totalBytes) -> {
                onUpdateDeclined(bytesDownloaded, totalBytes);
            });
            appUpdateManager.start();
        }
    }


    /**
     * Receives download progress from the mode 1 branch; the body is empty, so the progress
     * changes nothing on screen.
     */
    public static void onUpdateAccepted(long bytesDownloaded, long totalBytes) {

    }


    public static void onUpdateDeclined(long bytesDownloaded, long totalBytes) {

    }

    /**
     * Fills this screen's own placeholder, the one named flAdPlaceHolder in activity_main.
     */
    public void loadBannerAd() {
        FrameLayout adContainerView = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, adContainerView, "No");
    }

    /**
     * Wraps on the count of comma-separated entries in appImageAds, read again on each tick. With
     * three entries the pager shows 0, 1 and 2; sliderPosition then reaches 3, is reset, and 0
     * shows again. The post-increment passes the current value and stores the next one.
     */
    private void showNextSliderPage() {
        if (sliderPosition == Arrays.asList(RemoteConfig.getInstance().getString("appImageAds").split(",")).size()) {
            sliderPosition = 0;
        }
        sliderPager.setCurrentItem(sliderPosition++, true);
    }
}
