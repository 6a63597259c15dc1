/*
 * Drives the song-picking screens under Robolectric against the test server's files in
 * server.data: song/categories.txt, song/songs.txt and the mp3 files under song/audio. A test that
 * changes an index file reads its bytes first and writes them back in a finally block, so the next
 * test gets the same data even after a failed assertion. The helpers read and press views of bound
 * RecyclerView rows, and each press idles the main looper so posted work has run before the next
 * assertion. A chosen song leaves its path and name in static MyApplication fields, which the
 * editor uses for the exported video.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.SelectMusicActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.SelectSongActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The song screen (categories, paged songs, download, play, use) and music from the phone. */
public class SongsTest extends AppTest {

    /**
     * Runs before and after every test because the selection lives in static MyApplication fields,
     * which outlast one test in the same JVM. The provider gives any data source a 2000 ms
     * duration and no preparation delay; without media info for a source, Robolectric's
     * MediaPlayer rejects setDataSource.
     */
    @Before
    @After
    public void reset() {
        MyApplication.isSongSelected = false;
        MyApplication.selectedSongPath = "";
        MyApplication.selectedSongName = "";
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private static SelectSongActivity startSongs() {
        SelectSongActivity songs = Robolectric.buildActivity(SelectSongActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectSongActivity.class)).setup().visible().get();
        // Songs arrive after the activity is built, so this waits until the song adapter is set
        // and the list is shown; only then can rows be looked up.
        waitFor(() -> songs.songAdapter != null && songs.songsRecycler.getVisibility() == View.VISIBLE);
        return songs;
    }

    @Test
    public void songScreenShowsTheCategoriesAndFirstSongsAndPagesAtTheEnd() {
        SelectSongActivity songs = startSongs();
        RecyclerView categories = songs.findViewById(R.id.recycler_songs_albums_popular);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("Birthday", text(categories, 0, R.id.tab_name));
        assertEquals("Party", text(categories, 1, R.id.tab_name));
        // The first category is the selected one on opening, which its indicator shows.
        assertEquals(View.VISIBLE, row(categories, 0).findViewById(R.id.tab_indicator).getVisibility());
        RecyclerView list = songs.findViewById(R.id.recycler_songs_popular);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Happy Tune", text(list, 0, R.id.song_name));
        assertEquals("Rock'n Roll", text(list, 1, R.id.song_name));
        assertEquals("0:03", text(list, 0, R.id.song_duration));

        // The list starts with five rows; a 2000 px drag goes well past their end and loads the
        // next page, giving 5 + 2 = 7 rows for the first category.
        drag(list, 2000);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("Surprise", text(list, 6, R.id.song_name));
        // The paging spinner is hidden again once the extra rows are in.
        assertEquals(View.GONE, songs.findViewById(R.id.progressBar).getVisibility());

        // Read back from the database on the next visit: still one quote.
        SelectSongActivity again = startSongs();
        assertEquals("Rock'n Roll", text(again.findViewById(R.id.recycler_songs_popular), 1, R.id.song_name));
    }

    @Test
    public void aCategoryFirstFetchedOnATapAlsoPages() throws Exception {
        File index = new File(server.data, "song/songs.txt");
        byte[] original = Files.readAllBytes(index.toPath());
        try {
            // Each appended line reads id|category|name|file|duration, and all four go to category
            // 2, the tab at position 1. That category already serves two songs, so it now holds 6:
            // five on the first page, then Polka as row 5 after the drag.
            Files.write(index.toPath(), (new String(original, StandardCharsets.UTF_8)
                    + "203|2|Samba|disco.mp3|0:02\n204|2|Tango|disco.mp3|0:02\n205|2|Waltz|disco.mp3|0:02\n206|2|Polka|disco.mp3|0:02\n")
                    .getBytes(StandardCharsets.UTF_8));
            SelectSongActivity songs = startSongs();
            RecyclerView categories = songs.findViewById(R.id.recycler_songs_albums_popular);
            // Tapping a category that has not been fetched yet loads its first page and moves the
            // indicator to that tab.
            click(row(categories, 1));
            RecyclerView list = songs.findViewById(R.id.recycler_songs_popular);
            waitFor(() -> list.getAdapter().getItemCount() == 5 && "Dance Floor".equals(text(list, 0, R.id.song_name)));
            assertEquals(View.VISIBLE, row(categories, 1).findViewById(R.id.tab_indicator).getVisibility());
            assertEquals(View.GONE, row(categories, 0).findViewById(R.id.tab_indicator).getVisibility());

            drag(list, 2000);
            waitFor(() -> list.getAdapter().getItemCount() == 6);
            assertEquals("Polka", text(list, 5, R.id.song_name));
        } finally {
            Files.write(index.toPath(), original);
        }
    }

