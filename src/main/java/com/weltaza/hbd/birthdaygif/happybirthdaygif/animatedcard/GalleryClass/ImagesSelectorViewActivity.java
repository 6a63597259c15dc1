/*
 * Lets the user pick one image from the device. onCreate builds a 3- or 4-column grid and starts a
 * background MediaStore scan. The scan sorts every usable image into an all-images folder plus one
 * folder per parent directory, all held in the shared folderList. It posts its results back to the
 * UI thread, which either fills the grid or shows an empty message. Tapping the title opens a
 * folder popup that shares folderList, and choosing a folder swaps the grid contents. Tapping an
 * image returns its file URI with RESULT_OK and finishes; back returns RESULT_CANCELED.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BackPressCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FolderPopupWindow;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PathUtils;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.FolderListContent;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.OnFolderRecyclerViewInteractionListener;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;

public class ImagesSelectorViewActivity extends BaseActivity implements OnFolderRecyclerViewInteractionListener {
    public ImageView backButton;
    public LinearLayout bottomLayout;
    public LottieAnimationView moreAppsView;
    public TextView titleView;
    public View footerView;
    public TextView emptyMessageView;
    /**
     * Shared with the folder popup. The scan fills it on a background thread, and the UI reads the
     * selected folder back from it.
     */
    public FolderListContent folderList;
    public RecyclerView imageRecyclerView;
    public ContentResolver contentResolver;
    public FolderPopupWindow folderPopup;
    /**
     * Path of the folder shown in the grid. It starts as the select_Images string, which the scan
     * also passes when it creates the all-images folder.
     */
    public String selectedFolderPath;
    public ImageItemAdapter imageAdapter;
    /**
     * Of these columns, the scan reads only the path, display name, date added, width and height.
     */
    public final String[] imageProjection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.DESCRIPTION,
            MediaStore.Images.Media.IS_PRIVATE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
            MediaStore.Images.Media.PICASA_ID};

    public void loadImages() {
        // The query and the file checks run off the UI thread. Every change to the views is posted
        // back with runOnUiThread.
        new Thread(this::scanImages).start();
    }

    @Override
    public void onFolderItemInteraction(FolderItem folderItem) {
        // The clicked item argument is not used. The selection is read back from folderList, which
        // the popup was set up with.
        onFolderSelected();
    }

    public void onFolderSelected() {
        folderPopup.dismiss();

        FolderItem selectedFolder = folderList.getSelectedFolder();

        // Choosing the folder already shown only closes the popup, so the grid keeps its contents
        // and scroll position.
        if (!TextUtils.equals(selectedFolder.path, selectedFolderPath)) {
            selectedFolderPath = selectedFolder.path;
            titleView.setText(selectedFolder.name);
            imageAdapter.setItems(selectedFolder.mImages);
            imageAdapter.notifyDataSetChanged();
            // Scrolling to the top makes the new folder start at its first image instead of the
            // previous folder's offset.
            imageRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Posted once after the scan, so the adapter gets the finished list, which no other thread
     * changes any more. The destroyed check matters because posted runnables can run after the
     * activity is gone.
     */
    public final void addImagesToAdapter(FolderItem allImagesFolder) {
        // Only an empty adapter is filled.
        if (!this.isDestroyed() && imageAdapter != null && imageAdapter.getItemCount() == 0) {
            imageAdapter.setItems(allImagesFolder.mImages);

        }
    }

    public final void showEmptyState() {
        // This runs after addImagesToAdapter because both are posted from the scan thread in that
        // order. Once the adapter holds images, the count check keeps the grid visible. With zero
        // usable images, the adapter stays empty and the message replaces the grid.
        if (!this.isDestroyed() && imageAdapter != null && imageAdapter.getItemCount() == 0) {
            emptyMessageView.setVisibility(View.VISIBLE);
            imageRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void scanImages() {
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        this.contentResolver = this.getContentResolver();
        // The date_added column sorts newest first, so the all-images list starts with the latest
        // image.
        Cursor cursor = this.contentResolver.query(queryUri, this.imageProjection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        if (cursor == null) {
            Log.d("ImageSelector", "call: Empty images");
        } else if (cursor.moveToFirst()) {
            FolderItem allImagesFolder = null;
            int pathIndex = cursor.getColumnIndex("_data");
            int nameIndex = cursor.getColumnIndex("_display_name");
            int dateAddedIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
            int widthIndex = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
            int heightIndex = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);

            do {
                String imagePath = cursor.getString(pathIndex);
                String imageName = cursor.getString(nameIndex);
                long imageDateAdded = cursor.getLong(dateAddedIndex);
                File file = new File(imagePath);

                // A row is kept only when its file is still on disk and MediaStore reports a
                // positive width and height. Other rows are skipped and add no folder.
                if (file.exists() && cursor.getInt(widthIndex) > 0 && cursor.getInt(heightIndex) > 0) {
                    ImageItem imageItem = new ImageItem(imageName, imagePath, imageDateAdded);
                    // The first kept image creates the all-images folder at index 0 and selects
                    // it, but only while folderList is empty. Otherwise allImagesFolder stays
                    // null, and nothing is posted to the adapter.
                    if (folderList.FOLDERS.size() == 0) {
                        folderList.selectedFolderIndex = 0;
                        allImagesFolder = new FolderItem(getString(R.string.select_Images), getString(R.string.select_Images), imagePath);
                        folderList.addItem(allImagesFolder);
                    }
                    if (allImagesFolder != null)
                        allImagesFolder.addImageItem(imageItem);
                    // Images are grouped by the absolute path of their parent directory. A new
                    // entry is added the first time getItem returns null for that path. It is
                    // built from PathUtils.getFolderName of the path, the path itself and the
                    // current image.
                    String parentFolderPath = new File(imagePath).getParentFile().getAbsolutePath();
                    FolderItem folderItem = folderList.getItem(parentFolderPath);
                    if (folderItem == null) {
                        folderItem = new FolderItem(PathUtils.getFolderName(parentFolderPath), parentFolderPath, imagePath);
                        folderList.addItem(folderItem);
                    }
                    folderItem.addImageItem(imageItem);

                }
            } while (cursor.moveToNext());
            cursor.close();
            // allImagesFolder is reassigned inside the loop, so it is copied to an effectively
            // final local that the lambda can capture.
            FolderItem folder = allImagesFolder;
            if (folder != null)
                runOnUiThread(() -> addImagesToAdapter(folder));
        } else {
            cursor.close();
        }
        // The empty-state check is posted on every path, including a null cursor and a cursor with
        // no rows.
        runOnUiThread(this::showEmptyState);
    }


    public void startLoading() {
        loadImages();
    }

    public void loadBannerAd() {
        LinearLayout adContainer = findViewById(R.id.adBanner);
        // The container is cleared first, so a repeated call does not stack banners.
        adContainer.removeAllViews();
        AdManager.getInstance().loadBanner(this, adContainer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_images_selector);
        folderList = new FolderListContent();
        // Default VM policy, so file URIs can be handed back to the caller
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        emptyMessageView = findViewById(R.id.tv_empty_msg);
        imageRecyclerView = findViewById(R.id.image_rv);
        // The mask keeps only the size bits of screenLayout. Large and extra-large screens get 4
        // columns; smaller screens get 3.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
        // The adapter starts with an empty list so that addImagesToAdapter's empty check lets the
        // scan's list in.
        imageAdapter = new ImageItemAdapter(this, new ArrayList<>(), this::onImageSelected);
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);
        moreAppsView = findViewById(R.id.lottieAnimationView);
        bottomLayout = findViewById(R.id.llBottomView);
        bottomLayout.setVisibility(View.GONE);
        moreAppsView.setOnClickListener(ImagesSelectorViewActivity::onMoreAppsClick);
        backButton.setOnClickListener(this::onBackClick);
        imageRecyclerView.setAdapter(imageAdapter);
        // The more-apps animation shows only when the remote config value showExtraAds equals Yes,
        // ignoring case. Otherwise it is INVISIBLE, which still keeps its space in the layout.
        moreAppsView.setVisibility(RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes") ? View.VISIBLE : View.INVISIBLE);
        footerView = findViewById(R.id.selector_footer);
        titleView.setText(R.string.select_Images);
        titleView.setOnClickListener(this::toggleFolderPopup);
        selectedFolderPath = getString(R.string.select_Images);
        loadBannerAd();
        // The scan starts after the adapter is attached, because its posted results go to
        // imageAdapter.
        startLoading();
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back, including the toolbar button routed through the dispatcher, cancels with
                // no result data.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    private void onImageSelected(ImageItem image) {
        Intent intent = new Intent();
        // The caller receives a file URI built from the image path, not a content URI.
        Uri uri = Uri.fromFile(new File(image.getPath()));
        intent.setData(uri);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }


    private void onBackClick(View view) {
        // The tap goes through the dispatcher, so the callback registered in onCreate sets
        // RESULT_CANCELED and finishes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void toggleFolderPopup(View view) {
        // The popup is created and bound to folderList on the first title tap. Later taps only
        // toggle whether it is showing.
        if (folderPopup == null) {
            folderPopup = new FolderPopupWindow();
            folderPopup.setup(ImagesSelectorViewActivity.this, folderList);
        }
        if (folderPopup.isShowing()) {
            folderPopup.dismiss();
        } else {
            // The popup is anchored to the footer view at the bottom, offset 10 pixels
            // horizontally.
            folderPopup.showAtLocation(footerView, Gravity.BOTTOM, 10, 0);
        }
    }
}
