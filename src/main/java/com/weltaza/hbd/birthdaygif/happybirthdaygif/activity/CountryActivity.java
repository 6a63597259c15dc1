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

/**
 * Lets the user pick exactly one country. Unselected countries appear in a vertical list, the
 * chosen one in a horizontal strip above it. The choice is persisted by country name through
 * CountryPrefs.
 */
public class CountryActivity extends BaseActivity {
    public CountryAdapter countryAdapter;
    public SelectedCountryAdapter selectedAdapter;
    public ArrayList<CountryModel> countries = new ArrayList();
    public ArrayList<CountryModel> selectedCountries = new ArrayList();
    public ImageView backButton, doneButton;
    public RecyclerView topCountryList, countryList;

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void openLanguageScreen() {
        startActivity(new Intent(this, AllLanguageActivity.class));
        finish();
    }

    private void onDoneClicked(View view) {
        AdManager.getInstance().showInterstitialAd(this, () -> openLanguageScreen());
    }

    /**
     * All four comparators order by name ignoring case, e.g. "india" sorts before "Japan". Both
     * lists therefore keep the same order however an item got there.
     */
    public static int compareCountries(CountryModel countryModel, CountryModel countryModel2) {
        return countryModel.getCountryName().compareToIgnoreCase(countryModel2.getCountryName());
    }

    public static int compareCountriesForList(CountryModel countryModel, CountryModel countryModel2) {
        return countryModel.getCountryName().compareToIgnoreCase(countryModel2.getCountryName());
    }

    public static int compareSelectedCountries(CountryModel countryModel, CountryModel countryModel2) {
        return countryModel.getCountryName().compareToIgnoreCase(countryModel2.getCountryName());
    }

    public static int compareSelectedInit(CountryModel countryModel, CountryModel countryModel2) {
        return countryModel.getCountryName().compareToIgnoreCase(countryModel2.getCountryName());
    }

    /**
     * Splits the stored countries into the unselected and selected lists before any adapter
     * exists. Names are matched to saved selections ignoring case. A saved name with no matching
     * country is skipped.
     */
    public final void loadCountries() {
        List<CountryModel> allCountries;
        List<String> savedNames;
        allCountries = CountryPrefs.getCountries(this);
        savedNames = CountryPrefs.getSelectedCountries(this);
        if (savedNames == null) {
            savedNames = new ArrayList();
        }

        // Move previously saved countries from the full list into the selected list
        if (savedNames.size() != 0 && allCountries.size() != 0) {
            for (int i = 0; i < savedNames.size(); i++) {
                for (int j = 0; j < allCountries.size(); j++) {
                    if (allCountries.get(j).getCountryName().equalsIgnoreCase(savedNames.get(i))) {
                        selectedCountries.add(allCountries.get(j));
                        // Removing while iterating is only sound because the loop breaks
                        // immediately after. Each saved name claims at most one country.
                        allCountries.remove(j);
                        break;
                    }
                }
            }
        }


        if (allCountries.size() != 0) {
            Collections.sort(allCountries, (o1, o2) -> compareCountriesForList(o1, o2));
        }
        if (this.selectedCountries.size() != 0) {
            Collections.sort(selectedCountries, (o1, o2) -> compareSelectedInit(o1, o2));
        }
        // The adapters are given these two field lists themselves. Every later select/deselect
        // mutates them in place and then notifies, so they must not be replaced with new lists.
        countries.addAll(allCountries);

        // Called from onCreate on the UI thread, runOnUiThread runs setupLists immediately rather
        // than posting it.
        runOnUiThread(() -> onCountriesLoaded());
    }

    public final void onCountriesLoaded() {
        setupLists();
    }

