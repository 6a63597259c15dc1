/*
 * Shows the frames of one category in a two-column grid and turns a tap on a frame into an
 * unzipped folder opened in GIFNameViewActivity. On create, frames come from the local
 * FrameDatabase if it already has rows for the category; otherwise they come from the server, are
 * written to the database and read back. A tap cancels any running download, then extracts the
 * frame's zip if it is already in the download folder, or downloads it first and lets
 * FrameDownloadCallback finish. downloadId, downloadPosition and downloadStatus are shared by the
 * adapter, the callback and onDestroy to track the single active download.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AppHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadStatus;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FrameDatabase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PrefManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.FrameModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.StoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;

import net.lingala.zip4j.ZipFile;

public class GIFNameListActivity extends BaseActivity {

    public ImageView backButton;
    public RecyclerView recyclerView;
    public RelativeLayout progressLayout;
    public FrameAdapter adapter;
    public FrameDatabase frameDatabase;
    public SharedPreferences prefs;
    /**
     * Refreshed from PrefManager in onResume; the value TRUE, in any letter case, hides the lock
     * overlay on every cell.
     */
    public String subscribed = "FALSE";
    public LottieAnimationView moreAppsView;

    public String categoryName = "";
    /**
     * Replaced in onCreate by the intent's "id" extra, and stays 1 when that extra is missing.
     */
    public int categoryId = 1;
    public ArrayList<FrameModel> frames = new ArrayList<>();
    /**
     * Value returned when the last download started; onFrameClick and onDestroy ask
     * DownloadManager for its status to decide whether to cancel it.
     */
    public int downloadId = 0;
    /**
     * Row of the download in flight, kept so a later tap can rebuild that row's zip path and
     * delete the partial file.
     */
    public int downloadPosition = 0;
    /**
     * Reset to 0 before each tap is handled, by FrameDownloadCallback on a download error, and in
     * onDestroy.
     */
    public int downloadStatus = 0;

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    /**
     * Requests the category's stories with "0" and the package name as the other arguments, hiding
     * the grid behind the progress layout while the call runs. A reply whose message equals
     * Success, in any case, has every item stored in the database, and loadFramesFromDatabase then
     * rebuilds the grid from those rows. Any other reply, an exception or a network failure hides
     * both views and shows the no-internet toast.
     */
    public void loadFramesFromServer() {

        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        ApiClient.getInstance()
                .getApi()
                .getStories(String.valueOf(categoryId), "0", getPackageName())
                .enqueue(
                        new ApiCallback() {
                            @Override
                            public void onResponse(ApiCall call, ApiResponse response) {
                                // A null body, message or data list throws inside the try, so it
                                // ends in the same toast as a reply that is not Success.
                                StoryResponse storyResponse = (StoryResponse) response.body();

                                try {
                                    if (storyResponse.message.equalsIgnoreCase("Success")) {

                                        for (int i = 0; i < storyResponse.data.size(); i++) {
                                            // Thumbnail and zip names are prefixed with serverUrl
                                            // plus /upload/images/ or /upload/zip/; with serverUrl
                                            // S and Thumbnail a.png the stored thumbnail is
                                            // S/upload/images/a.png. Single quotes in Txt and Img
                                            // are doubled, so ' becomes '', VideoFile is stored
                                            // empty, and Lock is copied as it comes.
                                            frameDatabase.insertNameFrame(
                                                    storyResponse.data.get(i).Id,
                                                    storyResponse.data.get(i).CatId,
                                                    storyResponse.data.get(i).SubId,
                                                    storyResponse.data.get(i).PetaId,
                                                    MyApplication.serverUrl
                                                            + "/upload/images/"
                                                            + storyResponse.data.get(i).Thumbnail,
                                                    "",
                                                    MyApplication.serverUrl
                                                            + "/upload/zip/"
                                                            + storyResponse.data.get(i).ZipFile,
                                                    storyResponse.data.get(i).Txt.replaceAll("'", "''"),
                                                    storyResponse.data.get(i).Img.replaceAll("'", "''"),
                                                    storyResponse.data.get(i).Lock);
                                        }

                                        recyclerView.setVisibility(View.VISIBLE);
                                        progressLayout.setVisibility(View.GONE);

                                        loadFramesFromDatabase();
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        progressLayout.setVisibility(View.GONE);
                                        ToastHelper.makeText(
                                                        GIFNameListActivity.this,
                                                        getString(R.string.no_internet_connection),
                                                        Toast.LENGTH_LONG,
                                                        true)
                                                .show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();

                                    recyclerView.setVisibility(View.GONE);
                                    progressLayout.setVisibility(View.GONE);
                                    ToastHelper.makeText(
                                                    GIFNameListActivity.this,
                                                    getString(R.string.no_internet_connection),
                                                    Toast.LENGTH_LONG,
                                                    true)
                                            .show();
                                }
                            }

                            @Override
                            public void onFailure(ApiCall call, Throwable t) {
                                // A failed call leaves the screen with neither grid nor spinner,
                                // only the toast.
                                recyclerView.setVisibility(View.GONE);
                                progressLayout.setVisibility(View.GONE);
                                ToastHelper.makeText(
                                                GIFNameListActivity.this,
                                                getString(R.string.no_internet_connection),
                                                Toast.LENGTH_LONG,
                                                true)
                                        .show();
                            }
                        });
    }

    /**
     * Reports one view of frameId for this package; both callbacks are empty, so the reply and any
     * failure are ignored and the caller never waits on it.
     */
    public void recordFrameView(int frameId) {

        ApiClient.getInstance()
                .getApi()
                .recordView(getPackageName(), String.valueOf(frameId))
                .enqueue(
                        new ApiCallback() {
                            @Override
                            public void onResponse(ApiCall call, ApiResponse response) {

                            }

                            @Override
                            public void onFailure(ApiCall call, Throwable t) {

                            }
                        });
    }

    /**
     * Reads every database row for categoryId into a new frames list and a new adapter, replacing
     * whatever the grid showed before. Columns are looked up by name, so Id, Cat_Id, Thumbnail,
     * VideoFile, ZipFile, Txt, Img and Lock must all exist in the cursor. The literal 1 is passed
     * to each FrameModel between Img and Lock.
     */
    public void loadFramesFromDatabase() {

        recyclerView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        frames = new ArrayList<>();
        Cursor cursor = frameDatabase.getNameFrames(categoryId);
        // An empty cursor skips the loop and leaves an empty grid with the spinner hidden.
        if (cursor.moveToFirst()) {
            do {
                frames.add(
                        new FrameModel(
                                cursor.getInt(cursor.getColumnIndex("Id")),
                                cursor.getInt(cursor.getColumnIndex("Cat_Id")),
                                cursor.getString(cursor.getColumnIndex("Thumbnail")),
                                cursor.getString(cursor.getColumnIndex("VideoFile")),
                                cursor.getString(cursor.getColumnIndex("ZipFile")),
                                cursor.getString(cursor.getColumnIndex("Txt")),
                                cursor.getString(cursor.getColumnIndex("Img")),
                                1,
                                cursor.getInt(cursor.getColumnIndex("Lock"))));
            } while (cursor.moveToNext());
        }
        cursor.close();

        adapter = new FrameAdapter(frames, this);

        // Two columns; a new layout manager and adapter are set on every load.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void loadBannerAd() {

        FrameLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);

        AdManager.getInstance().showAdInPlaceholder(this, flAdPlaceHolder, "No");
    }

    /**
     * The order matters: the category comes from the intent, then the database and DownloadManager
     * are set up, and serverUrl and interstitialId are read from preferences, all before any load,
     * since loadFramesFromServer builds its URLs from serverUrl.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        categoryId = getIntent().getIntExtra("id", 1);
        categoryName = getIntent().getStringExtra("name");

        frameDatabase = new FrameDatabase(this);

        AdConfig config = AdConfig.newBuilder().setEnabled(true).build();
        DownloadManager.initialize(getApplicationContext(), config);

        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // serverUrl comes from the "adsBanners" preference with an empty default; when it is empty
        // no server request is made below.
        MyApplication.serverUrl = prefs.getString("adsBanners", "");
        MyApplication.interstitialId = prefs.getString("adsInterstitial", "");

        backButton = findViewById(R.id.imgBack);
        moreAppsView = findViewById(R.id.laMoreApps);

        recyclerView = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);

        // Without a network nothing is loaded, not even cached rows, and only a toast is shown.
        if (MyApplication.getInstance().isNetworkAvailable(this)) {

            // Use cached frames when present, otherwise fetch them from the server
            Cursor cursor = frameDatabase.getNameFrames(categoryId);
            if (cursor.getCount() != 0) {

                loadFramesFromDatabase();
            } else {

                // With no cached rows and an empty serverUrl there is nothing to load, so the
                // no-internet toast is shown in its place.
                if (MyApplication.serverUrl.equalsIgnoreCase("")
                        || MyApplication.serverUrl.isEmpty()) {
                    ToastHelper.makeText(
                                    this,
                                    getString(R.string.no_internet_connection),
                                    Toast.LENGTH_LONG,
                                    true)
                            .show();
                } else {

                    loadFramesFromServer();
                }
            }

            // This cursor only served the count; each load opens its own.
            cursor.close();
        } else {
            ToastHelper.makeText(
                            this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true)
                    .show();
        }

        backButton.setOnClickListener(this::onBackClick);
        moreAppsView.setOnClickListener(GIFNameListActivity::onMoreAppsClick);

        // The more-apps view shows only when the remote value showExtraAds equals Yes in any case;
        // INVISIBLE keeps its layout space.
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            moreAppsView.setVisibility(View.VISIBLE);
        } else {
            moreAppsView.setVisibility(View.INVISIBLE);
        }

        loadBannerAd();
    }

    /**
     * A download that is still RUNNING is cancelled and DownloadManager's queue is cleared; a
     * finished or failed one is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (DownloadManager.getStatus(downloadId) == DownloadStatus.RUNNING) {
            DownloadManager.cancel(downloadId);
            DownloadManager.clearQueue();
        }

        downloadStatus = 0;
    }

    /**
     * subscribed is read again on each resume, and rows pick up the new value the next time they
     * are bound.
     */
    @Override
    public void onResume() {
        super.onResume();

        PrefManager preferences = new PrefManager(getApplicationContext());
        subscribed = preferences.getString("SUBSCRIBED");
    }

    /**
     * Inner class, so it can read subscribed and the download fields of the enclosing activity.
     * frames is the list it was built with, and activity is what FrameDownloadCallback casts back
     * to GIFNameListActivity.
     */
    public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<FrameModel> frames;
        public Activity activity;

        public FrameAdapter(ArrayList<FrameModel> frames, Activity activity) {
            this.frames = frames;
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }

        /**
         * The id is the position itself, so row 3 has id 3.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each frame's viewType decides which holder onCreateViewHolder builds for it.
         */
        @Override
        public int getItemViewType(int position) {
            return frames.get(position).viewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            int itemViewType = getItemViewType(position);
            // Only view type 1 is bound; cells of other types keep their freshly inflated layout.
            if (itemViewType == 1) {
                FrameViewHolder myViewHolder = (FrameViewHolder) holder;

                // The lock is hidden when subscribed is TRUE or the frame's Lock is anything but
                // 1; Lock 0 shows no lock, and Lock 1 shows it unless the user is subscribed.
                if (subscribed.equalsIgnoreCase("TRUE") || frames.get(position).Lock != 1) {
                    myViewHolder.lockOverlay.setVisibility(View.GONE);
                } else {
                    myViewHolder.lockOverlay.setVisibility(View.VISIBLE);
                }

                RequestOptions options = new RequestOptions();

                com.bumptech.glide.Glide.with(activity)
                        .load(frames.get(position).Thumbnail)
                        .apply(options)
                        .into(myViewHolder.thumbnail);

                // The listener captures this bind's position and holder and is set again on every
                // bind, so a recycled cell reports the row it shows now.
                myViewHolder.thumbnail.setOnClickListener(
                        v -> {
                            onFrameClick(position, myViewHolder, v);
                        });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Type 1 inflates a frame cell; every other type gets the ad layout and an
            // AdViewHolder.
            if (viewType == 1) {
                return new FrameViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.name_bday_item_gallery, parent, false));
            } else {
                return new AdViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_ad_theme_gif, parent, false));
            }
        }

        /**
         * Without a network a tap only shows a toast. Otherwise any running download is cancelled
         * and its partial zip deleted, then the tapped frame is opened from its local zip, or
         * downloaded first when no zip is present.
         */
        public final void onFrameClick(int position, FrameViewHolder holder, View v) {

            if (!MyApplication.getInstance().isNetworkAvailable(GIFNameListActivity.this)) {
                ToastHelper.makeText(
                                GIFNameListActivity.this,
                                getString(R.string.no_internet_connection),
                                Toast.LENGTH_LONG,
                                true)
                        .show();

            } else {
                // Cancel a download that is still running before handling the new one
                if (DownloadManager.getStatus(downloadId) == DownloadStatus.RUNNING) {
                    DownloadManager.cancel(downloadId);
                    DownloadManager.clearQueue();

                    // The zip file name is the part of the URL after the last slash; for
                    // .../upload/zip/f12.zip it is f12.zip inside the download folder.
                    File oldFile =
                            new File(
                                    AppHelper.getInstance()
                                            .getDownloadDir(getApplicationContext()),
                                    frames.get(downloadPosition)
                                            .ZipFile
                                            .substring(frames.get(downloadPosition).ZipFile.lastIndexOf('/') + 1));

                    // Deleting the partial file means a later tap on that frame downloads it again
                    // instead of trying to extract a cut-off archive.
                    oldFile.delete();
                }

                downloadStatus = 0;

                File file =
                        new File(
                                AppHelper.getInstance().getDownloadDir(getApplicationContext()),
                                frames.get(position)
                                        .ZipFile
                                        .substring(frames.get(position).ZipFile.lastIndexOf('/') + 1));
                // Folder name comes from AppHelper.getFolderName applied to the zip's file name,
                // so one zip always maps to the same extract folder.
                File dir =
                        new File(
                                AppHelper.getInstance().getExtractDir(getApplicationContext()),
                                AppHelper.getInstance().getFolderName(file.getName()));

                // Extract the zip if it is already downloaded, otherwise download it first
                if (file.exists()) {

                    if (dir.exists()) {
                        dir.delete();
                    }

                    try {

                        // Same extract, ad, viewer path as FrameDownloadCallback's success
                        // handler, but no view is recorded here.
                        ZipFile zipFile = new ZipFile(file.getAbsolutePath());
                        zipFile.extractAll(dir.getAbsolutePath());

                        AdManager.getInstance()
                                .showInterstitialAd(
                                        GIFNameListActivity.this, () -> openFrameViewer(dir, position));

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A broken archive is removed, so the next tap downloads it again.
                        file.delete();
                        ToastHelper.makeText(GIFNameListActivity.this, getString(R.string.some_error), Toast.LENGTH_LONG).show();
                    }

                } else {

                    // The spinner shows on the tapped cell until FrameDownloadCallback hides it on
                    // success or on error.
                    holder.progressBar.setVisibility(View.VISIBLE);

                    // downloadPosition is stored before the download starts so a later tap can
                    // find and delete this zip; downloadId takes the value that start returns, and
                    // setId gives the request the frame's Id.
                    downloadPosition = position;
                    downloadId =
                            DownloadManager.download(
                                            frames.get(position).getZipFile(),
                                            AppHelper.getInstance()
                                                    .getDownloadDir(getApplicationContext())
                                                    .getAbsolutePath(),
                                            file.getName())
                                    .setId(frames.get(position).Id)
                                    .build()
                                    .setStartListener(new FrameDownloadStartListener(this))
                                    .start(new FrameDownloadCallback(this, position, holder, file, dir));
                }
            }
        }

        /**
         * Passes the extracted folder path as themeName, the frame's Txt and Img, and the fixed
         * string "512:512" as videoDetails to GIFNameViewActivity.
         */
        private void openFrameViewer(File dir, int position) {
            Intent myIntent = new Intent(GIFNameListActivity.this, GIFNameViewActivity.class);
            myIntent.putExtra("themeName", dir.getAbsolutePath());
            myIntent.putExtra("textDetails", frames.get(position).getTxt());
            myIntent.putExtra("imageDetails", frames.get(position).getImg());
            myIntent.putExtra("videoDetails", "512:512");
            startActivity(myIntent);
        }

        /**
         * Frame cell: the thumbnail that takes taps, the lock overlay and the progress bar that
         * FrameDownloadCallback hides when a download ends.
         */
        public class FrameViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public RelativeLayout lockOverlay;
            public ProgressBar progressBar;

            public FrameViewHolder(View view) {
                super(view);

                thumbnail = view.findViewById(R.id.item_sticker);
                progressBar = view.findViewById(R.id.frame_progress);
                lockOverlay = itemView.findViewById(R.id.imgLock);
            }
        }

        /**
         * Ad cell holder; onBindViewHolder writes nothing into its views.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {

            public CardView adCard;
            public FrameLayout adContainer;
            public ShimmerFrameLayout adShimmer;

            public AdViewHolder(View view) {
                super(view);

                adCard = view.findViewById(R.id.theme_ad_relative);
                adContainer = view.findViewById(R.id.native_admob_container);
                adShimmer = view.findViewById(R.id.nativeShimmerLayout);
            }
        }
    }
}
