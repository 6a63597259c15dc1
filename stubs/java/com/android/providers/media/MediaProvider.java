// Stand-in for the device's media store provider (authority "media"): lists the image (or audio) files found in the shared storage folder.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers image queries (audio queries: audio files) with one row per file below the shared storage
 * folder (the parent of the public Pictures folder; app folders under Android/ left out), newest first.
 * Known columns: _id, _data, _display_name, title, bucket_display_name, bucket_id, date_added,
 * date_modified, mime_type, _size, width, height; others are null.
 */
public class MediaProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // selection, selectionArgs and sortOrder are ignored, unlike the real provider, which
        // filters and sorts with them; every query lists every matching file, newest first.
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Any URI without an "audio" segment, video URIs included, lists images.
        String kind = uri.getPathSegments().contains("audio") ? "audio/" : "image/";
        List<File> files = new ArrayList<>();
        collect(root(), kind, files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                // _ID is the row's 1-based place in the newest-first list, so a file's id shifts
                // whenever files are added or changed, unlike the real store, where a row keeps
                // its id.
                row[c] = value(columns[c], file, i + 1);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, File file, long id) {
        switch (column) {
            case MediaStore.Images.Media._ID:
                return id;
            case MediaStore.Images.Media.DATA:
                return file.getAbsolutePath();
            case MediaStore.Images.Media.DISPLAY_NAME:
                return file.getName();
            case MediaStore.Images.Media.TITLE:
                return file.getName().replaceFirst("\\.[^.]*$", "");
            case MediaStore.Images.Media.WIDTH:
            case MediaStore.Images.Media.HEIGHT:
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                return column.equals(MediaStore.Images.Media.WIDTH) ? options.outWidth : options.outHeight;
            case MediaStore.Images.Media.BUCKET_DISPLAY_NAME:
                return file.getParentFile().getName();
            case MediaStore.Images.Media.BUCKET_ID:
                return file.getParent().toLowerCase(Locale.ROOT).hashCode();
            case MediaStore.Images.Media.DATE_ADDED:
            case MediaStore.Images.Media.DATE_MODIFIED:
                return file.lastModified() / 1000;
            case MediaStore.Images.Media.MIME_TYPE:
                return mimeType(file.getName());
            case MediaStore.Images.Media.SIZE:
                return file.length();
            default:
                return null;
        }
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (lower.endsWith(".m4a") || lower.endsWith(".aac")) {
            return "audio/mp4";
        }
        if (lower.endsWith(".wav")) {
            return "audio/wav";
        }
        if (lower.endsWith(".ogg")) {
            return "audio/ogg";
        }
        return null;
    }

    private static File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
    }

    private static void collect(File folder, String kind, List<File> found) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!(file.getName().equals("Android") && folder.equals(root()))) {
                    collect(file, kind, found);
                }
            } else if (mimeType(file.getName()) != null && mimeType(file.getName()).startsWith(kind)) {
                found.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The real provider creates a row for the values and returns its Uri.
        throw new UnsupportedOperationException("The media store stand-in is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is removed and 0 is reported; the real provider deletes the matching rows, and
        // its update changes them, where this stub's update also does nothing.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