    /**
     * Moves a tapped country into the selected strip and saves its name.
     */
    public final void selectCountry(int position, CountryModel countryModel, boolean checked) {
        // Only one country can be selected at a time
        if (this.selectedCountries.size() == 1) {
            doneButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.already_selected), Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> savedNames = CountryPrefs.getSelectedCountries(this);
        if (savedNames == null) {
            savedNames = new ArrayList<>();
        }
        // A name already saved ends here before anything is persisted or moved.
        if (savedNames.contains(countryModel.getCountryName())) {  //same country
            return;
        }
        savedNames.add(countryModel.getCountryName());  //selected country
        CountryPrefs.saveSelectedCountries(this, savedNames);
        // The position comes from the row's last bind; the bounds check stops a stale index from
        // removing past the end.
        if (position < this.countries.size()) {
            this.countries.remove(position);
        }
        this.selectedCountries.add(countryModel);
        if (this.selectedCountries.size() != 0) { //all selected country
            Collections.sort(this.selectedCountries, (o1, o2) -> compareSelectedCountries(o1, o2));  //sorting
        }
        // Both adapters are refreshed in full, because an item left one list and joined the other.
        // This also rebinds every row, so click handlers pick up their new positions.
        RecyclerView.Adapter selectedListAdapter = this.selectedAdapter;
        if (selectedListAdapter != null)
            selectedListAdapter.notifyDataSetChanged();   //Update views in recyclerview
        RecyclerView.Adapter countryListAdapter = this.countryAdapter;
        if (countryListAdapter != null)
            countryListAdapter.notifyDataSetChanged();

        if (selectedCountries == null || selectedCountries.size() == 0) {
            this.topCountryList.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
        } else if (this.topCountryList.getVisibility() == View.GONE) {
            this.topCountryList.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
        }
        if (countries == null || countries.size() == 0) {
            countryList.setVisibility(View.GONE);
        } else if (countryList.getVisibility() == View.GONE)
            countryList.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses selectCountry. It removes the first saved name equal to this country ignoring case,
     * then returns the country to the main list in sorted order.
     */
    public final void deselectCountry(int i, CountryModel countryModel, boolean checked) {
        List<String> savedNames = CountryPrefs.getSelectedCountries(this);
        if (savedNames == null)
            savedNames = new ArrayList<>();
        for (int i2 = 0; i2 < savedNames.size(); i2++) {
            if (countryModel.getCountryName().equalsIgnoreCase(savedNames.get(i2))) {
                savedNames.remove(i2);
                break;
            }
        }
        CountryPrefs.saveSelectedCountries(this, savedNames);
        if (i < this.selectedCountries.size()) {
            this.selectedCountries.remove(i);
        }
        this.countries.add(countryModel);
        if (this.countries.size() != 0) {
            Collections.sort(this.countries, (en1, en2) -> compareCountries(en1, en2));
        }
        RecyclerView.Adapter selectedListAdapter = this.selectedAdapter;
        if (selectedListAdapter != null)
            selectedListAdapter.notifyDataSetChanged();
        RecyclerView.Adapter countryListAdapter = this.countryAdapter;
        if (countryListAdapter != null)
            countryListAdapter.notifyDataSetChanged();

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
     * Must run after the views are looked up in onCreate and after loadCountries has filled both
     * lists. The strip starts hidden when nothing was previously selected.
     */
    public void setupLists() {
        //for non selected countries
        this.countryAdapter = new CountryAdapter(this, countries);
        // Taps in the main list always route to selectCountry, and taps in the strip to
        // deselectCountry.
        this.countryAdapter.setListener((i, countryModel, checked) -> selectCountry(i, countryModel, checked));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        countryList.setLayoutManager(linearLayoutManager);
        countryList.setAdapter(this.countryAdapter);

        //for selected countries
        this.selectedAdapter = new SelectedCountryAdapter(this, selectedCountries);
        this.selectedAdapter.setListener((i, countryModel, checked) -> deselectCountry(i, countryModel, checked));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topCountryList.setLayoutManager(layoutManager2);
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

    public class CountryAdapter extends RecyclerView.Adapter {
        public Context context;
        public List countries;
        public CountryListener listener;
        public int[] rainbowColors;

        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public ShapeableImageView flagImage;
            public ImageView radioImage;
            public TextView nameText;
            public CardView cardView;


            public CountryViewHolder(View view) {
                super(view);
                this.radioImage = (ImageView) view.findViewById(R.id.iv_radio);
                this.nameText = (TextView) view.findViewById(R.id.txt_name);
                this.flagImage = (ShapeableImageView) view.findViewById(R.id.iv_flag);
                this.cardView = (CardView) view.findViewById(R.id.lout_main);

            }
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;

            public HeaderViewHolder(View view) {
                super(view);
                this.titleText = (TextView) view.findViewById(R.id.txt_title_header);
            }
        }

        public void setListener(CountryListener listener) {
            this.listener = listener;
        }

        /**
         * Always reports checked as true. With no listener set, a tap does nothing.
         */
        public final void onCheckClick(int position, CountryModel countryModel, View view) {
            CountryListener countryListener = this.listener;
            if (countryListener != null) {
                countryListener.onTaskCheckChangeClick(position, countryModel, true);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (i2) {
                case 1:
                    viewHolder = new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_header_country, viewGroup, false));
                    break;
                case 2:
                    viewHolder = new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_country, viewGroup, false));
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
        public void onBindViewHolder(RecyclerView.ViewHolder e, int p) {
            int viewType = getItemViewType(p);
            if (viewType == 2) {
                CountryViewHolder countryViewHolder = (CountryViewHolder) e;
                CountryModel countryModel = (CountryModel) this.countries.get(p);
                countryViewHolder.nameText.setText(countryModel.getCountryName());
                if (countryModel.getImage() != null) {
                    countryViewHolder.flagImage.setImageDrawable(countryModel.getImage());
                }

                if (countryModel.getSelect()) {
                    // The index from CountryPrefs must be within the rainbow_text array length, or
                    // binding a selected row throws.
                    countryViewHolder.radioImage.setColorFilter(this.rainbowColors[CountryPrefs.getColorIndex(this.context)], android.graphics.PorterDuff.Mode.SRC_IN);
                    countryViewHolder.radioImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_task_select));
                } else {
                    countryViewHolder.radioImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_radio));
                    countryViewHolder.radioImage.setColorFilter(this.context.getResources().getColor(R.color.black_country), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                // Binds the adapter position of this bind. The activity calls notifyDataSetChanged
                // after each change, so stale positions are replaced on the next bind.
                countryViewHolder.cardView.setOnClickListener(view -> onCheckClick(p, countryModel, view));
            }
        }

