/*
 * Popup listing image folders from a shared FolderListContent. setup must run first: it stores the
 * activity and content, inflates the layout and sizes the window. Each showAtLocation then
 * rebuilds the rows from the current FOLDERS list and selectedFolderIndex. A row tap writes its
 * index back into that shared content before calling the activity, which must implement
 * OnFolderRecyclerViewInteractionListener or the cast throws.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.FolderListContent;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.OnFolderRecyclerViewInteractionListener;

import java.io.File;

/**
 * The list of image folders (cover, name, count) shown over the picker. A tap makes that folder
 * the selected one and tells the activity through onFolderItemInteraction.
 */
public class FolderPopupWindow extends PopupWindow {
    private Activity activity;
    private FolderListContent folderListContent;
    private LinearLayout folderList;

    public void setup(Activity activity, FolderListContent folderListContent) {
        this.activity = activity;
        this.folderListContent = folderListContent;
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_folder_list, null);
        folderList = content.findViewById(R.id.folder_list);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Two thirds of the screen height in pixels, rounded down by integer division; for
        // example, 1920 gives 3840 / 3 = 1280.
        setHeight(activity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        // Focusable together with outside-touchable means a tap outside the popup closes it, and
        // key events go to the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Lists the folders found so far, then shows the popup.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Rows from the previous showing are dropped, so counts, covers and the highlighted row
        // reflect the content as it is now.
        folderList.removeAllViews();
        for (int i = 0; i < folderListContent.FOLDERS.size(); i++) {
            FolderItem folder = folderListContent.FOLDERS.get(i);
            View row = LayoutInflater.from(activity).inflate(R.layout.item_folder, folderList, false);
            ((TextView) row.findViewById(R.id.folder_name)).setText(folder.name);
            ((TextView) row.findViewById(R.id.folder_count)).setText(String.valueOf(folder.mImages.size()));
            // Only the row whose index equals selectedFolderIndex is highlighted; an index outside
            // the list highlights none.
            row.setSelected(i == folderListContent.selectedFolderIndex);
            Glide.with(activity).load(Uri.fromFile(new File(folder.coverImagePath)))
                    .into((ImageView) row.findViewById(R.id.folder_cover));
            // A copy of i for the click lambda, which can only capture effectively final locals.
            int index = i;
            row.setOnClickListener(v -> {
                // The selection is stored before the callback, so the activity already sees the
                // new index when it reacts.
                folderListContent.selectedFolderIndex = index;
                ((OnFolderRecyclerViewInteractionListener) activity).onFolderItemInteraction(folder);
            });
            folderList.addView(row);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
