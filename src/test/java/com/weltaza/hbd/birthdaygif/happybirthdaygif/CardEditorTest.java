/*
 * Tests the animated card editor and its share screen. `prepareCard` unzips `card101` from the
 * server data into the themes folder. It fills both photo slots with solid colours and makes every
 * `MediaPlayer` report two seconds while counting how many are made. `startEditor` opens
 * `GreetingAnimatedCardActivity` with the extras the photo selection passes on and waits for the
 * Lottie composition. `drawFrame` then renders frames that the tests compare pixel by pixel.
 * `export` presses Save, waits for the share screen and returns the video. `ffprobe` and
 * `decodedFrame` inspect that video through the `ffprobe` and `ffmpeg` command-line tools, which
 * must be on the path.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertArrayEquals;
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
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MainActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.ImagesSelectorViewActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedCardActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedCardShareActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.SelectMusicActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.SelectSongActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Jobs 26 and 29: the animated card editor (texts, photo, watermark, music, export) and its share screen. */
public class CardEditorTest extends AppTest {
    /**
     * The colour expected in the top-right corner at (614, 42) while the watermark is shown, and
     * absent there once it is removed.
     */
    private static final int PURPLE = 0xFF6A1B9A;
    private static final int RED = Color.RED;
    /**
     * Counted through the `ShadowMediaPlayer` create listener; one test compares the count before
     * and after a tap.
     */
    private final AtomicInteger playersMade = new AtomicInteger();
    /**
     * The unzipped card, passed to the editor as `themeName`; its `images` folder holds the slot
     * files the editor draws.
     */
    private File cardDir;

