/*
 * Shows the name-GIF categories in a two-column grid, loading them from the local FrameDatabase
 * or, when that table is empty, downloading and storing them first. onCreate reads the saved
 * language and ad settings, then either calls displayCategories at once or calls fetchCategories,
 * whose success path also ends in displayCategories. displayCategories refills the shared
 * categories list from a database cursor and hands it to a new CategoryAdapter. Tapping a grid
 * cell runs the interstitial ad flow and then starts GIFNameListActivity with that category's id
 * and name.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PrefManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CategoryModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.FrameCategoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FrameDatabase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GIFNameActivity extends BaseActivity {

    /**
     * Shared by reference with the adapter.
     */
    public ArrayList<CategoryModel> categories = new ArrayList<>();
    /**
     * Local category store; both getNameCategories calls here open a cursor and close it in the
     * same method.
     */
    public FrameDatabase categoryDbHelper;
    /**
     * Replaced with a new instance on each displayCategories call.
     */
    public CategoryAdapter adapter;
    /**
     * appLanguage decides which downloaded categories are stored first; it holds en until onCreate
     * reads the saved value.
     */
    public String appLanguage = "en", appLanguageCode = "";
    public ImageView backButton;
    public SharedPreferences prefs;
    public RecyclerView categoryList;
    public RelativeLayout progressLayout;
    public TextView titleView;
    public LottieAnimationView moreAppsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        categoryDbHelper = new FrameDatabase(this);
        prefManager = new PrefManager(this);
        appLanguage = prefManager.getString("AppLanguage");
        appLanguageCode = prefManager.getString("AppLanguageCode");
        // Missing keys give empty strings, and an empty serverUrl later blocks the download.
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // These ad settings go into static MyApplication fields, so they are visible across the
        // app once this activity starts.
        MyApplication.serverUrl = prefs.getString("adsBanners", "");
        MyApplication.interstitialId = prefs.getString("adsInterstitial", "");
        // Runs before the views below are looked up; it finds its own placeholder view.
        loadBannerAd();

        backButton = findViewById(R.id.imgBack);
        categoryList = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);
        moreAppsView = findViewById(R.id.laMoreApps);
        titleView = findViewById(R.id.txtTitle);

        titleView.setText(getString(R.string.gif_with_name));
        moreAppsView.setOnClickListener(view -> onMoreAppsClick(view));

        // When offline, nothing is shown, not even cached categories; only the toast appears.
        if (MyApplication.getInstance().isNetworkAvailable(this)) {
            // Use cached categories when present, otherwise download them
            Cursor cursor = categoryDbHelper.getNameCategories();
            // getCount serves only as an emptiness test; displayCategories opens its own cursor to
            // read the rows.
            if (cursor.getCount() != 0) {
                displayCategories();
            } else {
                // Downloading needs a non-empty serverUrl, which also prefixes every stored icon
                // path.
                if (!MyApplication.serverUrl.equalsIgnoreCase("") && !MyApplication.serverUrl.isEmpty()) {
                    fetchCategories();
                } else {
                    ToastHelper.makeText(this, this.getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
                }
            }
            // Closed on both branches, after displayCategories has already read through its
            // separate cursor.
            cursor.close();
        } else {
            ToastHelper.makeText(this, this.getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
        }
        backButton.setOnClickListener(this::onBackClick);
        // Any value other than Yes, ignoring case, hides the view with INVISIBLE, which keeps its
        // space in the layout.
        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            moreAppsView.setVisibility(View.VISIBLE);
        } else {
            moreAppsView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Downloads the categories for this package name, stores them, then shows them from the
     * database; the grid stays hidden and the progress view shown until the callback runs.
     */
    public void fetchCategories() {
        categoryList.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getCategories(getPackageName()).enqueue(new ApiCallback() {
            @Override
            public void onResponse(ApiCall call, ApiResponse response) {
                // A null body or a null data list throws inside the try below and lands in the
                // catch.
                FrameCategoryResponse res = (FrameCategoryResponse) response.body();
                try {
                    // Categories of the app language are stored first, the rest after them
                    for (int i = 0; i < res.data.size(); i++) {
                        if (appLanguage.equalsIgnoreCase(res.data.get(i).Category)) {
                            String categoryValue = res.data.get(i).Category;
                            // Doubles each single quote before storing, so O'Brien becomes
                            // O''Brien; the name and code get the same treatment.
                            categoryValue = categoryValue.replaceAll("'", "''");
                            String categoryNameValue = res.data.get(i).CategoryName;
                            categoryNameValue = categoryNameValue.replaceAll("'", "''");
                            String code = res.data.get(i).Code;
                            code = code.replaceAll("'", "''");
                            // Icon path example: serverUrl "base" and Icon "a.png" give
                            // "base/images/catIcon/a.png".
                            categoryDbHelper.insertNameCategory(res.data.get(i).CatId, categoryValue, categoryNameValue, code, MyApplication.serverUrl + "/images/catIcon/" + res.data.get(i).Icon);
                        }
                    }
                    // The second pass stores the remaining categories; since each entry either
                    // matches appLanguage or not, the two passes insert each entry exactly once.
                    for (int j = 0; j < res.data.size(); j++) {
                        if (!appLanguage.equalsIgnoreCase(res.data.get(j).Category)) {
                            String categoryValue = res.data.get(j).Category;
                            categoryValue = categoryValue.replaceAll("'", "''");
                            String categoryNameValue = res.data.get(j).CategoryName;
                            categoryNameValue = categoryNameValue.replaceAll("'", "''");
                            String code = res.data.get(j).Code;
                            code = code.replaceAll("'", "''");
                            categoryDbHelper.insertNameCategory(res.data.get(j).CatId, categoryValue, categoryNameValue, code, MyApplication.serverUrl + "/images/catIcon/" + res.data.get(j).Icon);
                        }
                    }
                    // Reads the just-inserted rows back through getNameCategories instead of using
                    // res directly.
                    displayCategories();
                } catch (Exception e) {
                    // Any exception, such as a null field on an entry, stops the inserts; rows
                    // written before it stay stored, so the next onCreate finds a non-empty table
                    // and skips the download.
                    categoryList.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    ToastHelper.makeText(GIFNameActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
                }
            }

            @Override
            public void onFailure(ApiCall call, Throwable t) {
                // A network failure hides both the grid and the progress view, leaving only the
                // toast.
                categoryList.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                ToastHelper.makeText(GIFNameActivity.this, GIFNameActivity.this.getString(R.string.no_internet_connection), Toast.LENGTH_LONG, true).show();
            }
        });
    }

    /**
     * Rebuilds the list from the database and attaches a fresh adapter to a two-column grid.
     */
    public void displayCategories() {
        categoryList.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // Clearing keeps the same list object, which the adapter also holds, so no stale rows
        // remain.
        categories.clear();
        Cursor cursor = categoryDbHelper.getNameCategories();
        // An empty cursor skips the loop and leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                // Each column name must exist in the query result, since getColumnIndex gives -1
                // otherwise.
                categories.add(new CategoryModel(
                        cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getString(cursor.getColumnIndex("Cat_Name")),
                        cursor.getString(cursor.getColumnIndex("CategoryName")),
                        cursor.getString(cursor.getColumnIndex("Code")),
                        cursor.getString(cursor.getColumnIndex("Cat_img")), false));
            } while (cursor.moveToNext());
        }
        cursor.close();
        adapter = new CategoryAdapter(categories);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoryList.setLayoutManager(layoutManager);
        // Keeps up to 20 off-screen item views bound, so scrolling back to them does not rebind
        // them.
        categoryList.setItemViewCacheSize(20);
        // Declares that item changes do not alter the list's own size, letting RecyclerView skip
        // some layout passes.
        categoryList.setHasFixedSize(true);
        categoryList.setAdapter(adapter);
        // Marks the first category after the adapter is set; the guard keeps an empty list from
        // throwing.
        if (!categories.isEmpty()) {
            categories.get(0).setTrue(true);
        }
    }

    /**
     * Puts a banner into the flAdPlaceHolder view through AdManager.
     */
    public void loadBannerAd() {
        FrameLayout frameLayout = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, frameLayout, "No");
    }

    /**
     * Routes the back button through the dispatcher, so any registered back callbacks run just as
     * for the system back.
     */
    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Static because it uses no activity state; it only asks MyApplication to open the developer
     * page.
     */
    private static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    /**
     * Inner class, so it reaches the activity for Glide, the inflater and starting activities.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        /**
         * Same list object as the activity's categories field, so clearing or filling that list
         * changes what this adapter shows.
         */
        public ArrayList<CategoryModel> items;

        public CategoryAdapter(ArrayList<CategoryModel> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder viewHolder, int position) {
            bindCategory(viewHolder, position);
        }

        /**
         * Image choice depends only on position: position % 8, so position 9 gets if_cat_2 and position
         * 16 gets if_cat_1.
         */
        public void bindCategory(CategoryViewHolder categoryViewHolder, int position) {
            // categoryName goes to the category_name view and Name to the tab_name view.
            categoryViewHolder.categoryNameView.setText(this.items.get(position).categoryName);
            categoryViewHolder.nameView.setText(this.items.get(position).Name);
            // Category images cycle through eight drawables
            switch (position % 8) {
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
            // Captures the position passed to this bind; the click reads the list at that index
            // when the ad flow ends.
            categoryViewHolder.itemView.setOnClickListener(view -> onCategoryClick(position, view));
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent but with attach set to false, so RecyclerView adds the view
            // itself.
            return new CategoryViewHolder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_category_main, parent, false));
        }

        private void onCategoryClick(int position, View view) {
            // Opens the category once the interstitial ad flow finishes
            AdManager.getInstance().showInterstitialAd(GIFNameActivity.this, () -> openCategory(position));
        }

        /**
         * Passes the category's Cat_Id, which displayCategories read from the Id column, and its
         * Name, under the extras id and name.
         */
        private void openCategory(int position) {
            Intent intent = new Intent(GIFNameActivity.this, GIFNameListActivity.class);
            intent.putExtra("id", items.get(position).Cat_Id);
            intent.putExtra("name", items.get(position).Name);
            startActivity(intent);
        }


        /**
         * Caches the three views of item_category_main so each bind skips findViewById.
         */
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
    }
}
