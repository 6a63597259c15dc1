/*
 * Lets the user pick a background song from a horizontal row of categories and a vertical list of
 * that category's songs, where each song can be downloaded to an "audio" folder and played in
 * place. Categories and songs are fetched from a remote service, written to FrameDatabase and then
 * shown from the database. initContent, bindCategories and bindSongsFromDb build the lists,
 * showSongsForCategory switches them, and loadMoreSongs appends a page when the song list is
 * scrolled to its end. The activity and its two inner adapters share the songs list, playingPath,
 * mediaPlayer, loadingMore, downloadingFlag and downloadId. Choosing a downloaded song, or getting
 * an OK result back from SelectMusicActivity, ends the screen with RESULT_OK.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient3;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiError;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadError;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadListener;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadStatus;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FrameDatabase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CategoryModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.SongModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.SongCategoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.SongResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;

public class SelectSongActivity extends BaseActivity {

    /**
     * Local store for categories and songs. Each remote fetch writes into it before the lists are
     * read back from it, except loadMoreSongs, which writes to it and appends to the shown list in
     * the same loop.
     */
    public FrameDatabase database;
    public Context context;

    /**
     * Null until bindSongsFromDb first runs, and replaced by a new instance on each later call.
     * showSongsForCategory checks for null to decide whether a list still has to be built.
     */
    public SongAdapter songAdapter;
    public CategoryAdapter categoryAdapter;

    public RecyclerView songsRecycler;
    public RecyclerView categoriesRecycler;

    /**
     * Guards the end-of-list scroll listener so that only one page request runs at a time. It is
     * set before loadMoreSongs is called and cleared on every outcome of that request; category
     * changes also reset it.
     */
    public boolean loadingMore = false;
    /**
     * Small indicator used only for paging. It is separate from loadingLayout, which replaces the
     * whole song list during a first fetch.
     */
    public ProgressBar progressBar;

    public ImageView backButton;
    public TextView txtTitle;
    public LottieAnimationView lottieView;
    public TextView txtPhoneStorage;


    public RelativeLayout loadingLayout;
    /**
     * One player shared by all rows. onItemClick can release it and set it to null, so every use
     * either checks for null or goes through playSong, which creates a new player when needed.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Remote SoundFile of the last row tapped. Every click handler sets it, whether or not the
     * song has been downloaded.
     */
    public String selectedSoundFile = "";
    /**
     * Absolute local path last passed to playSong. Each row compares its own local path with it,
     * ignoring case, to choose between the play and pause icons. While it is empty, no row
     * matches.
     */
    public String playingPath = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_song_select);

        AdConfig adConfig = AdConfig.newBuilder()
                .setEnabled(true)
                .build();

        // The download manager is set up here, before any row can start a download or before
        // onDestroy can query its status.
        DownloadManager.initialize(getApplicationContext(), adConfig);

        backButton = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        lottieView = findViewById(R.id.lottieAnimationView);

        txtTitle.setText(getString(R.string.select_music));

        lottieView.setOnClickListener(v -> MyApplication.getInstance().openDeveloperPage());


        backButton.setOnClickListener(this::onBackClicked);
        // The animation is shown only when the remote value equals "Yes" in any letter case. Any
        // other value makes it INVISIBLE, so it still keeps its space in the layout.
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            lottieView.setVisibility(View.VISIBLE);
        } else {
            lottieView.setVisibility(View.INVISIBLE);
        }

        // context has to be assigned before initContent, which builds the database and both layout
        // managers from it.
        context = this;
        txtPhoneStorage = findViewById(R.id.txtPhoneStorage);
        loadingLayout = findViewById(R.id.rlProgressBarThemes);
        txtPhoneStorage.setOnClickListener(this::onStorageClicked);
        initContent();
    }

    /**
     * Sends the toolbar back button through the activity's back dispatcher, the same path the
     * system back action takes.
     */
    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onStorageClicked(View view) {
        // The interstitial is shown first, and openSelectMusic is passed as the action to run
        // after it.
        AdManager.getInstance().showInterstitialAd(SelectSongActivity.this,this::openSelectMusic);
    }

    private void openSelectMusic() {
        Intent intent = new Intent(this, SelectMusicActivity.class);
        // Request code 101 is matched in onActivityResult, where an OK result closes this screen
        // as well.
        startActivityForResult(intent, 101);
    }


    /**
     * Fetches the categories for this app's package name, stores each one, then shows them from
     * the database. Apostrophes in names are doubled before insert, so "Mom's" is passed as
     * "Mom''s". The icon value is the response's imagePath joined to each item's Icon. Any
     * exception while storing or binding, including one from a missing body, shows the generic
     * error toast. A request failure shows the no-connection toast.
     */
    public void loadCategories() {
        ApiClient3.getInstance().getService().fetchCategories(getPackageName()).enqueue(new ApiCallback() {

            @Override
            public void onResponse(ApiCall call, ApiResponse response) {
                SongCategoryResponse categoryResponse = (SongCategoryResponse) response.body();
                try {
                    for (int i = 0; i < categoryResponse.data.size(); i++) {
                        database.insertCategory(
                                categoryResponse.data.get(i).Cat_Id,
                                categoryResponse.data.get(i).Category.replaceAll("'", "''"),
                                categoryResponse.imagePath + categoryResponse.data.get(i).Icon,
                                0
                        );
                    }
                    // An empty category list makes get(0) throw. The exception is caught and
                    // logged, nothing is bound, and a toast says so.
                    selectedCategoryId = categoryResponse.data.get(0).Cat_Id;
                    // Reads all stored rows back rather than using the response directly, so
                    // categories stored by earlier runs appear as well.
                    bindCategories();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.makeText(SelectSongActivity.this, getString(R.string.some_error), Toast.LENGTH_LONG, true).show();
                }
            }

            @Override
            public void onFailure(ApiCall call, Throwable t) {
                ToastHelper.makeText(SelectSongActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
            }
        });
    }

    /**
     * Fetches songs for the selected category when none are stored, as reached from
     * showSongsForCategory. The second argument is "0" here, while loadMoreSongs passes the stored
     * song count. The song list stays hidden behind loadingLayout until the response is handled.
     * On failure only the loading layout is hidden.
     */
    public void fetchSongsRemote() {
        songsRecycler.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        ApiClient3.getInstance().getService().fetchSongs(String.valueOf(selectedCategoryId), String.valueOf(0)).enqueue(new ApiCallback() {

            @Override
            public void onResponse(ApiCall call, ApiResponse response) {
                SongResponse songsResponse = (SongResponse) response.body();
                try {

                    // Each song is filed under selectedCategoryId as it stands when the response
                    // arrives, not as it was when the request was sent.
                    for (int i = 0; i < songsResponse.data.size(); i++) {
                        database.insertSong(
                                songsResponse.data.get(i).Id,
                                selectedCategoryId,
                                songsResponse.data.get(i).SoundName.replaceAll("'", "''"),
                                songsResponse.audioPath + songsResponse.data.get(i).SoundFile,
                                songsResponse.data.get(i).SoundSize
                        );
                    }
                    songsRecycler.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);

                    // A category without songs shows an empty list rather than asking again.
                    if (songsResponse.data.size() != 0) {
                        // showSongsForCategory now finds the stored rows and refills the list. It
                        // leaves loadingMore true, which is why the flag is cleared right after
                        // this call.
                        showSongsForCategory(selectedCategoryId);
                    } else {
                        songs.clear();
                        songAdapter.notifyDataSetChanged();
                    }
                    loadingMore = false;
                    database.markCategorySelected(selectedCategoryId);

                } catch (Exception e) {
                    loadingLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(ApiCall call, Throwable t) {
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends the same request as fetchSongsRemote, but is used by bindCategories before any song
     * adapter exists. After storing the songs it calls bindSongsFromDb, which creates the adapter
     * and the scroll listener instead of refilling an existing list. If no songs come back, an
     * empty list is bound.
     */
    public void fetchSongsRemoteThenBind() {
        songsRecycler.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        ApiClient3.getInstance().getService().fetchSongs(String.valueOf(selectedCategoryId), String.valueOf(0)).enqueue(new ApiCallback() {

            @Override
            public void onResponse(ApiCall call, ApiResponse response) {
                SongResponse songsResponse = (SongResponse) response.body();
                try {

                    for (int i = 0; i < songsResponse.data.size(); i++) {
                        database.insertSong(
                                songsResponse.data.get(i).Id,
                                selectedCategoryId,
                                songsResponse.data.get(i).SoundName.replaceAll("'", "''"),
                                songsResponse.audioPath + songsResponse.data.get(i).SoundFile,
                                songsResponse.data.get(i).SoundSize
                        );
                    }
                    songsRecycler.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);

                    database.markCategorySelected(selectedCategoryId);

                    bindSongsFromDb(selectedCategoryId);

                } catch (Exception e) {
                    loadingLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(ApiCall call, Throwable t) {
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests the next page, passing the number of songs already stored for the category, so with
     * 20 stored it sends "20". Each received song is stored and also appended to songs, which is
     * the same list object the adapter holds. Because of that, only the new range needs
     * announcing. Every outcome clears loadingMore and hides the progress bar, so the next scroll
     * to the end can request again.
     */
    public void loadMoreSongs() {
        ApiClient3.getInstance().getService().fetchSongs(String.valueOf(selectedCategoryId), String.valueOf(database.countSongs(selectedCategoryId))).enqueue(new ApiCallback() {

            @Override
            public void onResponse(ApiCall call, ApiResponse response) {
                SongResponse songsResponse = (SongResponse) response.body();
                try {
                    // Captured before the loop, so it is the index of the first appended song.
                    // With 20 songs shown and 10 received, 20 and 10 are passed below.
                    int insertPosition = songs.size();
                    for (int i = 0; i < songsResponse.data.size(); i++) {
                        database.insertSong(
                                songsResponse.data.get(i).Id,
                                selectedCategoryId,
                                songsResponse.data.get(i).SoundName.replaceAll("'", "''"),
                                songsResponse.audioPath + songsResponse.data.get(i).SoundFile,
                                songsResponse.data.get(i).SoundSize
                        );
                        songs.add(
                                new SongModel(
                                        songsResponse.data.get(i).Id,
                                        selectedCategoryId,
                                        songsResponse.data.get(i).SoundName,
                                        songsResponse.audioPath + songsResponse.data.get(i).SoundFile,
                                        songsResponse.data.get(i).SoundSize,
                                        1
                                )
                        );
                    }

                    // Announcing only the appended range leaves the rows already shown, and the
                    // scroll position, in place.
                    songAdapter.notifyItemRangeInserted(insertPosition, songs.size() - insertPosition);
                    database.markCategorySelected(selectedCategoryId);
                    loadingMore = false;
                    hideLoading();

                } catch (Exception e) {
                    loadingMore = false;
                    hideLoading();
                }

            }

            @Override
            public void onFailure(ApiCall call, Throwable t) {
                loadingMore = false;
                hideLoading();
            }
        });
    }


    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Called only from the end-of-list scroll listener, just before loadMoreSongs.
     */
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Index of the category row that shows the tab indicator. It starts at 0 to match
     * bindCategories, which makes the first category current.
     */
    public int selectedCategoryPosition = 0;
    /**
     * Id sent with every song request and used when storing the results. loadCategories,
     * bindCategories and onCategorySelected set it.
     */
    public int selectedCategoryId = 0;


    /**
     * Plays a local file on a loop from its start. playingPath is set before the try block, so it
     * names the file even if preparing fails. prepare is synchronous, so the file is opened on the
     * calling thread. Any failure is only logged.
     */
    public void playSong(String name) {
        playingPath = name;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns the player to its idle state, which setDataSource requires once the
            // player has already been used for another file. It also clears looping.
            mediaPlayer.reset();
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(name);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // When playback completes, every row is rebound so the play and pause icons match the
            // player.
            mediaPlayer.setOnCompletionListener((MediaPlayer player) -> {
                songAdapter.notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        if (DownloadManager.getStatus(downloadId) == DownloadStatus.RUNNING) {
            DownloadManager.cancel(downloadId);
            DownloadManager.clearQueue();
        }

        downloadingFlag = 0;
    }

    @Override
    public void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            songAdapter.notifyDataSetChanged();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // A banner is loaded into creation_banner every time the screen resumes.
        super.onResume();
        LinearLayout rootLayout = findViewById(R.id.creation_banner);
        AdManager.getInstance().loadBanner(this, rootLayout);
    }



    /**
     * 1 while a download started by requestDownload is running, 0 otherwise. Only one song
     * downloads at a time; a second request gets a please-wait toast instead.
     */
    public int downloadingFlag = 0;
    /**
     * Id returned by DownloadManager for the latest download, used to check and cancel it on
     * destroy and on a category change. It is 0 before any download starts.
     */
    public int downloadId = 0;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // A song picked in SelectMusicActivity ends this screen with RESULT_OK; backing out of it
        // leaves this screen open.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                setResult(Activity.RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike 101, code 102 closes the screen with RESULT_OK whatever result code came back.
        if (requestCode == 102) {
            try {
                setResult(Activity.RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by reference with the current SongAdapter. showSongsForCategory and loadMoreSongs
     * change it in place. Only bindSongsFromDb replaces it, and it hands the new list to a new
     * adapter at the same time. Replacing the list anywhere else would leave the adapter holding
     * the old one.
     */
    public ArrayList<SongModel> songs = new ArrayList<>();
    /**
     * Filled only by bindCategories, and indexed by tab position in onCategorySelected.
     */
    public ArrayList<CategoryModel> categories = new ArrayList<>();

    /**
     * Creates the database, the paging bar and a looping player, then loads categories only when a
     * network is available. Stored categories are bound straight away; otherwise they are fetched.
     * When offline, only a toast is shown and both lists stay empty, even if categories were
     * stored earlier.
     */
    public void initContent() {
        database = new FrameDatabase(context);
        progressBar = findViewById(R.id.progressBar);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);

        songsRecycler = findViewById(R.id.recycler_songs_popular);
        categoriesRecycler = findViewById(R.id.recycler_songs_albums_popular);

        if (MyApplication.getInstance().isNetworkAvailable(SelectSongActivity.this)) {
            // The cursor is used only for its row count, and it is closed after the branch runs.
            Cursor cursor = database.getAllCategories();
            if (cursor.getCount() != 0) {
                bindCategories();
            } else {
                loadCategories();
            }
            cursor.close();
        } else {
            ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }

    }


    /**
     * Rebuilds the category list from the database and makes the first category current. At least
     * one stored category is required, because categories.get(0) is read without a check. The
     * first category's songs are bound from storage if any are stored; otherwise
     * fetchSongsRemoteThenBind fetches them and builds the song adapter.
     */
    public void bindCategories() {
        categories.clear();
        Cursor cursor = database.getAllCategories();
        if (cursor.moveToFirst()) {
            do {
                // The stored Cat_img value goes into the model, but the tab icon comes from the
                // position-based drawables in CategoryAdapter.
                categories.add(
                        new CategoryModel(
                                cursor.getInt(cursor.getColumnIndex("Id")),
                                cursor.getString(cursor.getColumnIndex("Cat_Name")),
                                cursor.getString(cursor.getColumnIndex("Cat_img")),
                                false
                        )
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        categoryAdapter = new CategoryAdapter(SelectSongActivity.this, categories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoriesRecycler.setLayoutManager(layoutManager);
        categoriesRecycler.setAdapter(categoryAdapter);
        selectedCategoryId = categories.get(0).Cat_Id;
        Cursor songCursor = database.getSongsByCategory(categories.get(0).Cat_Id);
        if (songCursor.getCount() != 0) {
            bindSongsFromDb(categories.get(0).Cat_Id);
        } else {
            fetchSongsRemoteThenBind();
        }
        songCursor.close();
    }

    /**
     * Replaces songs with a fresh list read from the database for categoryId. It then attaches a
     * new SongAdapter over that list with a vertical layout manager and adds the end-of-list
     * scroll listener. A category with no stored songs binds an empty list.
     */
    public void bindSongsFromDb(int categoryId) {
        songs = new ArrayList<>();
        Cursor cursor = database.getSongsByCategory(categoryId);
        if (cursor.moveToFirst()) {
            do {
                songs.add(
                        new SongModel(
                                cursor.getInt(cursor.getColumnIndex("Id")),
                                categoryId,
                                cursor.getString(cursor.getColumnIndex("soundName")),
                                cursor.getString(cursor.getColumnIndex("soundFile")),
                                cursor.getString(cursor.getColumnIndex("soundSize")),
                                1
                        )
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        songAdapter = new SongAdapter(SelectSongActivity.this, songs);
        songsRecycler.setLayoutManager(new LinearLayoutManager(context));
        songsRecycler.setAdapter(songAdapter);
        songsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reached the bottom of the list: fetch the next page
                if (!recyclerView.canScrollVertically(1) && !loadingMore) {
                    // The flag is set before the request, so further scroll events at the bottom
                    // are ignored until loadMoreSongs clears it.
                    loadingMore = true;
                    showLoading();
                    loadMoreSongs();
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Tapping the current tab does nothing. Otherwise the old and new tab rows are redrawn so the
     * indicator moves; for example, going from tab 0 to tab 3 redraws rows 0 and 3. The new
     * category's songs are then shown from storage or fetched, and the list scrolls to the top.
     * loadingMore is cleared after showSongsForCategory, which sets it, so paging works in the new
     * category.
     */
    private void onCategorySelected(int position, View view) {
        if (position != selectedCategoryPosition) {
            selectedCategoryId = categories.get(position).Cat_Id;
            selectedCategoryName = categories.get(position).Name;
            categoryAdapter.notifyItemChanged(selectedCategoryPosition);
            selectedCategoryPosition = position;
            categoryAdapter.notifyItemChanged(selectedCategoryPosition);
            showSongsForCategory(selectedCategoryId);
            songsRecycler.scrollToPosition(0);
            loadingMore = false;
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set only by tab clicks. It stays empty for the first category, which bindCategories chooses.
     */
    public String selectedCategoryName = "";

    /**
     * Cancels any running download, empties its queue and reopens the gate before the list
     * changes. It then takes one of three paths. If songs are stored but no adapter exists, the
     * list is built by bindSongsFromDb. If songs are stored and an adapter exists, the same list
     * object is refilled in place. If none are stored, fetchSongsRemote is called.
     */
    public void showSongsForCategory(int categoryId) {

        if (DownloadManager.getStatus(downloadId) == DownloadStatus.RUNNING) {
            DownloadManager.cancel(downloadId);
            DownloadManager.clearQueue();
        }
        downloadingFlag = 0;
        loadingMore = true;
        Cursor cursor = database.getSongsByCategory(categoryId);
        if (cursor.getCount() != 0 && songAdapter == null) {
            // No song list is bound yet, as when the first category's songs failed to load.
            cursor.close();
            bindSongsFromDb(categoryId);
        } else if (cursor.getCount() != 0) {
            songsRecycler.setVisibility(View.VISIBLE);
            // Clearing the shared list and notifying before refilling drops the old rows.
            // removeAllViewsInLayout also removes row views that were already laid out.
            songs.clear();
            songAdapter.notifyDataSetChanged();
            songsRecycler.removeAllViewsInLayout();

            if (cursor.moveToFirst()) {
                do {
                    songs.add(
                            new SongModel(
                                    cursor.getInt(cursor.getColumnIndex("Id")),
                                    categoryId,
                                    cursor.getString(cursor.getColumnIndex("soundName")),
                                    cursor.getString(cursor.getColumnIndex("soundFile")),
                                    cursor.getString(cursor.getColumnIndex("soundSize")),
                                    1
                            )
                    );
                } while (cursor.moveToNext());
            }
            cursor.close();
            songAdapter.notifyDataSetChanged();
            // loadingMore is left true here; callers reset it afterwards.
            loadingMore = true;
        } else {
            cursor.close();
            fetchSongsRemote();
        }
    }

    public class CategoryAdapter extends RecyclerView.Adapter {

        public Activity activity;
        public ArrayList<CategoryModel> items;

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView tabName;
            public RelativeLayout tabIndicator;
            public ImageView tabImage;

            public CategoryViewHolder(View v) {
                super(v);
                tabName = v.findViewById(R.id.tab_name);
                tabIndicator = v.findViewById(R.id.tab_indicator);
                tabImage = v.findViewById(R.id.imgMain);
            }
        }


        public CategoryAdapter(Activity activity, ArrayList<CategoryModel> categories) {
            this.activity = activity;
            items = categories;
        }


        public int getItemCount() {
            return items.size();
        }

        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_song_category, parent, false));
        }

        public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
            CategoryViewHolder holder = (CategoryViewHolder) genericHolder;

            // setSelected lets a long category name scroll, if the row layout enables marquee.
            holder.tabName.setText(items.get(position).getName());
            holder.tabName.setSelected(true);

            // The icon is chosen by position alone, cycling through eight drawables. Position 9
            // gives 9 % 8 = 1 and shows if_cat_2, so category data does not affect the image.
            switch (position % 8) {
                case 0: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_1).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
                case 1: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_2).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
                case 2: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_3).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
                case 3: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_4).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
                case 4: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_5).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
                case 5: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_6).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
                case 6: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_7).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
                case 7: {
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_8).apply(new RequestOptions()).into(holder.tabImage);
                    break;
                }
            }

            // Only the row at selectedCategoryPosition shows the indicator. Every other row hides
            // it, which clears it from recycled views.
            holder.tabIndicator.setVisibility(position == selectedCategoryPosition ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener((View view) -> {
                onCategorySelected(position, view);
            });
        }

    }


    /**
     * Each row shows the song name, the size text in the duration view, a play or pause icon, and
     * a download or use icon. All three click targets find the song's local file, then act on it
     * or download it. The adapter holds the activity's songs list by reference.
     */
    public class SongAdapter extends RecyclerView.Adapter {
        public SongModel selectedSong;
        /**
         * Starts true and becomes false on the first scroll state change of the list this adapter
         * is attached to.
         */
        public boolean firstload = true;
        public Activity activity;
        public ArrayList<SongModel> songs;

        public SongAdapter(Activity activity, ArrayList<SongModel> items) {
            this.activity = activity;
            songs = items;
        }

        public int getItemCount() {
            return songs.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    SongAdapter.this.firstload = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });


            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindSong((SongViewHolder) holder, position);
        }

        public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SongViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_song, parent, false));
        }

        public class SongViewHolder extends RecyclerView.ViewHolder {
            public ImageView downloadIcon;
            public LinearLayout itemLayout;
            public ImageView playIcon;
            public ProgressBar progressBar;
            public TextView songDuration;
            public TextView songName;

            public SongViewHolder(View v) {
                super(v);
                songName = v.findViewById(R.id.song_name);
                songDuration = v.findViewById(R.id.song_duration);
                downloadIcon = v.findViewById(R.id.download_icon);
                playIcon = v.findViewById(R.id.play_icon);
                itemLayout = v.findViewById(R.id.song_item_linear);
                progressBar = v.findViewById(R.id.theme_progress);
            }

        }

        /**
         * Downloads SoundFile into the "audio" folder under its last path segment, the same name
         * every row uses to find its local file; a SoundFile ending in /tune.mp3 is saved as
         * tune.mp3. The request is tagged with the song id, and the id it returns is kept in
         * downloadId. Both outcomes reopen downloadingFlag.
         */
        public void startDownload(SongModel song, SongViewHolder holder) {
            downloadId = DownloadManager.download(
                    song.SoundFile,
                    MyApplication.getFolderPath(
                            activity,
                            "audio"
                    ),
                    (new File(song.SoundFile)).getName()
            ).setId(song.Id).build().setStartListener((ApiError apiError) -> {
                onDownloadProgress(apiError);
            }).start(new DownloadListener() {

                @Override
                public void onDownloadError(DownloadError error) {
                    // On error the spinner is hidden, the row goes back to the download icon and a
                    // failure toast is shown.
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(R.drawable.if_download).apply(new RequestOptions().centerCrop()).into(holder.downloadIcon);
                    ToastHelper.makeText(activity, getString(R.string.download_failed), Toast.LENGTH_LONG, true).show();
                    downloadingFlag = 0;
                }

                @Override
                public void onDownloadSuccess() {
                    downloadingFlag = 0;
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    File localSong = new File(
                            MyApplication.getFolderPath(
                                    activity,
                                    "audio"
                            ),
                            (new File(song.SoundFile)).getName()
                    );
                    // The icon is chosen by checking the file on disk rather than relying on the
                    // success callback alone.
                    if (localSong.exists()) {
                        Glide.with(SelectSongActivity.this).load(R.drawable.if_use).apply(new RequestOptions().centerCrop()).into(holder.downloadIcon);
                    } else {
                        Glide.with(SelectSongActivity.this).load(R.drawable.if_download).apply(new RequestOptions().centerCrop()).into(holder.downloadIcon);
                    }


                }
            });

        }

        public static void onDownloadProgress(ApiError progress) {

        }


        /**
         * Allows one download at a time. The flag is set before starting, so a second tap during a
         * download gets the please-wait toast. The spinner replaces the download icon until a
         * listener restores it.
         */
        public void requestDownload(SongModel song, SongViewHolder holder) {


            if (downloadingFlag == 0) {

                downloadingFlag = 1;
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.downloadIcon.setVisibility(View.GONE);
                startDownload(song, holder);

            } else {
                ToastHelper.makeText(activity, getString(R.string.please_wait_song), Toast.LENGTH_LONG, true).show();
            }

        }


        /**
         * Also records the bound song in selectedSong, so that field holds whichever row was last
         * bound or clicked. The pause icon appears only when this row's local path equals
         * playingPath, the file exists and the player is playing.
         */
        public void bindSong(SongViewHolder holder, int position) {
            selectedSong = songs.get(position);
            holder.songName.setText(selectedSong.getSoundName());
            holder.songDuration.setText(selectedSong.getSoundSize());

            File localSong = new File(
                    MyApplication.getFolderPath(
                            activity,
                            "audio"
                    ),
                    (new File(selectedSong.SoundFile)).getName()
            );

            if (playingPath.equalsIgnoreCase(localSong.getAbsolutePath())) {
                if (localSong.exists()) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            Glide.with(activity).load(R.drawable.if_pause).apply(new RequestOptions().centerCrop()).into(holder.playIcon);
                        } else {
                            Glide.with(activity).load(R.drawable.if_play).apply(new RequestOptions().centerCrop()).into(holder.playIcon);
                        }
                    }
                } else {
                    Glide.with(activity).load(R.drawable.if_play).apply(new RequestOptions().centerCrop()).into(holder.playIcon);
                }
            } else {
                Glide.with(activity).load(R.drawable.if_play).apply(new RequestOptions().centerCrop()).into(holder.playIcon);
            }

            // A downloaded song shows the use icon, which onDownloadClick treats as choosing the
            // song.
            if (localSong.exists()) {
                Glide.with(activity).load(R.drawable.if_use).apply(new RequestOptions().centerCrop()).into(holder.downloadIcon);
            } else {
                Glide.with(activity).load(R.drawable.if_download).apply(new RequestOptions().centerCrop()).into(holder.downloadIcon);
            }


            // Every listener captures the position at bind time and looks the song up in songs at
            // that index when clicked.
            holder.playIcon.setOnClickListener((View view) -> {
                onPlayClick(position, holder, view);
            });
            holder.songName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.itemLayout.setOnClickListener((View view) -> {
                onItemClick(position, holder, view);
            });

            holder.downloadIcon.setOnClickListener((View view) -> {
                onDownloadClick(position, holder, view);
            });

        }


        /**
         * For a downloaded song, tapping the file in playingPath pauses or resumes the existing
         * player, or replays it through playSong when the player is null. A different file goes
         * through playSong, which resets and reuses the player. All rows are then rebound. A song
         * not yet downloaded is downloaded instead.
         */
        public final void onPlayClick(int position, SongViewHolder localHolder, View view) {
            selectedSong = songs.get(position);
            selectedSoundFile = selectedSong.SoundFile;

            File localSong = new File(
                    MyApplication.getFolderPath(
                            activity,
                            "audio"
                    ),
                    (new File(selectedSong.SoundFile)).getName()
            );
            if (localSong.exists()) {
                if (playingPath.equalsIgnoreCase(localSong.getAbsolutePath())) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            mediaPlayer.start();
                        }
                    } else {
                        playSong(localSong.getAbsolutePath());
                    }
                } else {
                    selectedSoundFile = selectedSong.SoundFile;
                    playSong(localSong.getAbsolutePath());

                }
                notifyDataSetChanged();
            } else {
                requestDownload(selectedSong, localHolder);
            }

        }


        /**
         * Works like onPlayClick, except that switching to a different file first releases the
         * player and sets it to null. playSong then creates a new MediaPlayer.
         */
        public final void onItemClick(int position, SongViewHolder localHolder, View view) {
            selectedSong = songs.get(position);
            selectedSoundFile = selectedSong.SoundFile;

            File localSong = new File(
                    MyApplication.getFolderPath(
                            activity,
                            "audio"
                    ),
                    (new File(selectedSong.SoundFile)).getName()
            );
            if (localSong.exists()) {
                if (playingPath.equalsIgnoreCase(localSong.getAbsolutePath())) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            mediaPlayer.start();
                        }
                    } else {
                        playSong(localSong.getAbsolutePath());
                    }
                } else {
                    selectedSoundFile = selectedSong.SoundFile;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    playSong(localSong.getAbsolutePath());

                }
                notifyDataSetChanged();
            } else {

                requestDownload(selectedSong, localHolder);
            }

        }


        /**
         * Runs after the interstitial closes. It shows the success toast and closes the screen
         * with RESULT_OK.
         */
        public final void finishWithSong() {
            ToastHelper.makeText(activity, getString(R.string.select_music_successfully), Toast.LENGTH_LONG, true).show();
            setResult(Activity.RESULT_OK);
            finish();
        }

        /**
         * A downloaded song becomes the selection: its absolute path, its file name and a selected
         * flag are written to MyApplication's static fields before the interstitial, and
         * finishWithSong runs after it. A song not yet downloaded is downloaded instead, so the
         * first tap fetches it and a later tap selects it. Any exception is only logged.
         */
        public final void onDownloadClick(int position, SongViewHolder localHolder, View view) {
            selectedSong = songs.get(position);
            selectedSoundFile = selectedSong.SoundFile;
            File downloadedFile = new File(
                    MyApplication.getFolderPath(
                            activity,
                            "audio"
                    ),
                    (new File(selectedSong.SoundFile)).getName()
            );
            try {
                if (downloadedFile.exists()) {
                    MyApplication.selectedSongPath = downloadedFile.getAbsolutePath();
                    MyApplication.selectedSongName = downloadedFile.getName();
                    MyApplication.isSongSelected = true;

                    AdManager.getInstance().showInterstitialAd(SelectSongActivity.this, this::finishWithSong);


                } else {
                    requestDownload(selectedSong, localHolder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
