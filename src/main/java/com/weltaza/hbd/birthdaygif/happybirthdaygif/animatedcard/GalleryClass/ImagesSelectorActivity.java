/*
 * Lets the user pick gallery photos to fill the image slots of a greeting-card theme, writes each
 * pick over the matching slot file, then opens GreetingAnimatedCardActivity. onCreate reads the
 * slot file names and output size from the intent and starts a background MediaStore scan. The
 * scan groups images into an all-images folder plus one folder per parent directory and posts its
 * results to the UI thread. Grid taps add picks up to the slot count. After confirming, onCropStep
 * either runs an automatic chain of background threads (rotate, center-crop, blur-compose, save)
 * or opens UCrop for each pick in turn. Both paths share currentIndex, which pairs pick i with
 * slot i, and both end by copying earlier slot files into any slots left unfilled.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BackPressCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PathUtils;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.FolderListContent;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.OnFolderRecyclerViewInteractionListener;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedCardActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BlurUtils;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AppHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.SelectedImagesAdapter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.ImageWidthHeight;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ProgressDialog;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ConfirmDialog;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FolderPopupWindow;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagesSelectorActivity extends BaseActivity implements OnFolderRecyclerViewInteractionListener {
    /**
     * Columns requested from MediaStore. The loader reads only DATA, DISPLAY_NAME, DATE_ADDED,
     * WIDTH and HEIGHT, by column index.
     */
    public final String[] IMAGE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.ImageColumns.DESCRIPTION,
            MediaStore.Images.ImageColumns.IS_PRIVATE,
            MediaStore.Images.ImageColumns.LATITUDE,
            MediaStore.Images.ImageColumns.LONGITUDE,
            MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC,
            MediaStore.Images.ImageColumns.PICASA_ID};
    /**
     * Intent extra that is forwarded unchanged to the card screen. onCreate takes the part after
     * the last '/' and before the first '.' as the name of the output folder.
     */
    public String themeName = "";
    public ContentResolver contentResolver;
    /**
     * Picks in tap order. The same ImageItem may appear more than once, and the pick at position i
     * is written into slot i of imageWidthHeightList.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public TextView selectedCountView, doneButton;
    public RecyclerView pickImageRecyclerView;
    public SelectedImagesAdapter selectedImagesAdapter;
    /**
     * One entry per slot file named in the imageDetails extra. Its size is the total shown in the
     * counter and the base for working out unfilled slots.
     */
    public List<ImageWidthHeight> imageWidthHeightList = new ArrayList<>();
    /**
     * Shared cursor of both crop paths: each reads it and advances it, so it indexes
     * selectedImages and imageWidthHeightList in step. It starts at 0.
     */
    public int currentIndex = 0;
    /**
     * Set from the videoDetails extra in onCreate, then overwritten with the size of each slot's
     * template bitmap before that slot is cropped.
     */
    public int imgWidth, imgHeight;
    public ImageView backButton;
    public TextView titleView;
    public LottieAnimationView moreAppsView;
    /**
     * Folder of the extracted theme. Slot files live at its path, plus the segment decoded from
     * AppHelper.IMAGE_FOLDER, plus the slot file name.
     */
    public File outputDir;
    public TextView emptyView;
    public RecyclerView galleryRecyclerView;
    public ImageItemAdapter galleryAdapter;
    public View galleryFooter;
    public FolderPopupWindow folderPopupWindow;
    public FolderListContent folderListContent;
    /**
     * Path of the folder the grid shows. It starts as the select_Images string, which is also the
     * path given to the all-images folder, so choosing that folder first does not reload the grid.
     */
    public String selectedFolderPath;
    public String textDetails, imageDetails, videoDetails;
    /**
     * Created in onCreate before loading starts, and shown only on the automatic crop path.
     */
    public ProgressDialog progressDialog;

    private static void onMoreAppsClicked(View v) {
        MyApplication.getInstance().openDeveloperPage();
    }

    /**
     * Goes through the dispatcher so the callback registered in onCreate handles it, which ends
     * with RESULT_CANCELED.
     */
    private void onBackClicked(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The popup is built on first use from folderListContent, which the background scan fills.
     * Later taps toggle it between shown and dismissed, anchored at the bottom of the footer.
     */
    private void showFolderPopup(View v) {
        if (folderPopupWindow == null) {
            folderPopupWindow = new FolderPopupWindow();
            folderPopupWindow.setup(this, folderListContent);
        }
        if (folderPopupWindow.isShowing()) {
            folderPopupWindow.dismiss();
        } else {
            folderPopupWindow.showAtLocation(galleryFooter, Gravity.BOTTOM, 10, 0);
        }
    }

    /**
     * An empty selection only shows a toast; otherwise ConfirmDialog takes over.
     */
    private void onDoneClicked(View view) {
        if (selectedImages.size() == 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.please_select_Images), Toast.LENGTH_SHORT).show();
        } else {
            new ConfirmDialog(this).show();
        }
    }

    /**
     * Fills the frame with a blurred copy of backBitmap and draws frontBitmap over it, scaled to
     * fit wholly inside width x height so no part of the photo is cut off. In saveCroppedImage,
     * backBitmap is the center-cropped photo. Any exception returns null, and the caller then
     * writes the photo alone.
     */
    public Bitmap composeWithBlurredBackground(Bitmap frontBitmap, Bitmap backBitmap, int width, int height, Activity activity) {
        try {
            Bitmap result = BlurUtils.blur(backBitmap, 25, true, activity);//blur
            Canvas canvas = new Canvas(result);
            float widthScale;
            float heightScale;
            Paint paint = new Paint();
            widthScale = (float) width / frontBitmap.getWidth();
            heightScale = (float) height / frontBitmap.getHeight();
            float left = 0.0f;
            // The front image is fitted to the full width first. A 2000x1000 image into 1080x1920
            // gets widthScale 0.54 and top = (1920 - 540) / 2 = 690.
            float top = (height - (frontBitmap.getHeight() * widthScale)) / 2.0f;
            // A negative top means the width fit overflows vertically, so the height is fitted
            // instead and the image centered horizontally. A 1000x3000 image into 1080x1920 gives
            // widthScale 1.08 and top = -660. It then switches to heightScale 0.64 and left =
            // (1080 - 640) / 2 = 220.
            if (top < 0) {
                widthScale = heightScale;
                left = (width - (frontBitmap.getWidth() * heightScale)) / 2.0f;
                top = 0;
            }
            // preScale is applied before postTranslate in the mapping, so the bitmap is scaled
            // first and then moved to (left, top).
            Matrix matrix = new Matrix();
            matrix.postTranslate(left, top);
            matrix.preScale(widthScale, widthScale);
            canvas.drawBitmap(frontBitmap, matrix, paint);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each call starts a new thread, so the scan never blocks the UI thread. Its results reach the
     * views only through runOnUiThread posts.
     */
    public void startLoadingImages() {
        new Thread(() -> loadImagesFromMediaStore()).start();
    }

    /**
     * Called when a folder is chosen in the popup. The grid changes only when the chosen folder's
     * path differs from the one shown; choosing the current folder only closes the popup.
     */
    public void applySelectedFolder() {
        folderPopupWindow.dismiss();
        FolderItem selectedFolder = folderListContent.getSelectedFolder();
        if (!TextUtils.equals(selectedFolder.path, selectedFolderPath)) {
            selectedFolderPath = selectedFolder.path;
            titleView.setText(selectedFolder.name);
            galleryAdapter.setItems(selectedFolder.mImages);
            galleryAdapter.notifyDataSetChanged();
            galleryRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Mode 0 runs the automatic crop chain behind a progress dialog. Any other value opens UCrop
     * for the pick at currentIndex. Both paths continue from currentIndex.
     */
    public void onCropStep(int cropMode) {
        if (cropMode == 0) {

            // The dialog is posted to the UI thread, while startCropping works on a new thread, so
            // the post and the first crop step run side by side.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog();
                }
            });

            startCropping();


        } else {
            launchCropper();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so repeated calls do no
     * harm.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void createProgressDialog(Context context, String message) {
        progressDialog = new ProgressDialog(context, message, true);
    }

    public final void updateAdapterImages(FolderItem folderItem) {

        // The scan may end after the activity is gone; its UI posts then return here without
        // touching views.
        if (isDestroyed()) {
            return;
        }
        // This runs once, after the scan, and hands the adapter the finished all-images list, which
        // no other thread changes any more.
        if (galleryAdapter != null && galleryAdapter.getItemCount() == 0) {
            galleryAdapter.setItems(folderItem.mImages);
        }
    }

    /**
     * Posted after updateAdapterImages from the same worker thread, so the UI thread runs it
     * second. It therefore sees an adapter already filled whenever any image was kept. Only an
     * empty grid is swapped for the empty message.
     */
    public final void showEmptyState() {
        if (isDestroyed()) {
            return;
        }
        if (galleryAdapter != null && galleryAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            galleryRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on a worker thread, with rows newest first (DATE_ADDED DESC). Each kept image goes into
     * the all-images folder at index 0 and into a folder keyed by its parent directory, which is
     * created on first sight. For example, /DCIM/Camera/a.jpg and /DCIM/Camera/b.jpg share one
     * Camera folder, and both also sit in the all-images folder.
     */
    public final void loadImagesFromMediaStore() {
        contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");

        // A null cursor means the query returned nothing usable; only the empty-state post below
        // follows.
        if (cursor == null) {
            Log.d("ImageSelector", "call: Empty images");
        } else if (cursor.moveToFirst()) {
            Log.d("ImageSelector", "call: Images");

            // Indexes are resolved once, before the loop, and reused for every row.
            int pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int dateIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
            int widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
            int heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
            FolderItem allImagesFolder = null;

            do {
                String imgPath = cursor.getString(pathIndex);
                String imgName = cursor.getString(nameIndex);
                long imgDate = cursor.getLong(dateIndex);

                // Images with no known width or height are left out.
                if (new File(imgPath).exists() && cursor.getInt(widthIndex) > 0 && cursor.getInt(heightIndex) > 0) {
                    ImageItem imageItem = new ImageItem(imgName, imgPath, imgDate);

                    // the first folder collects every image
                    if (folderListContent.FOLDERS.size() == 0) {
                        folderListContent.selectedFolderIndex = 0;
                        // The all-images folder uses the select_Images string as both name and
                        // path, and it gets the path of the first kept image.
                        allImagesFolder = new FolderItem(getString(R.string.select_Images), getString(R.string.select_Images), imgPath);
                        folderListContent.addItem(allImagesFolder);
                    }

                    // Null only when FOLDERS already held folders before this scan began. Images
                    // are then added only to their own directory folders.
                    if (allImagesFolder != null) {
                        allImagesFolder.addImageItem(imageItem);
                    }

                    // Folders are keyed by absolute parent path, so two directories with the same
                    // name stay separate.
                    String parentPath = new File(imgPath).getParentFile().getAbsolutePath();
                    FolderItem folderItem = folderListContent.getItem(parentPath);

                    if (folderItem == null) {
                        folderItem = new FolderItem(PathUtils.getFolderName(parentPath), parentPath, imgPath);
                        folderListContent.addItem(folderItem);
                    }

                    folderItem.addImageItem(imageItem);
                }

            } while (cursor.moveToNext());

            // The cursor is closed in both the non-empty and the empty branch; the null branch has
            // nothing to close.
            cursor.close();
            final FolderItem finalAllImagesFolder = allImagesFolder;
            // Null when no row passed the filter, and the grid is then left as it was.
            if (finalAllImagesFolder != null)
                runOnUiThread(() -> updateAdapterImages(finalAllImagesFolder));
        } else {
            cursor.close();
        }
        // Runs in every case, including a null cursor, so the empty message appears whenever the
        // grid ended up empty.
        runOnUiThread(() -> showEmptyState());
    }

    /**
     * Reached from the interstitial callback after UCrop cropping. It clears the song flag,
     * forwards the four extras unchanged and finishes, so back from the card does not return here.
     */
    public final void openGreetingCard() {
        MyApplication.isSongSelected = false;
        Intent intent = new Intent(ImagesSelectorActivity.this, GreetingAnimatedCardActivity.class);
        intent.putExtra("themeName", themeName);
        intent.putExtra("textDetails", textDetails);
        intent.putExtra("imageDetails", imageDetails);
        intent.putExtra("videoDetails", videoDetails);
        startActivity(intent);
        finish();
    }

    /**
     * Called from grid taps. Below the cap it appends the pick, refreshes the strip and scrolls it
     * to the newest pick. The counter shows picks over slots: 2 picks and 5 slots give the
     * selected_Images string followed by (2/5).
     */
    public final void selectImage(ImageItem imageItem) {
        try {
            // The cap is MyApplication.photoSlotCount, which onCreate sets to the number of slots.
            // The same image can be added more than once.
            if (selectedImages.size() >= MyApplication.photoSlotCount) {
                // With three files named in imageDetails, this message shows 3.
                Toast.makeText(getApplicationContext(), getString(R.string.select_maximum) + " " + MyApplication.photoSlotCount + " " + getString(R.string.image), Toast.LENGTH_SHORT).show();
            } else {

                selectedImages.add(imageItem);
                selectedImagesAdapter.notifyDataSetChanged();

                String selectedImg = getString(R.string.selected_Images) + " (";
                String count = selectedImages.size() + "";
                String totalCount = imageWidthHeightList.size() + ")";
                selectedCountView.setText(selectedImg + count + "/" + totalCount);

                pickImageRecyclerView.smoothScrollToPosition(selectedImages.size() - 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the strip with the tapped position, and refreshes the same counter as
     * selectImage. An out-of-range position throws inside the try and leaves the list unchanged.
     */
    public final void deselectImage(int position) {
        try {

            selectedImages.remove(selectedImages.get(position));
            selectedImagesAdapter.notifyDataSetChanged();

            String selectedImg = getString(R.string.selected_Images) + " (";
            String count = selectedImages.size() + "";
            String totalCount = imageWidthHeightList.size() + ")";
            selectedCountView.setText(selectedImg + count + "/" + totalCount);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate; each call scans on a fresh thread.
     */
    public void reloadImages() {
        startLoadingImages();
    }

    /**
     * Scales by the larger of the two ratios so the image covers newW x newH, centers it, and lets
     * the overflow fall outside the canvas. A 4000x3000 photo into 1080x1920 gets maxScale
     * max(0.27, 0.64) = 0.64 and a 2560x1920 draw rect. targetX = (1080 - 2560) / 2 = -740, so 740
     * pixels are cut from each side. A bitmap already at the target size is returned as is; any
     * exception returns null.
     */
    public Bitmap centerCropBitmap(Bitmap bitmap, int newW, int newH) {
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (w == newW && h == newH) {
                return bitmap;
            }
            /** get the maximum scale to avoid black area.(when crop, be scaled and not have black area.) */
            float maxScale = Math.max((float) newW / w, (float) newH / h);
            float scaleX = w * maxScale;
            float scaleY = h * maxScale;
            /** center the scaled image inside the bounds. */
            float targetX = (newW - scaleX) / 2;
            float targetY = (newH - scaleY) / 2;
            /** create the bound. */
            RectF targetRect = new RectF(
                    targetX,                        /** left */
                    targetY,                        /** top */
                    targetX + scaleX,        /** right */
                    targetY + scaleY);    /** bottom */
            Bitmap output = Bitmap.createBitmap(newW, newH, bitmap.getConfig());
            Canvas canvas = new Canvas(output);
            canvas.drawBitmap(bitmap, null, targetRect, null);
            return output;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the theme extras, builds the slot list and output folder, and sets up the grid and
     * folder title. It starts loading, then sets up the picked-image strip and the back handling.
     * A missing imageDetails or videoDetails extra, or a videoDetails without a ':', throws here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images_selector);

        themeName = getIntent().getStringExtra("themeName");
        textDetails = getIntent().getStringExtra("textDetails");
        imageDetails = getIntent().getStringExtra("imageDetails");
        videoDetails = getIntent().getStringExtra("videoDetails");
        // Slot file names are comma-separated: 'a.png,b.png,c.png' gives three slots and a pick
        // cap of 3.
        List<String> imageFileNameList = Arrays.asList(imageDetails.split(","));
        MyApplication.photoSlotCount = imageFileNameList.size();

        for (String s : imageFileNameList) {
            ImageWidthHeight imageWidthHeight = new ImageWidthHeight();
            imageWidthHeight.setFileName(s);
            imageWidthHeightList.add(imageWidthHeight);
        }

        // videoDetails is width:height, so '1080:1920' gives imgWidth 1080 and imgHeight 1920.
        // Both parts must parse as integers.
        List<String> videoSize = Arrays.asList(videoDetails.split(":"));
        imgWidth = Integer.parseInt(videoSize.get(0));
        imgHeight = Integer.parseInt(videoSize.get(1));


        // 'themes/party.zip' splits into 'party' and 'zip', so outputDir is the extract dir plus
        // 'party'. A name without a '/' is taken from its start, since lastIndexOf returns -1.
        String[] themeNameParts = themeName.substring(themeName.lastIndexOf('/') + 1).split("[.]", 0);
        File extractDir = AppHelper.getInstance().getExtractDir(getApplicationContext());
        outputDir = new File(extractDir, themeNameParts[0]);


        createProgressDialog(this, getString(R.string.please_wait));

        folderListContent = new FolderListContent();

        // Installs a VM policy built with no checks enabled, replacing the policy in place before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        emptyView = findViewById(R.id.tv_empty_msg);

        galleryRecyclerView = findViewById(R.id.image_rv);
        // Large and extra-large screens get four grid columns and others get three. The size
        // values are ordered, so >= LARGE covers both.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            galleryRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            galleryRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
        // Starts empty and is filled by updateAdapterImages once the scan ends. Each tap passes
        // its item to selectImage.
        galleryAdapter = new ImageItemAdapter(this, new ArrayList<>(), imageItem -> selectImage(imageItem));

        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);

        moreAppsView = findViewById(R.id.lottieAnimationView);
        moreAppsView.setOnClickListener(ImagesSelectorActivity::onMoreAppsClicked);

        backButton.setOnClickListener(v -> onBackClicked(v));
        galleryRecyclerView.setAdapter(galleryAdapter);

        // The more-apps animation shows only when the remote value is 'yes' in any letter case.
        // INVISIBLE keeps its space in the layout.
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            moreAppsView.setVisibility(View.VISIBLE);

        } else {
            moreAppsView.setVisibility(View.INVISIBLE);
        }


        galleryFooter = findViewById(R.id.selector_footer);


        titleView.setText(R.string.select_Images);
        // Tapping the title opens or closes the folder popup.
        titleView.setOnClickListener(v -> showFolderPopup(v));
        selectedFolderPath = getString(R.string.select_Images);
        // Loading starts here, so galleryAdapter, galleryRecyclerView and emptyView must already
        // be set, because the loader's UI posts use them.
        reloadImages();


        // These views are set after loading begins; the loader's UI posts do not use them.
        selectedCountView = findViewById(R.id.tv_count_selected_img);
        doneButton = findViewById(R.id.btnDone);
        pickImageRecyclerView = findViewById(R.id.rv_picked_image);


        pickImageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Taps in the strip pass their position to deselectImage.
        selectedImagesAdapter = new SelectedImagesAdapter(selectedImages, this, position -> deselectImage(position));
        selectedImagesAdapter.setHasStableIds(true);
        pickImageRecyclerView.setAdapter(selectedImagesAdapter);

        String selectedImg = getString(R.string.selected_Images) + " (";
        String count = selectedImages.size() + "";
        String totalCount = imageWidthHeightList.size() + ")";
        selectedCountView.setText(selectedImg + count + "/" + totalCount);
        doneButton.setOnClickListener(v -> onDoneClicked(v));


        loadBannerAd();

        // Handles both system back and the back button: the caller gets RESULT_CANCELED and the
        // picks are dropped with the activity.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true) {

            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

    }

    /**
     * The popup reports the chosen folder here. The choice is read back from folderListContent,
     * not from the argument.
     */
    @Override
    public void onFolderItemInteraction(FolderItem folderItem) {
        applySelectedFolder();
    }

    /**
     * Returns null if decoding fails, and the photo unrotated if reading the EXIF data fails.
     */
    public Bitmap decodeRotatedBitmap(String path) {
        try {
            BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();

            // This first pass reads only the stored width and height. Those values, not the
            // decoded bitmap's, set the area passed to createBitmap.
            bitmapFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bitmapFactoryOptions);
            Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
            try {
                // A missing orientation tag counts as normal, and values other than the three
                // rotations, such as flips, get 0 degrees. For ROTATE_90 a 4000x3000 photo comes
                // back 3000x4000, since createBitmap sizes the output to the rotated bounds. If
                // the full decode returned null, the rotate step throws and this inner catch
                // returns that null.
                ExifInterface exif = new ExifInterface(path);
                String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                int rotationAngle;
                int orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
                if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotationAngle = 270;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotationAngle = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotationAngle = 90;
                } else {
                    rotationAngle = 0;
                }
                Matrix matrix = new Matrix();
                matrix.setRotate(rotationAngle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
                return Bitmap.createBitmap(bitmap, 0, 0, bitmapFactoryOptions.outWidth, bitmapFactoryOptions.outHeight, matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
                // Without its orientation the photo is used as decoded.
                return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One automatic crop step for the pick at currentIndex, run on the thread startCropping made.
     * The target size comes from the slot's template bitmap, and the result is written as PNG over
     * that same template file. The step ends by advancing currentIndex and calling startCropping,
     * which starts the next step on a new thread. An exception before that point ends the chain.
     */
    public void saveCroppedImage() {
        try {
            try {
                // Template and output share one path, so each slot keeps its file name and its old
                // image is replaced.
                String imgPath = outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                        + imageWidthHeightList.get(currentIndex).getFileName();
                Bitmap bitmap = AppHelper.getInstance().loadBitmap(imgPath);
                imgWidth = bitmap.getWidth();
                imgHeight = bitmap.getHeight();
                File croppedFile = new File(outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                        + imageWidthHeightList.get(currentIndex).getFileName());

                try {

                    // Pick i goes into slot i through the shared currentIndex.
                    Bitmap originalBitmap = decodeRotatedBitmap(selectedImages.get(currentIndex).getPath());
                    Bitmap centerCrop = centerCropBitmap(originalBitmap, imgWidth, imgHeight);

                    // centerCropBitmap returns null on failure, and then the rotated image is
                    // written without cropping or scaling. A photo that could not be decoded at
                    // all leaves the slot's image as it was.
                    if (centerCrop == null && originalBitmap != null) {
                        try {
                            if (croppedFile.exists()) {
                                croppedFile.delete();
                            }

                            FileOutputStream fOut = new FileOutputStream(croppedFile);
                            originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                            fOut.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (centerCrop != null) {
                        try {
                            // The photo is fitted over a blurred, center-cropped copy of itself,
                            // then scaled to exactly imgWidth x imgHeight before writing.
                            Bitmap composedBitmap = composeWithBlurredBackground(originalBitmap, centerCrop, imgWidth, imgHeight, this);
                            if (composedBitmap != null) {
                                try {

                                    Bitmap scaled = Bitmap.createScaledBitmap(composedBitmap, imgWidth, imgHeight, false);


                                    if (croppedFile.exists()) {
                                        croppedFile.delete();
                                    }

                                    FileOutputStream fOut = new FileOutputStream(croppedFile);
                                    scaled.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                    fOut.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // If composing failed, the rotated photo is written at its own
                                // size.
                                try {
                                    if (croppedFile.exists()) {
                                        croppedFile.delete();
                                    }

                                    FileOutputStream fOut = new FileOutputStream(croppedFile);
                                    originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                    fOut.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs after every branch, including the case where nothing was written.
                    currentIndex++;
                    startCropping();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Each call makes one new thread. While picks remain, it crops the pick at currentIndex, and
     * that step calls back here when done. Once every pick is done, it fills the leftover slots
     * and opens the card screen. The steps thus run one after another.
     */
    public void startCropping() {

        Thread thread = new Thread() {

            // Posted to the UI thread; for the second of three picks the message ends in '(2/3)'.
            private void updateCropTitle() {
                String currentImgPosition = (currentIndex + 1) + "/" + selectedImages.size();
                setProgressMessage(getString(R.string.crop_images) + " (" + currentImgPosition + ")");
            }


            @Override
            public void run() {
                super.run();
                try {
                    if (currentIndex < selectedImages.size()) {
                        runOnUiThread(() -> updateCropTitle());
                        saveCroppedImage();
                    } else {
                        try {

                            // fill the remaining slots with copies of the first images
                            int unfilledSlotCount = imageWidthHeightList.size() - selectedImages.size();
                            // Copies go in rising order, so once i reaches the pick count a slot
                            // filled by an earlier copy becomes the source of a later one.
                            if (unfilledSlotCount != 0) {
                                for (int i = 0; i < unfilledSlotCount; i++) {

                                    File originalFile = new File(outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                                            + imageWidthHeightList.get(i).getFileName());
                                    FileInputStream inStream = new FileInputStream(originalFile);
                                    FileOutputStream outStream = new FileOutputStream(new File(outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                                            + imageWidthHeightList.get(selectedImages.size() + i).getFileName()));

                                    //copy file
                                    byte[] buffer = new byte[1024];
                                    int length;
                                    // copy the file content in bytes
                                    while ((length = inStream.read(buffer)) > 0) {
                                        outStream.write(buffer, 0, length);
                                    }

                                    inStream.close();
                                    outStream.close();
                                }
                            }

                            // This path opens the card screen straight away with the same extras
                            // as openGreetingCard, without the interstitial the UCrop path shows.
                            dismissProgressDialog();


                            MyApplication.isSongSelected = false;


                            Intent intent = new Intent(ImagesSelectorActivity.this, GreetingAnimatedCardActivity.class);
                            intent.putExtra("themeName", themeName);
                            intent.putExtra("textDetails", textDetails);
                            intent.putExtra("imageDetails", imageDetails);
                            intent.putExtra("videoDetails", videoDetails);
                            startActivity(intent);

                            finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        thread.start();

    }

    /**
     * Needs the progressDialog created in onCreate; updateCropTitle calls it on the UI thread.
     */
    public void setProgressMessage(String message) {
        progressDialog.setMessage(message);
    }

    /**
     * Clears the container first so a repeat call does not stack banners.
     */
    public void loadBannerAd() {
        LinearLayout adViewContainer = findViewById(R.id.adBanner);
        adViewContainer.removeAllViews();

        AdManager.getInstance().loadBanner(this, adViewContainer);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    /**
     * Opens UCrop for the pick at currentIndex, with the slot file as destination so the crop
     * replaces the template. Both files go through the app's FileProvider, whose getUriForFile
     * throws for a file outside the provider's configured paths. The template's size, when it
     * loads, sets the aspect ratio; otherwise the last imgWidth and imgHeight are used.
     */
    public void launchCropper() {

        File croppedFile = new File(outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                + imageWidthHeightList.get(currentIndex).getFileName());

        Uri destinationUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", croppedFile);

        try {
            String imgPath = outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                    + imageWidthHeightList.get(currentIndex).getFileName();
            Bitmap bitmap = AppHelper.getInstance().loadBitmap(imgPath);
            imgWidth = bitmap.getWidth();
            imgHeight = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        File sourceFile = new File(selectedImages.get(currentIndex).getPath());

        Uri sourceUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", sourceFile);


        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarWidgetColor(getResources().getColor(R.color.white));
        options.setToolbarTitle(getString(R.string.crop_images) + " (" + (currentIndex + 1) + "/" + selectedImages.size() + ")");

        // pick the aspect ratio closest to the target image
        UCrop cropper;
        if (imgWidth == imgHeight) {
            cropper = UCrop.of(sourceUri, destinationUri).withAspectRatio(1, 1);
        } else if (imgWidth < imgHeight) {
            cropper = UCrop.of(sourceUri, destinationUri).withAspectRatio(9, 16);
        } else {
            // Landscape slots are graded by how much wider they are: 1050x1000 (diff 50) gets 1:1,
            // 1200x1000 (diff 200) gets 3:2, and 1920x1080 (diff 840) gets 16:9. Every portrait
            // slot gets 9:16.
            final int diff = imgWidth - imgHeight;
            if (100 > diff) {
                cropper = UCrop.of(sourceUri, destinationUri).withAspectRatio(1, 1);
            } else if (250 > diff) {
                cropper = UCrop.of(sourceUri, destinationUri).withAspectRatio(3, 2);
            } else {
                cropper = UCrop.of(sourceUri, destinationUri).withAspectRatio(16, 9);
            }
        }

        // The request code is currentIndex; onActivityResult moves on by currentIndex alone, not
        // by the request code.
        cropper.withOptions(options).start(this, currentIndex);

    }

    /**
     * Each successful crop advances to the next pick. After the last one, the leftover slots are
     * filled and the card opens through AdManager's interstitial callback. A cancelled crop
     * changes nothing, so currentIndex stays on that pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            currentIndex++;
            if (currentIndex < selectedImages.size()) {
                launchCropper();
            } else {
                try {
                    int unfilledSlotCount = imageWidthHeightList.size() - selectedImages.size();
                    if (unfilledSlotCount != 0) {
                        // This fills slots the same way as the automatic path, so 2 picks over 5
                        // slots give the pattern 0, 1, 0, 1, 0. selectImage caps the selection at
                        // MyApplication.photoSlotCount, which onCreate sets to the slot count, so
                        // this difference is not negative.
                        for (int i = 0; i < unfilledSlotCount; i++) {

                            File originalFile = new File(outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                                    + imageWidthHeightList.get(i).getFileName());
                            FileInputStream inStream = new FileInputStream(originalFile);
                            FileOutputStream outStream = new FileOutputStream(new File(outputDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                                    + imageWidthHeightList.get(selectedImages.size() + i).getFileName()));

                            //copy file
                            byte[] buffer = new byte[1024];
                            int length;
                            // copy the file content in bytes
                            while ((length = inStream.read(buffer)) > 0) {
                                outStream.write(buffer, 0, length);
                            }

                            inStream.close();
                            outStream.close();
                        }
                    }


                    AdManager.getInstance().showInterstitialAd(this, () -> openGreetingCard());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

}
