/*
 * Tests the path from the home screen's card tile to the editor. The category list comes from the
 * server, and a category opens its card list. Tapping a card downloads it, counts it and unzips
 * it, then opens `ImagesSelectorActivity`. There, photos grouped by folder are picked and then
 * fitted or cropped into the theme's slot files before the editor opens. `devicePhotos` writes two
 * PNGs into the public DCIM and Pictures folders, which the `MediaProvider` registered in
 * `AppTest` lists. `unzip`, `openSelector` and `slot` prepare a card and read back its slots.
 * Download counts are read from `card/downloads.properties` in the server's data copy.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.HomeActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.ImagesSelectorActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.ImagesSelectorViewActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedCardActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedListActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.yalantis.ucrop.UCropActivity;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

/** Jobs 23-25 and 27: card categories, the cards of a category, the photo selection (fit or crop) and the one-photo picker. */
public class CardSelectionTest extends AppTest {
    private Context context;
    private File redBlue;
    private File green;

    /** Two device photos in two folders, seen through the media store stand-in. */
    @Before
    public void devicePhotos() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // A 400x200 photo, red on its left half and blue on its right, so a fit or crop shows
        // which part of it landed where.
        redBlue = photo(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/red_blue.png"),
                400, 200, Color.RED, Color.BLUE);
        green = photo(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Party/green.png"),
                300, 300, Color.GREEN, Color.GREEN);
        // Makes the green photo a minute older, which fixes the grid order the tests rely on:
        // red_blue at position 0 and green at 1.
        green.setLastModified(redBlue.lastModified() - 60_000);
    }

    /** A PNG whose left half has one colour and right half another. */
    private static File photo(File file, int w, int h, int left, int right) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        // Paints the right half, from x = w/2 to w; for the 400-wide photo that is x = 200 to 400.
        new Canvas(bitmap).drawRect(w / 2f, 0, w, h, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void click(View view) {
        // Fails when no click listener ran, then idles so the click's posted work completes.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static Intent next(Activity activity) {
        // Removes the intent from the started queue, so a second call sees the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The card's theme as the card list leaves it: the zip unzipped into its folder. */
    private File unzip(String card) throws Exception {
        // The same folder the card list unzips a tapped card into, so the selector gets the theme
        // as a real card tap leaves it.
        File theme = new File(AppHelper.getInstance().getExtractDir(context), card);
        new ZipFile(new File(server.data, "card/upload/zip/" + card + ".zip")).extractAll(theme.getAbsolutePath());
        return theme;
    }

    private ImagesSelectorActivity openSelector(File theme, String images) {
        Intent intent = new Intent(context, ImagesSelectorActivity.class)
                .putExtra("themeName", theme.getAbsolutePath())
                .putExtra("textDetails", "Happy Birthday@Dear Friend")
                .putExtra("imageDetails", images)
                .putExtra("videoDetails", "720:1280");
        ImagesSelectorActivity selector = Robolectric.buildActivity(ImagesSelectorActivity.class, intent).setup().visible().get();
        // The grid loads the device photos asynchronously; two children means both photos are
        // shown.
        waitFor(() -> list(selector, R.id.image_rv).getChildCount() == 2);
        return selector;
    }

    private static Bitmap slot(File theme, String name) {
        try {
            byte[] png = Files.readAllBytes(new File(theme, "images/" + name).toPath());
            // Decodes from the bytes read, so the bitmap shows what is on disk at this moment.
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (IOException e) {
            // A read failure becomes a test failure, which keeps the helper usable inside
            // `waitFor` lambdas.
            throw new AssertionError(e);
        }
    }

    private static void assertColour(int expected, int actual) {
        // Each RGB channel must differ by less than 40; the message shows both values in hex when
        // it fails.
        assertTrue(String.format("%08x near %08x", actual, expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 40
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    /**
     * Checks that the selector hands on the theme path and the text, image and video details it
     * was given, unchanged.
     */
    private static Intent assertOpensEditor(Intent intent, File theme, String images) {
        assertNotNull(intent);
        assertEquals(GreetingAnimatedCardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(theme.getAbsolutePath(), intent.getStringExtra("themeName"));
        assertEquals("Happy Birthday@Dear Friend", intent.getStringExtra("textDetails"));
        assertEquals(images, intent.getStringExtra("imageDetails"));
        assertEquals("720:1280", intent.getStringExtra("videoDetails"));
        return intent;
    }

    @Test
    public void homeCardTileShowsTheServersCategoriesAndACategoryOpensItsCards() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        click(home.findViewById(R.id.llBirthdayAnimatedCard));
        Intent intent = next(home);
        assertEquals(GreetingAnimatedLanguageActivity.class.getName(), intent.getComponent().getClassName());

        GreetingAnimatedLanguageActivity categories = Robolectric.buildActivity(GreetingAnimatedLanguageActivity.class, intent).setup().visible().get();
        RecyclerView rows = list(categories, R.id.rvCategoryList);
        // Three categories come from the server; row 0 shows its language and its category name.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("English", text(rows.getChildAt(0), R.id.tab_name));
        assertEquals("Birthday Wishes", text(rows.getChildAt(0), R.id.category_name));
        assertEquals("Hindi", text(rows.getChildAt(1), R.id.tab_name));
        assertEquals("Spanish", text(rows.getChildAt(2), R.id.tab_name));

        click(rows.getChildAt(1));
        Intent cards = next(categories);
        assertEquals(GreetingAnimatedListActivity.class.getName(), cards.getComponent().getClassName());
        // The tapped row is the second category, and the card list gets its id, 2.
        assertEquals(2, cards.getIntExtra("id", 0));
    }

    @Test
    public void theAppLanguagesCategoriesComeFirstAndCardCategoriesKeepTheirOwnTable() {
        // With the app language set to Hindi, that language moves to the top while the others keep
        // the server's order.
        new PrefManager(context).putString("AppLanguage", "Hindi");
        // GIF categories already stored must not stand in for the card categories
        new FrameDatabase(context).insertCategory(9, "GIF only", "GIF only", "xx", "icon");
        GreetingAnimatedLanguageActivity categories = Robolectric.buildActivity(GreetingAnimatedLanguageActivity.class).setup().visible().get();
        RecyclerView rows = list(categories, R.id.rvCategoryList);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("Hindi", text(rows.getChildAt(0), R.id.tab_name));
        assertEquals("English", text(rows.getChildAt(1), R.id.tab_name));
        assertEquals("Spanish", text(rows.getChildAt(2), R.id.tab_name));
    }

    @Test
    public void offlineOrWithoutCardsOnlyAToastShows() {
        // Offline, the category screen shows no rows and only the no-connection toast.
        setNetworkValidated(false);
        GreetingAnimatedLanguageActivity categories = Robolectric.buildActivity(GreetingAnimatedLanguageActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(categories, R.id.rvCategoryList).getChildCount());
        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        setNetworkValidated(true);
        // Category 3 has no cards on the server, so its list stays empty and shows the no-data
        // toast.
        Intent spanish = new Intent(context, GreetingAnimatedListActivity.class).putExtra("id", 3);
        GreetingAnimatedListActivity cards = Robolectric.buildActivity(GreetingAnimatedListActivity.class, spanish).setup().visible().get();
        waitFor(() -> context.getString(R.string.no_data_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(cards, R.id.rvCategoryList).getChildCount());
    }

    @Test
    public void aCardTapDownloadsCountsUnzipsAndOpensTheSelector() throws Exception {
        Intent english = new Intent(context, GreetingAnimatedListActivity.class).putExtra("id", 1);
        GreetingAnimatedListActivity cards = Robolectric.buildActivity(GreetingAnimatedListActivity.class, english).setup().visible().get();
        RecyclerView rows = list(cards, R.id.rvCategoryList);
        waitFor(() -> rows.getChildCount() == 2);
        // The first card has its lock hidden, so tapping it goes straight to download.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.imgLock).getVisibility());

        click(rows.getChildAt(0).findViewById(R.id.item_sticker));
        Intent[] opened = new Intent[1];
        // `next` consumes the intent, so the lambda stores the one it finds in a one-element
        // array.
        waitFor(() -> (opened[0] = next(cards)) != null);
        File theme = new File(AppHelper.getInstance().getExtractDir(context), "card101");
        assertEquals(ImagesSelectorActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(theme.getAbsolutePath(), opened[0].getStringExtra("themeName"));
        assertEquals("Happy Birthday@Dear Friend", opened[0].getStringExtra("textDetails"));
        assertEquals("img_0.png,img_1.png", opened[0].getStringExtra("imageDetails"));
        assertEquals("720:1280", opened[0].getStringExtra("videoDetails"));
        assertTrue(new File(theme, "data.json").isFile());
        // Slot 0 of `card101` is 240 wide, which shows the zip's own images were extracted.
        assertEquals(240, slot(theme, "img_0.png").getWidth());
        File counts = new File(server.data, "card/downloads.properties");
        // The server records the download asynchronously, so the test polls until card 101's count
        // reads 1.
        waitFor(() -> "1".equals(count(counts, "101")));

        // The zip on disk is unzipped again without a second download or count
        click(rows.getChildAt(0).findViewById(R.id.item_sticker));
        assertEquals(theme.getAbsolutePath(), next(cards).getStringExtra("themeName"));
        assertEquals("1", count(counts, "101"));
    }

    /**
     * Returns null while the file is missing or unreadable, so `waitFor` keeps polling until the
     * server writes it.
     */
    private static String count(File file, String id) {
        Properties properties = new Properties();
        try (FileReader in = new FileReader(file)) {
            properties.load(in);
        } catch (Exception e) {
            return null;
        }
        return properties.getProperty(id);
    }

    @Test
    public void foldersGroupThePhotosAndFitWritesEachPhotoOverItsBlurredCopy() throws Exception {
        File theme = unzip("card101");
        ImagesSelectorActivity selector = openSelector(theme, "img_0.png,img_1.png");

        click(selector.findViewById(R.id.txtTitle));
        ViewGroup folders = selector.folderPopupWindow.getContentView().findViewById(R.id.folder_list);
        // The first entry lists all photos under the select-images label; after it come one entry
        // per folder, Camera and Party.
        assertEquals(3, folders.getChildCount());
        assertEquals(context.getString(R.string.select_Images), text(folders.getChildAt(0), R.id.folder_name));
        assertEquals("Camera", text(folders.getChildAt(1), R.id.folder_name));
        assertEquals("Party", text(folders.getChildAt(2), R.id.folder_name));
        assertEquals("1", text(folders.getChildAt(2), R.id.folder_count));
        // Choosing Party closes the popup, renames the title and leaves only its one photo in the
        // grid.
        click(folders.getChildAt(2));
        assertFalse(selector.folderPopupWindow.isShowing());
        assertEquals("Party", ((TextView) selector.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView grid = list(selector, R.id.image_rv);
        assertEquals(1, grid.getChildCount());

        click(selector.findViewById(R.id.txtTitle));
        click(folders.getChildAt(0));
        assertEquals(2, grid.getChildCount());
        click(grid.getChildAt(0));
        click(grid.getChildAt(1));
        // A third pick with both slots filled is refused with the maximum toast, so the count
        // stays at 2/2.
        click(grid.getChildAt(1));
        assertEquals(context.getString(R.string.select_maximum) + " 2 " + context.getString(R.string.image), ShadowToast.getTextOfLatestToast());
        assertEquals(context.getString(R.string.selected_Images) + " (2/2)", ((TextView) selector.findViewById(R.id.tv_count_selected_img)).getText().toString());
        assertEquals(2, list(selector, R.id.rv_picked_image).getChildCount());

        click(selector.findViewById(R.id.btnDone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fit writes the picks into the slots in the background, and the editor opens once that is
        // done.
        click(dialog.findViewById(R.id.btnFit));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = next(selector)) != null);
        assertOpensEditor(opened[0], theme, "img_0.png,img_1.png");

        // Slot 0 (240x320) holds the red/blue photo fitted to its width over a blurred copy of it
        byte[] png = Files.readAllBytes(new File(theme, "images/img_0.png").toPath());
        // The slot must be rewritten as a PNG, checked through its signature bytes.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        Bitmap first = slot(theme, "img_0.png");
        assertEquals(240, first.getWidth());
        assertEquals(320, first.getHeight());
        // Fitting 400x200 to the 240 width scales it by 0.6 to 240x120. So row 160 crosses the
        // photo, red left and blue right, while row 20 shows only the blurred copy, where red and
        // blue mix.
        assertColour(Color.RED, first.getPixel(60, 160));
        assertColour(Color.BLUE, first.getPixel(180, 160));
        int blurred = first.getPixel(120, 20);
        assertTrue(String.format("%08x", blurred), Color.red(blurred) > 40 && Color.blue(blurred) > 40);
        // Slot 1 (320x240) holds the green photo
        Bitmap second = slot(theme, "img_1.png");
        assertEquals(320, second.getWidth());
        assertEquals(240, second.getHeight());
        assertColour(Color.GREEN, second.getPixel(160, 120));
        // The 300x300 photo fits the 240 height at 240x240, so x = 10 lies in the blurred copy,
        // which is green as well since the whole photo is green.
        assertColour(Color.GREEN, second.getPixel(10, 120));
    }

    @Test
    public void doneNeedsAPhotoAndSlotsBeyondThePicksRepeatTheFirstOnes() throws Exception {
        // `card102` has three slots, so the count shows out of 3.
        File theme = unzip("card102");
        ImagesSelectorActivity selector = openSelector(theme, "img_0.png,img_1.png,img_2.png");
        click(selector.findViewById(R.id.btnDone));
        // Done with no pick only shows a toast and opens no fit-or-crop dialog.
        assertEquals(context.getString(R.string.please_select_Images), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        RecyclerView grid = list(selector, R.id.image_rv);
        // Picks green, then red_blue, then removes the second pick, leaving green alone at 1/3.
        click(grid.getChildAt(1));
        click(grid.getChildAt(0));
        click(list(selector, R.id.rv_picked_image).getChildAt(1).findViewById(R.id.remove_image));
        assertEquals(context.getString(R.string.selected_Images) + " (1/3)", ((TextView) selector.findViewById(R.id.tv_count_selected_img)).getText().toString());

        click(selector.findViewById(R.id.btnDone));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnFit));
        waitFor(() -> next(selector) != null);
        assertColour(Color.GREEN, slot(theme, "img_0.png").getPixel(100, 100));
        byte[] first = Files.readAllBytes(new File(theme, "images/img_0.png").toPath());
        // With one pick, every slot gets byte-identical copies of it; slots beyond the picks
        // repeat the first ones.
        assertArrayEquals(first, Files.readAllBytes(new File(theme, "images/img_1.png").toPath()));
        assertArrayEquals(first, Files.readAllBytes(new File(theme, "images/img_2.png").toPath()));
    }

    // A picked photo that is gone by Done leaves its slots as they were.
    @Test
    public void aPickedPhotoGoneBeforeFitLeavesTheSlotsAsTheyWere() throws Exception {
        File theme = unzip("card101");
        byte[] slot = Files.readAllBytes(new File(theme, "images/img_0.png").toPath());
        ImagesSelectorActivity selector = openSelector(theme, "img_0.png,img_1.png");
        click(list(selector, R.id.image_rv).getChildAt(0));
        // The photo is deleted after it is picked but before Done; fitting then leaves slot 0's
        // bytes unchanged, and the editor still opens.
        assertTrue(redBlue.delete());
        click(selector.findViewById(R.id.btnDone));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnFit));
        waitFor(() -> next(selector) != null);
        assertArrayEquals(slot, Files.readAllBytes(new File(theme, "images/img_0.png").toPath()));
    }

    @Test
    public void cropRunsTheCropScreenForEachPhotoAndWritesTheCrops() throws Exception {
        File theme = unzip("card101");
        ImagesSelectorActivity selector = openSelector(theme, "img_0.png,img_1.png");
        RecyclerView grid = list(selector, R.id.image_rv);
        click(grid.getChildAt(0));
        click(grid.getChildAt(1));
        click(selector.findViewById(R.id.btnDone));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCrop));

        // One `UCropActivity` request per picked photo, started one after another; each result is
        // fed back before the next request exists.
        for (int i = 0; i < 2; i++) {
            Intent request = shadowOf(selector).getNextStartedActivityForResult().intent;
            assertEquals(UCropActivity.class.getName(), request.getComponent().getClassName());
            Activity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().visible().get();
            click(crop.findViewById(android.R.id.button1));
            assertTrue(crop.isFinishing());
            shadowOf(selector).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertOpensEditor(next(selector), theme, "img_0.png,img_1.png");

        // Slot 0 is portrait, so the red/blue photo is cut to 9:16 around its middle
        Bitmap first = slot(theme, "img_0.png");
        // The crop's width:height must be 9:16 within the delta of 16. Cut from the 400x200 photo
        // at its full height, it is about 112 wide around x = 200: 9 × 200 = 1800 against 16 × 112
        // = 1792. Its left half is red and its right half blue.
        assertEquals(9 * first.getHeight(), 16 * first.getWidth(), 16);
        assertColour(Color.RED, first.getPixel(first.getWidth() / 4, first.getHeight() / 2));
        assertColour(Color.BLUE, first.getPixel(first.getWidth() * 3 / 4, first.getHeight() / 2));
        // Slot 1 is nearly square, so the green photo is cut 1:1
        Bitmap second = slot(theme, "img_1.png");
        // The square photo is cut 1:1, so all of it is green.
        assertEquals(second.getWidth(), second.getHeight());
        assertColour(Color.GREEN, second.getPixel(5, 5));
    }

    @Test
    public void theOnePhotoPickerReturnsTheTappedPhotoOrCancels() {
        ImagesSelectorViewActivity picker = Robolectric.buildActivity(ImagesSelectorViewActivity.class).setup().visible().get();
        RecyclerView grid = list(picker, R.id.image_rv);
        waitFor(() -> grid.getChildCount() == 2);
        // The one-photo picker hides the bottom view that the multi-pick selector uses for its
        // picks.
        assertEquals(View.GONE, picker.findViewById(R.id.llBottomView).getVisibility());
        click(grid.getChildAt(1));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Tapping position 1 finishes at once with the green photo's file URI as the result.
        assertEquals(Uri.fromFile(green), shadowOf(picker).getResultIntent().getData());

        ImagesSelectorViewActivity cancelled = Robolectric.buildActivity(ImagesSelectorViewActivity.class).setup().visible().get();
        click(cancelled.findViewById(R.id.imgBack));
        assertTrue(cancelled.isFinishing());
        // Back finishes with `RESULT_CANCELED`.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
