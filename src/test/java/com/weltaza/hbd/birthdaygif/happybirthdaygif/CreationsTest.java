/*
 * Robolectric tests that drive the saved-creations list and its two detail screens against real
 * media files in the app's save folder. A red GIF and a blue MP4 are rendered once with the
 * external ffmpeg tool and reused for every test. Before each test the save folder is emptied and
 * refilled with those files under numeric names, plus a text file, so every test starts from the
 * same four files even after another test deleted one or removed the folder. Helpers open the list
 * and wait until every row is bound, tap a row and capture the intent it starts, and read a view's
 * center pixel to tell red from blue. Share checks query the file provider for the shared file's
 * name and size.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MyCreationActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MyCreationDetailsActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MyCreationDetailsVideoActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Jobs 15-17: the saved creations list, the GIF screen and the video screen. */
public class CreationsTest extends AppTest {
    /**
     * Static, so the ffmpeg renders happen only for the first test in the JVM; later tests reuse
     * this temporary directory and copy from it.
     */
    private static File media;
    private File folder;

    /** Two GIFs (red), one MP4 (blue) and a text file in the save folder, nothing else. */
    @Before
    public void putCreations() throws Exception {
        if (media == null) {
            media = Files.createTempDirectory("creations").toFile();
            // The lavfi color source makes a 32x32 all-red clip 0.4 seconds long at 5 frames per
            // second, so about two frames. The GIF screen test expects a red center pixel (red
            // above 200, blue below 60) from this file.
            ffmpeg("-f", "lavfi", "-i", "color=c=red:s=32x32:d=0.4", "-r", "5", new File(media, "a.gif").getPath());
            // The mpeg4 codec with yuv420p pixels gives a plain 64x64 all-blue MP4 lasting one
            // second. The list thumbnail and the video screen are both expected to show blue from
            // its first frame.
            ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=64x64:d=1", "-r", "10", "-c:v", "mpeg4", "-pix_fmt", "yuv420p",
                    new File(media, "a.mp4").getPath());
        }
        folder = new File(MyApplication.getInstance().getSaveFolder());
        // listFiles returns null when the folder does not exist, for example after
        // missingSaveFolderIsMadeAndListedEmpty removed it, so the loop falls back to an empty
        // array.
        File[] old = folder.listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        // Recreates the folder in case an earlier test deleted it, so the copies below have a
        // directory to land in.
        folder.mkdirs();
        // The names 1000, 2000 and 3000 fix the order: the list test expects 3000.gif, then
        // 2000.mp4, then 1000.gif, newest name first.
        Files.copy(new File(media, "a.gif").toPath(), new File(folder, "1000.gif").toPath());
        Files.copy(new File(media, "a.mp4").toPath(), new File(folder, "2000.mp4").toPath());
        Files.copy(new File(media, "a.gif").toPath(), new File(folder, "3000.gif").toPath());
        // Neither a GIF nor an MP4, so the list must skip it; that is why the list test counts
        // three rows and not four.
        Files.write(new File(folder, "notes.txt").toPath(), "not a creation".getBytes());
    }

    /**
     * Prepends "-v error" so ffmpeg prints only errors, and "-y" so it overwrites an existing
     * output. Asserting exit code 0 makes a missing or failing ffmpeg fail the setup instead of
     * leaving unusable media behind. inheritIO sends ffmpeg's messages to the test output, and
     * ffmpeg must be on the PATH.
     */
    private static void ffmpeg(String... args) throws Exception {
        String[] command = new String[args.length + 4];
        command[0] = "ffmpeg";
        command[1] = "-v";
        command[2] = "error";
        command[3] = "-y";
        System.arraycopy(args, 0, command, 4, args.length);
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    private static ActivityController<MyCreationActivity> openList() {
        // HomeActivity.openMyCreation sends this intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCreationActivity.class);
        // setup() takes the activity through create, start, resume and visible, so the
        // RecyclerView exists and is laid out.
        ActivityController<MyCreationActivity> list = Robolectric.buildActivity(MyCreationActivity.class, intent).setup();
        RecyclerView rows = list.get().findViewById(R.id.rvMyCreations);
        // Rows can be filled in after setup, so this waits until the number of attached children
        // equals the adapter's item count. tapRow and the row checks depend on getChildAt finding
        // every row. With zero items the condition holds at once.
        waitFor(() -> rows.getChildCount() == rows.getAdapter().getItemCount());
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rvMyCreations);
    }

    /** Taps the list's row and returns the intent it starts. */
    private static Intent tapRow(Activity list, int position) {
        rows(list).getChildAt(position).performClick();
        // Runs the main-looper work the click posted, so the activity start is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so two taps in a row yield two
        // separate intents in order.
        return shadowOf(list).getNextStartedActivity();
    }

    private static int centerPixel(View view) {
        // The view must already be laid out with a non-zero width and height, because createBitmap
        // rejects a zero dimension.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // For the 64x64 video, for example, this reads the pixel at the view's center, not at the
        // frame's center, so it relies on the image filling the middle of the view.
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Asks the content provider behind the URI for its file's name and size: they are the given file's. */
    private static void assertUriNames(File file, Uri uri) {
        assertEquals("content", uri.getScheme());
        // The FileProvider authority is the package name plus ".provider"; a plain file URI would
        // fail on the scheme check above.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".provider", uri.getAuthority());
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(file.getName(), cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    /** Checks a chooser that shares the file through the FileProvider. */
    private static void assertSharesFile(Intent started, File file) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertUriNames(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant must be on the chooser itself, so that the app chosen in it can open the
        // content URI.
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static void answerDeleteDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Checks that the dialog is the delete confirmation before pressing a button, so a
        // different dialog cannot be answered by mistake.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.delete_this),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Runs the button's handler, which deletes the file and finishes the screen, before the
        // caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsGifsAndVideosByNameNewestFirstAndOpensTheirScreens() {
        MyCreationActivity list = openList().get();
        assertEquals(3, rows(list).getChildCount());
        // creations holds full paths sorted by file name in descending order: "3000.gif" sorts
        // before "2000.mp4", which sorts before "1000.gif".
        assertEquals(Arrays.asList(new File(folder, "3000.gif").getPath(), new File(folder, "2000.mp4").getPath(),
                new File(folder, "1000.gif").getPath()), list.creations);
        // A video's cell shows its first frame.
        ImageView videoCell = rows(list).getChildAt(1).findViewById(R.id.imgCreation);
        // The thumbnail for a video arrives asynchronously, so the pixel is read only after a
        // drawable is set.
        waitFor(() -> videoCell.getDrawable() != null);
        int pixel = centerPixel(videoCell);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);

        Intent gif = tapRow(list, 0);
        assertEquals(MyCreationDetailsActivity.class.getName(), gif.getComponent().getClassName());
        // The row's intent carries the file's path as its data URI; the detail screen is started
        // from it below.
        assertEquals(new File(folder, "3000.gif").getPath(), gif.getData().getPath());
        Intent video = tapRow(list, 1);
        assertEquals(MyCreationDetailsVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(new File(folder, "2000.mp4").getPath(), video.getData().getPath());
    }

    @Test
    public void missingSaveFolderIsMadeAndListedEmpty() {
        // The folder exists here because putCreations made it; the whole folder is then removed to
        // test recreation.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        MyCreationActivity list = openList().get();
        // Opening the list must recreate the missing folder, not just show an empty list.
        assertTrue(folder.isDirectory());
        assertEquals(0, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void gifScreenShowsSharesAndDeletesAfterConfirming() throws Exception {
        ActivityController<MyCreationActivity> list = openList();
        Intent open = tapRow(list.get(), 0);
        File gif = new File(folder, "3000.gif");
        MyCreationDetailsActivity screen = Robolectric.buildActivity(MyCreationDetailsActivity.class, open).setup().get();
        ImageView gifView = screen.findViewById(R.id.gifView);
        waitFor(() -> gifView.getDrawable() != null);
        int pixel = centerPixel(gifView);
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60);

        screen.findViewById(R.id.ic_share).performClick();
        assertSharesFile(shadowOf(screen).getNextStartedActivity(), gif);

        screen.findViewById(R.id.imgDelete).performClick();
        // Cancelling keeps both the file and the screen, which the next two asserts check before
        // the positive answer.
        answerDeleteDialog(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(gif.exists());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.imgDelete).performClick();
        answerDeleteDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(gif.exists());
        assertTrue(screen.isFinishing());

        // Pausing and resuming the list makes it read the folder again; with 3000.gif deleted it
        // should show two rows.
        list.pause().resume();
        RecyclerView rows = rows(list.get());
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void appSharesGoToTheAppOrSayItIsMissing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that no activity resolves throws, which is
        // what drives the screen's not-found toast.
        shadowOf(app).checkActivities(true);
        File gif = new File(folder, "1000.gif");
        MyCreationDetailsActivity screen = Robolectric.buildActivity(MyCreationDetailsActivity.class,
                new Intent(app, MyCreationDetailsActivity.class).setData(Uri.parse(gif.getPath()))).setup().get();

        screen.findViewById(R.id.ic_whatsapp).performClick();
        assertEquals(app.getString(R.string.application_not_found), ShadowToast.getTextOfLatestToast());
        // Nothing is recorded as started when no app resolves the intent.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // Both the activity and a SEND filter for any MIME type are registered, so that package
        // resolution succeeds on the second tap.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        screen.findViewById(R.id.ic_whatsapp).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared text must include the app name wrapped in asterisks.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("*" + app.getString(R.string.app_name) + "*"));
        assertUriNames(gif, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void mp4OnTheGifScreenPlaysInTheVideoViewAndATouchPausesIt() {
        Application app = RuntimeEnvironment.getApplication();
        MyCreationDetailsActivity screen = Robolectric.buildActivity(MyCreationDetailsActivity.class,
                new Intent(app, MyCreationDetailsActivity.class).setData(Uri.parse(new File(folder, "2000.mp4").getPath())))
                .setup().get();
        VideoView videoView = screen.findViewById(R.id.videoView);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.gifView).getVisibility());
        // An MP4 given to the GIF screen hides the image view and starts playing at once, with no
        // tap needed.
        assertTrue(videoView.isPlaying());

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough to pause; the screen then shows the playing_status view.
        videoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(videoView.isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.playing_status).getVisibility());
    }

    @Test
    public void videoScreenShowsTheVideoSharesAndDeletes() throws Exception {
        ActivityController<MyCreationActivity> list = openList();
        Intent open = tapRow(list.get(), 1);
        File video = new File(folder, "2000.mp4");
        MyCreationDetailsVideoActivity screen = Robolectric.buildActivity(MyCreationDetailsVideoActivity.class, open)
                .setup().get();
        // Lets posted player work run so that the player view shows the first blue frame before
        // its pixel is read.
        shadowOf(Looper.getMainLooper()).idle();
        View player = screen.findViewById(R.id.videoPlayer);
        int pixel = centerPixel(player);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);

        screen.findViewById(R.id.ic_share).performClick();
        assertSharesFile(shadowOf(screen).getNextStartedActivity(), video);

        screen.findViewById(R.id.imgDelete).performClick();
        // Answers yes straight away; the negative path is covered by the GIF screen test.
        answerDeleteDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(video.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnTheVideoScreenClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        MyCreationDetailsVideoActivity screen = Robolectric.buildActivity(MyCreationDetailsVideoActivity.class,
                new Intent(app, MyCreationDetailsVideoActivity.class).setData(Uri.parse(new File(folder, "2000.mp4").getPath())))
                .setup().get();
        // The back button finishes the screen itself, without a dialog.
        screen.findViewById(R.id.imgBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