    @Test
    public void aCategoryWithoutSongsShowsAnEmptyList() throws Exception {
        File index = new File(server.data, "song/categories.txt");
        byte[] original = Files.readAllBytes(index.toPath());
        try {
            // Adds a fourth category, id 4, that no line in songs.txt refers to; it appears at tab
            // position 3, after the three served ones.
            Files.write(index.toPath(), (new String(original, StandardCharsets.UTF_8) + "4|Jazz|piano.png\n").getBytes(StandardCharsets.UTF_8));
            SelectSongActivity songs = startSongs();
            click(row(songs.findViewById(R.id.recycler_songs_albums_popular), 3));
            RecyclerView list = songs.findViewById(R.id.recycler_songs_popular);
            waitFor(() -> list.getAdapter().getItemCount() == 0);
            // The loading overlay must go away even when no songs come back, so an empty category
            // does not leave the screen stuck loading.
            assertEquals(View.GONE, songs.loadingLayout.getVisibility());
        } finally {
            Files.write(index.toPath(), original);
        }
    }

    @Test
    public void afterTheFirstCategorysSongsFailedATappedCategoryShowsItsSongs() {
        File index = new File(server.data, "song/songs.txt");
        File hidden = new File(server.data, "song/songs-hidden.txt");
        // With songs.txt hidden, the first category's song request fails while the categories
        // still load.
        assertTrue(index.renameTo(hidden));
        SelectSongActivity songs;
        try {
            songs = Robolectric.buildActivity(SelectSongActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SelectSongActivity.class)).setup().visible().get();
            // Waits on the category adapter and the hidden overlay, not on songAdapter, because
            // the failed first fetch produces no song list.
            waitFor(() -> songs.categoryAdapter != null && songs.loadingLayout.getVisibility() == View.GONE);
        } finally {
            // The file is renamed back before the tap, so the tapped category's fetch finds the
            // index.
            assertTrue(hidden.renameTo(index));
        }
        click(row(songs.findViewById(R.id.recycler_songs_albums_popular), 1));
        // The category at position 1 serves two songs, with Dance Floor first.
        waitFor(() -> songs.songAdapter != null && songs.songAdapter.getItemCount() == 2);
        assertEquals("Dance Floor", text(songs.findViewById(R.id.recycler_songs_popular), 0, R.id.song_name));
    }

    @Test
    public void aSongIsDownloadedPlayedAndUsedForTheCard() throws Exception {
        SelectSongActivity songs = startSongs();
        RecyclerView list = songs.findViewById(R.id.recycler_songs_popular);
        // A downloaded song is saved under its served file name in MyApplication's audio folder.
        File song = new File(MyApplication.getFolderPath(songs, "audio"), "happy_tune.mp3");
        // One icon has two roles: download while the file is missing, and use once it exists. The
        // same view is tapped again further down to pick the song.
        assertEquals(R.drawable.if_download, resource(row(list, 0).findViewById(R.id.download_icon)));

        click(row(list, 0).findViewById(R.id.download_icon));
        waitFor(() -> song.exists() && resource(row(list, 0).findViewById(R.id.download_icon)) == R.drawable.if_use);
        // The saved file must match the served file byte for byte.
        assertArrayEqualsFile(new File(server.data, "song/audio/happy_tune.mp3"), song);

        // Play, pause, then play again: each tap toggles the screen's single player, and
        // playingPath records which file it holds.
        click(row(list, 0).findViewById(R.id.play_icon));
        assertTrue(songs.mediaPlayer.isPlaying());
        assertEquals(song.getAbsolutePath(), songs.playingPath);
        assertEquals(R.drawable.if_pause, resource(row(list, 0).findViewById(R.id.play_icon)));
        click(row(list, 0).findViewById(R.id.play_icon));
        assertFalse(songs.mediaPlayer.isPlaying());
        click(row(list, 0).findViewById(R.id.play_icon));
        // The song plays to its end: its row shows the play icon again.
        shadowOf(songs.mediaPlayer).invokeCompletionListener();
        // Idles the main looper so any work the completion listener posted has run before the icon
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.if_play, resource(row(list, 0).findViewById(R.id.play_icon)));

        // Now that the file exists, the same icon selects the song: the static selection is set, a
        // toast confirms it, and the screen finishes with RESULT_OK.
        click(row(list, 0).findViewById(R.id.download_icon));
        assertEquals(song.getAbsolutePath(), MyApplication.selectedSongPath);
        assertEquals("happy_tune.mp3", MyApplication.selectedSongName);
        assertTrue(MyApplication.isSongSelected);
        assertEquals(songs.getString(R.string.select_music_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(songs).getResultCode());
        assertTrue(songs.isFinishing());

        // The editor plays and exports that song, which outlasts the card: the video lasts as long as the card (3 s).
        CardEditorTest card = new CardEditorTest();
        // Runs the editor test's setup on a fresh instance, then points the selection at the
        // downloaded file so the export uses this song.
        card.prepareCard();
        MyApplication.isSongSelected = true;
        MyApplication.selectedSongPath = song.getAbsolutePath();
        File video = card.exportCard();
        double seconds = Double.parseDouble(CardEditorTest.ffprobe(video, "format=duration"));
        // The measured seconds serve as the failure message; the range allows a margin around the
        // 3 s card.
        assertTrue(String.valueOf(seconds), seconds > 2.8 && seconds < 3.3);
    }

    @Test
    public void aSecondDownloadWaitsForTheFirst() {
        SelectSongActivity songs = startSongs();
        RecyclerView list = songs.findViewById(R.id.recycler_songs_popular);
        // A downloadingFlag of 1 makes the screen act as if a download were running. A tap on
        // Rock'n Roll is then refused with a toast and no file is written.
        songs.downloadingFlag = 1;
        click(row(list, 1).findViewById(R.id.download_icon));
        assertEquals(songs.getString(R.string.please_wait_song), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(MyApplication.getFolderPath(songs, "audio"), "rock_n_roll.mp3").exists());
    }

    @Test
    public void phoneStorageListsTheDeviceAudioAndAPickIsUsed() throws Exception {
        // An audio file goes in the public Music folder and a one-byte non-audio file in Pictures;
        // the picker must list only the first, which gives one row.
        File music = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "My Song.mp3");
        music.getParentFile().mkdirs();
        Files.copy(new File(server.data, "song/audio/disco.mp3").toPath(), music.toPath());
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1});

        SelectSongActivity songs = startSongs();
        click(songs.findViewById(R.id.txtPhoneStorage));
        // The phone-storage label starts SelectMusicActivity for a result. Robolectric records
        // that intent without starting the screen, so the test builds the screen from it.
        Intent pick = shadowOf(songs).getNextStartedActivityForResult().intent;
        assertEquals(SelectMusicActivity.class.getName(), pick.getComponent().getClassName());
        SelectMusicActivity phone = Robolectric.buildActivity(SelectMusicActivity.class, pick).setup().visible().get();
        RecyclerView list = phone.findViewById(R.id.rvMusic);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("My Song.mp3", text(list, 0, R.id.txtMusicName));

        // A pick stores the same static selection as a downloaded song, using the device file's
        // own path and name.
        click(row(list, 0));
        assertEquals(music.getAbsolutePath(), MyApplication.selectedSongPath);
        assertEquals("My Song.mp3", MyApplication.selectedSongName);
        assertTrue(MyApplication.isSongSelected);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        assertTrue(phone.isFinishing());
        // Passes the picker's RESULT_OK back to the song screen, which then finishes as well, so
        // one pick closes both screens.
        shadowOf(songs).receiveResult(pick, Activity.RESULT_OK, null);
        assertTrue(songs.isFinishing());
    }

    /**
     * Only rows that are laid out have a view holder. For any other position
     * findViewHolderForAdapterPosition returns null and this throws NullPointerException, which is
     * why later rows are read only after a drag.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records the resource each drawable was loaded from; comparing these ids tells
     * which icon a row shows.
     */
    private static int resource(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void click(View view) {
        // performClick returns false when the view has no click listener, so a view without a
        // handler fails here instead of doing nothing. Idling afterwards runs what the click
        // posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag up the list by the given pixels, as a user scrolls to its end. */
    private static void drag(View view, int pixels) {
        // The finger goes down at mid-width, 5 px above the bottom edge. It makes ten moves of a
        // tenth of the distance each, 10 ms apart, then lifts at 120 ms. For 2000 px it passes
        // y-200, y-400 and so on up to y-2000.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 5f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y - pixels * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y - pixels, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertArrayEqualsFile(File expected, File actual) throws Exception {
        org.junit.Assert.assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
    }
}
