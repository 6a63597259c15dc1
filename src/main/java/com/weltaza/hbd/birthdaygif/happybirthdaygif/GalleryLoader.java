/*
 * Queries the media store for image paths and bucket names, sorted by DATE_ADDED with the newest
 * first. getAlbums runs that query again and groups the results by bucket. The grouping keeps
 * newest-first order both across albums and within each album, and each album's cover is the path
 * of its newest image.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.Album;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.ImageModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's images from the media store, newest first, and groups them into albums by
 * their folder (bucket).
 */
public class GalleryLoader {
    private final Context context;

    public GalleryLoader(Context context) {
        this.context = context;
    }

    /** Every image as (bucket, file path), newest first. */
    public ArrayList<ImageModel> getAllImages() {
        ArrayList<ImageModel> images = new ArrayList<>();
        // This column order fixes the cursor indexes below: 0 is the file path and 1 is the bucket
        // name.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor gives an empty list; try-with-resources skips closing a null resource.
            while (cursor != null && cursor.moveToNext()) {
                // ImageModel takes the bucket first and the path second, so index 1 is read before
                // index 0.
                images.add(new ImageModel(cursor.getString(1), cursor.getString(0)));
            }
        }
        return images;
    }

    /** One album per bucket, in the order of each bucket's newest image. */
    public ArrayList<Album> getAlbums() {
        // Insertion-ordered map: an album's place is fixed when its first image, which is its
        // newest, is met. Images with a null bucket are grouped under a null key.
        Map<String, Album> albums = new LinkedHashMap<>();
        for (ImageModel image : getAllImages()) {
            Album album = albums.get(image.getBucket());
            if (album == null) {
                album = new Album(image.getBucket(), image.getPath(), new ArrayList<>());
                albums.put(image.getBucket(), album);
            }
            album.addImage(image);
        }
        return new ArrayList<>(albums.values());
    }
}
