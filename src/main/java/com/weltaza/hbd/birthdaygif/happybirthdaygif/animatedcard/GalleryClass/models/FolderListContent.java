/*
 * Holds the list of image folders and the index of the selected one.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The image folders found so far and the index of the one shown. Filled from the loader thread
 * and read on the main thread.
 */
public class FolderListContent {
    /**
     * A copy-on-write list, so the main thread can iterate it while the loader thread adds folders
     * without a ConcurrentModificationException.
     */
    public final List<FolderItem> FOLDERS = new CopyOnWriteArrayList<>();
    public int selectedFolderIndex;

    public void addItem(FolderItem folderItem) {
        FOLDERS.add(folderItem);
    }

    /**
     * The folder with the given path, or null.
     */
    public FolderItem getItem(String path) {
        // Linear search; if two folders share a path, the first one added is returned.
        for (FolderItem folderItem : FOLDERS) {
            if (folderItem.path.equals(path)) {
                return folderItem;
            }
        }
        return null;
    }

    public FolderItem getSelectedFolder() {
        // Throws IndexOutOfBoundsException when the index is not below the folder count, for
        // example on an empty list with index 0.
        return FOLDERS.get(selectedFolderIndex);
    }
}
