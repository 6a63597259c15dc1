/*
 * Shows a two-column grid of greeting categories under a "select language" title and opens the
 * card list for the tapped one. onCreate decodes the server base URL into MyApplication, then,
 * while a network is up, either renders the categories already in the local FrameDatabase or
 * fetches them from the server, stores them and renders them. showLanguages rebuilds the shared
 * categories list from a database cursor and attaches a fresh CategoryAdapter. A tap records the
 * chosen id in the activity, shows an interstitial, and then starts GreetingAnimatedListActivity.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient2;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FrameDatabase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PrefManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CategoryModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.FrameCategoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.bumptech.glide.Glide;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class GreetingAnimatedLanguageActivity extends BaseActivity {
    /**
     * Filled only by showLanguages and passed by reference to the adapter, so clearing it here
     * also empties what the adapter reports.
     */
    public ArrayList<CategoryModel> categories = new ArrayList<>();
    public RecyclerView recyclerView;
    public RelativeLayout progressLayout;
    public CategoryAdapter adapter;
    public FrameDatabase database;
    public ImageView backButton;
    public TextView titleView;
    public LottieAnimationView moreAppsView;
    /**
     * Written by a grid tap and read later by openCategory once the interstitial finishes; stays 0
     * until the first tap.
     */
    public int selectedCategoryId = 0;
    /**
     * Replaced in onCreate by the stored AppLanguage preference, then compared case-insensitively
     * with each server category's Category field to decide which rows are inserted first.
     */
    public String language = "en";
    public String languageCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        MyApplication.launchFlag = false;
        database = new FrameDatabase(this);
        // The server base URL and the second key are stored Base64-encoded
        MyApplication.baseUrl = new String(Base64.decode(MyApplication.getKey6(), Base64.DEFAULT), StandardCharsets.UTF_8);
        MyApplication.decodedKey1 = new String(Base64.decode(MyApplication.getKey1(), Base64.DEFAULT), StandardCharsets.UTF_8);

        PrefManager prefManager = new PrefManager(this);
        language = prefManager.getString("AppLanguage");
        languageCode = prefManager.getString("AppLanguageCode");

        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);
        moreAppsView = findViewById(R.id.laMoreApps);

        titleView.setText(getString(R.string.select_language));

        moreAppsView.setOnClickListener(GreetingAnimatedLanguageActivity::onMoreAppsClicked);
        backButton.setOnClickListener(this::onBackClicked);

        String showExtraAds = RemoteConfig.getInstance().getString("showExtraAds");
        // Matches "Yes" in any letter case; any other value hides the button with INVISIBLE, which
        // keeps its space in the layout.
        if (showExtraAds.equalsIgnoreCase("Yes")) {
            moreAppsView.setVisibility(View.VISIBLE);
        } else {
            moreAppsView.setVisibility(View.INVISIBLE);
        }

        recyclerView = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);

        // Cached rows are shown only while a network is available; with no rows, the server is
        // queried only if the decoded base URL is non-empty, otherwise the same no-internet toast
        // appears.
        if (MyApplication.getInstance().isNetworkAvailable(this)) {
            Cursor cursor = database.getCardCategories();

            if (cursor.getCount() != 0) {
                showLanguages();
            } else if (!MyApplication.baseUrl.isEmpty()) {
                loadLanguagesFromServer();
            } else {
                ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
            }
            // This cursor is used only for its count; showLanguages opens its own cursor.
            cursor.close();
        } else {
            ToastHelper.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }

        // Runs on every path, including the offline and failed ones.
        showAd();
    }

    private static void onMoreAppsClicked(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hides the grid and shows the progress layout until the callback; success replaces that state
     * through showLanguages, and failure hides both views.
     */
    public void loadLanguagesFromServer() {
        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);

        ApiClient2.getInstance().getApiService().getFrameCategories(getPackageName()).enqueue(new ApiCallback() {
            @Override
            public void onResponse(ApiCall call, ApiResponse response) {
                // A null body passes the cast, and the NullPointerException from reading its data
                // is then caught below.
                FrameCategoryResponse categoryResponse = (FrameCategoryResponse) response.body();
                try {
                    // Categories of the app's language are stored first, then all others
                    for (int i = 0; i < categoryResponse.data.size(); i++) {
                        if (language.equalsIgnoreCase(categoryResponse.data.get(i).Category)) {
                            // Each apostrophe in the text is doubled before the insert, so "Mom's"
                            // is passed as "Mom''s", and the icon becomes the base URL plus
                            // /images/catIcon/ plus the server's file name.
                            database.insertCardCategory(
                                    categoryResponse.data.get(i).CatId,
                                    categoryResponse.data.get(i).Category.replaceAll("'", "''"),
                                    categoryResponse.data.get(i).CategoryName.replaceAll("'", "''"),
                                    MyApplication.baseUrl + "/images/catIcon/" + categoryResponse.data.get(i).Icon,
                                    0
                            );
                        }
                    }
                    // Second pass inserts the rest in server order; with language "English" and
                    // server order Hindi, English, Tamil, rows are inserted as English, Hindi,
                    // Tamil.
                    for (int j = 0; j < categoryResponse.data.size(); j++) {
                        if (!language.equalsIgnoreCase(categoryResponse.data.get(j).Category)) {
                            database.insertCardCategory(
                                    categoryResponse.data.get(j).CatId,
                                    categoryResponse.data.get(j).Category.replaceAll("'", "''"),
                                    categoryResponse.data.get(j).CategoryName.replaceAll("'", "''"),
                                    MyApplication.baseUrl + "/images/catIcon/" + categoryResponse.data.get(j).Icon,
                                    0
                            );
                        }
                    }
                    // Reads back from the database rather than from the response, so the grid
                    // shows what was stored.
                    showLanguages();
                } catch (Exception e) {
                    // Any exception while inserting or rendering hides both the grid and the
                    // progress layout and reports it with the no-internet message.
                    recyclerView.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    ToastHelper.makeText(GreetingAnimatedLanguageActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
                }
            }

            @Override
            public void onFailure(ApiCall call, Throwable throwable) {
                // A transport failure ends the same way as an exception in onResponse.
                recyclerView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                ToastHelper.makeText(GreetingAnimatedLanguageActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
            }
        });
    }

    /**
     * Can be called again: it clears the list before reading every row and builds a new adapter
     * each time.
     */
    public void showLanguages() {
        recyclerView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        categories.clear();
        Cursor cursor = database.getCardCategories();
        if (cursor.moveToFirst()) {
            do {
                // Each row maps its Id, Cat_Name, CategoryName and Cat_img columns into a model
                // whose flag starts false.
                categories.add(new CategoryModel(
                        cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getString(cursor.getColumnIndex("Cat_Name")),
                        cursor.getString(cursor.getColumnIndex("CategoryName")),
                        cursor.getString(cursor.getColumnIndex("Cat_img")),
                        false
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();

        adapter = new CategoryAdapter(categories);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Keeps up to 20 off-screen item views bound, so scrolling back to them does not rebind.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Only the first category is flagged, after the adapter is attached; an empty table leaves
        // nothing flagged.
        if (!categories.isEmpty()) {
            categories.get(0).setTrue(true);
        }
    }

    public void showAd() {
        // The placeholder is looked up on each call.
        FrameLayout adContainer = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, adContainer, "No");
    }

    /**
     * An inner class, so its click code can write the activity's selectedCategoryId and call
     * startActivity.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public ArrayList<CategoryModel> categories;

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView categoryNameView;
            public ImageView imageView;
            public TextView nameView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tab_name);
                categoryNameView = itemView.findViewById(R.id.category_name);
                imageView = itemView.findViewById(R.id.tab_image);
            }
        }

        public CategoryAdapter(ArrayList<CategoryModel> categories) {
            // Keeps the given list itself rather than a copy.
            this.categories = categories;
        }

        private void onItemClicked(int position, View view) {
            // The id is stored before the ad is shown because openCategory runs later from the ad
            // callback and reads only the field.
            selectedCategoryId = categories.get(position).Cat_Id;
            AdManager.getInstance().showInterstitialAd(GreetingAnimatedLanguageActivity.this, () -> openCategory());
        }

        /**
         * The chosen id travels to the list screen under the extra key "id".
         */
        public final void openCategory() {
            Intent intent = new Intent(getApplicationContext(), GreetingAnimatedListActivity.class);
            intent.putExtra("id", selectedCategoryId);
            startActivity(intent);
        }

        /**
         * The label and name come from the model at the position, while the icon is picked from
         * the position alone.
         */
        public void bindCategory(CategoryViewHolder categoryViewHolder, int position) {
            categoryViewHolder.categoryNameView.setText(categories.get(position).categoryName);
            categoryViewHolder.nameView.setText(categories.get(position).Name);

            // Icons cycle through eight drawables
            switch (position % 8) {
                // For example, position 10 gives 10 % 8 = 2, which loads if_cat_3.
                case 0:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_1)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
                case 1:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_2)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
                case 2:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_3)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
                case 3:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_4)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
                case 4:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_5)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
                case 5:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_6)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
                case 6:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_7)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
                case 7:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.if_cat_8)
                            .apply(new RequestOptions())
                            .into(categoryViewHolder.imageView);
                    break;
            }

            // The listener captures the position of this bind, and each rebind of the holder
            // replaces it.
            categoryViewHolder.itemView.setOnClickListener(view -> onItemClicked(position, view));
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent for layout parameters but does not attach, since
            // RecyclerView attaches the view itself.
            return new CategoryViewHolder(LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.item_category_main, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
            bindCategory((CategoryViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so it reads 0 right after showLanguages clears it.
            return categories.size();
        }
    }
}
