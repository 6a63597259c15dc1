/*
 * Robolectric tests follow the name-theme flow against the inherited test server: from the home
 * tile to the category list, then to one category's themes, where a tap downloads the theme's zip
 * into the download directory, unzips it into the extract directory, starts the editor and raises
 * the theme's view count on the server. Before each test the download directory is emptied, so
 * every first tap has to download. Results that arrive asynchronously are polled with waitFor, and
 * views() reads the count straight from the server's name/views.json file. One test hides a
 * theme's folder on the server to make its download fail and puts it back afterwards.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.HomeActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameListActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameViewActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 18-19: the name categories, a category's themes, and a tap that downloads, unzips and opens a theme. */
public class NameThemesTest extends AppTest {
    private Context context;

    @Before
    public void serverInPreferencesAndNoZips() {
        context = RuntimeEnvironment.getApplication();
        // listFiles returns null when the directory does not exist, which is treated as having
        // nothing to delete.
        File[] zips = AppHelper.getInstance().getDownloadDir(context).listFiles();
        for (File zip : zips == null ? new File[0] : zips) {
            zip.delete();
        }
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvCategoryList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private GIFNameListActivity openThemes(int categoryId) {
        // id selects the category on the server; the test for category 3 shows that an empty
        // category answers with a toast and no rows.
        Intent intent = new Intent(context, GIFNameListActivity.class).putExtra("id", categoryId).putExtra("name", "English");
        GIFNameListActivity activity = Robolectric.buildActivity(GIFNameListActivity.class, intent).setup().get();
        // Waits for rows or a toast, so that the empty category also returns.
        waitFor(() -> list(activity).getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        return activity;
    }

    private static View theme(GIFNameListActivity activity, int position) {
        // item_sticker is the tappable view inside a row, separate from the row's lock overlay.
        return list(activity).getChildAt(position).findViewById(R.id.item_sticker);
    }

    private static Intent waitForStart(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Taking the start out of the queue means later checks only see starts made after this
        // one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private File zip(String name) {
        return new File(AppHelper.getInstance().getDownloadDir(context), name);
    }

    private static byte[] served(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The server's view count of a theme. */
    private static int views(String id) {
        File file = new File(server.data, "name/views.json");
        try {
            // A missing file counts as 0 views, and unreadable JSON fails the test as an
            // AssertionError.
            return file.isFile() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).optInt(id) : 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeTileShowsServerCategoriesAppLanguageFirstAndTapOpensThemes() {
        // With the app language set to Spanish, the Spanish category is listed first, ahead of the
        // server's own order.
        new PrefManager(context).putString("AppLanguage", "Spanish");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llGIFWithName).performClick();
        Intent started = waitForStart(home);
        assertEquals(GIFNameActivity.class.getName(), started.getComponent().getClassName());

        GIFNameActivity categories = Robolectric.buildActivity(GIFNameActivity.class, started).setup().get();
        waitFor(() -> list(categories).getChildCount() == 4);
        assertEquals("Spanish", text(list(categories).getChildAt(0), R.id.tab_name));
        assertEquals("Feliz cumpleaños", text(list(categories).getChildAt(0), R.id.category_name));
        assertEquals("French", text(list(categories).getChildAt(1), R.id.tab_name));

        // Row 2 is English, which the next asserts show carries id 1.
        list(categories).getChildAt(2).performClick();
        Intent themes = waitForStart(categories);
        assertEquals(GIFNameListActivity.class.getName(), themes.getComponent().getClassName());
        assertEquals(1, themes.getIntExtra("id", 0));
        assertEquals("English", themes.getStringExtra("name"));
    }

    @Test
    public void tapDownloadsWholeZipUnzipsWhereEditorReadsAndSecondTapReusesIt() throws Exception {
        // The count is read first so that the increment check holds whatever earlier tests did on
        // the server.
        int viewsBefore = views("101");
        GIFNameListActivity themes = openThemes(1);
        assertEquals(3, list(themes).getChildCount());
        // Lock 1 shows the overlay while SUBSCRIBED is not TRUE.
        assertEquals(View.GONE, list(themes).getChildAt(0).findViewById(R.id.imgLock).getVisibility());
        // Row 2 is locked, while row 0 is open.
        assertEquals(View.VISIBLE, list(themes).getChildAt(2).findViewById(R.id.imgLock).getVisibility());

        theme(themes, 0).performClick();
        Intent editor = waitForStart(themes);
        assertEquals(GIFNameViewActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Happy Birthday@Your Name", editor.getStringExtra("textDetails"));
        assertEquals("img_1.png", editor.getStringExtra("imageDetails"));
        assertEquals("512:512", editor.getStringExtra("videoDetails"));

        // The saved zip must match the served bytes exactly, so a partial download would fail
        // here.
        assertArrayEquals(served("/upload/zip/balloons.zip"), Files.readAllBytes(zip("balloons.zip").toPath()));
        File folder = new File(editor.getStringExtra("themeName"));
        // The editor reads getBaseDir()/<folder name up to its first '.'>.
        assertEquals(new File(AppHelper.getInstance().getExtractDir(context), "balloons"), folder);
        assertArrayEquals(served("/files/name/themes/balloons/data.json"),
                Files.readAllBytes(new File(folder, "data.json").toPath()));
        assertTrue(new File(folder, "images/img_1.png").isFile());
        // The view count is updated on the server asynchronously, so it is polled until it rises
        // by exactly one.
        waitFor(() -> views("101") == viewsBefore + 1);

        // The zip on disk is unzipped again (restoring the images) without a new download or view.
        assertTrue(new File(folder, "images/img_1.png").delete());
        theme(themes, 0).performClick();
        // The second tap needs no network, so draining the main looper is enough for the editor to
        // start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(folder.getPath(), shadowOf(themes).getNextStartedActivity().getStringExtra("themeName"));
        assertTrue(new File(folder, "images/img_1.png").isFile());
        assertEquals(viewsBefore + 1, views("101"));
    }

    @Test
    public void aLockedThemeTakesNoTap() throws Exception {
        GIFNameListActivity themes = Robolectric.buildActivity(GIFNameListActivity.class,
                new Intent(context, GIFNameListActivity.class).putExtra("id", 1).putExtra("name", "English")).setup().visible().get();
        waitFor(() -> list(themes).getChildCount() == 3);
        View tile = list(themes).getChildAt(2);
        assertEquals(theme(themes, 2).getWidth(), tile.findViewById(R.id.imgLock).getWidth());

        long now = SystemClock.uptimeMillis();
        float x = tile.getWidth() / 2f;
        float y = tile.getHeight() / 2f;
        // Real touch events are sent instead of performClick, so the lock overlay can take them
        // before the tile does.
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // About 500 ms of draining and sleeping gives any download that had started time to show
        // itself.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNull(shadowOf(themes).getNextStartedActivity());
        assertFalse(zip("cake.zip").exists());
    }

    @Test
    public void tapDuringDownloadCancelsItAndDeletesTheUnfinishedZip() {
        GIFNameListActivity themes = openThemes(1);
        theme(themes, 0).performClick();
        // The first download has not reported yet: the second tap cancels it.
        theme(themes, 1).performClick();
        Intent editor = waitForStart(themes);

        // The cancelled download's unfinished zip is deleted.
        assertFalse(zip("balloons.zip").exists());
        assertTrue(zip("cake.zip").isFile());
        assertTrue(editor.getStringExtra("themeName").endsWith("cake"));
        // The quote survives storing the row.
        assertEquals("Mom's Birthday@Your Name", editor.getStringExtra("textDetails"));
        // Nothing else starts afterwards, so the cancelled download never opens the editor.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(themes).getNextStartedActivity());
    }

    @Test
    public void failedDownloadOpensNothingAndLeavesNoZip() throws Exception {
        File theme = new File(server.data, "name/themes/stars");
        File hidden = new File(server.data, "name/stars-hidden");
        // Moving the theme folder out of place on the server makes its download fail; the finally
        // block moves it back for later tests.
        assertTrue(theme.renameTo(hidden));
        try {
            GIFNameListActivity themes = openThemes(2);
            theme(themes, 0).performClick();
            // The row's progress overlay shows during the download and is hidden when it fails.
            View progress = list(themes).getChildAt(0).findViewById(R.id.frame_progress);
            assertEquals(View.VISIBLE, progress.getVisibility());
            waitFor(() -> progress.getVisibility() == View.GONE);
            assertNull(shadowOf(themes).getNextStartedActivity());
            assertFalse(zip("stars.zip").exists());
        } finally {
            assertTrue(hidden.renameTo(theme));
        }
    }

    @Test
    public void categoryWithoutThemesShowsTheMessageAndNoList() {
        // Category 3 has no themes: the screen shows the no_internet_connection message and hides
        // the list.
        GIFNameListActivity themes = openThemes(3);
        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list(themes).getVisibility());
    }
}
