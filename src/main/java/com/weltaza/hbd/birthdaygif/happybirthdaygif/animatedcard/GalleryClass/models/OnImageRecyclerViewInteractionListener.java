/*
 * Callback that receives the ImageItem an image list entry passes on interaction.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models;

public interface OnImageRecyclerViewInteractionListener {
    void onImageItemInteraction(ImageItem image);
}
