/*
 * Robolectric tests drive the app's screens from the first-run language list through intros,
 * countries, the main and home menus, settings and language change. Each test builds an activity
 * through setup and visible and clicks a view. It then runs the main looper idle and reads the
 * next started Intent from the shadow of the activity, or of the application for starts made
 * through the application context. Saved values are read back through PrefManager and remote
 * values set through RemoteConfig before the screen opens. The media and camera permissions are
 * granted before every test, and a test that needs a missing one denies it again.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.AllLanguageActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.CountryActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.GIFLanguageActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.HomeActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.IntroActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.IntroOneActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.IntroStartActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.IntroThreeActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.IntroTwoActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.LanguageActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MainActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MyCreationActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.SettingActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.SplashScreen;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.WebActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Jobs 3-9: the first-run language, intros, country, main and home menus, settings, language change. */
public class MenusTest extends AppTest {
    /**
     * The order matters: the main menu test compares this array element by element with the
     * permissions the screen requests.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA};
    private Context app;

    @Before
    public void splashHasRun() {
        app = RuntimeEnvironment.getApplication();
        // Granting on the application shadow covers every activity built in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the screen through create, start and resume. visible attaches its window, so
        // list rows are laid out and can be counted and clicked.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    private static void click(View view) {
        // performClick returns false when the view has no click listener, so an unwired view fails
        // here. Idling the looper runs posted work, so starts and toasts are recorded before the
        // checks.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null when there are no more.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent nextFromApp() {
        // Starts made with the application context are recorded on the application shadow, not on
        // the activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertNotNull("nothing was started", started);
        // The comparison uses the component's class name, so only explicit intents pass.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void assertView(String url, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The row of a list whose text view with the given id shows text. */
    private static View row(RecyclerView list, int textId, String text) {
        // Only laid-out children are searched, so a row outside the visible area is reported as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            // contentEquals compares the displayed CharSequence, so styled text still matches
            // plain text.
            if (label != null && text.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static long timerThreads() {
        // Counts live threads whose names start with the prefix that java.util.Timer gives to
        // unnamed timers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    private String pref(String key) {
        // A new PrefManager is made for each read, so the value comes from storage and not from an
        // instance the screen holds. An unset key reads as the empty string in these tests.
        return new PrefManager(app).getString(key);
    }

    @Test
    public void firstRunLanguageTapSavesItAndOpensTheIntro() {
        AllLanguageActivity screen = open(AllLanguageActivity.class);
        RecyclerView languages = list(screen, R.id.rvLanguageList);
        // All 26 language rows must be laid out at once, and the row helper relies on that.
        assertEquals(26, languages.getChildCount());

        // Rows are found by their own language name, so this taps the German row.
        click(row(languages, R.id.txtName, "Deutsch"));

        assertEquals("de", pref("AppLanguageCode"));
        assertEquals("German", pref("AppLanguage"));
        assertOpens(IntroOneActivity.class, next(screen));
        // The first-run list both starts the first intro and finishes itself, so back does not
        // return to it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void languageListsMarkTheSavedLanguageOrElseTheDeviceOneAndDoneSavesNothing() {
        AllLanguageActivity firstRun = open(AllLanguageActivity.class);
        RecyclerView languages = list(firstRun, R.id.rvLanguageList);
        // Nothing saved: the device language (English here) is marked.
        assertEquals(Color.WHITE, ((TextView) row(languages, R.id.txtName, "English").findViewById(R.id.txtName)).getCurrentTextColor());
        // Rows that are not marked show black text.
        assertEquals(Color.BLACK, ((TextView) row(languages, R.id.txtName, "Deutsch").findViewById(R.id.txtName)).getCurrentTextColor());

        // Done without tapping a row opens the first intro but leaves the saved code empty.
        click(firstRun.findViewById(R.id.imgDone));
        assertOpens(IntroOneActivity.class, next(firstRun));
        assertEquals("", pref("AppLanguageCode"));

        new PrefManager(app).putString("AppLanguage", "Japanese");
        new PrefManager(app).putString("AppLanguageCode", "ja");
        // Once a language is saved, the settings list marks exactly one row, the one for the saved
        // code, found by its own script name.
        RecyclerView marked = list(open(LanguageActivity.class), R.id.rvLanguageList);
        int white = 0;
        for (int i = 0; i < marked.getChildCount(); i++) {
            if (((TextView) marked.getChildAt(i).findViewById(R.id.txtName)).getCurrentTextColor() == Color.WHITE) {
                white++;
            }
        }
        assertEquals(1, white);
        assertEquals(Color.WHITE, ((TextView) row(marked, R.id.txtName, "日本").findViewById(R.id.txtName)).getCurrentTextColor());
    }

    @Test
    public void introScreensChainToTheMainScreenAndRememberTheyWereSeen() {
        IntroOneActivity one = open(IntroOneActivity.class);
        click(one.findViewById(R.id.btnStart));
        Intent toTwo = next(one);
        assertOpens(IntroTwoActivity.class, toTwo);

        // Each intro is built from the intent the previous one started, so anything that intent
        // carries reaches the next screen.
        IntroTwoActivity two = open(IntroTwoActivity.class, toTwo);
        click(two.findViewById(R.id.btnStart));
        Intent toThree = next(two);
        assertOpens(IntroThreeActivity.class, toThree);

        // AppDone is empty until the third intro's start button sets it to "Yes".
        assertEquals("", RemoteConfig.getInstance().getString("AppDone"));
        IntroThreeActivity three = open(IntroThreeActivity.class, toThree);
        click(three.findViewById(R.id.btnStart));
        assertOpens(MainActivity.class, next(three));
        assertEquals("Yes", RemoteConfig.getInstance().getString("AppDone"));

        // The next start (the server still says countrySelect Yes) skips the first-run screens.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With AppDone saved, the splash routes to IntroStartActivity instead of the first-run
        // screens.
        Activity splash = open(SplashScreen.class, launcher);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertOpens(IntroStartActivity.class, next(splash));
    }

    @Test
    public void introStartPagesWithNextAndPreviousAndDoneOpensTheMainScreen() {
        IntroStartActivity screen = open(IntroStartActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        TextView nextButton = screen.findViewById(R.id.txtNext);
        View previous = screen.findViewById(R.id.imgPrevious);
        // Three slides, each a fragment holding its slide layout.
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(1, ((ViewGroup) pager.getChildAt(i)).getChildCount());
        }
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.worm_dots_indicator)).getChildCount());
        assertEquals(screen.getString(R.string.next), text(nextButton));
        // The previous control is hidden on the first page and shown from the second.
        assertEquals(View.INVISIBLE, previous.getVisibility());

