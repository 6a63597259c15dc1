/*
 * Shows a two-column grid of categories read from a local database table, and fills that table
 * from the server when it is empty. onCreate reads the language and stored server settings, then
 * either shows the stored rows through showCategories or calls fetchCategories. The
 * fetchCategories callback writes each received category into FrameDatabase and then calls
 * showCategories to read them back, so data always reaches the grid through the database, never
 * straight from the response. A tap on a cell runs the ad step, then starts
 * GIFLanguageListActivity with that row's id, name and code as extras.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PrefManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CategoryModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.FrameCategoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Lists GIF categories from the local FrameDatabase. It fetches them from the server only when the
 * database is empty, the network is available and MyApplication.serverUrl is set. Tapping a
 * category shows an interstitial and then opens GIFLanguageListActivity.
 */
public class GIFLanguageActivity extends BaseActivity {
    /**
     * Backing list for the grid; showCategories clears and refills it from the cursor and passes
     * this same list to each new CategoryAdapter.
     */
    public ArrayList<CategoryModel> categories = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public FrameDatabase dbHelper;
    public RelativeLayout progressLayout;
    public RecyclerView recyclerView;
    public SharedPreferences sharedPreferences;
    public ImageView backButton;
    public String languageCode = "";
    /**
     * Replaced in onCreate by the "AppLanguage" preference; fetchCategories compares it, ignoring
     * case, with each received Category to choose insert order.
     */
    public String languageName = "en";

    public LottieAnimationView btn_extra_apps;

