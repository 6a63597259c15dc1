/*
 * Resolves three folders under the app's external files directory: where theme zips are stored,
 * where they are unzipped, and a work folder. It also holds Base64 path pieces for files inside a
 * theme, which callers decode and join to a theme folder. No getter creates a folder; createFolder
 * must be called before writing.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * The app's working folders (theme zips, unzipped themes, the work folder), the path parts inside
 * an unzipped theme (Base64 text, decoded at the call sites) and bitmap loading from files.
 */
public class AppHelper {

    /**
     * The strings are kept encoded; each call site decodes one before joining it to a path.
     */
    public static final String IMAGE_FOLDER = "L2ltYWdlcy8=";
    public static final String FONT_PATH_PREFIX = "L2ZvbnRzLw==";
    public static final String FONT_PATH_SUFFIX = "LnR0Zg==";
    public static final String MUSIC = "L211c2ljLm1wMw==";
    public static final String VIDEO_SUFFIX = "Lm1wNA==";

    private static AppHelper instance;

    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    /** Where theme zips are downloaded. */
    public File getDownloadDir(Context context) {
        return new File(context.getExternalFilesDir(null), "zip");
    }

    /** Where theme zips are unzipped, one folder per theme (see getFolderName). */
    public File getExtractDir(Context context) {
        return new File(context.getExternalFilesDir(null), "themes");
    }

    /** A theme's folder name: the zip name up to its first '.', as the editors cut it. */
    public String getFolderName(String zipName) {
        // split takes a regex, hence the bracketed dot. For "party.v2.zip" the result is "party";
        // a name with no dot is returned whole.
        return zipName.split("[.]")[0];
    }

    /** The work folder (watermark and other scratch files). */
    public File getRootFolder(Context context) {
        return new File(context.getExternalFilesDir(null), "work");
    }

    public void createFolder(File folder) {
        // mkdirs also creates missing parents. Its result is not checked; it returns false both
        // when the folder already exists and when it cannot be made.
        folder.mkdirs();
    }

    public Bitmap loadBitmap(String path) {
        // The bitmap is decoded at full size. BitmapFactory returns null when the file is missing
        // or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }
}
