/*
 * Previews a Lottie birthday theme extracted into mediaDir and lets the user replace its images
 * and texts before exporting a video. Intent extras list the replaceable images and texts, which
 * fill imageEntries and textEntries; selectedImageIndex and selectedTextIndex mark which entry the
 * next edit changes. A picked image goes through ImagePickerContract and UCrop, which overwrites
 * the theme's own image file, and loadAnimation then rebuilds the composition so the image
 * delegate reads it. Text edits reach the view through a TextDelegate, and saving hands the view
 * to VideoExporter, whose finish opens GIFNameShareActivity.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.TextDelegate;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ActivityLauncher;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ActivityResult;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AppHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ColorUtils;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ExportCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ImageAdapter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ImagePickerContract;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.TextListAdapter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.VideoExporter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.ImageWidthHeight;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.extra.HorizontalProgressView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.OnClickTextUpdate;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.OnClick;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AnimationEndListener and TextChangeWatcher read and write the public fields below directly, so
 * renaming or narrowing them breaks those classes.
 */
public class GIFNameViewActivity extends BaseActivity {

    /**
     * Registered in onCreate, as AndroidX requires before the activity starts; its result reaches
     * handleImagePicked, which starts the crop.
     */
    public ActivityLauncher imagePickerLauncher;
    public String selectedText = "";
    
