/*
 * Lists the frames of one category, chosen by the "id", "name" and "code" extras, in a two-column
 * grid and opens the next screen for a tapped frame. Frames come from the local FrameDatabase.
 * When it holds none for the category, fetchFrames downloads the list, stores each row and then
 * calls showSavedFrames, which rebuilds the list from the database. The grid is therefore always
 * filled from stored rows, never straight from the network reply. A tap reports a view to the
 * server and shows an interstitial ad, passing openLatest as the callback that starts
 * GIFLanguageLatestActivity with the frame's id and name.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FrameDatabase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PrefManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.autofittextview.AutofitTextView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.FrameModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.FrameResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class GIFLanguageListActivity extends BaseActivity {

    public ImageView imgBack;
    public AutofitTextView txtTitle;
    public LottieAnimationView moreAppsView;
    /**
     * Backing list for the grid; showSavedFrames clears and refills it from the database, and each
     * adapter it creates is handed this same list.
     */
    public ArrayList<FrameModel> frames = new ArrayList<>();
    public FrameDatabase dbHelper;
    public FrameListAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout progressLayout;
    public SharedPreferences prefs;
    /**
     * Read from the "id" extra, defaulting to 1 when absent; it selects the stored rows and is
     * also sent in the server request.
     */
    public int categoryId = 0;
    public String categoryName = "";
    /**
     * Not used for lookups here; it is only passed on unchanged as the "code" extra when a frame
     * is opened.
     */
    public String categoryCode = "";
    public String appLanguage = "en";
    public String appLanguageCode = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        dbHelper = new FrameDatabase(this);

        categoryId = getIntent().getIntExtra("id", 1);
        categoryName = getIntent().getStringExtra("name");
        categoryCode = getIntent().getStringExtra("code");

        PrefManager prefManager = new PrefManager(GIFLanguageListActivity.this);
        appLanguage = prefManager.getString("AppLanguage");
        appLanguageCode = prefManager.getString("AppLanguageCode");

        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The server base URL is read from the "adsBanners" preference into the shared
        // MyApplication.serverUrl. It must be set before fetchFrames builds thumbnail URLs from
        // it, and an empty value later stops a fetch from starting.
        MyApplication.serverUrl = prefs.getString("adsBanners", "");
        MyApplication.interstitialId = prefs.getString("adsInterstitial", "");

        loadBannerAd();

        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        recyclerView = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);
        moreAppsView = findViewById(R.id.laMoreApps);
        moreAppsView.setOnClickListener(view -> onMoreAppsClick(view));

        txtTitle.setText(categoryName);

        // Stored frames are shown only when the network check passes, so offline even a filled
        // cache is skipped and only the toast appears. Online, an empty cache triggers a fetch (or
        // the toast when no server URL is known), and a non-empty cache is shown at once. This
        // cursor only counts rows and is closed after either branch.
        if (MyApplication.getInstance().isNetworkAvailable(GIFLanguageListActivity.this)) {
            Cursor cursor = dbHelper.getFrames(categoryId);
            if (cursor.getCount() == 0) {
                if (MyApplication.serverUrl.equalsIgnoreCase("") || MyApplication.serverUrl.isEmpty()) {
                    ToastHelper.makeText(GIFLanguageListActivity.this, getString(R.string.no_internet_connection),
                            Toast.LENGTH_LONG, true).show();
                } else {
                    fetchFrames();
                }
            } else {
                showSavedFrames();
            }
            cursor.close();
        } else {
            ToastHelper.makeText(GIFLanguageListActivity.this, getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG, true).show();
        }

        imgBack.setOnClickListener(view -> onBackClick(view));

        // The more-apps animation shows only when the remote value is "Yes" in any letter case;
        // INVISIBLE, unlike GONE, keeps its space in the layout.
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            moreAppsView.setVisibility(View.VISIBLE);
        } else {
            moreAppsView.setVisibility(View.INVISIBLE);
        }
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Fire-and-forget report of a tapped frame, with the id sent as a string. Both callbacks are
     * empty, so a failed request leaves no trace and does not hold up opening the frame.
     */
    public void reportFrameView(int frameId) {
        ApiClient.getInstance().getApi()
                .updateFrameView(getPackageName(), String.valueOf(frameId))
                .enqueue(new ApiCallback() {
            @Override
            public void onResponse(ApiCall call,
                                   ApiResponse response) {
            }

            @Override
            public void onFailure(ApiCall call, Throwable t) {
            }
        });
    }

    public void fetchFrames() {
        // The spinner replaces the grid until the reply arrives; the success path (through
        // showSavedFrames) and both error paths hide it again.
        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);

        ApiClient.getInstance().getApi()
                .getFrameList(String.valueOf(categoryId), "0", getPackageName())
                .enqueue(new ApiCallback<FrameResponse>() {
            @Override
            public void onResponse(ApiCall<FrameResponse> call,
                                   ApiResponse<FrameResponse> response) {
                FrameResponse data = response.body();
                // Any exception while storing, including a null body or null data list, lands in
                // the catch below and shows the no-internet toast with both grid and spinner
                // hidden. Rows stored before the exception stay in the database, so the next visit
                // finds a non-empty cache and skips the fetch.
                try {
                    for (int i = 0; i < data.data.size(); i++) {
                        // The thumbnail is stored as a full URL: serverUrl + "/upload/image/" +
                        // file name, so "a.gif" becomes "<serverUrl>/upload/image/a.gif". Each
                        // single quote in the name is doubled first, so "Mom's" reaches
                        // insertFrame as "Mom''s".
                        dbHelper.insertFrame(
                                data.data.get(i).Id,
                                data.data.get(i).CatId,
                                data.data.get(i).Name.replaceAll("'", "''"),
                                MyApplication.serverUrl + "/upload/image/" + data.data.get(i).Thumbnail
                        );
                    }
                    // Reloading from the database instead of reading the reply directly keeps a
                    // single path for filling the grid.
                    showSavedFrames();

                } catch (Exception e) {
                    recyclerView.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    ToastHelper.makeText(GIFLanguageListActivity.this, getString(R.string.no_internet_connection),
                            Toast.LENGTH_LONG, true).show();
                }
            }

            @Override
            public void onFailure(ApiCall<FrameResponse> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                ToastHelper.makeText(GIFLanguageListActivity.this, getString(R.string.no_internet_connection),
                        Toast.LENGTH_LONG, true).show();
            }
        });
    }


    /**
     * Rebuilds the whole grid from the database: the shared list is emptied, refilled row by row
     * and wrapped in a new adapter, so a second call replaces items rather than appending them.
     * With no stored rows the grid is shown empty.
     */
    public void showSavedFrames(){
        recyclerView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        frames.clear();
        Cursor cursor = dbHelper.getFrames(categoryId);
        if (cursor.moveToFirst()) {
            do {

                // Column names must match the FrameDatabase table; the last argument 1 is the view
                // type that the adapter maps to the item layout, so every row here becomes a frame
                // tile.
                frames.add(new FrameModel(
                        cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getInt(cursor.getColumnIndex("Cat_Id")),
                        cursor.getString(cursor.getColumnIndex("Name")),
                        cursor.getString(cursor.getColumnIndex("Thumbnail")),
                        1
                ));

            } while (cursor.moveToNext());
        }
        cursor.close();

        adapter = new FrameListAdapter(frames);
        // Two columns per row. The cache of 20 keeps up to 20 off-screen item views ready for
        // reuse, and fixed size tells RecyclerView that adapter changes do not resize the list
        // view itself.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }


    private static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }


    /**
     * Fills the banner placeholder, passing "No" as the third argument where GIFViewActivity
     * passes "Yes".
     */
    public void loadBannerAd() {
        FrameLayout fl = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(GIFLanguageListActivity.this, fl, "No");
    }


    /**
     * Binds frames to the grid. View types come from each model, so a type other than 1 would get
     * the ad layout, whose holder is not bound in onBindViewHolder.
     */
    public class FrameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEW_TYPE_ITEM = 1;
        public ArrayList<FrameModel> items;

        public FrameListAdapter(ArrayList<FrameModel> items) {
            this.items = items;
        }


        @Override
        public int getItemViewType(int position) {
            FrameModel item = items.get(position);
            return item.viewType;
        }

        /**
         * Ids equal positions, so an item's id changes if it moves in the list.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_gif_category, parent, false);
                CategoryViewHolder vh = new CategoryViewHolder(v);
                return vh;
            } else {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ad_theme_gif, parent, false);
                AdViewHolder vh = new AdViewHolder(v);
                return vh;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            int type = getItemViewType(position);
            if (type == VIEW_TYPE_ITEM) {
                CategoryViewHolder holder = (CategoryViewHolder) viewHolder;

                holder.title.setText(items.get(position).Name);
                com.bumptech.glide.Glide.with(GIFLanguageListActivity.this)
                        .load(items.get(position).Thumbnail).into(holder.image);

                holder.itemView.setOnClickListener(view -> onItemClick(position, view));

            }
        }

        /**
         * The view is reported before the ad is shown, so it is counted even if the next screen
         * never opens; openLatest runs as the ad manager's callback.
         */
        private void onItemClick(int position, View view) {
            reportFrameView(items.get(position).Id);
            AdManager.getInstance().showInterstitialAd(GIFLanguageListActivity.this, () -> openLatest(position));
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public AutofitTextView title;
            public GifImageView image;

            public CategoryViewHolder(View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.tab_name);
                image = itemView.findViewById(R.id.tab_image);
            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public CardView card;
            public FrameLayout adContainer;
            public ShimmerFrameLayout shimmerLayout;

            public AdViewHolder(View itemView) {
                super(itemView);

                this.card = itemView.findViewById(R.id.theme_ad_relative);
                this.adContainer = itemView.findViewById(R.id.native_admob_container);
                this.shimmerLayout = itemView.findViewById(R.id.nativeShimmerLayout);
            }
        }

        /**
         * The next screen receives the tapped frame's id and name under the same "id" and "name"
         * keys this screen reads, plus this screen's category code.
         */
        private void openLatest(int position) {
            Intent intent = new Intent(GIFLanguageListActivity.this, GIFLanguageLatestActivity.class);
            intent.putExtra("id", items.get(position).Id);
            intent.putExtra("name", items.get(position).Name);
            intent.putExtra("code", categoryCode);
            startActivity(intent);
        }
    }

}