        /**
         * Copies every color from the rainbow_text resource array into an int array. An entry that
         * is not a color reads as 0.
         */
        public CountryAdapter(Context context, List list) {
            this.context = context;
            this.countries = list;
            TypedArray obtainTypedArray = context.getResources().obtainTypedArray(R.array.rainbow_text);
            this.rainbowColors = new int[obtainTypedArray.length()];
            for (int i = 0; i < obtainTypedArray.length(); i++) {
                this.rainbowColors[i] = obtainTypedArray.getColor(i, 0);
            }
            obtainTypedArray.recycle();
        }

    }

    public class SelectedCountryAdapter extends RecyclerView.Adapter {
        public Context context;
        public List countries;
        public CountrySelectListener listener;
        public int[] rainbowColors;

        public class SelectedCountryViewHolder extends RecyclerView.ViewHolder {
            public ShapeableImageView flagImage;
            public TextView nameText;
            public CardView closeButton;

            public SelectedCountryViewHolder(View view) {
                super(view);
                this.nameText = (TextView) view.findViewById(R.id.txt_name);
                this.flagImage = (ShapeableImageView) view.findViewById(R.id.iv_flag);
                this.closeButton = (CardView) view.findViewById(R.id.iv_close);
            }
        }

        public class SelectedHeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;

            public SelectedHeaderViewHolder(View view) {
                super(view);
                this.titleText = (TextView) view.findViewById(R.id.txt_title_header);
            }
        }


        public void setListener(CountrySelectListener listener) {
            this.listener = listener;
        }

        /**
         * There is no null check here. setupLists sets the listener before the adapter is
         * attached, so it must stay set before any row can be tapped.
         */
        private void onUncheckClick(int position, CountryModel countryModel, View view) {
            this.listener.onUnCheckHoliday(position, countryModel, false);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (i2) {
                case 1:
                    viewHolder = new SelectedHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_header_country, viewGroup, false));
                    break;
                case 2:
                    viewHolder = new SelectedCountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_country_select, viewGroup, false));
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
        public void onBindViewHolder(RecyclerView.ViewHolder e, int p) {
            if (getItemViewType(p) == 2) {
                SelectedCountryViewHolder selectedCountryViewHolder = (SelectedCountryViewHolder) e;
                CountryModel countryModel = (CountryModel) this.countries.get(p);

                selectedCountryViewHolder.nameText.setText(countryModel.getCountryName());
                if (countryModel.getImage() != null) {
                    selectedCountryViewHolder.flagImage.setImageDrawable(countryModel.getImage());
                }
                // The position is captured at bind time, as in the main list. It is passed back to
                // deselectCountry to remove the entry from selectedCountries.
                selectedCountryViewHolder.closeButton.setOnClickListener(view -> onUncheckClick(p, countryModel, view));
            }
        }

        public SelectedCountryAdapter(Context context, List list) {
            this.context = context;
            this.countries = list;
            TypedArray obtainTypedArray = context.getResources().obtainTypedArray(R.array.rainbow_text);
            this.rainbowColors = new int[obtainTypedArray.length()];
            for (int i = 0; i < obtainTypedArray.length(); i++) {
                this.rainbowColors[i] = obtainTypedArray.getColor(i, 0);
            }
            obtainTypedArray.recycle();
        }

    }

    /**
     * The views and click listeners are assigned before loadCountries, because it builds the
     * adapters on these RecyclerViews synchronously.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        backButton = (ImageView) findViewById(R.id.imgBack);
        doneButton = (ImageView) findViewById(R.id.imgDone);
        topCountryList = (RecyclerView) findViewById(R.id.rvTopCountryList);
        countryList = (RecyclerView) findViewById(R.id.rvCountryList);
        backButton.setOnClickListener(view -> onBackClicked(view));
        doneButton.setOnClickListener(view -> onDoneClicked(view));
        loadCountries();
        loadAds();
    }

}