    public RelativeLayout removeWatermarkLayout, playLayout;
    public LinearLayout addImagesLayout, addTextLayout, addMusicLayout, saveLayout;
    public TextView musicLabel, imagesLabel, textLabel, saveLabel,percentageText;
    public TextView pleaseWaitText;
    /**
     * Static, so every instance of this activity shares them; onCreate resets both to false and
     * startVideoProcessing sets isExporting.
     */
    public static boolean isResumed, isExporting;
    /**
     * Whole seconds from the composition duration: the float milliseconds are cast to int before
     * the division, so 7500.0 ms gives 7500 / 1000 = 7.
     */
    public int durationSeconds = 0;
    public ImageView closeImagesBtn, closeTextBtn, backImg, logoView;
    public TextListAdapter textAdapter;
    public TextChangeWatcher textWatcher;
    /**
     * Starts with one entry per name in imageDetails carrying only the file name;
     * onCompositionLoaded replaces matching entries with the asset's id, folder, bitmap and size.
     */
    public List<ImageWidthHeight> imageEntries = new ArrayList<>();
    public ImageAdapter imagesListAdapter;
    public RecyclerView imgList, textList;
    public int selectedTextIndex = 0;
    /**
     * Set by ImageClickListener before the picker launches and read again when the crop starts and
     * when it finishes, so it must not change between those steps.
     */
    public int selectedImageIndex = 0;
    public View textEditLayout, imageEditLayout;
    public EditText edtText;
    /**
     * Composition frame rate truncated to int, e.g. 29.97 becomes 29; VideoExporter receives this
     * value.
     */
    public int frameRate;
    public int durationMillis = 0;
    public String themeName = "";
    public String textDetails, imageDetails, videoDetails;
    /**
     * Names the user may replace; loadImageAsset scales only images whose name is in this list.
     */
    public ArrayList<String> imageFileNames;
    /**
     * Directory the theme is extracted to; data.json, the images and the fonts are all resolved
     * relative to it.
     */
    public File mediaDir;
    public LottieAnimationView lottieAnimationView, laMoreApps;
    /**
     * onResume restarts playback only while this is true; after onSaveClick clears it, coming back
     * to the screen no longer replays the hidden preview.
     */
    public boolean autoPlay = true;
    /**
     * Each map holds oText, the text as written in the animation and the TextDelegate key; nText,
     * the current replacement; and sText, which onCreate sets to "Yes" only on the first entry and
     * "No" on the rest.
     */
    public ArrayList<HashMap<String, String>> textEntries = new ArrayList<>();
    public TextView textAddDone;
    public File mOutputVideoFile;
    public RelativeLayout rlProgressBar,rlThemeProgressBar;
    public HorizontalProgressView progressView_horizontal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_activity_view);
        isResumed = false;
        isExporting = false;

        // themeName, textDetails and imageDetails are dereferenced below without null checks, so
        // the starting intent must carry all three.
        themeName = getIntent().getStringExtra("themeName");
        textDetails = getIntent().getStringExtra("textDetails");
        imageDetails = getIntent().getStringExtra("imageDetails");
        videoDetails = getIntent().getStringExtra("videoDetails");

        backImg = findViewById(R.id.imgBack);
        laMoreApps = findViewById(R.id.laMoreApps);
        rlProgressBar = findViewById(R.id.rlProgressView);
        progressView_horizontal = findViewById(R.id.progressView_horizontal);
        percentageText = findViewById(R.id.txtPercentage);
        removeWatermarkLayout = findViewById(R.id.rlRemoveWatermark);
        playLayout = findViewById(R.id.rlPlayView);
        lottieAnimationView = findViewById(R.id.lottieView);
        lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        addImagesLayout = findViewById(R.id.llAddImages);
        addTextLayout = findViewById(R.id.llAddText);
        addMusicLayout = findViewById(R.id.llAddMusic);
        saveLayout = findViewById(R.id.llSave);
        imagesLabel = findViewById(R.id.txtImages);
        textLabel = findViewById(R.id.txtText);
        musicLabel = findViewById(R.id.txtMusic);
        saveLabel = findViewById(R.id.txtSave);
        imageEditLayout = findViewById(R.id.constImages);
        closeImagesBtn = findViewById(R.id.closeImages);
        imgList = findViewById(R.id.num_img_list);
        textEditLayout = findViewById(R.id.consTexts);
        closeTextBtn = findViewById(R.id.closeText);
        textList = findViewById(R.id.num_text_list);
        edtText = findViewById(R.id.et_text);
        textAddDone = findViewById(R.id.cvTextsDone);
        rlThemeProgressBar = findViewById(R.id.rlProgressBarThemes);
        pleaseWaitText = findViewById(R.id.txtPleaseWait);
        logoView = findViewById(R.id.imgLogo);

        imagePickerLauncher = registerForActivityResult(new ImagePickerContract(), result -> {
            handleImagePicked((ActivityResult) result);
        });

        // With no replaceable images the images button is hidden and both lists stay empty, so
        // loadImageAsset loads every image unscaled.
        if (imageDetails.isEmpty()) {
            addImagesLayout.setVisibility(View.GONE);
            imageFileNames = new ArrayList<>();
        } else {
            addImagesLayout.setVisibility(View.VISIBLE);
            imageFileNames = new ArrayList<>();
            // For "a.png,b.png" this yields two entries, each added both to imageFileNames and,
            // with only its name set, to imageEntries.
            String[] fileNames = imageDetails.split(",");
            for (String fileName : fileNames) {
                ImageWidthHeight imgWidthHeight = new ImageWidthHeight();
                imgWidthHeight.setFileName(fileName);
                imageFileNames.add(fileName);
                imageEntries.add(imgWidthHeight);
            }
        }


        if(textDetails.isEmpty()){
            addTextLayout.setVisibility(View.GONE);
        }else {
            addTextLayout.setVisibility(View.VISIBLE);
            // Texts are separated by "@": "Happy@Anna" gives two entries whose original and
            // current text start out equal.
            String[] textArray = textDetails.split("@");
            for (String text : textArray) {
                HashMap<String, String> textEntry = new HashMap<>();
                textEntry.put("oText", text);
                textEntry.put("nText", text);
                textEntry.put("sText", "No");
                textEntries.add(textEntry);
            }
            // The first text starts selected, matching the initial selectedTextIndex of 0.
            textEntries.get(0).put("sText", "Yes");
        }

        // Called on the main thread, runOnUiThread runs createRootFolder at once rather than
        // later.
        runOnUiThread(this::createRootFolder);
        // Stays visible until onCompositionLoaded hides it, so a theme whose composition never
        // loads leaves it showing.
        rlThemeProgressBar.setVisibility(View.VISIBLE);

        // Theme base name: "themes/cake.zip" gives "cake.zip", and splitting on a literal dot
        // gives "cake"; a name with no slash or dot is used whole.
        String path = themeName.substring(themeName.lastIndexOf('/') + 1);

        String[] split = path.split("[.]");

        // mediaDir must be set before setClickListeners, which loads the animation from it.
        mediaDir = new File(AppHelper.getInstance().getExtractDir(getApplicationContext()), split[0]);

        setClickListeners();
        loadBannerAd();

        // Hide or show the more-apps button based on remote config
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            laMoreApps.setVisibility(View.VISIBLE);
        } else {
            laMoreApps.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any exception is only printed, so onCreate goes on even if the folder could not be made.
     */
    private void createRootFolder() {
        try {
            AppHelper.getInstance().createFolder(AppHelper.getInstance().getRootFolder(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelled picks are ignored; on success the returned Intent's data Uri is the picked image.
     */
    public final void handleImagePicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            startCrop(result.getData().getData());
        }
    }

    // Crops the picked image into the theme's image file at the selected index
    private void startCrop(Uri uri) {
        // A null Uri ends the flow here without a crop.
        if (uri != null) {
            try {
                // The crop output overwrites the animation's own file for the selected image. The
                // path is mediaDir plus decoded IMAGE_FOLDER plus the file name;
                // handleCropResult and loadImageAsset build the same path, so all three must
                // change together.
                UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(mediaDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + imageEntries.get(selectedImageIndex).getFileName())));
                UCrop.Options options = new UCrop.Options();
                // Output is forced to a square JPEG; loadImageAsset later center-crops it to the
                // asset's own width and height.
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setToolbarColor(ColorUtils.getColor(getApplicationContext(), R.color.colorPrimary));
                options.setActiveControlsWidgetColor(ColorUtils.getColor(getApplicationContext(), R.color.colorPrimary));
                options.setToolbarWidgetColor(ColorUtils.getColor(getApplicationContext(), R.color.white));
                options.setStatusBarColor(ColorUtils.getColor(getApplicationContext(), R.color.colorPrimary));
                // UCrop returns through onActivityResult with UCrop.REQUEST_CROP, which leads to
                // handleCropResult.
                uCrop.withOptions(options).withAspectRatio(1.0f, 1.0f).start(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result of the crop request counts as a finished crop; a crop error goes
        // to handleCropError, which does nothing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(intent);
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    private void handleCropResult(Intent result) {
        // Nothing happens unless UCrop reports an output Uri.
        if (UCrop.getOutput(result) != null) {
            // Both the broadcast and scanFile announce the overwritten image to the media store;
            // the scan callback does nothing.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mediaDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + imageEntries.get(selectedImageIndex).getFileName()))));
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mediaDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + imageEntries.get(selectedImageIndex).getFileName()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            // A fresh adapter is built so the list shows the new file, then loadAnimation rebuilds
            // the composition so its image delegate reads the cropped bitmap.
            imgList.removeAllViewsInLayout();
            imagesListAdapter = new ImageAdapter(this, imageEntries, mediaDir.getAbsolutePath(), new ImageClickListener());
            imgList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            imgList.setAdapter(imagesListAdapter);
            imagesListAdapter.refresh();
            loadAnimation(mediaDir.getAbsolutePath());
            hideImagesPanel(null);
        }
    }

    private void handleCropError(Intent intent) {
    }

    /**
     * Besides wiring the buttons, this starts the first animation load, so it must run after
     * mediaDir is set.
     */
    public void setClickListeners() {
        backImg.setOnClickListener(this::onBackClick);
        laMoreApps.setOnClickListener(GIFNameViewActivity::onMoreAppsClick);
        removeWatermarkLayout.setOnClickListener(GIFNameViewActivity::onRemoveWatermarkClick);
        addImagesLayout.setOnClickListener(this::onAddImagesClick);
        closeImagesBtn.setOnClickListener(this::hideImagesPanel);
        addMusicLayout.setOnClickListener(GIFNameViewActivity::onMusicClick);
        addTextLayout.setOnClickListener(this::onAddTextClick);
        closeTextBtn.setOnClickListener(this::hideTextPanel);
        textAddDone.setOnClickListener(this::applyTextEdit);
        saveLayout.setOnClickListener(this::onSaveClick);
        lottieAnimationView.setOnClickListener(this::togglePlayback);
        // Parsing is asynchronous and ends in onCompositionLoaded.
        loadAnimation(mediaDir.getAbsolutePath());
    }

    public static void onRemoveWatermarkClick(View v) {
    }

    private void hideImagesPanel(View v) {
        imageEditLayout.setVisibility(View.GONE);
    }

    public final void onAddImagesClick(View v) {
        runOnUiThread(this::showImagesPanel);
    }

    public final void showImagesPanel() {
        // The panel opens from the callback given to showInterstitialAd, not here, so it appears
        // only when AdManager runs that callback.
        AdManager.getInstance().showInterstitialAd(this, this::showImagesPanelAfterAd);
    }

    private void showImagesPanelAfterAd() {
        imageEditLayout.setVisibility(View.VISIBLE);
        // With no replaceable images the panel still opens, but no adapter is set.
        if (imageEntries != null && imageEntries.size() > 0) {
            imagesListAdapter = new ImageAdapter(this, imageEntries, mediaDir.getAbsolutePath(), new ImageClickListener());
            imgList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            imgList.setAdapter(imagesListAdapter);
        }
    }

    private static void onMusicClick(View v) {
    }

    private void onAddTextClick(View v) {
        AdManager.getInstance().showInterstitialAd(this, this::showTextPanel);
    }

    private void showTextPanel() {
        // Reachable only while addTextLayout is visible, which needs non-empty textDetails, so
        // textEntries has an entry at selectedTextIndex.
        textEditLayout.setVisibility(View.VISIBLE);
        // The adapter is created before the watcher is added below, since the watcher refreshes it
        // on every change.
        textAdapter = new TextListAdapter(this, textEntries, new TextUpdateListener());
        textList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        textList.setAdapter(textAdapter);
        // selectedTextIndex persists between openings, so the panel reopens on the last selected
        // text.
        selectedText = textEntries.get(selectedTextIndex).get("nText");
        edtText.setText(textEntries.get(selectedTextIndex).get("nText"));
        // One watcher at a time: the one of an earlier opening is taken off first.
        edtText.removeTextChangedListener(textWatcher);
        textWatcher = new TextChangeWatcher(this);
        edtText.addTextChangedListener(textWatcher);
    }

    private void hideTextPanel(View v) {
        // The keyboard is hidden only when some view holds focus; typed text already sits in nText
        // through TextChangeWatcher, but the animation keeps its old text until applyTextEdit
        // runs.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        textEditLayout.setVisibility(View.GONE);
    }

    private void applyTextEdit(View v) {
        String editTextStr = edtText.getText().toString().trim();
        // Text that is blank after trimming is refused with a toast and the panel stays open.
        if (editTextStr.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), getString(R.string.please_enter_text), Toast.LENGTH_LONG).show();
        } else {
            // The trimmed text replaces what TextChangeWatcher stored untrimmed.
            textEntries.get(selectedTextIndex).put("nText", editTextStr);
            // A new delegate replaces the old one, so every entry is set again, not only the
            // edited one: an entry with oText "NAME" and nText "Anna" shows "Anna" wherever the
            // animation has "NAME".
            TextDelegate textDelegate = new TextDelegate(lottieAnimationView);
            for (int i = 0; i < textEntries.size(); i++) {
                textDelegate.setText(textEntries.get(i).get("oText"), textEntries.get(i).get("nText"));
            }
            lottieAnimationView.setTextDelegate(textDelegate);
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            textEditLayout.setVisibility(View.GONE);
        }
    }

    public void loadAnimation(String themeDir) {
        // Without data.json nothing is parsed and onCompositionLoaded never runs.
        File file = new File(themeDir, "data.json");
        if (file.exists()) {
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                // Lines are joined without separators; JSON allows no raw line breaks inside
                // strings, so the parsed content is unchanged.
                String json = "";
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    json = json + line;
                }
                final ByteArrayInputStream jsonStream = new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
                // A font is loaded from themeDir plus decoded FONT_PATH_PREFIX plus the font family
                // plus decoded FONT_PATH_SUFFIX, so font files must sit at that path inside the
                // theme directory.
                lottieAnimationView.setFontAssetDelegate(new FontAssetDelegate() {
                    public Typeface fetchFont(String fontFamily) {
                        return Typeface.createFromFile(themeDir + new String(Base64.decode(AppHelper.FONT_PATH_PREFIX, Base64.DEFAULT), StandardCharsets.UTF_8) + fontFamily + new String(Base64.decode(AppHelper.FONT_PATH_SUFFIX, Base64.DEFAULT), StandardCharsets.UTF_8));
                    }
                });
                // Lottie asks this delegate for each image asset, so the files on disk, cropped
                // ones included, supply the bitmaps.
                lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
                    public Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
                        return loadImageAsset(themeDir, lottieImageAsset);
                    }
                });
                // A null cache key keeps Lottie from caching the composition, so reloading after a
                // crop parses the file again.
                LottieTask<LottieComposition> compositionTask = LottieCompositionFactory.fromJsonInputStream(jsonStream, null);
                lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
                // The result arrives later through this listener; no failure listener is added, so
                // on a parse error onCompositionLoaded is not called.
                compositionTask.addListener(new LottieListener<LottieComposition>() {
                    public void onResult(LottieComposition lottieComposition) {
                        onCompositionLoaded(lottieComposition);
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    // User-replaceable images are scaled to the asset size, the others are loaded as they are
    public final Bitmap loadImageAsset(String mediaDirPath, LottieImageAsset asset) {
        // Both branches read the same path; only membership in imageFileNames decides whether the
        // bitmap is scaled.
        if (imageFileNames.contains(asset.getFileName())) {
            String filePath = mediaDirPath + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + asset.getFileName();
            // extractThumbnail scales and center-crops: a 1080x1080 crop for a 500x300 asset
            // becomes a 500x300 bitmap taken from the middle of the image.
            return ThumbnailUtils.extractThumbnail(AppHelper.getInstance().loadBitmap(filePath), asset.getWidth(), asset.getHeight(), 1);
        } else {
            String filePath = mediaDirPath + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + asset.getFileName();
            return AppHelper.getInstance().loadBitmap(filePath);
        }
    }

    public final void onCompositionLoaded(LottieComposition composition) {
        rlThemeProgressBar.setVisibility(View.GONE);
        playLayout.setVisibility(View.GONE);

        frameRate = (int) composition.getFrameRate();

        durationSeconds = (int) composition.getDuration() / 1000;

        lottieAnimationView.setProgress(0);
        // Repeat count 2 means three passes before the animation ends; AnimationEndListener tests
        // this same value.
        lottieAnimationView.setRepeatCount(2);
        lottieAnimationView.setComposition(composition);

        // Each asset whose file name matches an entry, ignoring case, replaces that entry with the
        // asset's data, so ImageAdapter gets the id, folder, bitmap and size.
        if (composition.getImages().size() > 0) {
            for (Map.Entry<String, LottieImageAsset> entry : composition.getImages().entrySet()) {
                LottieImageAsset asset = entry.getValue();
                for (int i = 0; i < imageEntries.size(); i++) {
                    if (imageEntries.get(i).getFileName().equalsIgnoreCase(asset.getFileName())) {
                        imageEntries.set(i, new ImageWidthHeight(asset.getId(), asset.getDirName(), asset.getFileName(), asset.getBitmap(), asset.getWidth(), asset.getHeight()));
                    }
                }
            }
        }
        lottieAnimationView.addAnimatorUpdateListener(animation -> {
            if (animation.getAnimatedFraction() != 0.0) {
                logAnimationFraction(animation);
            }
        });
        // When playback ends, AnimationEndListener shows the play overlay and pauses the view.
        lottieAnimationView.addAnimatorListener(new AnimationEndListener(this));
        lottieAnimationView.playAnimation();
    }

    public static void logAnimationFraction(ValueAnimator valueAnimator) {
        if (valueAnimator.getAnimatedFraction() != 0.0f) {
            valueAnimator.getAnimatedFraction();
        }
    }

    public final void onSaveClick(View v) {
        // Clearing autoPlay first keeps onResume from replaying the preview while the interstitial
        // and the export run.
        autoPlay = false;
        lottieAnimationView.pauseAnimation();
        lottieAnimationView.setVisibility(View.GONE);
        AdManager.getInstance().showInterstitialAd(this, this::startVideoProcessing);
    }

    private void startVideoProcessing() {
        lottieAnimationView.pauseAnimation();
        lottieAnimationView.setVisibility(View.GONE);
        rlProgressBar.setVisibility(View.VISIBLE);
        FrameLayout adContainer = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, adContainer, "Yes");

        isExporting = true;
        percentageText.setText(getString(R.string.processing_video_task));

        // Length of the animation in milliseconds as the view reports it, cut to int.
        durationMillis = (int) lottieAnimationView.getDuration();
        // Runs exportVideo on the main thread whichever thread the ad callback used; when already
        // on the main thread it runs at once.
        runOnUiThread(this::exportVideo);
    }

    public final void exportVideo() {
        ExportCallback exportListener = new ExportProgressListener(progressView_horizontal);
        // The exporter receives the view itself, the truncated frame rate and the last frame as an
        // int, e.g. a max frame of 149.0 gives 149.
        VideoExporter videoExporter = new VideoExporter(this, lottieAnimationView, frameRate, (int) lottieAnimationView.getMaxFrame());
        videoExporter.start(exportListener);
    }

    /**
     * A tap pauses and shows the play overlay, or hides the overlay and resumes.
     */
    private void togglePlayback(View v) {
        if (lottieAnimationView.isAnimating()) {
            playLayout.setVisibility(View.VISIBLE);
            lottieAnimationView.pauseAnimation();
        } else {
            playLayout.setVisibility(View.GONE);
            lottieAnimationView.playAnimation();
        }
    }

    public final void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onMoreAppsClick(View v) {
        MyApplication.getInstance().openDeveloperPage();
    }

    public void loadBannerAd() {
        LinearLayout linearLayout = findViewById(R.id.adBanner);
        linearLayout.removeAllViews();
        AdManager.getInstance().loadBanner(this, linearLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is kept on only between onResume and onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Until onSaveClick clears autoPlay, each return to the screen hides the overlay and plays
        // again.
        if (autoPlay) {
            if (lottieAnimationView != null) {
                playLayout.setVisibility(View.GONE);
                lottieAnimationView.playAnimation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    public class ImageClickListener implements OnClick{

        @Override
        public void clickEvent(View v, int position) {
            // The picker opens only from the interstitial callback, which carries the tapped
            // position.
            AdManager.getInstance().showInterstitialAd(GIFNameViewActivity.this, () -> openImagePicker(position));
        }

        @Override
        public void clickCropEvent(View v, int position) {

        }

        public final void openImagePicker(int index) {
            // Stored before launch because startCrop and handleCropResult both read it to pick the
            // file to overwrite.
            selectedImageIndex = index;
            Intent intent = new Intent(GIFNameViewActivity.this, GIFNameImagePickerActivity.class);
            imagePickerLauncher.launch(intent);
        }
    }

    public class TextUpdateListener implements OnClickTextUpdate{

        @Override
        public void clickTextUpdate(int position, String text) {
            // The index is set before setText, so the TextChangeWatcher attached in showTextPanel
            // writes the same text back into the newly selected entry and refreshes the list.
            selectedTextIndex = position;
            selectedText = text;
            edtText.setText("" + selectedText);
        }
    }
    
    public class ExportProgressListener implements ExportCallback{

        /**
         * The bar that onExportProgress updates, passed in by exportVideo.
         */
        public final HorizontalProgressView progressView;
        
        public ExportProgressListener(HorizontalProgressView progressView) {
            this.progressView = progressView;
        }
        
        @Override
        public void onExportFinished(File file) {
            // The saved file is announced to the media store, then GIFNameShareActivity gets its
            // path as the Intent data and this activity finishes.
            mOutputVideoFile = file;
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mOutputVideoFile)));
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mOutputVideoFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            // The data Uri is parsed from the absolute path, so it carries no file scheme.
            startActivity(new Intent(getApplicationContext(), GIFNameShareActivity.class).setData(Uri.parse(mOutputVideoFile.getAbsolutePath())));
            finish();
        }

        @Override
        public void onExportProgress(float percent) {
            // Progress is passed on unchanged; its range is whatever VideoExporter reports.
            progressView.setProgress(percent);
        }
    }

}
