/*
 * Holds a device image folder and its images. mImages starts empty and fills in the order
 * addImageItem is called, with no check for duplicates.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models;

import java.util.ArrayList;

/**
 * A folder of device images: its name, its path (the key) and the path of its cover image.
 */
public class FolderItem {
    public String name;
    public String path;
    public String coverImagePath;
    public ArrayList<ImageItem> mImages = new ArrayList<>();

    public FolderItem(String name, String path, String coverImagePath) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
    }

    public void addImageItem(ImageItem imageItem) {
        mImages.add(imageItem);
    }
}
