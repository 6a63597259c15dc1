/*
 * Shows a two-column grid of animated birthday card themes for one category, taking rows from a
 * local FrameDatabase and filling that database from the server when it has none for the category.
 * onCreate chooses between showFrames for cached rows and loadFramesFromServer, whose success path
 * inserts each returned item and then calls showFrames. Tapping a card in FrameAdapter either
 * extracts an already downloaded zip or downloads it through DownloadManager first, then shows an
 * interstitial whose callback starts ImagesSelectorActivity with the extracted folder and the
 * card's text and image details. The fields downloadId and downloadPosition carry state between
 * taps, so a newer tap can cancel a running download and delete its partial zip.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient2;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiError;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AppHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadError;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadListener;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadStatus;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FrameDatabase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.ImagesSelectorActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.FrameModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.StoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;

import net.lingala.zip4j.ZipFile;

/**
 * Owns the views, the database helper and the download bookkeeping. FrameAdapter is an inner class
 * and reads and writes these fields directly.
 */
public class GreetingAnimatedListActivity extends BaseActivity {

    public FrameAdapter adapter;
    public ImageView backButton;
    public TextView titleView;
    public LottieAnimationView moreAppsView;
    public RecyclerView recyclerView;
    public FrameDatabase dbHelper;
    /**
     * Starts at 1, but onCreate overwrites it with the "id" extra, which becomes 0 when the extra
     * is missing. It selects both the server query and the database rows.
     */
    public int categoryId = 1;
    /**
     * Replaced with a new list on each showFrames call. The adapter keeps its own reference to the
     * list it was given at that time.
     */
    public ArrayList<FrameModel> frames = new ArrayList<>();
    /**
     * Holds the value returned by the last DownloadManager start. onThemeClicked and onDestroy
     * check its status to cancel a download that is still running. It is 0 before any download.
     */
    public int downloadId = 0;
    /**
     * Index in frames of the card whose download was last started. A later tap uses it to find and
     * delete that card's partial zip when it cancels the download.
     */
    public int downloadPosition = 0;
    public int pendingDownload = 0;
    public RelativeLayout progressLayout;

