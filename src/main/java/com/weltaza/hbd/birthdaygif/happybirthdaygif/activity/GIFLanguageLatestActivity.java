/*
 * Shows a two-column GIF grid for a search term, with a horizontal row of tag suggestions for that
 * term. The term starts as the "name" extra and changes with the search box or a tapped tag. Every
 * request callback compares its own term with the shared categoryName field, so only answers for
 * the current term change the screen. loadGifs resets the grid and nextOffset with a first page.
 * loadMoreGifs runs when the list hits its bottom and appends further pages, guided by nextOffset
 * and the loadingMore flag. loadTagSuggestions installs a new TagAdapter whose clicks set a new
 * term and restart both requests.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.GifAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.api.ApiInterface;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.api.JsonResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.api.RetrofinInstance;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.api.TagResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.autofittextview.AutofitTextView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.Pojo;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

public class GIFLanguageLatestActivity extends BaseActivity {
    /**
     * Replaced by loadGifs and grown by loadMoreGifs; the current GifAdapter is built from it.
     */
    public ArrayList<Pojo> gifs = new ArrayList<>();
    public GifAdapter gifAdapter;
    public RecyclerView gifList;
    public GridLayoutManager gridLayoutManager;
    public ArrayList<String> tags = new ArrayList<>();
    public TagAdapter tagAdapter;
    public RecyclerView tagList;
    public ApiInterface apiService;
    public RelativeLayout progressBar;
    public LinearLayout bottomProgressBar;
    public AutofitTextView titleText;
    public ImageView backButton;
    /**
     * Taken from the "id" extra, 1 when absent.
     */
    public int categoryId = 0;
    /**
     * The current term. Callbacks compare their own term with it when they answer, so it must be
     * set before a new request is sent.
     */
    public String categoryName = "";

    public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

        /**
         * Sets the term first, so answers still in flight for the old term stop matching. It then
         * retitles as the term, a space and the gif string, and restarts the GIF and tag requests.
         */
        public final void onTagClick(int position, View view) {
            categoryName = items.get(position);
            titleText.setText(categoryName + " " + getString(R.string.gif));
            loadGifs(categoryName);

            loadTagSuggestions(categoryName);

        }

        public class TagViewHolder extends RecyclerView.ViewHolder {
            public AutofitTextView tagNameText;
            public ImageView tagImage;

            public TagViewHolder(View view) {
                super(view);
                this.tagNameText = view.findViewById(R.id.tag_name);
                this.tagImage = view.findViewById(R.id.tab_image);
            }
        }

        public ArrayList<String> items;


        public TagAdapter(ArrayList<String> items) {
            this.items = items;
        }

        @Override
        public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TagViewHolder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tag, parent, false));
        }

        @Override
        public void onBindViewHolder(TagViewHolder holder, int position) {
            bindTag(holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Uses the same eight-drawable cycle by position: tag 9 gives 9 % 8 = 1 and if_cat_2.
         */
        public void bindTag(TagViewHolder viewHolder, int position) {

            viewHolder.tagNameText.setText(items.get(position));

            switch (position % 8) {
                case 0:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_1).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
                case 1:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_2).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
                case 2:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_3).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
                case 3:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_4).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
                case 4:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_5).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
                case 5:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_6).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
                case 6:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_7).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
                case 7:
                    Glide.with(getApplicationContext()).load(R.drawable.if_cat_8).apply(new RequestOptions()).into(viewHolder.tagImage);
                    break;
            }
            // Each adapter indexes its own items list, so a later tag answer that installs a new
            // list and adapter leaves these clicks pointing at this list.
            viewHolder.itemView.setOnClickListener(view -> onTagClick(position, view));
        }
    }



    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Offset sent with the next page request; loadGifs sets it from the first page, and
     * loadMoreGifs adds each later page's advance.
     */
    public int nextOffset = 0;
    /**
     * True while a next-page request is out, so the end of the list asks for each page once.
     */
    public boolean loadingMore = false;

    /**
     * How far a page moves the offset: its "next" value, or the page's own size when the service
     * sent no number (as on the last page).
     */
    public static int pageAdvance(JsonResponse page) {
        // Only an all-digit string counts as a number, so null, "" and "-5" fall back to the
        // result count. For example, 12 results and no "next" give 12. A digit string too large
        // for int makes parseInt throw NumberFormatException.
        String next = page.getNext();
        return next != null && next.matches("\\d+") ? Integer.parseInt(next) : page.getResults().length;
    }
    public void loadTagSuggestions(String term) {
        this.apiService = RetrofinInstance.getRetrofit().create(ApiInterface.class);
        this.apiService.getAutoSearch(term, languageCode, MyApplication.searchApiKey).enqueue(new ApiCallback<TagResponse>() {
            public void onResponse(ApiCall<TagResponse> apiCall, ApiResponse<TagResponse> apiResponse) {
                // An answer for a term that has since changed is dropped.
                if (TextUtils.equals(term, categoryName) && apiResponse.isSuccessful() && apiResponse.body().getResults().size() != 0) {
                    // An empty or unsuccessful answer leaves the current tags and adapter in
                    // place; a usable one gets a fresh list copy and a new adapter.
                    tags = new ArrayList<>(apiResponse.body().getResults());
                    tagAdapter = new TagAdapter(tags);
                    tagList.setAdapter(tagAdapter);
                    tagList.setVisibility(View.VISIBLE);
                }
            }

            public void onFailure(ApiCall<TagResponse> apiCall, Throwable t) {
                // A failure shows the throwable's localized message as a toast, and the shown tag
                // row stays as it was.
                bottomProgressBar.setVisibility(View.GONE);
                Toast.makeText(GIFLanguageLatestActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    public SearchView searchView;
    /**
     * Overwritten in onCreate by the "code" extra; getStringExtra gives null when that extra is
     * missing.
     */
    public String languageCode = "en";
    /**
     * Always requests offset "0" with limit "50". On success it replaces gifs and installs a new
     * adapter, so the grid starts from the top, even when the term found nothing. An answer for a
     * term that has since changed is dropped.
     */
    public void loadGifs(String term) {
        this.progressBar.setVisibility(View.VISIBLE);
        this.apiService = RetrofinInstance.getRetrofit().create(ApiInterface.class);
        this.apiService.getSearch(term, languageCode, MyApplication.searchApiKey, "50", "0").enqueue(new ApiCallback<JsonResponse>() {
            public void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> apiResponse) {
                // Hidden for every answer, stale or not, before the term check.
                progressBar.setVisibility(View.GONE);
                try {
                    if (TextUtils.equals(term, categoryName) && apiResponse.isSuccessful()) {
                        // Set from the first page alone. A "next" of "50" makes the next
                        // loadMoreGifs request offset 50, and a missing "next" uses the count
                        // received.
                        nextOffset = pageAdvance(apiResponse.body());
                        gifs = new ArrayList<>(Arrays.asList(apiResponse.body().getResults()));
                        gifAdapter = new GifAdapter(GIFLanguageLatestActivity.this, gifs);
                        gifList.setAdapter(gifAdapter);
                    }
                } catch (Exception e) {
                    // Any exception while building the page, such as one from a null body, is only
                    // printed, and the previous grid stays.
                    e.printStackTrace();
                }
            }

            public void onFailure(ApiCall<JsonResponse> apiCall, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(GIFLanguageLatestActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests 50 more from nextOffset and appends them to gifs. For example, nextOffset 50 and a
     * "next" of "50" give 100 for the following request. A page for a term that has since changed
     * is dropped.
     */
    public void loadMoreGifs(String term) {
        // Set before the request so the scroll listener cannot start a second one while this is
        // pending. Both callbacks clear it, even for a stale term.
        this.loadingMore = true;
        this.bottomProgressBar.setVisibility(View.VISIBLE);
        this.apiService = RetrofinInstance.getRetrofit().create(ApiInterface.class);
        this.apiService.getSearch(term, languageCode, MyApplication.searchApiKey, "50", String.valueOf(nextOffset)).enqueue(new ApiCallback<JsonResponse>() {
            public void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> apiResponse) {
                bottomProgressBar.setVisibility(View.GONE);
                loadingMore = false;
                if (TextUtils.equals(term, categoryName) && apiResponse.isSuccessful()) {
                    nextOffset = nextOffset + pageAdvance(apiResponse.body());
                    ArrayList<Pojo> page = new ArrayList<>(Arrays.asList(apiResponse.body().getResults()));
                    for (int i = 0; i < page.size(); i++) {
                        gifs.add(page.get(i));
                    }
                    // Refreshes the adapter from the last loadGifs; the scroll listener requires
                    // that adapter to be non-null before this method can run.
                    gifAdapter.notifyDataSetChanged();
                }
            }

            public void onFailure(ApiCall<JsonResponse> apiCall, Throwable t) {
                bottomProgressBar.setVisibility(View.GONE);
                loadingMore = false;
                Toast.makeText(GIFLanguageLatestActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void loadAd() {
        AdManager.getInstance().showAdInPlaceholder(this, findViewById(R.id.flAdPlaceHolder), "No");
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gif_activity_latest_gif);

        // Extras are read before any request, because the title and loadGifs use categoryName and
        // languageCode.
        this.categoryId = getIntent().getIntExtra("id", 1);
        this.categoryName = getIntent().getStringExtra("name");
        this.languageCode = getIntent().getStringExtra("code");

        loadAd();

        searchView = findViewById(R.id.searchView);

        // Views are found before loadGifs runs, because it shows progressBar at once and its
        // callback uses gifList.
        this.progressBar = findViewById(R.id.llProgressBar);
        this.bottomProgressBar = findViewById(R.id.llProgressBarBottom);

        this.backButton = findViewById(R.id.imgBack);
        this.titleText = findViewById(R.id.txtTitle);
        this.gifList = findViewById(R.id.gif_recyclerview);
        this.tagList = findViewById(R.id.tag_recyclerview);
        // Tags scroll sideways in one row, while GIFs fill two columns.
        this.tagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.gridLayoutManager = new GridLayoutManager(this, 2);
        this.gifList.setLayoutManager(this.gridLayoutManager);
        this.titleText.setText(this.categoryName + " " + getString(R.string.gif));
        loadGifs(this.categoryName);
        loadTagSuggestions(this.categoryName);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing; false lets the SearchView take its default action.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke, including clearing the box to "", sets the term and sends both
                // requests, and answers for earlier keystrokes then fail the term check. Returning
                // false leaves the default suggestion handling to the SearchView.
                categoryName = newText;
                loadGifs(categoryName);
                loadTagSuggestions(categoryName);

                return false;
            }
        });
        // A scroll-state change while the shown list is at its bottom and no page is on its way
        // issues a request for the next page.
        this.gifList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list can no longer scroll down.
                if (!recyclerView.canScrollVertically(1) && gifAdapter != null && !loadingMore) {
                    loadMoreGifs(categoryName);
                }
            }

            // No work happens on each scroll step; only a scroll-state change can start a page
            // load.
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        this.backButton.setOnClickListener(view -> onBackClick(view));
    }

}
