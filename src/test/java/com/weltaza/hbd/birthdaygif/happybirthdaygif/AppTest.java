/*
 * Base for the Robolectric tests that run the app against a local `StandInServer`. `startServer`
 * runs before each test class. On the first class of a run it copies `stubs/server/data` into a
 * new temp folder and starts the server on that copy, so tests may change the data without
 * touching the originals. Every later class reuses the same server. Before each test,
 * `networkAndServer` marks the network as validated and points the app's URLs and banner
 * preference at the server. It also places external storage and registers `MediaProvider`, so
 * device photos and saved videos can be found. `setNetworkValidated` and `waitFor` are helpers for
 * the subclasses.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;

import com.android.providers.media.MediaProvider;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.StandInServer;

/**
 * Runs the app against the stand-in server: one server a run, on a copy of its data that a test may change.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static and only assigned while null, so one server and one data copy serve every test class
     * in the JVM; data a test changes stays changed for the classes after it.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Only the first class of a run copies the data and starts the server; later classes skip
        // straight to `applySettings`.
        if (server == null) {
            Path copy = Files.createTempDirectory("standin");
            Path data = new File("stubs/server/data").toPath();
            // `Files.walk` yields the root first and every folder before its contents, so each
            // target folder exists before a file is copied into it; try-with-resources closes the
            // walk.
            try (Stream<Path> files = Files.walk(data)) {
                for (Path path : (Iterable<Path>) files::iterator) {
                    // Maps a source path to the same relative place in the copy, e.g.
                    // `stubs/server/data/card/upload/zip/card101.zip` becomes
                    // `<copy>/card/upload/zip/card101.zip`; the root itself relativizes to an
                    // empty path and so maps to the copy folder.
                    Path target = copy.resolve(data.relativize(path).toString());
                    if (Files.isDirectory(path)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            server = StandInServer.start(copy.toFile());
        }
        // Runs for every test class, including those that reuse a server already started.
        server.applySettings();
    }

    @Before
    public void networkAndServer() {
        // Each test starts online, so a test that calls `setNetworkValidated(false)` does not
        // carry that state into the next one.
        setNetworkValidated(true);
        // What the splash leaves for the screens after it.
        MyApplication.serverUrl = server.baseUrl();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("adsBanners", server.baseUrl()).commit();
        // The card requests go to the `/card` path of the same server.
        MyApplication.baseUrl = server.baseUrl() + "/card";
        // As on a device, the public folders (the save folder among them) lie under the external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // The device's media store, which the system would provide.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Gives the active network NET_CAPABILITY_VALIDATED, or takes it away. */
    protected static void setNetworkValidated(boolean validated) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new capability set starts with none, so `false` leaves the active network without
        // `NET_CAPABILITY_VALIDATED` rather than keeping an earlier grant.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because background threads keep working during the
        // sleeps below.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the callbacks posted to the main thread so far, so results handed back by
            // background work reach the views before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition met on the last round
            // still passes; `fail` throws and ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in ten seconds");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
