/*
 * Robolectric tests drive the name editor, its image picker and the share screen against a theme
 * folder that each test first downloads from the inherited test server and unzips into the extract
 * directory, the same place the themes list puts it. The helpers open the editor with the intent
 * extras it reads, click a view and then drain the main looper, lay out a RecyclerView at a fixed
 * size so that its rows exist, and render the animation's drawable into a 512x512 bitmap. inkWidth
 * compares that rendering with the theme's background image to measure how wide the text line is
 * drawn, so tests can check what the animation shows and not only what the widgets hold. The save
 * and share tests call ffprobe and ffmpeg as external processes, so both must be on the path.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameImagePickerActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameShareActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity.GIFNameViewActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.yalantis.ucrop.UCropActivity;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Jobs 20-22: the name editor (texts, photo, save), its image picker and the share screen. */
public class NameEditorTest extends AppTest {
    private Context context;
    /**
     * Folder of the unzipped balloons theme. openEditor passes it as themeName, and inkWidth and
     * the crop test read image files from it.
     */
    private File theme;

    /** The balloons theme downloaded and unzipped as the themes list leaves it. */
    @Before
    public void unzipTheme() throws Exception {
        context = RuntimeEnvironment.getApplication();
        File zip = new File(context.getCacheDir(), "balloons.zip");
        // Fetches the zip from the served path and replaces any copy from an earlier test, so
        // every test starts from the served bytes.
        try (InputStream in = new URL(server.baseUrl() + "/upload/zip/balloons.zip").openStream()) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        theme = new File(AppHelper.getInstance().getExtractDir(context), "balloons");
        // Unzipping before every test gives each test the theme's own files, because the crop test
        // rewrites images/img_1.png inside this folder.
        new ZipFile(zip).extractAll(theme.getAbsolutePath());
    }

    private GIFNameViewActivity openEditor() {
        // One image slot, img_1.png, which the crop test replaces and checks.
        return openEditor("img_1.png");
    }

    private GIFNameViewActivity openEditor(String imageDetails) {
        // textDetails joins the theme's text layers with '@' (two here, "Happy Birthday" and "Your
        // Name"), imageDetails is a comma-separated list of slot files as used further down, and
        // videoDetails is width:height, which frame() and inkWidth assume is 512 by 512.
        Intent intent = new Intent(context, GIFNameViewActivity.class)
                .putExtra("themeName", theme.getAbsolutePath())
                .putExtra("textDetails", "Happy Birthday@Your Name")
                .putExtra("imageDetails", imageDetails)
                .putExtra("videoDetails", "512:512");
        // setup() runs the create, start and resume steps, and visible() attaches the window so
        // views get real sizes to measure and draw.
        return Robolectric.buildActivity(GIFNameViewActivity.class, intent).setup().visible().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Work the click posts to the main looper runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView creates its row views only during layout, so measuring at exactly
        // 1000x200 makes the first rows exist. getChildAt then indexes visible children, which
        // match adapter positions only while the list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        return list.getChildAt(position);
    }

    /** The picker's current grid (albums or images), laid out. */
    private static RecyclerView grid(Activity picker) {
        // The picker shows its albums or images as the first child of frame_image_picker, and a
        // click can replace that child. Callers therefore call grid() again after each click
        // instead of keeping the old view.
        RecyclerView grid = (RecyclerView) ((ViewGroup) picker.findViewById(R.id.frame_image_picker)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 1200);
        return grid;
    }

    /** The frame the editor's animation view draws, at the theme's size. */
    private static Bitmap frame(GIFNameViewActivity editor) {
        // The bitmap is 512 by 512 to match the videoDetails size openEditor passes. Setting the
        // bounds makes the drawable scale to fill the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Drawable drawable = editor.lottieAnimationView.getDrawable();
        drawable.setBounds(0, 0, 512, 512);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Width of what is drawn over the theme's background between two rows (the name layer's line). */
    private int inkWidth(Bitmap frame, int top, int bottom) {
        // img_0.png is used as the theme's background, so any pixel that differs from it is
        // counted as drawn on top.
        Bitmap background = BitmapFactory.decodeFile(new File(theme, "images/img_0.png").getPath());
        int left = Integer.MAX_VALUE, right = -1;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < 512; x++) {
                // The threshold of 60 is on the sum of the three channel differences (range 0 to
                // 765), which allows for antialiasing and scaling noise around the text.
                if (distance(frame.getPixel(x, y), background.getPixel(x, y)) > 60) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // Returns 0 when no pixel differs. Otherwise it spans the leftmost to the rightmost
        // differing column; for example, ink from x=100 to x=199 gives 100.
        return right < 0 ? 0 : right - left + 1;
    }

