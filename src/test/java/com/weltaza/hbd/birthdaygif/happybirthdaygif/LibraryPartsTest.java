/*
 * Tests under Robolectric check several library pieces the app ships. They cover the preference
 * listing of PrefsManager once the preference provider exists, and Glide's ImageHeaderParserUtils
 * fed two small hand-written parsers. They also cover the enum switch map arrays, the
 * WeakReferenceFactory and WeakReferenceSource pair, the generated lifecycle adapter of
 * AppUpdateManager, and the colour ids in ResourceIds. Before each test the PrefsManager singleton
 * is cleared and the provider is set up again, so every test lists preferences through a fresh
 * manager. Both parsers consume bytes from whatever source they get. The parser tests therefore
 * pass only if the utilities hand each parser the source from its start.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.preference.provider.PreferenceProvider;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.inappupdater.UpdateManager_LifecycleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The library parts: preference listing, image header parsing, switch maps, holders, the lifecycle adapter and fixed ids. */
public class LibraryPartsTest extends AppTest {
    /**
     * Ten bytes, of which the parsers compare only the first four. The rest is data left over
     * after a four-byte read, so a reader that was not reset sees different bytes.
     */
    private static final byte[] PNG_HEADER = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0};

    /** Reads four bytes and cannot tell. */
    static class PartReader implements ImageHeaderParser {
        /**
         * Moves the buffer position forward by four, so a later parser handed the same buffer
         * without a reset starts past the header. Fewer than four remaining bytes make get throw.
         */
        public ImageType getType(ByteBuffer buffer) {
            buffer.get(new byte[4]);
            return ImageType.UNKNOWN;
        }

        /**
         * Reads up to four bytes and ignores both what it read and the pool, so it never answers
         * and only disturbs the stream position.
         */
        public int getOrientation(InputStream stream, BufferPool pool) throws IOException {
            stream.read(new byte[4]);
            return -1;
        }

        public ImageType getType(InputStream stream) throws IOException {
            // getOrientation here always returns -1, so this always yields UNKNOWN and never null.
            return getOrientation(stream, null) == -1 ? ImageType.UNKNOWN : null;
        }

        /**
         * Position moves by four through getType, and the answer is always -1.
         */
        public int getOrientation(ByteBuffer buffer, BufferPool pool) {
            getType(buffer);
            return -1;
        }
    }

    /** Knows a PNG by its first four bytes (orientation 1), and nothing else. */
    static class PngReader implements ImageHeaderParser {
        static boolean png(byte[] head) {
            // copyOf trims both arrays to four bytes, so only the first four bytes of the source
            // decide.
            return Arrays.equals(Arrays.copyOf(head, 4), Arrays.copyOf(PNG_HEADER, 4));
        }

        public ImageType getType(ByteBuffer buffer) {
            byte[] head = new byte[4];
            buffer.get(head);
            return png(head) ? ImageType.PNG : ImageType.UNKNOWN;
        }

        public int getOrientation(InputStream stream, BufferPool pool) throws IOException {
            byte[] head = new byte[4];
            // A short read gives -1 even if the bytes read so far matched. After PartReader has
            // taken four bytes from an unreset stream, this read gets bytes four to seven, which
            // do not match, so it also answers -1.
            return stream.read(head) == 4 && png(head) ? 1 : -1;
        }

        public ImageType getType(InputStream stream) throws IOException {
            return getOrientation(stream, null) == 1 ? ImageType.PNG : ImageType.UNKNOWN;
        }

        public int getOrientation(ByteBuffer buffer, BufferPool pool) {
            // Orientation 1 follows only from a PNG type answer, so both methods agree for the
            // same start position.
            return getType(buffer) == ImageType.PNG ? 1 : -1;
        }
    }

    /**
     * PartReader comes first on purpose. The utilities try the parsers in list order, so PngReader
     * can only answer 1 or PNG if the source was brought back to its start after PartReader
     * consumed four bytes.
     */
    private static final List<ImageHeaderParser> PARSERS = Arrays.asList(new PartReader(), new PngReader());

    /** A stream without mark support, as a file or network stream is. */
    private static InputStream unmarkable() {
        // markSupported is false, so the stream itself cannot be marked and reset. Any rewinding
        // between parsers has to come from the utilities wrapping it.
        return new FilterInputStream(new ByteArrayInputStream(PNG_HEADER)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    /**
     * Casts every element, so a list holding anything other than PreferenceGroup throws
     * ClassCastException. Returns null when no group has the name, and a caller that then looks up
     * an item gets a NullPointerException.
     */
    private static PreferenceGroup group(List<?> groups, String name) {
        for (Object group : groups) {
            if (((PreferenceGroup) group).name.equals(name)) {
                return (PreferenceGroup) group;
            }
        }
        return null;
    }

    private static PreferenceItem item(PreferenceGroup group, String key) {
        // Returns the first item whose key matches, or null when none does.
        for (PreferenceItem item : group.items) {
            if (item.key.equals(key)) {
                return item;
            }
        }
        return null;
    }

    /** As the system does at the app's start: the manifest's preference provider is created first. */
    @Before
    public void createPreferenceProvider() {
        // Clearing the singleton makes the next getInstance build a new manager, so no test sees a
        // manager left over from another.
        PrefsManager.instance = null;
        // Registers the provider under this authority before any screen or manager code runs,
        // matching the order in which the platform creates manifest providers before activities.
        Robolectric.setupContentProvider(PreferenceProvider.class, "com.weltaza.hbd.birthdaygif.happybirthdaygif.preferences");
    }

    @Test
    public void afterTheStartPrefsManagerListsTheAppsPreferenceFiles() throws Exception {
        // The launch screen is resolved from the manifest's launcher entry rather than named in
        // the test, so the test follows whichever activity the manifest marks.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(screen, launcher).setup().get();
        // Waits until the splash has started its next screen, so the start-up work that writes
        // preferences has run before they are listed.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        List<?> groups = PrefsManager.getInstance().getAllPreferences();
        PreferenceItem adsBanners = item(group(groups, "MyPref"), "adsBanners");
        // The start-up wrote adsBanners into the MyPref file with the test server's base url,
        // stored as a String entry.
        assertEquals(server.baseUrl(), adsBanners.value);
        assertEquals(PreferenceType.String, adsBanners.type);
        assertEquals("MyPref", adsBanners.fileName);
        assertNotNull(group(groups, RemoteConfig.PREF_NAME));
        // No listed group may be empty, which the next test also checks by leaving out a cleared
        // file.
        for (Object group : groups) {
            assertFalse(((PreferenceGroup) group).items.isEmpty());
        }
    }

    @Test
    public void entriesAreTypedAndEmptyFilesLeftOut() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so every entry is on disk before getAllPreferences reads
        // the files.
        context.getSharedPreferences("typed", Context.MODE_PRIVATE).edit().putBoolean("b", true).putInt("i", 1)
                .putFloat("f", 1f).putLong("l", 1L).putString("s", "x")
                .putStringSet("set", new HashSet<>(Arrays.asList("x"))).commit();
        context.getSharedPreferences("empty", Context.MODE_PRIVATE).edit().putString("gone", "x").commit();
        // The file is first given an entry and then cleared, so it exists but holds nothing, and
        // the listing must leave it out.
        context.getSharedPreferences("empty", Context.MODE_PRIVATE).edit().clear().commit();

        List<?> groups = PrefsManager.getInstance().getAllPreferences();
        PreferenceGroup typed = group(groups, "typed");
        assertEquals(PreferenceType.Boolean, item(typed, "b").type);
        assertEquals(PreferenceType.Integer, item(typed, "i").type);
        assertEquals(PreferenceType.Float, item(typed, "f").type);
        assertEquals(PreferenceType.Long, item(typed, "l").type);
        assertEquals(PreferenceType.String, item(typed, "s").type);
        // A string set is reported as PreferenceType.String, not as a type of its own.
        assertEquals(PreferenceType.String, item(typed, "set").type);
        assertNull(group(groups, "empty"));
    }

    @Test
    public void eachParserReadsFromTheStart() throws Exception {
        BufferPool pool = new BufferPool();
        // Each call gets a new unmarkable stream, because the previous one has already been read
        // through.
        assertEquals(1, ImageHeaderParserUtils.getOrientation(PARSERS, unmarkable(), pool));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(PARSERS, unmarkable(), pool));
        // A ByteArrayInputStream supports mark, so this takes the utilities' path for markable
        // streams.
        assertEquals(1, ImageHeaderParserUtils.getOrientation(PARSERS, new ByteArrayInputStream(PNG_HEADER), pool));

        // On the ByteBuffer path, PartReader advances the position by four, so the answer 1 shows
        // the buffer was reset before PngReader ran.
        assertEquals(1, ImageHeaderParserUtils.getOrientation(PARSERS, ByteBuffer.wrap(PNG_HEADER), pool));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(PARSERS, ByteBuffer.wrap(PNG_HEADER)));

        File file = File.createTempFile("header", ".png");
        Files.write(file.toPath(), PNG_HEADER);
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            // The rewinder lets the utilities seek the descriptor back to the file's start for
            // each parser. The try block closes the descriptor after both calls.
            ParcelFileDescriptorRewinder rewinder = new ParcelFileDescriptorRewinder(descriptor);
            assertEquals(1, ImageHeaderParserUtils.getOrientation(PARSERS, rewinder, pool));
            assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(PARSERS, rewinder, pool));
        }
    }

    @Test
    public void noAnswerAndNoSource() throws Exception {
        // With only PartReader, no parser ever answers, so the utilities fall back to -1 and
        // UNKNOWN.
        List<ImageHeaderParser> onlyPartial = Arrays.asList(new PartReader());
        BufferPool pool = new BufferPool();
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(onlyPartial, unmarkable(), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(onlyPartial, unmarkable(), pool));
        // Null sources of either kind yield the same defaults without an exception.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(PARSERS, (InputStream) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(PARSERS, (InputStream) null, pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(PARSERS, (ByteBuffer) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(PARSERS, (ByteBuffer) null));
    }

    @Test
    public void switchMapsHoldersAndLifecycleAdapter() {
        // The arrays are indexed by enum ordinal and hold case numbers counting up from 1 in
        // declaration order.
        assertEquals(1, EnumSwitchMaps.$SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$KeyMaterialKind[KeyMaterialKind.SYMMETRIC.ordinal()]);
        assertEquals(2, EnumSwitchMaps.$SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$KeyMaterialKind[KeyMaterialKind.ASYMMETRIC_PRIVATE.ordinal()]);
        int[] prefixes = EnumSwitchMaps.$SwitchMap$com$bday$hbd$birthdaygif$happybirthdaygif$OutputPrefixKind;
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(prefixes[OutputPrefixKind.TINK.ordinal()],
                prefixes[OutputPrefixKind.LEGACY.ordinal()], prefixes[OutputPrefixKind.RAW.ordinal()], prefixes[OutputPrefixKind.CRUNCHY.ordinal()]));

        // Only the identity of the reference object is compared, never its referent, so a garbage
        // collection of the new Object cannot change the result.
        WeakReference<Object> reference = new WeakReference<>(new Object());
        assertSame(reference, new WeakReferenceFactory(new WeakReferenceSource(reference)).get());
        // A source built with null makes getReference throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new WeakReferenceFactory(new WeakReferenceSource(null)).getReference());

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The listener's callbacks are empty. It only has to be non-null, so that clearing it on
        // destroy can be seen.
        AppUpdateManager updater = AppUpdateManager.with(activity).setUpdateListener(new AppUpdateManager.UpdateListener() {
            public void onStatus(int status) {
            }

            public void onError(int errorCode) {
            }
        });
        UpdateManager_LifecycleAdapter adapter = new UpdateManager_LifecycleAdapter(updater);
        // With the third argument false and no logger, resume and pause reach the updater's bound
        // handlers directly.
        adapter.callMethods(null, Lifecycle.Event.ON_RESUME, false, null);
        adapter.callMethods(null, Lifecycle.Event.ON_PAUSE, false, null);
        // The true flag marks the pass for methods bound to any event, so the destroy handler does
        // not run and the listener stays set.
        adapter.callMethods(null, Lifecycle.Event.ON_DESTROY, true, null);
        assertNotNull(updater.updateListener);
        // A normal pass with a MethodCallsLogger approves the first call of the destroy handler,
        // which clears the updater's listener.
        adapter.callMethods(null, Lifecycle.Event.ON_DESTROY, false, new MethodCallsLogger());
        assertNull(updater.updateListener);
    }

    @Test
    public void fixedIdsAreTheAppsColours() {
        Context context = RuntimeEnvironment.getApplication();
        for (int id : new int[] {ResourceIds.primaryColorId, ResourceIds.secondaryColorId, ResourceIds.tertiaryColorId}) {
            // Each id must resolve to a color resource. getColor throws if the id cannot be found.
            assertEquals("color", context.getResources().getResourceTypeName(id));
            context.getColor(id);
        }
        assertEquals(R.color.main_color, ResourceIds.primaryColorId);
    }
}
