/*
 * Callback that receives the FolderItem a folder list entry passes on interaction.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models;

public interface OnFolderRecyclerViewInteractionListener {
    void onFolderItemInteraction(FolderItem folder);
}
