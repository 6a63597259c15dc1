/*
 * Keeps a list of selected image strings matched by equals. Toggling adds a string that is absent,
 * or removes the first matching copy.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models;

import java.util.ArrayList;

public class ImageListContent {
    public final ArrayList<String> SELECTED_IMAGES = new ArrayList<>();

    public boolean isImageSelected(String image) {
        return SELECTED_IMAGES.contains(image);
    }

    public void toggleImageSelected(String image) {
        if (SELECTED_IMAGES.contains(image)) {
            SELECTED_IMAGES.remove(image);
        } else {
            SELECTED_IMAGES.add(image);
        }
    }
}
