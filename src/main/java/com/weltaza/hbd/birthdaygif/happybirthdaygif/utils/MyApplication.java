/*
 * Application subclass that prepares shared state at launch and offers helpers used by the
 * screens. onCreate initialises RemoteConfig, publishes the instance, runs the FrameDatabase clear
 * calls, then creates the AppOpenManager that refreshAds and showAppOpenAd forward to. Public
 * static fields hold values shared between screens, and the static initializer builds the Glide
 * options and loads the native library. Other helpers pick the save folder, queue Volley requests,
 * check network validation and open links in a Custom Tab, WebActivity or another app.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FrameDatabase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.WebActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ColorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    public static final String TAG = "MyApplication";
    /**
     * These start empty, and no code in this class assigns them. serverUrl is the app server's base
     * URL, which the splash screen stores.
     */
    public static String serverUrl = "";
    public static String interstitialId = "";
    public static String nativeId = "";
    public static String appOpenId = "";
    public static boolean isSplashRunning = true;
    public static int rewardResult = 1;
    public static int interstitialCounter = 3;
    public static boolean isSongSelected = false;
    public static int interstitialInterval = 3;
    public static int photoSlotCount;
    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    public static MyApplication instance;
    public static String searchApiKey = "YOUR_APP_KEY";
    public static String selectedSongPath = "";
    public static String selectedSongName = "";
    public static RequestOptions imageOptions;
    /**
     * The animated card server's base URL, set by the card category screen from getKey6().
     */
    public static String baseUrl = "";
    public static String decodedKey1 = "";
    public static boolean launchFlag;

    public static boolean isAdsEnabled = true;

    /**
     * Returns the absolute path of a subfolder of the activity's internal files directory,
     * creating it and its parents when missing. Example: name "frames" yields the files directory
     * path plus /frames, whether or not mkdirs succeeded.
     */
    public static String getFolderPath(Activity activity, String name) {
        File file = new File(activity.getFilesDir().getAbsolutePath(), name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Null until the first getRequestQueue call; go through that method rather than this field.
     */
    public RequestQueue requestQueue;


    @Override
    public void onCreate() {
        super.onCreate();
        // RemoteConfig.init runs before instance is assigned, so getInstance() still returns null
        // during that call.
        RemoteConfig.init(this);
        instance = this;
        // Runs eight clear calls on every launch, so no category, frame or song rows from an
        // earlier run remain when screens first read the database.
        this.frameDatabase = new FrameDatabase(this);
        this.frameDatabase.clearGifCategories();
        this.frameDatabase.clearGifFrames();
        this.frameDatabase.clearNameCategories();
        this.frameDatabase.clearNameFrames();
        this.frameDatabase.clearCardCategories();
        this.frameDatabase.clearCardFrames();
        this.frameDatabase.clearSongCategories();
        this.frameDatabase.clearSongs();
        // Created last; refreshAds and showAppOpenAd dereference this field, so calling them
        // before onCreate finishes throws NullPointerException.
        appOpenManager = new AppOpenManager(this);
    }


    public static synchronized MyApplication getInstance() {
        return instance;
    }


    public FrameDatabase frameDatabase;
    public AppOpenManager appOpenManager;

    /**
     * Chooses a Happy_Birthday_GIF folder on external storage and creates it. Above Android 10
     * (SDK_INT greater than Q) it uses the public Pictures directory when that exists, otherwise
     * Downloads. On Android 10 and below it first tries the external storage root, returning at
     * once if the folder exists or mkdirs creates it, and only then falls back to Pictures or
     * Downloads. Example: on API 30 with Pictures present, the result is the Pictures path plus
     * /Happy_Birthday_GIF.
     */
    public String getSaveFolder() {
        String path;
        File folder;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String picturesDir = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            if (new File(picturesDir).exists()) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Happy_Birthday_GIF";
                folder = new File(path);
            } else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Happy_Birthday_GIF";
                folder = new File(path);
            }
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator + "Happy_Birthday_GIF";
            folder = new File(path);
            if (folder.exists()) {
                return path;
            }
            folder.mkdirs();
            if (folder.exists()) {
                return path;
            }
            String picturesDir = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            if (new File(picturesDir).exists()) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Happy_Birthday_GIF";
                folder = new File(path);
            } else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Happy_Birthday_GIF";
                folder = new File(path);
            }
        }
        // The result of mkdirs is not checked, so the chosen path is returned even if the folder
        // could not be created.
        folder.mkdirs();
        return path;
    }

    public void refreshAds() {
        appOpenManager.refreshAd();
    }

    public void showAppOpenAd(Activity activity, final AdCallback adCallback) {
        appOpenManager.showAdWithCallback(activity, adCallback);
    }

    public interface AdCallback {
        void onAdClosed();
    }


    /**
     * A null or empty tag falls back to TAG ("MyApplication") before it is set on req and the
     * request is queued.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    /**
     * Finds installed browsers that can host a Custom Tab. It asks PackageManager for every
     * activity handling a browsable http VIEW intent, then keeps those whose package also resolves
     * a CustomTabsService action, in query order. An empty list sends openGamesAds and openQuizAds
     * to WebActivity instead.
     */
    public ArrayList<ResolveInfo> getCustomTabBrowsers(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> browsers = packageManager.queryIntentActivities(new Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)), 0);
        ArrayList<ResolveInfo> customTabBrowsers = new ArrayList<>();
        for (ResolveInfo browser : browsers) {
            Intent intent = new Intent();
            intent.setAction("android.support.customtabs.action.CustomTabsService");
            intent.setPackage(browser.activityInfo.packageName);
            // resolveService returns null when the package has no matching service, so that
            // browser is left out.
            if (packageManager.resolveService(intent, 0) != null) {
                customTabBrowsers.add(browser);
            }
        }
        return customTabBrowsers;
    }

    /**
     * Built once on the application context, so the queue is not tied to any activity's lifetime.
     */
    public RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    /**
     * Hands the link to whatever app handles a VIEW intent; NEW_TASK is needed because the start
     * comes from the Application context, not an activity. Any exception, such as
     * ActivityNotFoundException, is only logged.
     */
    public void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Returns true only when the active network's capabilities include VALIDATED, meaning the
     * system confirmed it reaches the internet. No active network, null capabilities or any
     * exception, such as a missing permission, give false.
     */
    public boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean validated = false;
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    validated = true;
                }
            }
            return validated;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the developer page on Google Play. Only ActivityNotFoundException from the first
     * attempt leads to a retry with a plain VIEW intent without the extra flags; other exceptions
     * reach the caller, and a failed retry is only printed.
     */
    public void openDeveloperPage() {
        try {
            Uri uri = Uri.parse("http://play.google.com/store/apps/dev?id=1234567890123456789");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=1234567890123456789")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the link from the remote config key gamesAds. With no Custom Tab browser it starts
     * WebActivity with the link in the url extra; otherwise it opens a Custom Tab in the first
     * such browser with a black toolbar, then applies a fade transition. Exceptions are printed
     * and dropped.
     */
    public void openGamesAds(Activity activity) {
        try {
            ArrayList<ResolveInfo> customTabBrowsers = getCustomTabBrowsers(activity);
            if (customTabBrowsers.size() == 0) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", RemoteConfig.getInstance().getString("gamesAds"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            int toolbarColor = ColorUtils.getColor(activity, R.color.black);
            builder.setToolbarColor(toolbarColor);
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM);
            CustomTabsIntent tabsIntent = builder.build();
            // Setting the package makes the tab open in that browser rather than the default one
            // or a chooser.
            tabsIntent.intent.setPackage(customTabBrowsers.get(0).activityInfo.packageName);
            tabsIntent.launchUrl(activity, Uri.parse(RemoteConfig.getInstance().getString("gamesAds")));
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as openGamesAds, but the link comes from the quizAds remote config key.
     */
    public void openQuizAds(Activity activity) {
        try {
            ArrayList<ResolveInfo> customTabBrowsers = getCustomTabBrowsers(activity);
            if (customTabBrowsers.size() == 0) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", RemoteConfig.getInstance().getString("quizAds"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            int toolbarColor = ColorUtils.getColor(activity, R.color.black);
            builder.setToolbarColor(toolbarColor);
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM);
            CustomTabsIntent tabsIntent = builder.build();
            tabsIntent.intent.setPackage(customTabBrowsers.get(0).activityInfo.packageName);
            tabsIntent.launchUrl(activity, Uri.parse(RemoteConfig.getInstance().getString("quizAds")));
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The native get methods resolve against the library loaded in the static initializer, which
     * always runs before the first call to any of them.
     */
    public static native String getKey1();

    public static native String getKey2();

    public static native String getKey3();

    public static native String getKey4();

    public static native String getKey5();

    public static native String getKey6();

    public static native String getMainApi();

    static {
        // Shared Glide options: DiskCacheStrategy.ALL caches both the original and the transformed
        // image on disk, and empty_place shows while loading.
        imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.empty_place);
        // If the library cannot be loaded, UnsatisfiedLinkError stops MyApplication from
        // initialising, so the app cannot start.
        System.loadLibrary("happybirthdaygif");
    }

}
