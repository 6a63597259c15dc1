// Stand-in for Lottie's LottieImageAsset: one image asset of data.json (id, size, folder, file name, bitmap).
package com.airbnb.lottie;

import android.graphics.Bitmap;

/** An image asset of a composition. */
public class LottieImageAsset {
    private final String id;
    private final int width;
    private final int height;
    private final String fileName;
    private final String dirName;
    private Bitmap bitmap;

    public LottieImageAsset(int width, int height, String id, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
    }

    public String getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDirName() {
        return dirName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
