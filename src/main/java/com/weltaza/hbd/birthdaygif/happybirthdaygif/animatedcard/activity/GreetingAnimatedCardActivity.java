/*
 * Plays a Lottie greeting card from an extracted theme folder, lets the user replace its texts and
 * images and choose music, and exports the result as a video. onCreate reads the theme, text and
 * image details from the intent. initViews parses them into textItems and imageItems, resolves
 * themeDir and calls setupViews, which wires the listeners and loads data.json through
 * loadLottieTheme into onCompositionLoaded. Saving runs startExport: VideoExporter renders frames
 * to a file, ExportListener passes it to processVideo, and ffmpeg adds music and the optional
 * watermark before onFfmpegFinished opens the share screen. One progress bar serves both stages:
 * frame export reports half its progress, and ffmpeg statistics add half their percentage onto
 * exportProgressOffset.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.TextDelegate;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ActivityLauncher;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ActivityResult;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AppHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ColorUtils;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ExportCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ImagePickerContract;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ImageAdapter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.LoadingDialog;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.TextListAdapter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.VideoExporter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.ImagesSelectorViewActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.ImageWidthHeight;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.OnClickTextUpdate;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.OnClick;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.extra.HorizontalProgressView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreetingAnimatedCardActivity extends BaseActivity {
    /**
     * Static, so it outlives the activity instance; onCreate resets it to true,
     * onRemoveWatermarkClick clears it, and processVideo reads it to decide whether to add the
     * watermark input and overlay filter.
     */
    public static boolean showWatermark = true;
    /**
     * Set to true by startExport and back to false on each onCreate.
     */
    public static boolean isProcessing;
    /**
     * Composition length in milliseconds as the view reports it, captured in onCompositionLoaded;
     * onFfmpegStatistics divides ffmpeg's elapsed time by it.
     */
    public int animationDuration;
    public HorizontalProgressView progressView;
    public LottieAnimationView animationView;
    /**
     * One map per editable text layer: oText is the layer's original text and serves as the
     * TextDelegate key, nText is the current replacement, and sText is "Yes" for the selected
     * entry and "No" otherwise.
     */
    public ArrayList<HashMap<String, String>> textItems = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public TextView pleaseWaitText;
    public EditText textInput;
    public TextListAdapter textAdapter;
    public RecyclerView textList, imageList;
    public ImageView closeTextButton, closeImagesButton;
    public TextView textsDoneButton;
    public RelativeLayout removeWatermarkLayout;
    public LinearLayout addImagesLayout, addTextLayout, addMusicLayout, saveLayout;
    public View imagesPanel, textsPanel;
    public TextView imagesLabel, textLabel, musicLabel, saveLabel, percentageText;
    /**
     * Replaced with a new instance by every playMusic call, stopped by stopMusic, and released
     * only in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public ImageView backImage, logoView;
    public TextView titleText;
    /**
     * initViews keeps the part after the last '/' and before the first '.' as the theme's folder
     * name under the extract directory.
     */
    public String themeName = "";
    /**
     * Texts separated by '@'; when empty, the text button is hidden.
     */
    public String textDetails;
    public RelativeLayout themeProgressLayout, playViewLayout, progressLayout;
    /**
     * Image asset file names separated by commas; when empty, the image button is hidden.
     */
    public String imageDetails;
    public String videoDetails;
    /**
     * Starts with file names only; onCompositionLoaded swaps each matching entry for full asset
     * data, and selectedImageIndex indexes into this list for cropping.
     */
    public List<ImageWidthHeight> imageItems = new ArrayList<>();
    public ActivityLauncher activityLauncher;
    /**
     * Asset file names the user may replace; fetchImageAsset scales only these to the asset's
     * declared size.
     */
    public ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Whole seconds, truncated by integer division.
     */
    public int duration = 0;
    /**
     * Cleared by onSaveClick so that onResume, after the interstitial closes, does not restart the
     * animation and music while the export runs.
     */
    public boolean playOnResume = true;
    public File outputFile;
    /**
     * Last frame-export progress already halved to 0–50; ffmpeg progress is added on top of it.
     */
    public int exportProgressOffset;
    public String selectedText = "";
    /**
     * Folder holding data.json, the theme images, fonts and music; every asset path in this class
     * is built from it.
     */
    public File themeDir;
    /**
     * Index of the image entry being replaced and of the text entry being edited; both start at
     * the first entry.
     */
    public int selectedImageIndex = 0, selectedTextIndex = 0;
    /**
     * Truncated to an int from the composition and passed to VideoExporter.
     */
    public int frameRate;

    /**
     * Makes sure the app's root folder exists, because createWatermark and processVideo use
     * watermark.png there; any failure is only logged.
     */
    private void initFileHelper() {
        try {
            AppHelper.getInstance().createFolder(AppHelper.getInstance().getRootFolder(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the tapped entry from TextListAdapter and loads its text into the input; from then
     * on selectedTextIndex decides which entry TextChangeWatcher and saveTextEdits write to.
     */
    public class TextEditListener implements OnClickTextUpdate {

        @Override
        public void clickTextUpdate(int index, String value) {
            selectedTextIndex = index;
            selectedText = value;
            textInput.setText(selectedText);
        }
    }

    private void initViews() {
        backImage = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtTitle);
        LottieAnimationView moreAppsView = findViewById(R.id.lottieAnimationView);
        titleText.setText(getString(R.string.birthday_animated_card));
        moreAppsView.setOnClickListener(v -> onMoreAppsClick(v));
        backImage.setOnClickListener(v -> onBackClick(v));
        // Any value other than "Yes", in any case, hides the button but keeps its space
        // (INVISIBLE).
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            moreAppsView.setVisibility(View.VISIBLE);
        } else {
            moreAppsView.setVisibility(View.INVISIBLE);
        }
        progressLayout = findViewById(R.id.rlProgressView);
        progressView = findViewById(R.id.progressView_horizontal);
        percentageText = findViewById(R.id.txtPercentage);
        removeWatermarkLayout = findViewById(R.id.rlRemoveWatermark);
        playViewLayout = findViewById(R.id.rlPlayView);
        animationView = findViewById(R.id.lottieView);
        animationView.setRenderMode(RenderMode.HARDWARE);
        animationView.enableMergePathsForKitKatAndAbove(true);
        addImagesLayout = findViewById(R.id.llAddImages);
        addTextLayout = findViewById(R.id.llAddText);
        addMusicLayout = findViewById(R.id.llAddMusic);
        saveLayout = findViewById(R.id.llSave);
        imagesLabel = findViewById(R.id.txtImages);
        textLabel = findViewById(R.id.txtText);
        musicLabel = findViewById(R.id.txtMusic);
        saveLabel = findViewById(R.id.txtSave);
        imagesPanel = findViewById(R.id.constImages);
        closeImagesButton = findViewById(R.id.closeImages);
        imageList = findViewById(R.id.num_img_list);
        textsPanel = findViewById(R.id.consTexts);
        closeTextButton = findViewById(R.id.closeText);
        textList = findViewById(R.id.num_text_list);
        textInput = findViewById(R.id.et_text);
        textsDoneButton = findViewById(R.id.cvTextsDone);
        themeProgressLayout = findViewById(R.id.rlProgressBarThemes);
        pleaseWaitText = findViewById(R.id.txtPleaseWait);
        logoView = findViewById(R.id.imgLogo);
        // The music button shows only for "Yes" or "No", in any case; openMusicPicker uses the
        // same two values to choose which picker opens.
        if (RemoteConfig.getInstance().getString("showMusicAds").equalsIgnoreCase("Yes") || RemoteConfig.getInstance().getString("showMusicAds").equalsIgnoreCase("No")) {
            addMusicLayout.setVisibility(View.VISIBLE);
        } else {
            addMusicLayout.setVisibility(View.GONE);
        }
        // Registered while the activity is being created, as the result API needs; the picked
        // image comes back through onCropResult, which starts uCrop.
        activityLauncher = registerForActivityResult(new ImagePickerContract(), result -> onCropResult((ActivityResult) result));
        // Example: "a.png,b.png" adds two imageItems holding only file names, and the same two
        // names to imageNames.
        if (imageDetails.isEmpty()) {
            addImagesLayout.setVisibility(View.GONE);
        } else {
            addImagesLayout.setVisibility(View.VISIBLE);
            imageNames = new ArrayList<>();
            String[] imagesList = imageDetails.split(",");
            for (int i = 0; i < imagesList.length; i++) {
                ImageWidthHeight imageWidthHeight = new ImageWidthHeight();
                imageWidthHeight.setFileName(imagesList[i]);
                imageNames.add(imagesList[i]);
                imageItems.add(imageWidthHeight);
            }
        }
        if (textDetails.isEmpty()) {
            addTextLayout.setVisibility(View.GONE);
        } else {
            addTextLayout.setVisibility(View.VISIBLE);
            // split takes a regex, but '@' has no special meaning in one; "Happy@Dear Sam" gives
            // two entries, each starting with nText equal to oText.
            String[] textsList = textDetails.split("@");
            for (int i = 0; i < textsList.length; i++) {
                HashMap<String, String> textDetail = new HashMap<>();
                textDetail.put("oText", textsList[i]);
                textDetail.put("nText", textsList[i]);
                textDetail.put("sText", "No");
                textItems.add(textDetail);
            }
            // Marks the first entry as selected, which matches selectedTextIndex's initial value
            // of 0.
            textItems.get(0).put("sText", "Yes");
        }
        // Called from onCreate on the UI thread, so runOnUiThread runs the folder setup right away
        // instead of posting it.
        runOnUiThread(() -> {
            initFileHelper();
        });
        themeProgressLayout.setVisibility(View.VISIBLE);
        // Example: "themes/cake.party.zip" gives "cake.party.zip", and splitting on dots keeps
        // "cake" as the folder name; a name without '/' is used whole, because lastIndexOf returns
        // -1.
        String themeFileName = themeName.substring(themeName.lastIndexOf('/') + 1);
        String[] themeNameParts = themeFileName.split("[.]", 0);
        themeDir = new File(AppHelper.getInstance().getExtractDir(getApplicationContext()), themeNameParts[0]);
        // setupViews loads the theme from themeDir, so themeDir must be assigned before this call.
        setupViews();
        loadBannerAd();
        createWatermark();
    }

    /**
     * Wires every button to its handler and loads the composition last, after the animator
     * listeners are attached, so the first playback already drives the music and overlay.
     */
    public void setupViews() {
        removeWatermarkLayout.setOnClickListener(v -> onRemoveWatermarkClick(v));
        addImagesLayout.setOnClickListener(v -> onAddImagesClick(v));
        closeImagesButton.setOnClickListener(v -> hideImagesPanel(v));
        addMusicLayout.setOnClickListener(v -> onAddMusicClick(v));
        addTextLayout.setOnClickListener(v -> openTextEditor(v));
        closeTextButton.setOnClickListener(v -> hideTextPanel(v));
        textsDoneButton.setOnClickListener(v -> saveTextEdits(v));
        saveLayout.setOnClickListener(v -> onSaveClick(v));
        animationView.setOnClickListener(v -> toggleAnimation(v));
        animationView.addAnimatorUpdateListener(animation -> onAnimationFrame(animation));
        animationView.addAnimatorListener(new AnimationPlaybackListener(this));
        loadLottieTheme(themeDir.getAbsolutePath());
    }

    /**
     * Only stops the player; playMusic releases and replaces it, and onDestroy releases it.
     */
    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Creates a new player on every call, so each loop restart plays the track from the beginning.
     * A song chosen by the user plays if there is one; otherwise the theme's bundled track. If the
     * file is missing, the method returns without playing anything.
     */
    public void playMusic() {
        try {
            // Hides the play overlay whenever music starts, including each start and repeat
            // reported by AnimationPlaybackListener.
            playViewLayout.setVisibility(View.GONE);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                // The old player is released before it is replaced, so its native resources are
                // not held until garbage collection.
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (MyApplication.isSongSelected) {
                File songFile = new File(MyApplication.selectedSongPath);
                if (!songFile.exists())
                    return;
                FileInputStream songStream = new FileInputStream(songFile);
                mediaPlayer.setDataSource(songStream.getFD());
                // The player has taken the file descriptor during setDataSource, so the stream can
                // be closed before prepare.
                songStream.close();
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1.0f, 1.0f);
                // Looping keeps the track going across a long animation; it restarts from zero
                // only because each animation repeat calls playMusic again.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } else {
                // The bundled track lives at themeDir plus the decoded AppHelper.MUSIC suffix, the
                // same path that processVideo checks.
                if (!(new File(themeDir.getAbsolutePath() + new String(Base64.decode(AppHelper.MUSIC, Base64.DEFAULT), StandardCharsets.UTF_8))).exists()) {
                    return;
                }
                File musicFile = new File(themeDir.getAbsolutePath() + new String(Base64.decode(AppHelper.MUSIC, Base64.DEFAULT), StandardCharsets.UTF_8));
                FileInputStream musicStream = new FileInputStream(musicFile);
                mediaPlayer.setDataSource(musicStream.getFD());
                musicStream.close();
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads data.json from the theme folder into memory and parses it asynchronously; if the file
     * is missing, nothing happens and the theme loader stays visible.
     */
    public void loadLottieTheme(String themePath) {
        File jsonFile = new File(themePath, "data.json");
        if (jsonFile.exists()) {
            try (BufferedReader bufReader = new BufferedReader(new FileReader(jsonFile))) {
                ByteArrayInputStream dataInputFileStream;
                String aLine, finalJsonString = "";
                // Lines are joined without separators, which keeps the JSON valid because its line
                // breaks can only fall in whitespace.
                while ((aLine = bufReader.readLine()) != null)
                    finalJsonString = finalJsonString + aLine;
                dataInputFileStream = new ByteArrayInputStream((finalJsonString.getBytes(StandardCharsets.UTF_8)));
                // Fonts named in the animation are loaded from the theme folder as themePath plus
                // a decoded prefix, the font family, then a decoded suffix.
                animationView.setFontAssetDelegate(new FontAssetDelegate() {
                    @Override
                    public Typeface fetchFont(String fontFamily) {
                        return Typeface.createFromFile(themePath + new String(Base64.decode(AppHelper.FONT_PATH_PREFIX, Base64.DEFAULT), StandardCharsets.UTF_8) +
                                fontFamily + new String(Base64.decode(AppHelper.FONT_PATH_SUFFIX, Base64.DEFAULT), StandardCharsets.UTF_8));
                    }
                });
                // Images come from the theme's image folder through fetchImageAsset, so files that
                // uCrop overwrote there appear on the next load.
                animationView.setImageAssetDelegate(asset -> fetchImageAsset(themePath, asset));
                // A null cache key keeps the parsed composition out of Lottie's cache, so
                // reloading after a crop parses the files again.
                LottieCompositionFactory.fromJsonInputStream(dataInputFileStream, null).addListener(c -> onCompositionLoaded(c));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the container first so that repeated calls do not stack banners.
     */
    public void loadBannerAd() {
        LinearLayout bannerAdLayout = findViewById(R.id.adBanner);
        bannerAdLayout.removeAllViews();
        AdManager.getInstance().loadBanner(this, bannerAdLayout);
    }

    /**
     * Writes the bundled watermark drawable as a PNG to the root folder once; an existing file is
     * left as it is, and errors are only logged.
     */
    public void createWatermark() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 3;
            Bitmap watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watermark);
            File watermarkImageFile = new File(AppHelper.getInstance().getRootFolder(getApplicationContext()), "/watermark.png");
            if (!watermarkImageFile.exists()) {
                FileOutputStream fileOutputStream = new FileOutputStream(watermarkImageFile);
                watermarkBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the crop output to JPEG and colors uCrop's toolbar, controls and status bar to match
     * the app.
     */
    public final UCrop configureCrop(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ColorUtils.getColor(getApplicationContext(), R.color.colorPrimary));
        options.setActiveControlsWidgetColor(ColorUtils.getColor(getApplicationContext(), R.color.colorPrimary));
        options.setToolbarWidgetColor(ColorUtils.getColor(getApplicationContext(), R.color.white));
        options.setStatusBarColor(ColorUtils.getColor(getApplicationContext(), R.color.colorPrimary));
        return uCrop.withOptions(options);
    }

    /**
     * Shows the image panel every time, but builds the adapter only when there are images, laid
     * out as a single horizontal row.
     */
    public final void refreshImageList() {
        imagesPanel.setVisibility(View.VISIBLE);
        if (imageItems != null && imageItems.size() > 0) {
            imageAdapter = new ImageAdapter(this, imageItems, themeDir.getAbsolutePath(), new ImageItemClickListener());
            imageList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            imageList.setAdapter(imageAdapter);
        }
    }

    /**
     * ffmpeg input order is video 0, then watermark 1 if shown, then music if its file exists
     * (a chosen song that is gone leaves the video silent). The audio map index
     * shifts with it: 2:a:0 with the watermark, 1:a:0 without.
     */
    public final void processVideo(String videoPath, String finalVideoPath) {
        // Frame export has filled the first half of the bar, so the ffmpeg stage starts at 50.
        progressView.setProgress(50);
        File watermarkImageFile = new File(AppHelper.getInstance().getRootFolder(getApplicationContext()), "/watermark.png");
        File musicFile = null;
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("-y");
        cmdList.add("-i");
        cmdList.add(videoPath);
        if (showWatermark) {
            cmdList.add("-i");
            cmdList.add(watermarkImageFile.getAbsolutePath());
        }
        if (MyApplication.isSongSelected) {
            musicFile = new File(MyApplication.selectedSongPath);
        } else {
            if ((new File(themeDir.getAbsolutePath() + new String(Base64.decode(AppHelper.MUSIC, Base64.DEFAULT), StandardCharsets.UTF_8))).exists()) {
                musicFile = new File(themeDir + new String(Base64.decode(AppHelper.MUSIC, Base64.DEFAULT), StandardCharsets.UTF_8));
            } else {
                musicFile = null;
            }
        }
        if (musicFile != null && musicFile.exists()) {
            cmdList.add("-i");
            cmdList.add(musicFile.getAbsolutePath());
            cmdList.add("-c:v");
            cmdList.add("copy");
            cmdList.add("-strict");
            cmdList.add("experimental");
        }
        if (showWatermark) {
            cmdList.add("-filter_complex");
            // scale2ref sets the watermark's height to 5% of the video height, keeping the
            // watermark's aspect ratio for its width, then overlay places it 10 px from the right
            // edge and 10 px from the top.
            cmdList.add("[1][0]scale2ref=w=oh*mdar:h=ih*0.05[logo][video];[video][logo]overlay=W-w-10:10");
        }
        if (musicFile != null && musicFile.exists()) {
            cmdList.add("-map");
            cmdList.add("0:v:0");
            cmdList.add("-map");
            if (showWatermark) {
                cmdList.add("2:a:0");
            } else {
                cmdList.add("1:a:0");
            }
        }
        // The output is fixed at 720x1280, 60 fps, mpeg4 at 15496k, with 48k stereo audio at 22050
        // Hz; -shortest ends it with the shorter stream, so a short track cuts the video.
        cmdList.add("-s");
        cmdList.add("720x1280");
        cmdList.add("-r");
        cmdList.add("60");
        cmdList.add("-b");
        cmdList.add("15496k");
        cmdList.add("-vcodec");
        cmdList.add("mpeg4");
        cmdList.add("-ab");
        cmdList.add("48000");
        cmdList.add("-ac");
        cmdList.add("2");
        cmdList.add("-ar");
        cmdList.add("22050");
        cmdList.add("-shortest");
        cmdList.add(finalVideoPath);
        String[] command = new String[cmdList.size()];
        cmdList.toArray(command);
        // The command runs asynchronously; onFfmpegFinished gets both paths so it can delete the
        // intermediate frame video and open the final one.
        FFmpeg.executeAsync(command, (executionId, returnCode) -> onFfmpegFinished(videoPath, finalVideoPath, executionId, returnCode));
        // The statistics callback is a global ffmpeg setting and is registered again on every
        // export.
        Config.enableStatisticsCallback(newStatistics -> onFfmpegStatistics(newStatistics));
    }

    /**
     * Reloads the whole composition from disk so that fetchImageAsset decodes the file uCrop just
     * replaced, then closes the image panel.
     */
    public final void refreshAfterCrop() {
        loadLottieTheme(themeDir.getAbsolutePath());
        imagesPanel.setVisibility(View.GONE);
    }

    /**
     * For replaceable images, extractThumbnail scales and center-crops the loaded bitmap to
     * exactly the asset's width and height, so a 1080x1920 crop fills a 500x500 slot without
     * stretching; other images are returned at their stored size.
     */
    public final Bitmap fetchImageAsset(String themePath, LottieImageAsset lottieImageAsset) {
        if (imageNames.contains(lottieImageAsset.getFileName())) {
            String imagePath = themePath + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + lottieImageAsset.getFileName();
            Bitmap bitmap = AppHelper.getInstance().loadBitmap(imagePath);
            return ThumbnailUtils.extractThumbnail(bitmap, lottieImageAsset.getWidth(), lottieImageAsset.getHeight(), 1);
        } else {
            String imagePath = themePath + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + lottieImageAsset.getFileName();
            return AppHelper.getInstance().loadBitmap(imagePath);
        }
    }

    public final void onCompositionLoaded(LottieComposition composition) {
        themeProgressLayout.setVisibility(View.GONE);
        playViewLayout.setVisibility(View.GONE);
        frameRate = (int) composition.getFrameRate();
        // The cast applies before the division: 9500 ms gives 9500 / 1000 = 9 seconds.
        duration = (int) composition.getDuration() / 1000;
        animationView.setProgress(0);
        // A repeat count of 2 means three plays in total; AnimationPlaybackListener checks this
        // same value when the animation ends.
        animationView.setRepeatCount(2);
        animationView.setComposition(composition);
        // Entries are matched to assets by file name, ignoring case, and replaced with the asset's
        // id, folder, bitmap and size for the image adapter.
        if (composition.getImages().size() > 0) {
            for (Map.Entry<String, LottieImageAsset> entry : composition.getImages().entrySet()) {
                LottieImageAsset asset = entry.getValue();
                for (int i = 0; i < imageItems.size(); i++) {
                    if (imageItems.get(i).getFileName().equalsIgnoreCase(asset.getFileName())) {
                        imageItems.set(i, new ImageWidthHeight(asset.getId(), asset.getDirName(), asset.getFileName(), asset.getBitmap(), asset.getWidth(), asset.getHeight()));
                    }
                }
            }
        }
        // Read after setComposition, so the view reports the new composition's length.
        animationDuration = (int) animationView.getDuration();
        animationView.playAnimation();
    }

    /**
     * Renders every frame up to the view's max frame at the composition's frame rate;
     * ExportListener receives progress and the resulting file.
     */
    public final void startFrameExport() {
        new VideoExporter(this, animationView, frameRate, (int) animationView.getMaxFrame()).start(new ExportListener(progressView));
    }

    /**
     * Stops playback and music, shows the progress layout and an ad placeholder, and then renders
     * frames; the label marks this as the first of two stages.
     */
    public final void startExport() {
        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        progressLayout.setVisibility(View.VISIBLE);
        FrameLayout frameLayout = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, frameLayout, "Yes");
        isProcessing = true;
        percentageText.setText(getString(R.string.processing_video_task) + " (1/2)");
        // Called from the interstitial callback; runOnUiThread makes sure the exporter starts on
        // the UI thread whichever thread that callback used.
        runOnUiThread(() -> startFrameExport());
    }

    /**
     * Reachable only when the text button is visible, which initViews allows only when there is at
     * least one text entry, so the get calls below have an entry to read.
     */
    public final void openTextEditor(View v) {
        textsPanel.setVisibility(View.VISIBLE);
        textAdapter = new TextListAdapter(this, textItems, new TextEditListener());
        textList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        textList.setAdapter(textAdapter);
        selectedText = textItems.get(selectedTextIndex).get("nText");
        textInput.setText(textItems.get(selectedTextIndex).get("nText"));
        // TextChangeWatcher writes each keystroke into nText of the selected entry and refreshes
        // the list; the animation changes only in saveTextEdits.
        textInput.addTextChangedListener(new TextChangeWatcher(this));
    }

    /**
     * uCrop has already written the crop over the selected image file in the theme folder (see
     * startCrop), so this method only rescans that path, rebuilds the image list and reloads the
     * animation; a null output Uri leaves everything unchanged.
     */
    public final void onCropSuccess(Intent intent) {
        Uri uri = UCrop.getOutput(intent);
        if (uri != null) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(themeDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + imageItems.get(selectedImageIndex).getFileName()))));
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{themeDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + imageItems.get(selectedImageIndex).getFileName()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            imageList.removeAllViewsInLayout();
            imageAdapter = new ImageAdapter(this, imageItems, themeDir.getAbsolutePath(), new ImageItemClickListener());
            imageList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            imageList.setAdapter(imageAdapter);
            imageAdapter.refresh();
            runOnUiThread(() -> {
                refreshAfterCrop();
            });
        }
    }

    /**
     * Example: 4000 ms of 8000 ms gives 50%, halved to 25 and added to exportProgressOffset; the
     * update is posted to the main looper so the view changes on the UI thread.
     */
    public final void onFfmpegStatistics(Statistics newStatistics) {
        int progressPercent = percentOf(newStatistics.getTime(), animationDuration) / 2;
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateExportProgress(progressPercent), 100);
    }

    public final void updateExportProgress(int progress) {
        progressView.setProgress(exportProgressOffset + progress);
    }

    /**
     * Starts cropping only for RESULT_OK, taking the picked image's Uri from the returned intent;
     * any other result is ignored.
     */
    public final void onCropResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            startCrop(result.getData().getData());
        }
    }

    public final void onCropError(Intent intent) {
    }

    /**
     * uCrop reports back through this method because startCrop starts it with the Activity.
     * Success needs UCrop.REQUEST_CROP, but RESULT_ERROR reaches onCropError with any request
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP)
                onCropSuccess(data);
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            onCropError(data);
        }
    }

    public static void onMediaScanned(String path, Uri uri) {
    }

    public static void onAnimationFrame(ValueAnimator animation) {
        if (animation.getAnimatedFraction() != 0) {
            animation.getAnimatedFraction();
        }
    }

    /**
     * On success, deletes the intermediate frame video, registers the final file with the media
     * scanner, opens the share screen with the path as its data and closes this screen. On
     * failure, shows a toast and closes.
     */
    public final void onFfmpegFinished(String videoPath, String finalVideoPath, long executionId, int returnCode) {
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            File file = new File(videoPath);
            file.delete();
            progressLayout.setVisibility(View.GONE);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(finalVideoPath))));
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{finalVideoPath}, null, (path, uri) -> onMediaScanned(path, uri));
            Intent intent = new Intent(getApplicationContext(), GreetingAnimatedCardShareActivity.class);
            // Uri.parse on a plain file path gives a Uri without a scheme, whose path is the file
            // path.
            intent.setData(Uri.parse(finalVideoPath));
            startActivity(intent);
            finish();
        } else {
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            finish();
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Example: 3000 of 8000 gives 37, and values from 100 up are capped at 100. With a total of 0,
     * a positive complete gives Infinity, which becomes Integer.MAX_VALUE and then 100, and 0/0
     * gives NaN, which becomes 0.
     */
    public int percentOf(int complete, int total) {
        int percentage = (int) ((complete / (float) total) * 100);
        if (percentage >= 100) {
            return 100;
        } else {
            return percentage;
        }
    }

    /**
     * The static flags are reset because they keep their values from an earlier instance. The
     * intent extras must be read before initViews, which parses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animated_card);
        showWatermark = true;
        isProcessing = false;
        Intent intent = getIntent();
        themeName = intent.getStringExtra("themeName");
        textDetails = intent.getStringExtra("textDetails");
        imageDetails = intent.getStringExtra("imageDetails");
        videoDetails = intent.getStringExtra("videoDetails");
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // False after Save, so returning from the interstitial does not restart playback during
        // the export.
        if (playOnResume) {
            if (animationView != null) {
                animationView.playAnimation();
                themeProgressLayout.setVisibility(View.GONE);
                playViewLayout.setVisibility(View.GONE);
            }
            playMusic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the flag set in onResume, so the screen may sleep again while the activity is
        // in the background.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopMusic();
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusic();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    /**
     * Tapping the animation toggles pause and play; resuming calls playMusic, which restarts the
     * track from the beginning rather than where it stopped.
     */
    public final void toggleAnimation(View view) {
        if (animationView.isAnimating()) {
            playViewLayout.setVisibility(View.VISIBLE);
            animationView.pauseAnimation();
            stopMusic();
        } else {
            playViewLayout.setVisibility(View.GONE);
            animationView.playAnimation();
            playMusic();
        }
    }

    /**
     * Rejects input that is empty after trimming and keeps the panel open. Otherwise it builds a
     * new TextDelegate mapping every entry's oText to its nText, so layers edited earlier keep
     * their replacements.
     */
    public final void saveTextEdits(View view) {
        String value = textInput.getText().toString().trim();
        if (value.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), getString(R.string.please_enter_text), Toast.LENGTH_LONG).show();
        } else {
            textItems.get(selectedTextIndex).put("nText", value);
            TextDelegate textDelegate = new TextDelegate(animationView);
            for (int i = 0; i < textItems.size(); i++) {
                textDelegate.setText(textItems.get(i).get("oText"), textItems.get(i).get("nText"));
            }
            animationView.setTextDelegate(textDelegate);
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
            textsPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the panel without applying changes to the animation, although the watcher has already
     * written the typed text into nText.
     */
    public final void hideTextPanel(View view) {
        //hide keyboard
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        textsPanel.setVisibility(View.GONE);
    }

    /**
     * Blocks playback on resume and hides the animation; frame rendering starts only from the
     * interstitial's callback, through startExport.
     */
    public final void onSaveClick(View view) {
        playOnResume = false;
        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // The counter is set to the interval before the ad request, as in onRemoveWatermarkClick;
        // onAddMusicClick does not set it.
        MyApplication.interstitialCounter = MyApplication.interstitialInterval;
        AdManager.getInstance().showInterstitialAd(this, () -> startExport());
    }

    /**
     * Receives VideoExporter's progress and output. Frame progress fills the bar from 0 to 50, and
     * the finished file goes to processVideo with a new timestamped name in the save folder.
     */
    public class ExportListener implements ExportCallback {
        public final HorizontalProgressView progressView;

        public ExportListener(HorizontalProgressView progressView) {
            this.progressView = progressView;
        }

        @Override
        public void onExportFinished(File file) {
            outputFile = file;
            // The final name joins a fixed prefix, the current time in milliseconds and the
            // decoded AppHelper.VIDEO_SUFFIX.
            File finalFile = new File(MyApplication.getInstance().getSaveFolder(), "Birthday_Animated_Card_" + System.currentTimeMillis() + new String(Base64.decode(AppHelper.VIDEO_SUFFIX, Base64.DEFAULT), StandardCharsets.UTF_8));
            // If the frame file is missing, nothing more happens and the progress layout stays on
            // screen.
            if (outputFile.exists()) {
                processVideo(outputFile.getAbsolutePath(), finalFile.getAbsolutePath());
            }
        }

        @Override
        public void onExportProgress(float progress) {
            // The cast applies before the division: 73.9 becomes 73, then 36.
            int p = (int) progress / 2;
            exportProgressOffset = p;
            progressView.setProgress(p);
        }
    }

    /**
     * On the rewarded path, the watermark is removed only if rewardResult is 2 when the loading
     * dialog closes. rewardResult is then reset to 0 so the next request starts over. The other path
     * removes it once the interstitial's callback runs.
     */
    public final void onRemoveWatermarkClick(View v) {
        if (RemoteConfig.getInstance().getString("rewardedAds").equalsIgnoreCase("Google") || RemoteConfig.getInstance().getString("rewardedAds").equalsIgnoreCase("GoogleRewarded")) {
            // Not cancelable, so the back button cannot close the dialog and skip the reward check
            // in the dismiss listener.
            Dialog dialog = new LoadingDialog(GreetingAnimatedCardActivity.this);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setOnDismissListener(dismissedDialog -> {
                if (MyApplication.rewardResult == 2) {
                    MyApplication.rewardResult = 0;
                    removeWatermarkLayout.setVisibility(View.GONE);
                    showWatermark = false;
                }
            });
        } else {
            MyApplication.interstitialCounter = MyApplication.interstitialInterval;
            AdManager.getInstance().showInterstitialAd(this, () -> {
                removeWatermarkLayout.setVisibility(View.GONE);
                showWatermark = false;
            });
        }
    }

    public final void onAddMusicClick(View v) {
        AdManager.getInstance().showInterstitialAd(this, () -> openMusicPicker());
    }

    /**
     * Opens the image panel, built from imageItems, which onCompositionLoaded has filled with
     * asset data.
     */
    public final void onAddImagesClick(View v) {
        runOnUiThread(() -> {
            refreshImageList();
        });
    }

    public final void hideImagesPanel(View view) {
        imagesPanel.setVisibility(View.GONE);
    }

    /**
     * Records which image entry was tapped and opens the gallery; the choice then flows through
     * onCropResult, startCrop and uCrop to onCropSuccess, which all use selectedImageIndex.
     */
    public class ImageItemClickListener implements OnClick {

        @Override
        public void clickEvent(View view, int imageIndex) {
            selectedImageIndex = imageIndex;
            Intent intent = new Intent(GreetingAnimatedCardActivity.this, ImagesSelectorViewActivity.class);
            activityLauncher.launch(intent);
        }

        @Override
        public void clickCropEvent(View view, int imageIndex) {
        }
    }

    /**
     * The crop destination is the selected asset's own file in the theme's image folder, so uCrop
     * overwrites it, and the next reload shows the new picture. Failures are only logged.
     */
    public final void startCrop(Uri uri) {
        if (uri != null) {
            try {
                String destinationFileName = imageItems.get(selectedImageIndex).getFileName();
                UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(themeDir.getAbsolutePath() + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8) + destinationFileName)));
                uCrop = configureCrop(uCrop);
                uCrop.start(GreetingAnimatedCardActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * "Yes" opens SelectSongActivity and "No" opens SelectMusicActivity; any other value opens
     * nothing, and initViews hides the music button in that case.
     */
    public final void openMusicPicker() {
        if (RemoteConfig.getInstance().getString("showMusicAds").equalsIgnoreCase("Yes")) {
            Intent intent = new Intent(this, SelectSongActivity.class);
            startActivity(intent);
        } else if (RemoteConfig.getInstance().getString("showMusicAds").equalsIgnoreCase("No")) {
            Intent intent = new Intent(this, SelectMusicActivity.class);
            startActivity(intent);
        }
    }
}