    /**
     * A card as the photo selection leaves it: card101 unzipped into the themes folder and its two
     * slots overwritten with the picked photos (red and green, at the slot sizes).
     */
    @Before
    public void prepareCard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // These values are static and shared across tests, so each test starts with no song
        // chosen, `rewardResult` at 1 and the music and rewarded-ad settings that tests may
        // change.
        MyApplication.isSongSelected = false;
        MyApplication.selectedSongPath = "";
        MyApplication.rewardResult = 1;
        RemoteConfig.getInstance().putString("showMusicAds", "Yes");
        RemoteConfig.getInstance().putString("rewardedAds", "Google");
        // The same folder the card list unzips a tapped card into, so the editor sees a card as a
        // real selection leaves it.
        cardDir = new File(AppHelper.getInstance().getExtractDir(context), "card101");
        new ZipFile(new File(server.data, "card/upload/zip/card101.zip")).extractAll(cardDir.getAbsolutePath());
        writePhoto(new File(cardDir, "images/img_0.png"), 240, 320, RED);
        writePhoto(new File(cardDir, "images/img_1.png"), 320, 240, Color.GREEN);
        // Every data source reports 2000 ms with no preparation delay, so playback ends within the
        // ten seconds of looper time the music test idles.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> playersMade.incrementAndGet());
    }

    private GreetingAnimatedCardActivity startEditor() {
        return startEditor("img_0.png,img_1.png");
    }

    /**
     * `imageDetails` lists the slot files, separated by commas, or is empty for a card without
     * slots. `textDetails` separates the card's texts with `@`, and `videoDetails` is
     * width:height.
     */
    private GreetingAnimatedCardActivity startEditor(String imageDetails) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetingAnimatedCardActivity.class)
                .putExtra("themeName", cardDir.getAbsolutePath())
                .putExtra("textDetails", "Happy Birthday@Dear Friend")
                .putExtra("imageDetails", imageDetails)
                .putExtra("videoDetails", "720:1280");
        GreetingAnimatedCardActivity editor = Robolectric.buildActivity(GreetingAnimatedCardActivity.class, intent).setup().visible().get();
        // The composition loads asynchronously, and `drawFrame` needs it, so callers only get the
        // editor once it exists.
        waitFor(() -> editor.animationView.getComposition() != null);
        return editor;
    }

    @Test
    public void editorShowsTheCardWithThePickedPhotosAndSaveExportsAVideoWithMusicAndWatermark() throws Exception {
        GreetingAnimatedCardActivity editor = startEditor();
        // With no ad in its container the bar stays at the bottom and the preview fills the space above it.
        View actions = editor.findViewById(R.id.editorActions);
        assertEquals(((View) actions.getParent()).getHeight(), actions.getBottom());
        assertEquals(actions.getTop(), ((View) editor.animationView.getParent()).getBottom());
        // At frame 45 the slot 0 photo covers (360, 300) and slot 1 covers (360, 720), so the two
        // solid colours prove each slot holds its own photo.
        Bitmap frame = drawFrame(editor.animationView, 45);
        assertEquals(RED, frame.getPixel(360, 300));
        assertEquals(Color.GREEN, frame.getPixel(360, 720));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlRemoveWatermark).getVisibility());

        File video = export(editor);

        assertEquals(new File(MyApplication.getInstance().getSaveFolder()), video.getParentFile());
        assertTrue(video.getName().startsWith("Birthday_Animated_Card_") && video.getName().endsWith(".mp4"));
        // One line per stream from `ffprobe`, e.g. `video,720,1280` and then `audio`, whose empty
        // width and height were stripped; the audio line proves music was muxed in.
        assertEquals("video,720,1280\naudio", ffprobe(video, "stream=codec_type,width,height"));
        Bitmap picture = decodedFrame(video);
        assertEquals(720, picture.getWidth());
        assertTrue(near(picture.getPixel(614, 42), PURPLE));
        // The card's white texts stand on its background.
        int white = 0;
        // Counts near-white pixels along row 985: more than 20 shows text is drawn, while a
        // non-white pixel at x = 20 shows the row is not plain white.
        for (int x = 0; x < 720; x++) {
            white += near(picture.getPixel(x, 985), Color.WHITE) ? 1 : 0;
        }
        assertTrue(white > 20 && !near(picture.getPixel(20, 985), Color.WHITE));
    }

    @Test
    public void watermarkRemovedThroughTheInterstitialLeavesTheCornerClean() throws Exception {
        // With rewarded ads set to `No`, the watermark button removes the watermark at once
        // instead of showing a rewarded ad.
        RemoteConfig.getInstance().putString("rewardedAds", "No");
        GreetingAnimatedCardActivity editor = startEditor();
        click(editor.findViewById(R.id.rlRemoveWatermark));
        assertEquals(View.GONE, editor.findViewById(R.id.rlRemoveWatermark).getVisibility());

        File video = export(editor);

        Bitmap picture = decodedFrame(video);
        // Samples x = 614 every 4 rows from y = 12 to 68, the band where the watermark colour
        // showed before.
        for (int y = 12; y < 72; y += 4) {
            assertFalse(near(picture.getPixel(614, y), PURPLE));
        }
    }

    @Test
    public void rewardedAdThatGivesNoRewardKeepsTheWatermark() {
        GreetingAnimatedCardActivity editor = startEditor();
        click(editor.findViewById(R.id.rlRemoveWatermark));
        // With rewarded ads on, the tap shows a `LoadingDialog`; after idling it is closed with no
        // reward given, so both the button and the static `showWatermark` flag stay as they were.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlRemoveWatermark).getVisibility());
        assertTrue(GreetingAnimatedCardActivity.showWatermark);
    }

    @Test
    public void editedTextIsDrawnAndABlankTextIsRefused() {
        GreetingAnimatedCardActivity editor = startEditor();
        Bitmap before = drawFrame(editor.animationView, 45);
        click(editor.findViewById(R.id.llAddText));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.consTexts).getVisibility());
        RecyclerView texts = editor.findViewById(R.id.num_text_list);
        // Position 1 is the second text of `textDetails`, `Dear Friend`.
        click(texts.findViewHolderForAdapterPosition(1).itemView);
        EditText box = editor.findViewById(R.id.et_text);
        assertEquals("Dear Friend", box.getText().toString());

        // A text of spaces only counts as blank: it is refused with a toast and rows 1040 to 1110
        // of the frame stay pixel-identical.
        box.setText("   ");
        click(editor.findViewById(R.id.cvTextsDone));
        assertEquals(editor.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
        assertTrue(sameBand(before, drawFrame(editor.animationView, 45), 1040, 1110));

        box.setText("Dear Anna");
        // The list row follows the box as it is typed, before Done is pressed.
        assertEquals("Dear Anna", ((TextView) texts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtTextItem)).getText().toString());
        click(editor.findViewById(R.id.cvTextsDone));
        assertEquals(View.GONE, editor.findViewById(R.id.consTexts).getVisibility());
        Bitmap after = drawFrame(editor.animationView, 45);
        // Only the band of the edited text changes; the band at 960 to 1010 stays identical, so
        // the other text was not redrawn differently.
        assertFalse(sameBand(before, after, 1040, 1110));
        assertTrue(sameBand(before, after, 960, 1010));
    }

    @Test
    public void replacedPhotoIsCroppedIntoItsSlotAndTheReloadStartsTheMusicOnce() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        writePhoto(photo, 300, 300, Color.BLUE);
        GreetingAnimatedCardActivity editor = startEditor();
        click(editor.findViewById(R.id.llAddImages));
        RecyclerView slots = editor.findViewById(R.id.num_img_list);
        click(slots.findViewHolderForAdapterPosition(0).itemView);
        // A slot tap opens the one-photo picker for a result; the picked file is fed back as the
        // result's data.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ImagesSelectorViewActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The picked photo goes on to a crop screen, launched by class name from the intent and
        // confirmed through its `button1`.
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(Class.forName(crop.getComponent().getClassName()).asSubclass(Activity.class), crop)
                .setup().visible().get();
        click(cropper.findViewById(android.R.id.button1));
        assertTrue(cropper.isFinishing());
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The slot file is rewritten in the background, so the test waits first for the file and
        // then for the redrawn frame to turn blue.
        waitFor(() -> near(BitmapFactory.decodeFile(new File(cardDir, "images/img_0.png").getPath()).getPixel(5, 5), Color.BLUE));
        waitFor(() -> near(drawFrame(editor.animationView, 45).getPixel(360, 300), Color.BLUE));
        assertEquals(View.GONE, editor.findViewById(R.id.constImages).getVisibility());

        // Ten seconds of looper time outlast the 2000 ms reported for the music, so playback ends
        // and the play overlay shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlPlayView).getVisibility());
        int made = playersMade.get();
        click(editor.animationView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Three plays of the card: one player from the tap, then one at the start and at each of the
        // two repeats, not one more per reload of the theme.
        assertEquals(made + 4, playersMade.get());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlPlayView).getVisibility());
    }

    @Test
    public void musicButtonOpensThePickerTheConfigNames() {
        GreetingAnimatedCardActivity editor = startEditor();
        click(editor.findViewById(R.id.llAddMusic));
        assertEquals(SelectSongActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        RemoteConfig.getInstance().putString("showMusicAds", "No");
        click(editor.findViewById(R.id.llAddMusic));
        assertEquals(SelectMusicActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // `Off` hides the button on an editor opened afterwards, because the setting is read when
        // the editor starts.
        RemoteConfig.getInstance().putString("showMusicAds", "Off");
        assertEquals(View.GONE, startEditor().findViewById(R.id.llAddMusic).getVisibility());
    }

    @Test
    public void exportWithAChosenSongThatIsGoneGivesASilentVideo() throws Exception {
        MyApplication.isSongSelected = true;
        // A selected song path whose file does not exist still lets the export finish, just
        // without an audio stream.
        MyApplication.selectedSongPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "audio/gone.mp3").getPath();
        File video = export(startEditor());
        assertEquals("video,720,1280", ffprobe(video, "stream=codec_type,width,height"));
    }

    // A card opened without photo slots still draws its own image layers.
    @Test
    public void aCardWithoutPhotoSlotsDrawsItsOwnImages() {
        // An empty `imageDetails` hides the add-photos button.
        GreetingAnimatedCardActivity editor = startEditor("");
        assertEquals(View.GONE, editor.findViewById(R.id.llAddImages).getVisibility());
        // The pixel at (20, 985) matches the colour of the card's own image layer, so that layer
        // is still drawn without photo slots.
        assertTrue(near(drawFrame(editor.animationView, 45).getPixel(20, 985), 0xFF0D47A1));
    }

    @Test
    public void shareScreenPlaysSharesAndDeletesTheVideo() throws Exception {
        File video = new File(MyApplication.getInstance().getSaveFolder(), "Birthday_Animated_Card_1.mp4");
        video.getParentFile().mkdirs();
        // `ffmpeg` writes a one-second 72x128 blue MPEG-4 clip into the save folder; exit code 0
        // proves it was made.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=blue:s=72x128:d=1",
                "-c:v", "mpeg4", video.getPath()).start().waitFor());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetingAnimatedCardShareActivity.class)
                .setData(Uri.parse(video.getAbsolutePath()));
        GreetingAnimatedCardShareActivity share = Robolectric.buildActivity(GreetingAnimatedCardShareActivity.class, intent).setup().visible().get();
        assertEquals(video.getAbsolutePath(), share.videoPlayer.url);
        View actions = share.findViewById(R.id.shareActions);
        assertEquals(((View) actions.getParent()).getHeight(), actions.getBottom());
        assertEquals(actions.getTop(), share.findViewById(R.id.llVideoView).getBottom());

        click(share.findViewById(R.id.imgShare));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose stream is a `content` URI; reading it back through
        // the resolver must give the video's exact bytes.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
        // From here `startActivity` fails for intents no registered activity handles, so sharing
        // to the messaging app finds none and shows the install toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(share.findViewById(R.id.imgWhatsApp));
        assertEquals("Please install WhatsApp", ShadowToast.getTextOfLatestToast());

        click(share.findViewById(R.id.imgDelete));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button keeps the file.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(video.exists());
        click(share.findViewById(R.id.imgDelete));
        // Confirming deletes the file, restarts `MainActivity` with the task cleared and finishes
        // the share screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(video.exists());
        Intent main = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(share.isFinishing());
    }

    /** Starts the editor on the prepared card and saves it; returns the final video. */
    File exportCard() {
        // Uses the card prepared in `prepareCard`, with both photo slots and the current music and
        // watermark settings.
        return export(startEditor());
    }

    /** Save: the export runs to its end and the share screen opens on the final file, which is returned. */
    private File export(GreetingAnimatedCardActivity editor) {
        click(editor.findViewById(R.id.llSave));
        // The progress view appears as soon as Save is clicked, before the export has finished.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlProgressView).getVisibility());
        // The export runs through encoding and can take far longer than one `waitFor`, so
        // `waitLong` allows up to twelve rounds of it.
        waitLong(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(GreetingAnimatedCardShareActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());
        // The share screen gets the video as its data path; a non-empty file proves the export
        // wrote it.
        File video = new File(next.getData().getPath());
        assertTrue(video.length() > 0);
        // Opening the share screen on the file must not fail, which checks that the intent carries
        // what that screen reads.
        assertNotNull(Robolectric.buildActivity(GreetingAnimatedCardShareActivity.class, next).setup().get());
        return video;
    }

    /**
     * Calls `waitFor` up to 12 times, about 120 seconds in all, and swallows its failure on every
     * round but the last. The loop test stops as soon as the condition holds.
     */
    private static void waitLong(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 12 && !condition.getAsBoolean(); i++) {
            try {
                waitFor(condition);
            } catch (AssertionError e) {
                if (i == 11) {
                    throw e;
                }
            }
        }
    }

    private static void click(View view) {
        // `performClick` returns true only when a click listener ran, so a view without one fails
        // here; idling then runs what the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap drawFrame(LottieAnimationView view, int frame) {
        // Renders into a fixed 720x1280 bitmap, the card's video size, so pixel coordinates in the
        // tests are in video space whatever the view's size.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        com.airbnb.lottie.LottieDrawable drawable = (com.airbnb.lottie.LottieDrawable) view.getDrawable();
        android.graphics.Rect bounds = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, 720, 1280);
        drawable.setFrame(frame);
        drawable.draw(new Canvas(bitmap));
        // Restores the drawable's bounds so the view's own drawing is unaffected by this
        // off-screen render.
        drawable.setBounds(bounds);
        return bitmap;
    }

    /**
     * Exact equality of every pixel in rows `top` up to `bottom` (exclusive) across the full
     * width; both bitmaps must be at least as wide as `a`.
     */
    private static boolean sameBand(Bitmap a, Bitmap b, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each RGB channel must differ by less than 40 and alpha is ignored, so that colours shifted
     * by compression still match; e.g. (230, 30, 10) is near red (255, 0, 0), but (200, 0, 0) is
     * not, since 55 is not below 40.
     */
    private static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    private static void writePhoto(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Creates missing parent folders so a photo can go into a cache folder or a slot folder
        // that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The stream entries ffprobe reports, one line a stream, fields comma-separated. */
    static String ffprobe(File video, String entries) throws Exception {
        // `csv=p=0` prints only the field values, one stream a line, without the section name.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", video.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(0, process.waitFor());
        // Drops trailing commas, which fields a stream lacks leave behind:
        // `video,720,1280\naudio,,` becomes `video,720,1280\naudio`.
        return out.replaceAll(",+\n", "\n").replaceAll(",+$", "");
    }

    /** The video's frame at half a second, decoded from a PNG that ffmpeg writes. */
    static Bitmap decodedFrame(File video) throws Exception {
        File png = File.createTempFile("frame", ".png");
        // `-ss 0.5` before the input seeks there before decoding, and `-frames:v 1` writes one
        // frame as a PNG; exit code 0 is required before the file is read.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-ss", "0.5", "-i", video.getPath(), "-frames:v", "1", png.getPath())
                .start().waitFor());
        return BitmapFactory.decodeFile(png.getPath());
    }
}