        click(nextButton);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, previous.getVisibility());
        click(nextButton);
        assertEquals(2, pager.getCurrentItem());
        // On the last page the button reads done, and going back restores next.
        assertEquals(screen.getString(R.string.done), text(nextButton));
        click(previous);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(screen.getString(R.string.next), text(nextButton));
        // Paging back and forth starts nothing.
        assertNull(next(screen));

        // From page 1, the first click moves to the last page and the second, now done, opens the
        // main screen.
        click(nextButton);
        click(nextButton);
        assertOpens(MainActivity.class, next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void introSlidesShowTheirDotsThePolicyAndStartOpensTheMainScreen() {
        IntroActivity screen = open(IntroActivity.class);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        ViewGroup dots = screen.findViewById(R.id.layoutDots);
        assertEquals(3, pager.getChildCount());
        assertEquals(3, dots.getChildCount());
        // Dot colours come from an array resource by position: the dot of the current page takes
        // the active colour at its own index.
        int[] active = screen.getResources().getIntArray(R.array.array_dot_active);
        assertEquals(active[0], ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        pager.setCurrentItem(2);
        assertEquals(active[2], ((TextView) dots.getChildAt(2)).getCurrentTextColor());
        // After moving to page 2, the first dot no longer shows page 2's active colour.
        assertFalse(active[2] == ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        click(screen.findViewById(R.id.txtPrivacyPolicy));
        // The policy link is a view intent started through the application context, pointing at
        // the server's policy page.
        assertView(server.baseUrl() + "/privacy_policy.html", nextFromApp());

        click(screen.findViewById(R.id.btnStart));
        assertOpens(MainActivity.class, next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void oneCountryMovesToTheStripIsSavedAndCanBeRemovedAgain() {
        CountryActivity screen = open(CountryActivity.class);
        RecyclerView countries = list(screen, R.id.rvCountryList);
        RecyclerView strip = list(screen, R.id.rvTopCountryList);
        int all = countries.getChildCount();
        assertTrue(all > 1);
        assertEquals(View.GONE, strip.getVisibility());
        assertNotNull(((android.widget.ImageView) countries.getChildAt(0).findViewById(R.id.iv_flag)).getDrawable());

        // Tapping a row's lout_main moves that country out of the main list into the top strip and
        // saves it.
        click(row(countries, R.id.txt_name, "France").findViewById(R.id.lout_main));
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(1, strip.getChildCount());
        assertEquals("France", text(strip.getChildAt(0).findViewById(R.id.txt_name)));
        assertEquals(all - 1, countries.getChildCount());
        assertEquals(Arrays.asList("France"), CountryPrefs.getSelectedCountries(screen));

        // Only one country at a time.
        click(row(countries, R.id.txt_name, "Japan").findViewById(R.id.lout_main));
        // A second selection is refused with a toast, and the strip keeps its one country.
        assertEquals(screen.getString(R.string.already_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(1, strip.getChildCount());

        // The choice is kept for the next visit.
        CountryActivity again = open(CountryActivity.class);
        assertEquals(1, list(again, R.id.rvTopCountryList).getChildCount());
        assertEquals(all - 1, list(again, R.id.rvCountryList).getChildCount());

        // iv_close puts the country back in the main list and clears the saved selection.
        click(strip.getChildAt(0).findViewById(R.id.iv_close));
        assertEquals(0, strip.getChildCount());
        assertEquals(all, countries.getChildCount());
        assertEquals(List.of(), CountryPrefs.getSelectedCountries(screen));

        click(screen.findViewById(R.id.imgDone));
        // Done leads to the first-run language list.
        assertOpens(AllLanguageActivity.class, next(screen));
    }

    @Test
    public void mainMenuOpensHomeSettingsStorePagesQuizAndGames() {
        RemoteConfig.getInstance().putString("quizAds", "https://example.com/quiz");
        RemoteConfig.getInstance().putString("gamesAds", "https://example.com/games");
        // Denying one of the four leaves a permission missing, so the request must list all four
        // in MEDIA's order.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity screen = open(MainActivity.class);
        // A missing media permission makes the screen ask for all of them at once.
        assertArrayEquals(MEDIA, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Drops any start made while the screen opened, so the following checks see only the
        // clicks' starts.
        next(screen);

        click(screen.findViewById(R.id.llStart));
        assertOpens(HomeActivity.class, next(screen));
        click(screen.findViewById(R.id.imgSetting));
        assertOpens(SettingActivity.class, next(screen));
        click(screen.findViewById(R.id.llRateUs));
        // Rate us opens the store details page for this package.
        assertView("https://play.google.com/store/apps/details?id=" + app.getPackageName(), next(screen));
        click(screen.findViewById(R.id.laMoreApps));
        assertEquals(Intent.ACTION_VIEW, nextFromApp().getAction());

        click(screen.findViewById(R.id.llQuiz));
        // Quiz and games open WebActivity through the application context, passing the remote url
        // as the url extra.
        Intent quiz = nextFromApp();
        assertOpens(WebActivity.class, quiz);
        assertEquals("https://example.com/quiz", quiz.getStringExtra("url"));
        click(screen.findViewById(R.id.llGames));
        assertEquals("https://example.com/games", nextFromApp().getStringExtra("url"));
    }

    @Test
    public void startNeedsTheNetworkOnTheMainAndHomeMenus() {
        // With the network marked unvalidated, start opens nothing and shows the no-connection
        // toast on both menus.
        setNetworkValidated(false);
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.llStart));
        assertNull(next(main));
        assertEquals(main.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        // Resetting the toasts keeps the second check from passing on the first screen's toast.
        ShadowToast.reset();
        HomeActivity home = open(HomeActivity.class);
        click(home.findViewById(R.id.llStart));
        assertNull(next(home));
        assertEquals(home.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    /** Checks a share chooser: an image/* send whose stream reads back as the banner PNG written to the cache. */
    private void assertSharesTheBanner(Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must come from the app's own file provider authority, the package name plus
        // ".provider".
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        File written = new File(app.getExternalCacheDir(), "happy_birthday_gif.png");
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            byte[] shared = in.readAllBytes();
            // The shared bytes must equal the PNG file written to the external cache and decode to
            // the banner drawable. The width and one pixel are compared as a spot check.
            assertArrayEquals(Files.readAllBytes(written.toPath()), shared);
            Bitmap image = BitmapFactory.decodeByteArray(shared, 0, shared.length);
            Bitmap banner = BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_banner);
            assertEquals(banner.getWidth(), image.getWidth());
            assertEquals(banner.getPixel(1, 1), image.getPixel(1, 1));
        }
    }

    @Test
    public void mainShareSendsTheBannerImageThroughTheFileProvider() throws Exception {
        MainActivity screen = open(MainActivity.class);
        click(screen.findViewById(R.id.llShare));
        assertSharesTheBanner(next(screen));
    }

    @Test
    public void promoSliderShowsOnePagePerImageAndOpensItsLinkOnlyWhenSwitchedOn() {
        // The slider shows only when sliderAds is "Yes". Images and links are comma-separated
        // lists paired by position, so two images give two pages and two tabs.
        RemoteConfig.getInstance().putString("sliderAds", "Yes");
        RemoteConfig.getInstance().putString("appImageAds", server.baseUrl() + "/a.png," + server.baseUrl() + "/b.png");
        RemoteConfig.getInstance().putString("appURLAds", "https://example.com/one,https://example.com/two");
        // The timer thread count is taken before the screen exists, so the wait after destroy can
        // check for a return to exactly this baseline.
        long timers = timerThreads();
        // The controller is kept so the test can later drive pause, stop and destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().visible();
        MainActivity screen = main.get();
        ViewPager slider = screen.findViewById(R.id.sliderView);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardSlider).getVisibility());
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildCount());

        // Clicking the second page opens the second link from appURLAds.
        click(slider.getChildAt(1));
        assertView("https://example.com/two", nextFromApp());
        // Leaving the screen stops the slider's timer thread.
        main.pause().stop().destroy();
        // The timer thread ends asynchronously, so the test waits instead of checking once.
        waitFor(() -> timerThreads() == timers);

        RemoteConfig.getInstance().putString("sliderAds", "No");
        // Any other sliderAds value hides the slider card.
        assertEquals(View.GONE, open(MainActivity.class).findViewById(R.id.cardSlider).getVisibility());
    }

    @Test
    public void backOnTheMainMenuShowsTheExitSheetOnlyForGoogleExitAds() {
        // With this exitAds value, back shows the exit sheet and leaves the screen running until
        // llExit is pressed.
        RemoteConfig.getInstance().putString("exitAds", "Google");
        MainActivity screen = open(MainActivity.class);
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(screen.isFinishing());
        click(sheet.findViewById(R.id.llExit));
        assertFalse(sheet.isShowing());
        assertTrue(screen.isFinishing());

        // With any other value, back finishes the screen at once. The latest dialog is still the
        // earlier sheet, so no new one was shown.
        RemoteConfig.getInstance().putString("exitAds", "No");
        MainActivity plain = open(MainActivity.class);
        plain.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(plain.isFinishing());
        assertTrue(sheet == ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeTilesOpenTheFourFeaturesAndBackLeaves() {
        HomeActivity screen = open(HomeActivity.class);
        click(screen.findViewById(R.id.llStart));
        assertOpens(GIFLanguageActivity.class, next(screen));
        click(screen.findViewById(R.id.llGIFWithName));
        assertOpens(GIFNameActivity.class, next(screen));
        click(screen.findViewById(R.id.llBirthdayAnimatedCard));
        assertOpens(GreetingAnimatedLanguageActivity.class, next(screen));
        click(screen.findViewById(R.id.llMyCreation));
        assertOpens(MyCreationActivity.class, next(screen));

        // The back arrow finishes the home screen.
        click(screen.findViewById(R.id.imgBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsOpenLanguageShareRateMailStoreAndPolicyPages() throws Exception {
        SettingActivity screen = open(SettingActivity.class);
        // The settings screen shows the version as "1.0".
        assertEquals("1.0", text(screen.findViewById(R.id.version_code)));

        click(screen.findViewById(R.id.setting_language_rl));
        assertOpens(LanguageActivity.class, next(screen));
        click(screen.findViewById(R.id.setting_share_rl));
        assertSharesTheBanner(next(screen));
        click(screen.findViewById(R.id.setting_rate_rl));
        assertView("https://play.google.com/store/apps/details?id=" + app.getPackageName(), next(screen));
        click(screen.findViewById(R.id.setting_feedback_rl));
        Intent mail = next(screen);
        // Feedback starts a mailto SENDTO intent whose data includes a subject parameter.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getDataString().contains("subject="));
        click(screen.findViewById(R.id.setting_more_apps_rl));
        // More apps opens a view intent, its target not checked here.
        assertEquals(Intent.ACTION_VIEW, next(screen).getAction());
        click(screen.findViewById(R.id.setting_copyright_rl));
        assertView(server.baseUrl() + "/copyright_policy.html", next(screen));
        click(screen.findViewById(R.id.setting_terms_rl));
        assertView(server.baseUrl() + "/terms_of_service.html", next(screen));
        click(screen.findViewById(R.id.setting_privacy_rl));
        assertView(server.baseUrl() + "/privacy_policy.html", next(screen));
    }

    @Test
    public void languageChangeRestartsTheMainScreenInTheNewLanguageAndItHolds() {
        LanguageActivity screen = open(LanguageActivity.class);
        // The French row is found by its own name.
        click(row(list(screen, R.id.rvLanguageList), R.id.txtName, "français"));

        assertEquals("fr", pref("AppLanguageCode"));
        assertEquals("French", pref("AppLanguage"));
        Intent restart = next(screen);
        assertOpens(MainActivity.class, restart);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(screen.isFinishing());

        MainActivity main = open(MainActivity.class, restart);
        // The restarted main screen's first child of llStart shows the French label.
        assertEquals("Commencer", text(((ViewGroup) main.findViewById(R.id.llStart)).getChildAt(0)));
        // A later start of any screen keeps the saved language.
        HomeActivity home = open(HomeActivity.class);
        assertEquals("Carte animée", text(((ViewGroup) home.findViewById(R.id.llBirthdayAnimatedCard)).getChildAt(0)));
    }

    @Test
    public void languageDoneReturnsToTheMainScreenWithoutSaving() {
        // Done starts the main screen without touching the saved language.
        LanguageActivity screen = open(LanguageActivity.class);
        click(screen.findViewById(R.id.imgDone));
        assertOpens(MainActivity.class, next(screen));
        assertEquals("", pref("AppLanguageCode"));
        // With no code saved, the main screen keeps the default English label.
        assertEquals("Start", text(((ViewGroup) open(MainActivity.class).findViewById(R.id.llStart)).getChildAt(0)));
    }
}