    private static void openMoreApps(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hides the grid behind the progress layout and requests the stories for categoryId
     * asynchronously. Every path through the callbacks hides the progress layout again.
     */
    public void loadFramesFromServer() {
        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        // The arguments are the category id as text, the fixed "0" and the package name.
        ApiClient2.getInstance().getApiService().getStories(String.valueOf(categoryId), "0", getPackageName()).enqueue(new ApiCallback() {
            @Override
            public void onResponse(ApiCall apiCall, ApiResponse apiResponse) {
                // The cast sits outside the try. A null body, a null message or data list, or a
                // null Txt or Img throws inside the try and ends in the catch, which shows the
                // no-connection toast rather than the no-data one.
                StoryResponse storyResponse = (StoryResponse) apiResponse.body();
                try {
                    // Items are stored only when message equals "Success", ignoring case. Any
                    // other message shows the no-data toast and leaves the grid hidden.
                    if (storyResponse.message.equalsIgnoreCase("Success")) {
                        for (int i = 0; i < storyResponse.data.size(); i++) {
                            // Each item becomes one row. The thumbnail, video and zip names become
                            // full URLs under MyApplication.baseUrl, so Thumbnail "a.png" becomes
                            // baseUrl + "/upload/image/a.png". Single quotes in Txt and Img are
                            // doubled, so it's becomes it''s.
                            dbHelper.insertCardFrame(
                                    storyResponse.data.get(i).Id,
                                    storyResponse.data.get(i).CatId,
                                    storyResponse.data.get(i).SubId,
                                    storyResponse.data.get(i).PetaId,
                                    MyApplication.baseUrl + "/upload/image/" + storyResponse.data.get(i).Thumbnail,
                                    MyApplication.baseUrl + "/upload/video/" + storyResponse.data.get(i).VideoFile,
                                    MyApplication.baseUrl + "/upload/zip/" + storyResponse.data.get(i).ZipFile,
                                    storyResponse.data.get(i).Txt.replaceAll("'", "''"),
                                    storyResponse.data.get(i).Img.replaceAll("'", "''"),
                                    storyResponse.data.get(i).Lock);
                        }

                        recyclerView.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);
                        // showFrames reads the rows back from the database, so the grid shows what
                        // was stored rather than the response list itself.
                        showFrames();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                        ToastHelper.makeText(
                                GreetingAnimatedListActivity.this, getString(R.string.no_data_found),
                                Toast.LENGTH_LONG, true).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    recyclerView.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    ToastHelper.makeText(
                            GreetingAnimatedListActivity.this,
                            getString(R.string.no_internet_connection),
                            Toast.LENGTH_LONG,
                            true).show();
                }
            }

            @Override
            public void onFailure(ApiCall apiCall, Throwable throwable) {
                // A network failure shows the no-connection toast and leaves both the grid and the
                // progress layout hidden.
                recyclerView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                ToastHelper.makeText(
                        GreetingAnimatedListActivity.this,
                        getString(R.string.no_internet_connection),
                        Toast.LENGTH_LONG,
                        true).show();
            }
        });
    }

    /**
     * Reports one download of frameId to the server. Both callbacks are empty, so the outcome is
     * never shown to the user.
     */
    public void recordDownload(int frameId) {
        ApiClient2.getInstance().getApiService().updateDownloadCount(getPackageName(), String.valueOf(frameId)).enqueue(new ApiCallback() {
            @Override
            public void onResponse(ApiCall apiCall, ApiResponse apiResponse) {
            }

            @Override
            public void onFailure(ApiCall apiCall, Throwable throwable) {
            }
        });
    }

    /**
     * Each call rebuilds the whole list and a new adapter from the database rows for categoryId,
     * laid out two cards per row.
     */
    public void showFrames() {
        recyclerView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        frames = new ArrayList<>();
        Cursor cursor = dbHelper.getCardFrames(categoryId);
        // An empty cursor skips the loop and leaves the grid empty.
        if (cursor.moveToFirst()) {
            do {
                // Columns are looked up by name, so the query must return Id, Cat_Id, Thumbnail,
                // VideoFile, ZipFile, Txt, Img and Lock. The literal 1 is passed between Img and
                // Lock for every row.
                frames.add(new FrameModel(
                        cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getInt(cursor.getColumnIndex("Cat_Id")),
                        cursor.getString(cursor.getColumnIndex("Thumbnail")),
                        cursor.getString(cursor.getColumnIndex("VideoFile")),
                        cursor.getString(cursor.getColumnIndex("ZipFile")),
                        cursor.getString(cursor.getColumnIndex("Txt")),
                        cursor.getString(cursor.getColumnIndex("Img")),
                        1, cursor.getInt(cursor.getColumnIndex("Lock"))));
            } while (cursor.moveToNext());
        }
        // All values have been copied into FrameModel objects before this point, so closing the
        // cursor loses nothing.
        cursor.close();
        adapter = new FrameAdapter(frames, this);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the flAdPlaceHolder view through AdManager. onCreate calls it last, whether or not any
     * data was loaded.
     */
    public void loadAdBanner() {
        AdManager.getInstance().showAdInPlaceholder(this, findViewById(R.id.flAdPlaceHolder), "No");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_frame);
        // Clears the shared song flag each time this screen is created.
        MyApplication.isSongSelected = false;
        categoryId = getIntent().getIntExtra("id", 0);
        dbHelper = new FrameDatabase(this);
        AdConfig config = AdConfig.newBuilder().setEnabled(true).build();
        // DownloadManager is initialised here, before any card tap can start a download.
        DownloadManager.initialize(getApplicationContext(), config);
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);
        moreAppsView = findViewById(R.id.laMoreApps);
        titleView.setText(getString(R.string.birthday_animated_card));
        moreAppsView.setOnClickListener(view -> openMoreApps(view));
        backButton.setOnClickListener(v -> onBackClicked(v));
        // The more-apps animation shows only when the remote string showExtraAds equals "Yes",
        // ignoring case. INVISIBLE still keeps its space in the layout.
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            moreAppsView.setVisibility(View.VISIBLE);
        } else {
            moreAppsView.setVisibility(View.INVISIBLE);
        }
        this.recyclerView = findViewById(R.id.rvCategoryList);
        this.progressLayout = findViewById(R.id.rlProgressBarThemes);
        // Cached rows are shown only when the network is available. Offline, only the
        // no-connection toast appears and the grid is never filled.
        if (MyApplication.getInstance().isNetworkAvailable(this)) {
            // This cursor only tests whether any rows exist. showFrames opens its own cursor, and
            // this one is closed after the branch.
            Cursor cursor = dbHelper.getCardFrames(categoryId);
            if (cursor.getCount() != 0) {
                showFrames();
            } else if (MyApplication.baseUrl.isEmpty()) {
                ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
            } else {
                loadFramesFromServer();
            }
            cursor.close();
        } else {
            ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }
        loadAdBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A download still running when the screen closes is cancelled and the queue cleared. A
        // download that already finished or failed is left alone.
        if (DownloadManager.getStatus(downloadId) == DownloadStatus.RUNNING) {
            DownloadManager.cancel(downloadId);
            DownloadManager.clearQueue();
        }
        pendingDownload = 0;
    }

    /**
     * Binds frames to grid cells and runs the tap flow: download the zip if needed, extract it,
     * show an interstitial, then open the image selector.
     */
    public class FrameAdapter extends RecyclerView.Adapter {

        public ArrayList<FrameModel> frames;
        public Activity activity;

        public FrameAdapter(ArrayList<FrameModel> frames, Activity activity) {
            this.frames = frames;
            this.activity = activity;
        }

        /**
         * Holds the thumbnail, the download spinner and the lock overlay of one card cell.
         */
        public class AnimatedCardViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public ProgressBar progressBar;
            public RelativeLayout lockIcon;

            public AnimatedCardViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.item_sticker);
                progressBar = view.findViewById(R.id.frame_progress);
                lockIcon = view.findViewById(R.id.imgLock);
            }
        }

        /**
         * Holder for rows whose view type is not 1. onBindViewHolder never binds it, so its views
         * show exactly as they were inflated.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {

            public FrameLayout adContainer;
            public CardView adCard;
            public ShimmerFrameLayout shimmerLayout;

            public AdViewHolder(View view) {
                super(view);
                adCard = view.findViewById(R.id.theme_ad_relative);
                adContainer = view.findViewById(R.id.native_admob_container);
                shimmerLayout = view.findViewById(R.id.nativeShimmerLayout);
            }
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so ids change whenever the list order changes.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from each model. A value of 1 selects the card layout, and any
            // other value selects the ad layout in onCreateViewHolder.
            return frames.get(position).viewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only card rows are bound. The lock icon shows when Lock is 1, and Glide loads the
            // thumbnail URL into the image.
            if (getItemViewType(position) == 1) {
                AnimatedCardViewHolder animatedCardViewHolder = (AnimatedCardViewHolder) holder;
                animatedCardViewHolder.lockIcon.setVisibility(
                        frames.get(position).Lock == 1
                                ? View.VISIBLE
                                : View.GONE
                );
                com.bumptech.glide.Glide.with(activity)
                        .load(frames.get(position).Thumbnail)
                        .apply(new RequestOptions())
                        .into(animatedCardViewHolder.thumbnail);
                // The lambda captures the bind-time position. It is later used to index frames
                // for the file name, the tag and the intent extras.
                animatedCardViewHolder.thumbnail.setOnClickListener(
                        view -> onThemeClicked(position, animatedCardViewHolder, view)
                );
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return (viewType == 1 ? new AnimatedCardViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.animated_card_list, viewGroup, false)) :
                    new AdViewHolder(LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_ad_theme, viewGroup, false)));
        }

        /**
         * Runs only when the network is available, even when the zip is already on disk. Any
         * running download is cancelled and its partial file removed first. Then the tapped card's
         * zip is either extracted at once or downloaded first.
         */
        public final void onThemeClicked(int index, AnimatedCardViewHolder holder, View view) {
            if (MyApplication.getInstance().isNetworkAvailable(GreetingAnimatedListActivity.this)) {
                // Stop any running download first
                if (DownloadManager.getStatus(downloadId) == DownloadStatus.RUNNING) {
                    // The cancel uses downloadId and downloadPosition from an earlier tap, which
                    // may belong to a different card than index.
                    DownloadManager.cancel(downloadId);
                    DownloadManager.clearQueue();
                    // The cancelled card's unfinished zip is deleted. The local file name is the
                    // part of ZipFile after its last '/'. For example, ".../upload/zip/abc.zip"
                    // gives "abc.zip". With no '/', lastIndexOf returns -1 and the whole string is
                    // used.
                    File file = new File(
                            AppHelper.getInstance().getDownloadDir(getApplicationContext()),
                            frames.get(downloadPosition).ZipFile.substring(
                                    frames.get(downloadPosition).ZipFile.lastIndexOf('/') + 1));
                    new File(
                            AppHelper.getInstance().getDownloadDir(getApplicationContext()).getAbsolutePath(),
                            file.getName()
                    ).delete();
                }
                pendingDownload = 0;
                // The tapped card's zip path follows the same last-'/' rule. The extraction folder
                // is named from that file name through getFolderName.
                File file = new File(
                        AppHelper.getInstance().getDownloadDir(getApplicationContext()),
                        frames.get(index).ZipFile.substring(
                                frames.get(index).ZipFile.lastIndexOf('/') + 1));
                File extractedDir = new File(
                        AppHelper.getInstance().getExtractDir(getApplicationContext()),
                        AppHelper.getInstance().getFolderName(file.getName())
                );
                // An existing zip is extracted straight away, with no new download.
                if (file.exists()) {
                    if (extractedDir.exists()) {
                        extractedDir.delete();
                    }
                    try {
                        new ZipFile(file.getAbsolutePath())
                                .extractAll(extractedDir.getAbsolutePath());
                        // The theme opens only from the interstitial callback. If extraction
                        // fails, nothing opens, the broken zip is removed so that the next tap
                        // downloads it again, and a toast says so.
                        AdManager.getInstance().showInterstitialAd(GreetingAnimatedListActivity.this, () -> openTheme(extractedDir, index));
                    } catch (Exception e) {
                        e.printStackTrace();
                        file.delete();
                        ToastHelper.makeText(GreetingAnimatedListActivity.this, getString(R.string.some_error), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The tapped holder's spinner shows until the download ends. downloadPosition
                    // is stored so that a later tap can find this partial zip.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    downloadPosition = index;
                    // The download is keyed by the card's Id. The value returned by start becomes
                    // downloadId for later status checks.
                    downloadId = DownloadManager.download(
                            frames.get(index).getZipFile(),
                            AppHelper.getInstance().getDownloadDir(getApplicationContext()).getAbsolutePath(),
                            file.getName()
                    ).setId(frames.get(index).Id)
                            .build()
                            .setStartListener(error -> ignoreResult(error))
                            .start(new DownloadListener() {
                                @Override
                                public void onDownloadError(DownloadError error) {
                                    // On failure only the spinner is hidden, and no toast is
                                    // shown.
                                    pendingDownload = 0;
                                    holder.progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDownloadSuccess() {
                                    // On success the download is first reported to the server,
                                    // then the zip is extracted and opened through the
                                    // interstitial, as in the cached branch.
                                    recordDownload(frames.get(index).getId());
                                    holder.progressBar.setVisibility(View.GONE);
                                    try {
                                        new ZipFile(file.getAbsolutePath())
                                                .extractAll(extractedDir.getAbsolutePath());
                                        AdManager.getInstance().showInterstitialAd(
                                                GreetingAnimatedListActivity.this,
                                                () -> openImagesSelector(extractedDir, index)
                                        );
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        file.delete();
                                        ToastHelper.makeText(GreetingAnimatedListActivity.this, getString(R.string.some_error), Toast.LENGTH_LONG).show();
                                    }
                                }

                                // Builds the same intent as openTheme: the extracted folder path,
                                // the card's text and image details, and the fixed "720:1280"
                                // string.
                                public final void openImagesSelector(File themeDir, int index) {
                                    Intent intent = new Intent(
                                            GreetingAnimatedListActivity.this,
                                            ImagesSelectorActivity.class
                                    );
                                    intent.putExtra("themeName", themeDir.getAbsolutePath());
                                    intent.putExtra("textDetails", frames.get(index).getTxt());
                                    intent.putExtra("imageDetails", frames.get(index).getImg());
                                    intent.putExtra("videoDetails", "720:1280");
                                    startActivity(intent);
                                }
                            });
                }
            } else {
                ToastHelper.makeText(
                        GreetingAnimatedListActivity.this,
                        getString(R.string.no_internet_connection),
                        Toast.LENGTH_LONG, true).show();
            }
        }

        /**
         * Starts ImagesSelectorActivity for the cached-zip branch. index is read when the
         * interstitial callback runs, so it must still be valid in frames at that time.
         */
        public final void openTheme(File file, int index) {
            Intent intent = new Intent(GreetingAnimatedListActivity.this, ImagesSelectorActivity.class);
            intent.putExtra("themeName", file.getAbsolutePath());
            intent.putExtra("textDetails", frames.get(index).getTxt());
            intent.putExtra("imageDetails", frames.get(index).getImg());
            intent.putExtra("videoDetails", "720:1280");
            startActivity(intent);
        }

        /**
         * Receives errors from the download start listener and discards them.
         */
        public static void ignoreResult(ApiError error) {
        }
    }
}
