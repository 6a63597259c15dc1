/*
 * Holds one device image: its name, its file path and the time it was added.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models;

/**
 * One image of the device: its display name, file path and the time it was added.
 */
public class ImageItem {
    public String name;
    public String path;
    public long dateAdded;

    public ImageItem(String name, String path, long dateAdded) {
        this.name = name;
        this.path = path;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return path;
    }
}
