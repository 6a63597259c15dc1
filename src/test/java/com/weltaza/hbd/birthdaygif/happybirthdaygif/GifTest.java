/*
 * Robolectric tests for the online GIF screens, fed by AppTest's local server, whose files live
 * under server.data. They follow the user's path: the home tile opens the categories, a category
 * lists its GIFs, a tap opens the search, and a result opens one GIF to save or share. Several
 * tests overwrite a served JSON file to simulate an empty or unreadable answer and restore its
 * bytes in a finally block, so later tests see the original data. Loading is asynchronous, so
 * assertions wait through waitFor. click idles the main looper so the activity starts that clicks
 * cause are recorded. drag synthesizes touch gestures that scroll a list as a finger would.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.GIFLanguageActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.GIFLanguageLatestActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.GIFLanguageListActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.GIFViewActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.HomeActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Issue 4: GIF categories, a category's GIFs, GIF search, and one GIF's save and share. */
public class GifTest extends AppTest {
    /**
     * Set fresh before each test from the Robolectric application, for string lookups, preferences
     * and intents.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the full create-to-resume lifecycle, so views exist and loading has begun
        // when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads a TextView inside an attached row; the row must already be laid out, which is why
        // callers wait for the child count first.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Runs the work the click posted on the main looper, so a started activity can be read
        // right after.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static File serverFile(String path) {
        // The served file behind a URL path; writing to it changes what the server answers on the
        // next request.
        return new File(server.data, path);
    }

    // The home screen's first tile opens the categories, app language first.
    @Test
    public void homeTileShowsCategoriesWithAppLanguageFirst() {
        // The language is stored before the home screen starts, so the category list puts Spanish
        // first.
        new PrefManager(app).putString("AppLanguage", "Spanish");
        HomeActivity home = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        click(home.findViewById(R.id.llStart));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(GIFLanguageActivity.class.getName(), opened.getComponent().getClassName());

        GIFLanguageActivity categories = start(GIFLanguageActivity.class, opened);
        RecyclerView rows = list(categories, R.id.rvCategoryList);
        // The four categories come from the served gif/categories.json; rows load asynchronously,
        // hence the wait.
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("Spanish", text(rows, 0, R.id.tab_name));
        assertEquals("Feliz cumpleaños", text(rows, 0, R.id.category_name));
        assertEquals("French", text(rows, 1, R.id.tab_name));
        assertEquals("English", text(rows, 2, R.id.tab_name));
        assertEquals(View.GONE, categories.findViewById(R.id.rlProgressBarThemes).getVisibility());

        // Row 2 is English; its intent must carry id 1, the name and the "en" code to the category
        // screen.
        click(rows.getChildAt(2));
        Intent category = shadowOf(categories).getNextStartedActivity();
        assertEquals(GIFLanguageListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1, category.getIntExtra("id", 0));
        assertEquals("English", category.getStringExtra("name"));
        assertEquals("en", category.getStringExtra("code"));
    }

    // Fetched once: a second visit shows the stored categories even though the server changed.
    @Test
    public void categoriesAreStoredAndShownFromTheDatabase() throws Exception {
        Intent intent = new Intent(app, GIFLanguageActivity.class);
        RecyclerView first = list(start(GIFLanguageActivity.class, intent), R.id.rvCategoryList);
        waitFor(() -> first.getChildCount() == 4);
        File file = serverFile("gif/categories.json");
        // Keep the original bytes so the finally block can put them back even if the assertion
        // fails.
        byte[] original = Files.readAllBytes(file.toPath());
        try {
            // With "[]" on the server, a new fetch would produce no rows, so four rows prove they
            // were read from the database.
            Files.write(file.toPath(), "[]".getBytes(StandardCharsets.UTF_8));
            RecyclerView second = list(start(GIFLanguageActivity.class, intent), R.id.rvCategoryList);
            // No wait is needed here: the stored rows are present right after setup.
            assertEquals(4, second.getChildCount());
        } finally {
            Files.write(file.toPath(), original);
        }
    }

    // Offline, or an answer that cannot be read: the no-internet toast and no list.
    @Test
    public void categoriesOfflineOrUnreadableGiveTheNoInternetToast() throws Exception {
        // With the network reported as not validated, the screen shows the toast without fetching;
        // the list stays empty.
        setNetworkValidated(false);
        GIFLanguageActivity offline = start(GIFLanguageActivity.class, new Intent(app, GIFLanguageActivity.class));
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(offline, R.id.rvCategoryList).getChildCount());

        setNetworkValidated(true);
        // Clears the first toast, so the wait below only passes on a toast from the broken-answer
        // case.
        ShadowToast.reset();
        File file = serverFile("gif/categories.json");
        byte[] original = Files.readAllBytes(file.toPath());
        try {
            // The server answers successfully but with a body that is not JSON, which takes the
            // same no-internet path.
            Files.write(file.toPath(), "not json".getBytes(StandardCharsets.UTF_8));
            GIFLanguageActivity broken = start(GIFLanguageActivity.class, new Intent(app, GIFLanguageActivity.class));
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
            // After a failed parse, both the progress bar and the list end up hidden.
            assertEquals(View.GONE, broken.findViewById(R.id.rlProgressBarThemes).getVisibility());
            assertEquals(View.GONE, list(broken, R.id.rvCategoryList).getVisibility());
        } finally {
            Files.write(file.toPath(), original);
        }
    }

    // A category's GIFs with animated thumbnails; a tap counts the view and opens the search.
    @Test
    public void categoryShowsItsGifsAndATapOpensTheSearch() throws Exception {
        Intent intent = new Intent(app, GIFLanguageListActivity.class)
                .putExtra("id", 1).putExtra("name", "English").putExtra("code", "en");
        GIFLanguageListActivity screen = start(GIFLanguageListActivity.class, intent);
        RecyclerView rows = list(screen, R.id.rvCategoryList);
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("English", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Happy Birthday", text(rows, 0, R.id.tab_name));
        // A name with a quote reads back as the server sent it.
        assertEquals("Mom's Birthday", text(rows, 3, R.id.tab_name));
        ImageView thumbnail = rows.getChildAt(3).findViewById(R.id.tab_image);
        waitFor(() -> thumbnail.getDrawable() != null);
        // The animated thumbnail must have loaded as a drawable with an intrinsic width of 40
        // pixels.
        assertEquals(40, thumbnail.getDrawable().getIntrinsicWidth());

        click(rows.getChildAt(3));
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(GIFLanguageLatestActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Mom's Birthday", search.getStringExtra("name"));
        assertEquals("en", search.getStringExtra("code"));
        // 14 is the id of the tapped fourth row, passed to the search along with its name and the
        // category code.
        assertEquals(14, search.getIntExtra("id", 0));
        File views = serverFile("gif/views.json");
        // The view count reaches the server asynchronously, so this waits for views.json to
        // appear. It then expects exactly one view counted for id 14.
        waitFor(views::isFile);
        assertEquals("{\"14\":1}", new String(Files.readAllBytes(views.toPath()), StandardCharsets.UTF_8));
    }

    // Results and tags for the name; typing and tags search again; the end of the list loads more.
    @Test
    public void searchShowsResultsTagsAndMorePages() {
        Intent intent = new Intent(app, GIFLanguageLatestActivity.class)
                .putExtra("id", 11).putExtra("name", "Happy Birthday").putExtra("code", "en");
        GIFLanguageLatestActivity screen = start(GIFLanguageLatestActivity.class, intent);
        RecyclerView gifs = list(screen, R.id.gif_recyclerview);
        RecyclerView tags = list(screen, R.id.tag_recyclerview);
        // The first page shows 50 GIFs, and tags load in a separate request; both must arrive
        // before the checks.
        waitFor(() -> gifs.getChildCount() == 50 && tags.getChildCount() > 0);
        assertEquals("Happy Birthday GIF", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals("birthday cake", text(tags, 0, R.id.tag_name));

        // Drag to the end of the grid: the next page is appended, once, however often the end is reached meanwhile.
        waitFor(() -> gifs.canScrollVertically(1));
        drag(gifs, 100000);
        // A second drag before the first page arrives must not start another load: 50 + 10 = 60,
        // not 70.
        drag(gifs, 100000);
        waitFor(() -> gifs.getChildCount() == 60);
        // Past the last result the service sends no "next": nothing more is added.
        View more = screen.findViewById(R.id.llProgressBarBottom);
        // A further drag after the last page must not add rows, and the bottom progress view must
        // end up gone.
        drag(gifs, 100000);
        waitFor(() -> more.getVisibility() == View.GONE);
        assertEquals(60, gifs.getChildCount());

        // The sixth tag is "party": it replaces the title and the results with that tag's 30 GIFs.
        click(tags.getChildAt(5));
        assertEquals("party GIF", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        waitFor(() -> gifs.getChildCount() == 30);

        ((EditText) ((ViewGroup) screen.findViewById(R.id.searchView)).getChildAt(0)).setText("candles");
        // The typed query replaces both the results (15) and the tags, whose first entry must
        // change.
        waitFor(() -> gifs.getChildCount() == 15 && text(tags, 0, R.id.tag_name).equals("birthday candles"));

        click(gifs.getChildAt(0));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(GIFViewActivity.class.getName(), view.getComponent().getClassName());
        // The view screen receives the GIF's full URL on the local server as its "image" extra.
        assertEquals(server.baseUrl() + "/files/gif/image/candles.gif", view.getStringExtra("image"));
    }

    // A first page that failed leaves nothing to page on: the end of the empty grid asks for no more.
    @Test
    public void searchAfterAFailedFirstPageAsksForNoMore() throws Exception {
        Intent intent = new Intent(app, GIFLanguageLatestActivity.class)
                .putExtra("id", 11).putExtra("name", "Happy Birthday").putExtra("code", "en");
        File file = serverFile("gif/search.json");
        byte[] original = Files.readAllBytes(file.toPath());
        GIFLanguageLatestActivity screen;
        try {
            Files.write(file.toPath(), "not json".getBytes(StandardCharsets.UTF_8));
            screen = start(GIFLanguageLatestActivity.class, intent);
            // The page and the tags both fail.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            // Restored before the drag, so any later request would get valid data; no bottom
            // loader must still appear.
            Files.write(file.toPath(), original);
        }
        drag(list(screen, R.id.gif_recyclerview), 100);
        // The empty grid has no next page, so the bottom loader stays hidden after the drag.
        assertEquals(View.GONE, screen.findViewById(R.id.llProgressBarBottom).getVisibility());
    }

    /** Drags a finger up over the list by the given distance, as a user scrolls down. */
    private static void drag(View view, int distance) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Starts one pixel above the bottom edge so the down event lands inside the view.
        float y = view.getHeight() - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A first move of 50 pixels gets past the touch slop, so the list treats the gesture as a
        // scroll before the long move.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y - 50, 0));
        // All events share one down time, with event times 10 ms apart, so they form a single
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y - distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y - distance, 0));
    }

    private GIFViewActivity startGifView(String gif) {
        // The GIF's URL on the local server under /files/gif/image.
        Intent intent = new Intent(app, GIFViewActivity.class).putExtra("image", server.baseUrl() + "/files/gif/image/" + gif);
        return start(GIFViewActivity.class, intent);
    }

    private static File[] savedGifs() {
        File[] files = new File(MyApplication.getInstance().getSaveFolder()).listFiles();
        // listFiles returns null when the save folder does not exist yet; an empty array keeps
        // counts at zero.
        return files == null ? new File[0] : files;
    }

    // Download saves the GIF in the save folder; WhatsApp gets the saved file.
    @Test
    public void gifViewSavesTheGifAndSendsItToWhatsapp() throws Exception {
        GIFViewActivity screen = startGifView("cake.gif");
        ImageView shown = screen.findViewById(R.id.gifView);
        waitFor(() -> shown.getDrawable() != null);

        click(screen.findViewById(R.id.ic_save));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The save finishes asynchronously, so the success toast is awaited first.
        assertEquals(app.getString(R.string.gif_successfully), ShadowToast.getTextOfLatestToast());
        File[] saved = savedGifs();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".gif"));
        // The saved file must match the served GIF byte for byte, and still decode as a
        // 40-pixel-wide image.
        assertArrayEquals(Files.readAllBytes(serverFile("gif/image/cake.gif").toPath()), Files.readAllBytes(saved[0].toPath()));
        try (InputStream in = new FileInputStream(saved[0])) {
            Bitmap gif = BitmapFactory.decodeStream(in);
            assertEquals(40, gif.getWidth());
        }

        click(screen.findViewById(R.id.ic_whatsapp));
        // Peeking waits without consuming the intent; the next line then takes it from the
        // application's queue.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        // Sharing saves its own copy first, so the folder now holds two GIFs: the download and the
        // shared file.
        assertEquals(2, savedGifs().length);
    }

    // Facebook: a chooser around a SEND to Facebook that carries the saved GIF.
    @Test
    public void gifViewSendsTheGifToFacebookThroughAChooser() {
        GIFViewActivity screen = startGifView("cake.gif");
        click(screen.findViewById(R.id.ic_facebook));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The SEND intent inside the chooser targets the app's package and streams a content URI
        // from the app's provider.
        assertEquals("com.facebook.katana", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
    }

    // A missing app gives the application-not-found toast; a failed download the error toast and no file.
    @Test
    public void gifViewMissingAppOrFailedDownload() throws Exception {
        // Makes unresolvable intents fail, so the ic_insta share finds no app and shows the
        // not-found toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        GIFViewActivity screen = startGifView("cake.gif");
        click(screen.findViewById(R.id.ic_insta));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.application_not_found), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Counted first, so each failed save can be checked to leave the number of files
        // unchanged.
        int before = savedGifs().length;
        // The name is not among the served files, so the download fails and the error toast
        // appears.
        GIFViewActivity missing = startGifView("none.gif");
        click(missing.findViewById(R.id.ic_save));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.some_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, savedGifs().length);
        // A failed download starts no activity.
        assertNull(shadowOf(missing).getNextStartedActivity());

        // A connection that drops mid-file: the error toast, and the cut file is not kept.
        ShadowToast.reset();
        byte[] gif = Files.readAllBytes(serverFile("gif/image/cake.gif").toPath());
        // Registers an extra handler on the test server. Response length 0 means a chunked body of
        // unknown size; it sends half the GIF, then throws, so the server closes the connection
        // mid-file.
        server.http.createContext("/dropped.gif", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(gif, 0, gif.length / 2);
            exchange.getResponseBody().flush();
            throw new java.io.IOException("connection dropped");
        });
        GIFViewActivity dropped = start(GIFViewActivity.class,
                new Intent(app, GIFViewActivity.class).putExtra("image", server.baseUrl() + "/dropped.gif"));
        click(dropped.findViewById(R.id.ic_save));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.some_error), ShadowToast.getTextOfLatestToast());
        // The count equals the one taken before, so the partly written file was not left in the
        // save folder.
        assertEquals(before, savedGifs().length);
    }
}
