/*
 * Describes one replaceable image in a theme's animation and the new bitmap that goes in it.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

import android.graphics.Bitmap;

/**
 * One replaceable image slot of a theme: the image asset's id, folder, file name, bitmap and size
 * as the animation declares them; before the animation loads only the file name is set.
 */
public class ImageWidthHeight {
    public String id;
    public String dirName;
    public String fileName;
    public Bitmap bitmap;
    public int width;
    public int height;

    /**
     * Leaves every field null or 0; setFileName is the only setter, so only the file name can be
     * filled in later.
     */
    public ImageWidthHeight() {
    }

    public ImageWidthHeight(String id, String dirName, String fileName, Bitmap bitmap, int width, int height) {
        this.id = id;
        this.dirName = dirName;
        this.fileName = fileName;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public String getDirName() {
        return dirName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