    /**
     * Hides the grid and shows the progress layout until the callback runs. Both callback branches
     * hide the progress layout again, and only the success path makes the grid visible, through
     * showCategories.
     */
    public void fetchCategories() {
        this.recyclerView.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getCategories(getPackageName()).enqueue(new ApiCallback<FrameCategoryResponse>() {
            public void onResponse(ApiCall<FrameCategoryResponse> apiCall, ApiResponse<FrameCategoryResponse> apiResponse) {
                // If body() or its data is null, the first data access below throws inside the
                // try, and the user sees the same toast as on a network failure.
                FrameCategoryResponse categoryResponse = apiResponse.body();
                try {
                    // Insert the categories matching the app language first, then all others.
                    for (int i = 0; i < categoryResponse.data.size(); i++) {
                        if (languageName.equalsIgnoreCase(categoryResponse.data.get(i).Category)) {
                            // Single quotes are doubled before insert; replaceAll treats "'" as a
                            // literal. The icon path is serverUrl + "/images/catIcon/" + Icon, so
                            // serverUrl "B" and Icon "a.png" give "B/images/catIcon/a.png". A null
                            // Category, CategoryName or Code throws here and lands in the catch
                            // below.
                            dbHelper.insertCategory(categoryResponse.data.get(i).CatId, categoryResponse.data.get(i).Category.replaceAll("'", "''"), categoryResponse.data.get(i).CategoryName.replaceAll("'", "''"), categoryResponse.data.get(i).Code.replaceAll("'", "''"), MyApplication.serverUrl + "/images/catIcon/" + categoryResponse.data.get(i).Icon);
                        }
                    }
                    // This pass takes exactly the items the first pass skipped, so each received
                    // item is inserted once. For example, with languageName "Hindi" and data
                    // English, Hindi, Tamil, Hindi goes in first, then English and Tamil.
                    for (int i = 0; i < categoryResponse.data.size(); i++) {
                        if (!languageName.equalsIgnoreCase(categoryResponse.data.get(i).Category)) {
                            dbHelper.insertCategory(categoryResponse.data.get(i).CatId, categoryResponse.data.get(i).Category.replaceAll("'", "''"), categoryResponse.data.get(i).CategoryName.replaceAll("'", "''"), categoryResponse.data.get(i).Code.replaceAll("'", "''"), MyApplication.serverUrl + "/images/catIcon/" + categoryResponse.data.get(i).Icon);
                        }
                    }
                    // Runs only after both loops finish without throwing; it re-reads the table
                    // instead of using the response.
                    showCategories();
                } catch (Exception e) {
                    // Rows inserted before an exception stay in the table, so the next onCreate
                    // finds a non-empty table and shows them without fetching. The grid stays
                    // hidden, and the toast shows the no-internet text whatever the cause.
                    recyclerView.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    ToastHelper.makeText(GIFLanguageActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
                }
            }

            public void onFailure(ApiCall<FrameCategoryResponse> apiCall, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                ToastHelper.makeText(GIFLanguageActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
            }
        });
    }

    /**
     * Binds each CategoryModel to an item_category_main cell; a click goes through
     * openCategoryWithAd, which defers openCategory to the ad callback.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            public TextView categoryNameText;
            public ImageView categoryImage;
            public TextView nameText;

            public CategoryViewHolder(View view) {
                super(view);
                this.nameText = view.findViewById(R.id.tab_name);
                this.categoryNameText = view.findViewById(R.id.category_name);
                this.categoryImage = view.findViewById(R.id.tab_image);
            }
        }

        public ArrayList<CategoryModel> items;


        public CategoryAdapter(ArrayList<CategoryModel> items) {
            this.items = items;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the inflated view itself; the
            // parent only supplies layout parameters.
            return new CategoryViewHolder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_category_main, parent, false));
        }

        /**
         * The image comes from eight bundled drawables chosen by position, not from the stored
         * Cat_img path. Position 10 gives 10 % 8 = 2 and if_cat_3, and position 7 gives if_cat_8,
         * so the set repeats every eight cells.
         */
        public void bindCategory(CategoryViewHolder viewHolder, int position) {
            viewHolder.categoryNameText.setText(this.items.get(position).categoryName);
            viewHolder.nameText.setText(this.items.get(position).Name);

            switch (position % 8) {
                case 0:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_1).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
                case 1:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_2).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
                case 2:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_3).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
                case 3:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_4).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
                case 4:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_5).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
                case 5:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_6).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
                case 6:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_7).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
                case 7:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_8).apply(new RequestOptions()).into(viewHolder.categoryImage);
                    break;
            }
            // The position is captured at bind time and used to look up the row only when the ad
            // callback fires.
            viewHolder.itemView.setOnClickListener(view -> openCategoryWithAd(position, view));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            bindCategory(holder, position);
        }


        /**
         * The category opens only from the callback passed to showInterstitialAd, so navigation
         * waits for the ad step.
         */
        private void openCategoryWithAd(final int position, View view) {
            AdManager.getInstance().showInterstitialAd(GIFLanguageActivity.this, () -> openCategory(position));
        }

        /**
         * Passes the row's Cat_Id, Name and Code under the "id", "name" and "code" extras.
         */
        private void openCategory(int position) {
            Intent intent = new Intent(GIFLanguageActivity.this, GIFLanguageListActivity.class);
            intent.putExtra("id", this.items.get(position).Cat_Id);
            intent.putExtra("name", this.items.get(position).Name);
            intent.putExtra("code", this.items.get(position).Code);
            startActivity(intent);
        }
    }

    private static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    /**
     * Goes through the OnBackPressedDispatcher, so any registered back callbacks run before the
     * default finish.
     */
    public final void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * On every call it makes the grid visible, reloads categories from a fresh cursor and installs
     * a new adapter with a two-column GridLayoutManager. An empty table gives an empty grid and
     * skips the first-item flag.
     */
    public void showCategories() {
        this.recyclerView.setVisibility(View.VISIBLE);
        this.progressLayout.setVisibility(View.GONE);
        this.categories.clear();
        Cursor cursor = this.dbHelper.getCategories();
        if (cursor.moveToFirst()) {
            do {
                // Every row enters with its flag false; only the first is set true after the
                // adapter is attached.
                this.categories.add(new CategoryModel(cursor.getInt(cursor.getColumnIndex("Id")), cursor.getString(cursor.getColumnIndex("Cat_Name")), cursor.getString(cursor.getColumnIndex("CategoryName")), cursor.getString(cursor.getColumnIndex("Code")), cursor.getString(cursor.getColumnIndex("Cat_img")), false));
            } while (cursor.moveToNext());
        }
        cursor.close();


        this.categoryAdapter = new CategoryAdapter(this.categories);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);

        this.recyclerView.setLayoutManager(layoutManager);


        // Keeps up to 20 off-screen cells bound instead of rebinding them. setHasFixedSize tells
        // the RecyclerView that adapter changes do not alter its own size.
        this.recyclerView.setItemViewCacheSize(20);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.categoryAdapter);
        if (!this.categories.isEmpty()) {
            // The RecyclerView binds cells on its next layout pass, after this line, so the first
            // cell sees the flag.
            this.categories.get(0).setTrue(true);
        }
    }

    public void loadAd() {
        AdManager.getInstance().showAdInPlaceholder(this, findViewById(R.id.flAdPlaceHolder), "No");
    }

    /**
     * The "adsBanners" and "adsInterstitial" values are copied from "MyPref" before loadAd and
     * before any fetch, because fetchCategories builds icon paths from serverUrl.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_frame);

        this.dbHelper = new FrameDatabase(this);

        PrefManager prefManager = new PrefManager(this);

        languageName = prefManager.getString("AppLanguage");
        languageCode = prefManager.getString("AppLanguageCode");
        this.sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The base URL for icon paths is read from "adsBanners" and the interstitial id from
        // "adsInterstitial". A missing key yields "", which the check below treats as having no
        // server to fetch from.
        MyApplication.serverUrl = this.sharedPreferences.getString("adsBanners", "");
        MyApplication.interstitialId = this.sharedPreferences.getString("adsInterstitial", "");
        loadAd();
        this.backButton = findViewById(R.id.imgBack);
        this.recyclerView = findViewById(R.id.rvCategoryList);
        this.progressLayout = findViewById(R.id.rlProgressBarThemes);

        btn_extra_apps = findViewById(R.id.laMoreApps);
        btn_extra_apps.setOnClickListener(view -> onMoreAppsClick(view));

        // Stored categories are shown only when the network check passes; offline, the toast
        // appears even if the table already holds rows.
        if (MyApplication.getInstance().isNetworkAvailable(this)) {
            Cursor cursor = this.dbHelper.getCategories();
            // A non-empty table is shown as it is and no request is made, so rows are not
            // refreshed from the server here.
            if (cursor.getCount() != 0) {
                showCategories();
            } else if (MyApplication.serverUrl.equalsIgnoreCase("") || MyApplication.serverUrl.isEmpty()) {
                ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
            } else {
                fetchCategories();
            }
            // This cursor only supplied the count; showCategories opens and closes its own.
            cursor.close();
        } else {
            ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }
        this.backButton.setOnClickListener(view -> onBackClick(view));
        // INVISIBLE, not GONE, keeps the button's space in the layout when "showExtraAds" is
        // anything but "Yes" in any letter case.
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            btn_extra_apps.setVisibility(View.VISIBLE);
        } else {
            btn_extra_apps.setVisibility(View.INVISIBLE);
        }
    }


}