    /**
     * Sum of the absolute red, green and blue differences; alpha is ignored.
     */
    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    private static String ffprobe(File file) throws Exception {
        // Counts the frames it actually decodes in the first video stream and prints
        // "width,height,frames" on one line; csv=p=0 drops the section name from the line.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-count_frames", "-select_streams", "v:0",
                "-show_entries", "stream=width,height,nb_read_frames", "-of", "csv=p=0", file.getPath())
                .redirectErrorStream(true).start();
        // Error output is merged into the result, so a probe failure shows up as the text in the
        // failed assertion. The output is read to the end before waiting, so a full pipe cannot
        // block the process.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor(30, TimeUnit.SECONDS);
        return out;
    }

    @Test
    public void editorPlaysThemeAndDoneDrawsTheTypedName() {
        // With the choreographer paused, animation frames follow the looper's clock, so each
        // idleFor below moves the animation forward by an exact amount of time.
        ShadowChoreographer.setPaused(true);
        GIFNameViewActivity editor = openEditor();
        assertEquals(View.GONE, editor.findViewById(R.id.rlProgressBarThemes).getVisibility());
        assertTrue(editor.lottieAnimationView.isAnimating());
        // Three plays of two seconds, then it stops behind the play button.
        for (int i = 0; i < 62; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(editor.lottieAnimationView.isAnimating());
        assertEquals(View.VISIBLE, editor.playLayout.getVisibility());
        // Rows 410 to 460 hold the name layer's line in this theme.
        int before = inkWidth(frame(editor), 410, 460);

        click(editor, R.id.llAddText);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.consTexts).getVisibility());
        // Row 1 is the second text layer, the one holding "Your Name".
        row(editor, R.id.num_text_list, 1).performClick();
        assertEquals("Your Name", editor.edtText.getText().toString());
        editor.edtText.setText("Anna");
        // Typing alone changes the list, not the animation.
        assertEquals(before, inkWidth(frame(editor), 410, 460));
        click(editor, R.id.cvTextsDone);

        assertEquals(View.GONE, editor.findViewById(R.id.consTexts).getVisibility());
        // Worked example of the check below: if before is 180, after must satisfy |after*9 - 720|
        // < 45, so after lies from 75 to 85.
        int after = inkWidth(frame(editor), 410, 460);
        // Monospaced: "Anna" is 4 of the 9 characters of "Your Name".
        assertTrue(before + " -> " + after, after > 0 && Math.abs(after * 9 - before * 4) < before / 4);
    }

    @Test
    public void blankTextIsRefusedAndTheAnimationKeepsItsText() {
        GIFNameViewActivity editor = openEditor();
        int before = inkWidth(frame(editor), 410, 460);
        click(editor, R.id.llAddText);
        row(editor, R.id.num_text_list, 1).performClick();
        // Text made only of spaces counts as empty, so Done is refused.
        editor.edtText.setText("   ");
        click(editor, R.id.cvTextsDone);
        assertEquals(context.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.consTexts).getVisibility());
        // Nothing was applied to the animation, so the name line keeps its old width.
        assertEquals(before, inkWidth(frame(editor), 410, 460));
    }

    @Test
    public void pickedDeviceImageIsCroppedOverTheSlotAndDrawn() throws Exception {
        // The picker lists device images grouped by folder, so this folder is shown as an album
        // named "Party".
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Party");
        album.mkdirs();
        File photo = new File(album, "red.png");
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GIFNameViewActivity editor = openEditor();
        // The slot's centre is not red before the pick, so the later red checks prove that the
        // picked photo replaced it.
        assertTrue(distance(frame(editor).getPixel(256, 256), Color.RED) > 100);

        click(editor, R.id.llAddImages);
        // Row 0 is the first and only slot, img_1.png, and clicking it starts the picker for a
        // result.
        row(editor, R.id.num_img_list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(GIFNameImagePickerActivity.class.getName(), pick.getComponent().getClassName());

        GIFNameImagePickerActivity picker = Robolectric.buildActivity(GIFNameImagePickerActivity.class, pick).setup().get();
        View albumRow = grid(picker).getChildAt(0);
        assertEquals("Party", ((TextView) albumRow.findViewById(R.id.txtAlbumName)).getText().toString());
        albumRow.performClick();
        assertEquals("Party", picker.titleText.getText().toString());
        // After the album click the grid holds that album's images, and its first child is
        // red.png; choosing it finishes the picker with the file's Uri.
        grid(picker).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Uri.fromFile(photo), picked.getData());

        // The editor reacts to the picked image by starting the crop screen for a result, not by
        // drawing the image straight away.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, picked);
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Clicking this view makes the crop screen finish with a result, which is then handed back
        // to the editor as the answer to the crop request.
        cropper.findViewById(android.R.id.button1).performClick();
        assertTrue(cropper.isFinishing());
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The crop result is written over the slot's own file at 200 by 200. The photo is red
        // everywhere, so any crop of the 300x200 image is red at its centre.
        Bitmap slot = BitmapFactory.decodeFile(new File(theme, "images/img_1.png").getPath());
        assertEquals(200, slot.getWidth());
        assertEquals(200, slot.getHeight());
        assertTrue(distance(slot.getPixel(100, 100), Color.RED) < 30);
        assertTrue(distance(frame(editor).getPixel(256, 256), Color.RED) < 30);
        // Once the slot is filled, the image panel is closed.
        assertEquals(View.GONE, editor.findViewById(R.id.constImages).getVisibility());
    }

    @Test
    public void imageSlotsKeepTheThemesOrder() {
        // Two slots in the theme's order. Each list row must show the file with the same index,
        // which is checked by comparing centre pixels within a distance of 30.
        GIFNameViewActivity editor = openEditor("img_0.png,img_1.png");
        click(editor, R.id.llAddImages);
        for (int i = 0; i < 2; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) row(editor, R.id.num_img_list, i).findViewById(R.id.imgSlot))
                    .getDrawable()).getBitmap();
            Bitmap file = BitmapFactory.decodeFile(new File(theme, "images/img_" + i + ".png").getPath());
            assertTrue(distance(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2),
                    file.getPixel(file.getWidth() / 2, file.getHeight() / 2)) < 30);
        }
    }

    @Test
    public void pickerBackFromImagesReturnsToAlbumsThenCloses() throws Exception {
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Trip");
        album.mkdirs();
        Bitmap blue = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(album, "blue.png"))) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GIFNameImagePickerActivity picker = Robolectric.buildActivity(GIFNameImagePickerActivity.class,
                new Intent(context, GIFNameImagePickerActivity.class)).setup().get();
        // Only the "Trip" album holds images here, so the album grid has exactly one row.
        assertEquals(1, grid(picker).getChildCount());
        grid(picker).getChildAt(0).performClick();
        assertEquals("Trip", picker.titleText.getText().toString());
        assertTrue(picker.imageFragment.isVisible());
        // Back from the image grid brings the album list back and resets the title to the
        // select_Images string without closing the picker; a second back closes it.
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(picker.albumFragment.isAdded());
        assertEquals(context.getString(R.string.select_Images), picker.titleText.getText().toString());
        assertFalse(picker.isFinishing());
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void saveWritesTheCompositionAsVideoAndOpensShare() throws Exception {
        GIFNameViewActivity editor = openEditor();
        click(editor, R.id.llSave);
        // The progress view stays up while the video is written, and the share screen is started
        // only when writing ends, which is why the test polls for it.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlProgressView).getVisibility());
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(GIFNameShareActivity.class.getName(), share.getComponent().getClassName());
        File video = new File(share.getData().getPath());
        // The video is written straight into the app's save folder.
        assertEquals(new File(MyApplication.getInstance().getSaveFolder()), video.getParentFile());
        // balloons: 512x512, frames 0 to 50.
        assertEquals("512,512,50", ffprobe(video));
        // The editor closes itself after handing the video to the share screen.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void shareSendsTheContentUriAndDeleteRemovesTheFile() throws Exception {
        File folder = new File(MyApplication.getInstance().getSaveFolder());
        folder.mkdirs();
        File video = new File(folder, "Birthday_GIF_test.mp4");
        // Makes a real 0.4 s green mpeg4 clip of 64x64, so the share screen's video view has a
        // playable file.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=green:s=64x64:d=0.4",
                "-c:v", "mpeg4", "-pix_fmt", "yuv420p", video.getPath()).start();
        p.waitFor(30, TimeUnit.SECONDS);
        Intent intent = new Intent(context, GIFNameShareActivity.class).setData(Uri.parse(video.getAbsolutePath()));
        GIFNameShareActivity share = Robolectric.buildActivity(GIFNameShareActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, share.videoView.getVisibility());

        click(share, R.id.ic_share);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content Uri from the app's provider. Reading it through the
        // resolver and comparing byte counts checks that it maps to the saved file.
        assertEquals(context.getPackageName() + ".provider", stream.getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(stream)) {
            assertEquals(video.length(), in.readAllBytes().length);
        }
        click(share, R.id.ic_whatsapp);
        // The direct-share button targets one fixed package and sends the same content Uri as the
        // chooser.
        Intent whatsapp = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(stream, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        click(share, R.id.imgDelete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // Confirming the dialog deletes the file and closes the share screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareToAMissingAppSaysSo() throws Exception {
        File folder = new File(MyApplication.getInstance().getSaveFolder());
        folder.mkdirs();
        File video = new File(folder, "Birthday_GIF_missing.mp4");
        // A one-byte file is enough, because only the attempt to share is exercised here.
        Files.write(video.toPath(), new byte[]{0});
        GIFNameShareActivity share = Robolectric.buildActivity(GIFNameShareActivity.class,
                new Intent(context, GIFNameShareActivity.class).setData(Uri.parse(video.getAbsolutePath()))).setup().get();
        // With activity checking on, starting an activity that nothing resolves throws, which
        // drives the share screen into its not-found toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(share, R.id.ic_insta);
        assertEquals(context.getString(R.string.application_not_found), ShadowToast.getTextOfLatestToast());
    }
}
