/*
 * Checks which screen the app opens on launch, depending on the served config.json, the values
 * already stored in RemoteConfig, and the network. serveConfig rewrites the server's config.json
 * from the text saved at its first call, and restoreConfig writes that text back after each test,
 * so every change is made relative to the original file. startApp starts the manifest's launcher
 * activity, waits until it starts a screen, finishes or shows a toast, and then takes the started
 * intent. The controller is kept in splash so a test can later pause and stop that activity.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.CountryActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.IntroActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.IntroStartActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MainActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.WebActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.AppOpenManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StartTest extends AppTest {
    /**
     * Saved once from the served file and kept static, so every test and every serveConfig call
     * builds on the untouched original. For example, setting countrySelect to No and then to Yes
     * leaves every other key as served.
     */
    private static String originalConfig;
    private static ActivityController<? extends Activity> splash;

    private static File configFile() {
        return new File(server.data, "config.json");
    }

    /** Serves the config with the given keys changed (a null value removes the key). */
    private static void serveConfig(String... keyValues) throws Exception {
        if (originalConfig == null) {
            originalConfig = new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
        }
        JSONObject config = new JSONObject(originalConfig);
        // The arguments are key and value pairs, so an odd count ends in
        // ArrayIndexOutOfBoundsException. Values are stored as strings.
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] == null) {
                config.remove(keyValues[i]);
            } else {
                config.put(keyValues[i], keyValues[i + 1]);
            }
        }
        Files.write(configFile().toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void restoreConfig() throws Exception {
        if (originalConfig != null) {
            Files.write(configFile().toPath(), originalConfig.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Starts the launcher activity as the system does and returns the screen it opens, or null. */
    private static Intent startApp() throws Exception {
        // Resolves the launcher through the package manager from the manifest, so the test follows
        // whatever activity the app declares as its entry point.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible.
        splash = Robolectric.buildActivity(screen, launcher).setup();
        Activity activity = splash.get();
        // The start can end in three ways: a screen is started, the activity finishes, or a toast
        // appears. peekNextStartedActivity leaves the intent in place, so getNextStartedActivity
        // below can return it, or return null when there was only a toast or a finish.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing()
                || ShadowToast.getLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startFetchesTheConfigAndOpensTheMainScreen() throws Exception {
        serveConfig("countrySelect", "None");

        Intent started = startApp();

        assertOpens(MainActivity.class, started);
        // These values come from the served config, which shows that the fetch reached
        // RemoteConfig.
        assertEquals("Google", RemoteConfig.getInstance().getString("exitAds"));
        // The served ad unit ids are the ones the ads use.
        assertEquals("banner", RemoteConfig.getInstance().getString("Google_Banner_Id"));
        assertEquals("app-open", RemoteConfig.getInstance().getString("Google_App_Open_Id"));
        assertEquals(server.baseUrl(), MyApplication.serverUrl);
    }

    @Test
    public void countrySelectAndAppDoneChooseTheFirstScreen() throws Exception {
        serveConfig("countrySelect", "No");
        assertOpens(IntroActivity.class, startApp());

        // Each startApp fetches the config anew, so this second start sees Yes.
        serveConfig("countrySelect", "Yes");
        assertOpens(CountryActivity.class, startApp());

        // A stored AppDone of Yes takes priority over the served countrySelect Yes, which is still
        // in the file.
        RemoteConfig.getInstance().putString("AppDone", "Yes");
        assertOpens(IntroStartActivity.class, startApp());
    }

    @Test
    public void withoutValidatedNetworkTheSplashSaysSoAndStays() throws Exception {
        // Without a validated network no next screen is started; the wait ends on the toast, and
        // startApp returns null.
        setNetworkValidated(false);

        Intent started = startApp();

        assertNull(started);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet_connection),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBrokenOrMissingConfigStillGoesOnToTheAds() throws Exception {
        // The missing sliderAds key does not stop the start. This call also saves the original
        // text, so restoreConfig can write the file back after the delete below.
        serveConfig("countrySelect", "None", "sliderAds", null);
        assertOpens(MainActivity.class, startApp());

        // What an earlier run stored is kept when the config cannot be had.
        RemoteConfig.getInstance().putString("countrySelect", "No");
        // With the file gone, the fetch fails and the stored countrySelect No decides the screen.
        assertTrue(configFile().delete());
        assertOpens(IntroActivity.class, startApp());
    }

    @Test
    public void appOpenAdsCloseAtOnceWhenNoneFills() throws Exception {
        serveConfig("countrySelect", "None", "splashAds", "AppOpen");

        assertOpens(MainActivity.class, startApp());
        assertTrue(!MyApplication.isSplashRunning);

        // Back in the foreground the app-open ad is asked for again; none fills, so nothing shows.
        AppOpenManager appOpenManager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // Cleared so that a non-null value afterwards proves a new load was started.
        appOpenManager.loadCallback = null;
        // Stopping the splash and then starting another activity is the background-then-foreground
        // sequence the manager reacts to.
        splash.pause().stop();
        Robolectric.buildActivity(Activity.class).setup();
        assertNotNull(appOpenManager.loadCallback);
        assertNull(appOpenManager.appOpenAd);
    }

    @Test
    public void gamesOpenTheirPageInTheWebScreenWithoutACustomTabBrowser() throws Exception {
        // Points gamesAds at a URL the test server serves, so the web screen has a real address to
        // load.
        RemoteConfig.getInstance().putString("gamesAds", server.baseUrl() + "/files/config.json");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MyApplication.getInstance().openGamesAds(activity);

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertOpens(WebActivity.class, web);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(server.baseUrl() + "/files/config.json",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
