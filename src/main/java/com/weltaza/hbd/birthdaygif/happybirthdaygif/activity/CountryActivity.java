/*
 * Lets the user choose a country from a vertical list, keeping the chosen one in a horizontal
 * strip above it, then moves on to the language picker. loadCountries splits CountryPrefs'
 * countries into available and previously saved entries, sorts both by name ignoring case, and
 * setupLists binds each list to its adapter. Tapping an available row calls selectCountry, which
 * saves the name and moves the model into the strip. The strip's close button calls
 * deselectCountry, which reverses that. Both adapters hold the activity's own lists, so each move
 * shows once notifyDataSetChanged runs.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.CountryPrefs;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CountryListener;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CountryModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CountrySelectListener;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends BaseActivity {
    public CountryAdapter countryAdapter;
    public SelectedCountryAdapter selectedAdapter;
    /**
     * Countries not chosen. CountryAdapter holds this same list object, so it is changed in place,
     * never replaced.
     */
    public ArrayList<CountryModel> countries = new ArrayList<>();
    /**
     * Countries shown in the strip. SelectedCountryAdapter holds this same list object.
     */
    public ArrayList<CountryModel> selectedCountries = new ArrayList<>();
    public ImageView backButton, doneButton;
    public RecyclerView topCountryList, countryList;

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Finishing takes this screen off the back stack, so Back from the language picker does not
     * land here.
     */
    private void openLanguageScreen() {
        startActivity(new Intent(this, AllLanguageActivity.class));
        finish();
    }

    private void onDoneClicked(View view) {
        // The language picker opens from the callback handed to AdManager.
        AdManager.getInstance().showInterstitialAd(this, () -> openLanguageScreen());
    }

    /**
     * Orders by country name ignoring case. compareCountriesForList, compareSelectedCountries and
     * compareSelectedInit compute exactly the same result, each at its own sort site.
     */
    public static int compareCountries(CountryModel first, CountryModel second) {
        return first.getCountryName().compareToIgnoreCase(second.getCountryName());
    }

    public static int compareCountriesForList(CountryModel first, CountryModel second) {
        return first.getCountryName().compareToIgnoreCase(second.getCountryName());
    }

    public static int compareSelectedCountries(CountryModel first, CountryModel second) {
        return first.getCountryName().compareToIgnoreCase(second.getCountryName());
    }

    public static int compareSelectedInit(CountryModel first, CountryModel second) {
        return first.getCountryName().compareToIgnoreCase(second.getCountryName());
    }

    public final void loadCountries() {
        List<CountryModel> allCountries = CountryPrefs.getCountries(this);
        List<String> savedNames = CountryPrefs.getSelectedCountries(this);
        if (savedNames == null) {
            savedNames = new ArrayList<>();
        }

        // Move previously saved countries from the full list into the selected list
        if (savedNames.size() != 0 && allCountries.size() != 0) {
            // Matching ignores case. Each saved name moves at most the first country it matches; a
            // saved name with no match is skipped.
            for (int i = 0; i < savedNames.size(); i++) {
                for (int j = 0; j < allCountries.size(); j++) {
                    if (allCountries.get(j).getCountryName().equalsIgnoreCase(savedNames.get(i))) {
                        selectedCountries.add(allCountries.get(j));
                        // The break ends the search right after the removal, so the indices
                        // shifted past j are never read in this pass.
                        allCountries.remove(j);
                        break;
                    }
                }
            }
        }


        // Both sorts ignore case. Example: "brazil" sorts before "Chile", whereas a plain
        // compareTo would put "Chile" first because 'C' is below 'b'.
        if (allCountries.size() != 0) {
            Collections.sort(allCountries, (o1, o2) -> compareCountriesForList(o1, o2));
        }
        if (this.selectedCountries.size() != 0) {
            Collections.sort(selectedCountries, (o1, o2) -> compareSelectedInit(o1, o2));
        }
        // Both fields are appended to, not replaced, and loadCountries is called once, from
        // onCreate. The copy happens after sorting, so countries starts in alphabetical order.
        countries.addAll(allCountries);

        // onCreate calls this on the main thread, where runOnUiThread runs the action at once. The
        // adapters are therefore attached before onCreate returns.
        runOnUiThread(() -> onCountriesLoaded());
    }

    public final void onCountriesLoaded() {
        setupLists();
    }

    public final void selectCountry(int position, CountryModel countryModel, boolean checked) {
        // Only one country can be selected at a time
        if (this.selectedCountries.size() == 1) {
            doneButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.already_selected), Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved names are re-read from CountryPrefs each time rather than kept in a field, so
        // every change starts from what is stored.
        List<String> savedNames = CountryPrefs.getSelectedCountries(this);
        if (savedNames == null) {
            savedNames = new ArrayList<>();
        }
        if (savedNames.contains(countryModel.getCountryName())) {  //same country
            return;
        }
        savedNames.add(countryModel.getCountryName());  //selected country
        CountryPrefs.saveSelectedCountries(this, savedNames);
        // position is the adapter position captured when the row was bound; the bounds check stops
        // remove from throwing past the end. Example: with countries [Albania, Brazil, Chile],
        // tapping Brazil removes index 1, leaving [Albania, Chile], and Brazil joins the strip.
        if (position < this.countries.size()) {
            this.countries.remove(position);
        }
        this.selectedCountries.add(countryModel);
        if (this.selectedCountries.size() != 0) { //all selected country
            Collections.sort(this.selectedCountries, (o1, o2) -> compareSelectedCountries(o1, o2));  //sorting
        }
        if (this.selectedAdapter != null)
            this.selectedAdapter.notifyDataSetChanged();   //Update views in recyclerview
        // A full refresh rebinds every row, which also renews the position each click listener
        // captured. Later taps therefore still index the shortened list correctly.
        if (this.countryAdapter != null)
            this.countryAdapter.notifyDataSetChanged();

        // The strip and Done are switched on only if the strip was GONE. If it was already
        // visible, both are left as they are.
        if (selectedCountries == null || selectedCountries.size() == 0) {
            this.topCountryList.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
        } else if (this.topCountryList.getVisibility() == View.GONE) {
            this.topCountryList.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
        }
        // The available list hides once every country has been moved out and reappears when one
        // comes back.
        if (countries == null || countries.size() == 0) {
            countryList.setVisibility(View.GONE);
        } else if (countryList.getVisibility() == View.GONE)
            countryList.setVisibility(View.VISIBLE);
    }

    public final void deselectCountry(int position, CountryModel countryModel, boolean checked) {
        List<String> savedNames = CountryPrefs.getSelectedCountries(this);
        if (savedNames == null)
            savedNames = new ArrayList<>();
        // Removes the first saved name matching ignoring case, then saves the rest. With no match,
        // the saved list is written back unchanged.
        for (int i = 0; i < savedNames.size(); i++) {
            if (countryModel.getCountryName().equalsIgnoreCase(savedNames.get(i))) {
                savedNames.remove(i);
                break;
            }
        }
        CountryPrefs.saveSelectedCountries(this, savedNames);
        // This position is the strip adapter's bind-time index into selectedCountries, not into
        // the available list.
        if (position < this.selectedCountries.size()) {
            this.selectedCountries.remove(position);
        }
        // The model is appended and the whole list re-sorted, so it returns to its alphabetical
        // place. Example: putting Brazil back into [Albania, Chile] gives [Albania, Brazil,
        // Chile].
        this.countries.add(countryModel);
        if (this.countries.size() != 0) {
            Collections.sort(this.countries, (en1, en2) -> compareCountries(en1, en2));
        }
        if (this.selectedAdapter != null)
            this.selectedAdapter.notifyDataSetChanged();
        if (this.countryAdapter != null)
            this.countryAdapter.notifyDataSetChanged();

        // Once the last country is removed the strip and Done button are hidden, and a toast asks
        // for a country when nothing remains saved.
        if (selectedCountries == null || selectedCountries.size() == 0) {
            if (savedNames.size() == 0) {
                Toast.makeText(this, getString(R.string.select_1_country), Toast.LENGTH_SHORT).show();
            }
            this.topCountryList.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
        } else if (this.topCountryList.getVisibility() == View.GONE) {
            this.topCountryList.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
        }
        if (countries == null || countries.size() == 0) {
            this.countryList.setVisibility(View.GONE);
        } else if (this.countryList.getVisibility() == View.GONE) {
            this.countryList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the strip's visibility is set here. The Done button keeps its current state until a
     * select or deselect changes it.
     */
    public void setupLists() {
        //for non selected countries
        this.countryAdapter = new CountryAdapter(this, countries);
        this.countryAdapter.setListener((position, countryModel, checked) -> selectCountry(position, countryModel, checked));
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(this);
        countryList.setLayoutManager(listLayoutManager);
        countryList.setAdapter(this.countryAdapter);

        //for selected countries
        this.selectedAdapter = new SelectedCountryAdapter(this, selectedCountries);
        this.selectedAdapter.setListener((position, countryModel, checked) -> deselectCountry(position, countryModel, checked));
        LinearLayoutManager stripLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topCountryList.setLayoutManager(stripLayoutManager);
        topCountryList.setAdapter(this.selectedAdapter);
        if (this.selectedCountries == null || this.selectedCountries.size() == 0) {
            this.topCountryList.setVisibility(View.GONE);
        } else {
            this.topCountryList.setVisibility(View.VISIBLE);
        }
    }

    public void loadAds() {
        FrameLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, flAdPlaceHolder, "No");
    }

    /**
     * Adapter for available countries. A row tap reports its position and model, with checked as
     * true, through the CountryListener set by setupLists.
     */
    public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<CountryModel> countries;
        public CountryListener listener;
        /**
         * Colours read once from the rainbow_text array in the constructor. A selected row's tint
         * is picked from here by CountryPrefs.getColorIndex, so that index must stay below the
         * array's length.
         */
        public int[] rainbowColors;

        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public ShapeableImageView flagImage;
            public ImageView radioImage;
            public TextView nameText;
            public CardView cardView;


            public CountryViewHolder(View view) {
                super(view);
                this.radioImage = view.findViewById(R.id.iv_radio);
                this.nameText = view.findViewById(R.id.txt_name);
                this.flagImage = view.findViewById(R.id.iv_flag);
                this.cardView = view.findViewById(R.id.lout_main);

            }
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;

            public HeaderViewHolder(View view) {
                super(view);
                this.titleText = view.findViewById(R.id.txt_title_header);
            }
        }

        public void setListener(CountryListener listener) {
            this.listener = listener;
        }

        /**
         * Nothing happens until setListener has been called.
         */
        public final void onCheckClick(int position, CountryModel countryModel, View view) {
            if (this.listener != null) {
                this.listener.onTaskCheckChangeClick(position, countryModel, true);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 inflates a header and type 2 a country row; any other type leaves the holder
            // null. getItemViewType always answers 2, so only country rows are created.
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case 1:
                    viewHolder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_header_country, parent, false));
                    break;
                case 2:
                    viewHolder = new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_country, parent, false));
                    break;
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            return 2;
        }

        @Override
        public int getItemCount() {
            return this.countries.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == 2) {
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                CountryModel countryModel = this.countries.get(position);
                countryViewHolder.nameText.setText(countryModel.getCountryName());
                if (countryModel.getImage() != null) {
                    countryViewHolder.flagImage.setImageDrawable(countryModel.getImage());
                }

                // A selected model gets the tick icon tinted with the stored rainbow colour;
                // others get the plain radio icon tinted black_country. SRC_IN keeps each icon's
                // shape and replaces its colour.
                if (countryModel.getSelect()) {
                    countryViewHolder.radioImage.setColorFilter(this.rainbowColors[CountryPrefs.getColorIndex(this.context)], android.graphics.PorterDuff.Mode.SRC_IN);
                    countryViewHolder.radioImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_task_select));
                } else {
                    countryViewHolder.radioImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_radio));
                    countryViewHolder.radioImage.setColorFilter(this.context.getResources().getColor(R.color.black_country), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                // The click keeps this bind's position and model. The activity calls
                // notifyDataSetChanged after every move, which rebinds rows and keeps that
                // position current.
                countryViewHolder.cardView.setOnClickListener(view -> onCheckClick(position, countryModel, view));
            }
        }

        public CountryAdapter(Context context, List<CountryModel> countries) {
            this.context = context;
            this.countries = countries;
            // Each entry is read with 0 as the fallback colour. The TypedArray is recycled once
            // the ints are copied out.
            TypedArray colors = context.getResources().obtainTypedArray(R.array.rainbow_text);
            this.rainbowColors = new int[colors.length()];
            for (int i = 0; i < colors.length(); i++) {
                this.rainbowColors[i] = colors.getColor(i, 0);
            }
            colors.recycle();
        }

    }

    /**
     * Adapter for the horizontal strip of chosen countries. Each item's close button reports its
     * position and model with checked as false.
     */
    public class SelectedCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<CountryModel> countries;
        public CountrySelectListener listener;
        public int[] rainbowColors;

        public class SelectedCountryViewHolder extends RecyclerView.ViewHolder {
            public ShapeableImageView flagImage;
            public TextView nameText;
            public CardView closeButton;

            public SelectedCountryViewHolder(View view) {
                super(view);
                this.nameText = view.findViewById(R.id.txt_name);
                this.flagImage = view.findViewById(R.id.iv_flag);
                this.closeButton = view.findViewById(R.id.iv_close);
            }
        }

        public class SelectedHeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;

            public SelectedHeaderViewHolder(View view) {
                super(view);
                this.titleText = view.findViewById(R.id.txt_title_header);
            }
        }


        public void setListener(CountrySelectListener listener) {
            this.listener = listener;
        }

        private void onUncheckClick(int position, CountryModel countryModel, View view) {
            // Relies on setListener having been called, which setupLists does before attaching
            // this adapter.
            this.listener.onUnCheckHoliday(position, countryModel, false);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same view-type scheme as CountryAdapter. Only type 2 occurs, giving the
            // adapter_country_select layout with its close button.
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case 1:
                    viewHolder = new SelectedHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_header_country, parent, false));
                    break;
                case 2:
                    viewHolder = new SelectedCountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_country_select, parent, false));
                    break;
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            return 2;
        }

        @Override
        public int getItemCount() {
            return this.countries.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 2) {
                SelectedCountryViewHolder selectedCountryViewHolder = (SelectedCountryViewHolder) holder;
                CountryModel countryModel = this.countries.get(position);

                selectedCountryViewHolder.nameText.setText(countryModel.getCountryName());
                if (countryModel.getImage() != null) {
                    selectedCountryViewHolder.flagImage.setImageDrawable(countryModel.getImage());
                }
                // Items here get no radio icon or tint; the close button is the only click target.
                selectedCountryViewHolder.closeButton.setOnClickListener(view -> onUncheckClick(position, countryModel, view));
            }
        }

        public SelectedCountryAdapter(Context context, List<CountryModel> countries) {
            this.context = context;
            this.countries = countries;
            TypedArray colors = context.getResources().obtainTypedArray(R.array.rainbow_text);
            this.rainbowColors = new int[colors.length()];
            for (int i = 0; i < colors.length(); i++) {
                this.rainbowColors[i] = colors.getColor(i, 0);
            }
            colors.recycle();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.imgDone);
        topCountryList = findViewById(R.id.rvTopCountryList);
        countryList = findViewById(R.id.rvCountryList);
        backButton.setOnClickListener(view -> onBackClicked(view));
        doneButton.setOnClickListener(view -> onDoneClicked(view));
        // The views must be found before this call, because setupLists, reached through
        // loadCountries, attaches adapters to both RecyclerViews.
        loadCountries();
        loadAds();
    }

}
