/*
 * Lets the user pick the app language from a fixed list shown in a one-column RecyclerView.
 * onCreate reads the stored language code, or the system locale's code when none is stored, and
 * marks the first matching entry so the adapter draws it highlighted. Tapping a row runs an
 * interstitial, then stores the row's name and code through PrefManager, applies the locale and
 * restarts MainActivity in a cleared task. The done button opens MainActivity without storing
 * anything.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.LocaleHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PrefManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.LanguageModel;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends BaseActivity {

    public String languageName;
    public String languageCode;
    public ImageView backButton;
    public ImageView doneButton;
    public RecyclerView languageList;
    public ArrayList<LanguageModel> languages;
    public LanguageAdapter adapter;

    public void loadBannerAd(){

        FrameLayout bannerAdContainer = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, bannerAdContainer, "No");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        Locale currentLocale;

        // From API 24 the configuration holds a locale list whose first entry is the primary
        // system locale; older versions expose a single locale field. Resources.getSystem reads
        // the device setting, not a locale the app applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = Resources.getSystem().getConfiguration().locale;
        }

        prefManager = new PrefManager(LanguageActivity.this);
        // An empty stored name is taken to mean nothing was chosen yet; only the code is used
        // later for matching.
        languageName = prefManager.getString("AppLanguage");
        languageCode = prefManager.getString("AppLanguageCode");

        // Fall back to the system language when none was chosen yet
        if(languageName.equalsIgnoreCase("")) {
            // Example: with a system locale of en-US, languageName becomes that locale's display
            // language and languageCode, set below, becomes en.
            languageName = currentLocale.getDisplayLanguage();
            // The language tag gives the current code ("id"), where getLanguage may give a legacy
            // one ("in").
            languageCode = currentLocale.toLanguageTag().split("-")[0];
        }

        // Each entry pairs a code with two labels and starts unselected; the adapter shows
        // getTitle and stores getName under AppLanguage.
        languages = new ArrayList<>();
        languages.add(new LanguageModel("en", "English", "English", false));
        languages.add(new LanguageModel("bg", "Bulgarian", "български", false));
        languages.add(new LanguageModel("da", "Danish", "dansk", false));
        languages.add(new LanguageModel("nl", "Dutch", "Nederlands", false));
        languages.add(new LanguageModel("fr", "French", "français", false));
        languages.add(new LanguageModel("fil", "Filipino", "Filipino", false));
        languages.add(new LanguageModel("el", "Greek", "Ελληνικά", false));
        languages.add(new LanguageModel("de", "German", "Deutsch", false));
        languages.add(new LanguageModel("ha", "Hausa", "Hausa", false));
        languages.add(new LanguageModel("id", "Indonesian", "bahasa Indonesia", false));
        languages.add(new LanguageModel("it", "Italian", "Italiana", false));
        languages.add(new LanguageModel("ja", "Japanese", "日本", false));
        languages.add(new LanguageModel("lv", "Latvian", "latviski", false));
        languages.add(new LanguageModel("ms", "Malay", "Melayu", false));
        languages.add(new LanguageModel("pl", "Polish", "Polskie", false));
        languages.add(new LanguageModel("pt", "Portugues", "português", false));
        languages.add(new LanguageModel("ro", "Romanian", "Română", false));
        languages.add(new LanguageModel("ru", "Russian", "русский", false));
        languages.add(new LanguageModel("es", "Spanish", "Española", false));
        languages.add(new LanguageModel("si", "Sinhala", "සිංහල", false));
        languages.add(new LanguageModel("sl", "Slovene", "Slovenščina", false));
        languages.add(new LanguageModel("so", "Somali", "somaliyeed", false));
        languages.add(new LanguageModel("sv", "Swedish", "svenska", false));
        languages.add(new LanguageModel("th", "Thai", "ไทย", false));
        languages.add(new LanguageModel("tr", "Turkish", "Türk", false));
        languages.add(new LanguageModel("vi", "Vietnames ", "Tiếng Việt", false));

        // Marks at most one entry, the first whose code matches case-insensitively; with no match,
        // such as a system language absent from the list, no row is highlighted.
        for (int i = 0; i < languages.size(); i++) {

            if (languageCode.equalsIgnoreCase(languages.get(i).getCode())) {
                languages.get(i).setTrue(true);
                break;
            }
        }


        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.imgDone);
        languageList = findViewById(R.id.rvLanguageList);

        adapter = new LanguageAdapter(languages);

        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        languageList.setLayoutManager(layoutManager);
        // Keeps up to 20 off-screen rows bound, so most of the 26 entries are not rebound while
        // scrolling back and forth.
        languageList.setItemViewCacheSize(20);
        languageList.setHasFixedSize(true);
        languageList.setAdapter(adapter);


        backButton.setOnClickListener(this::onBackButtonClick);
        backButton.setOnClickListener(this::onCancelClick);
        doneButton.setOnClickListener(this::onDoneClick);

        loadBannerAd();
    }

    /**
     * A raw adapter type, so onBindViewHolder receives the base holder and casts it; the cast
     * holds because onCreateViewHolder builds only LanguageViewHolder instances.
     */
    public class LanguageAdapter extends RecyclerView.Adapter {

        public ArrayList<LanguageModel> languages;

        public LanguageAdapter(ArrayList<LanguageModel> languages) {
            this.languages = languages;
        }


        public class LanguageViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView checkView;
            public RelativeLayout rootLayout;

            public LanguageViewHolder(View view) {
                super(view);
                this.titleView = view.findViewById(R.id.txtName);
                this.checkView = view.findViewById(R.id.imgCheck);
                this.rootLayout = view.findViewById(R.id.llMain);
            }
        }

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_language without attaching it; the holder looks up its title, check
            // and root views once.
            return new LanguageViewHolder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_language, parent, false));
        }

        /**
         * The selected entry gets the btn_main_color background with white text and every other
         * row gets btn_main_colors with black text. Both branches set both values, so a recycled
         * row never keeps the look of its previous entry.
         */
        public void bindViewHolder(LanguageViewHolder holder, int position) {

            holder.titleView.setText(this.languages.get(position).getTitle());

            if (this.languages.get(position).isTrue) {
                holder.rootLayout.setBackground(getDrawable(R.drawable.btn_main_color));
                holder.titleView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.rootLayout.setBackground(getDrawable(R.drawable.btn_main_colors));
                holder.titleView.setTextColor(Color.parseColor("#000000"));
            }

            // The listener captures this bind's position; the list is not reordered after
            // onCreate, so the position still names the same entry when tapped.
            holder.itemView.setOnClickListener(view -> {
                onLanguageClick(position, view);
            });
        }

        private void onLanguageClick(int position, View view) {
            AdManager.getInstance().showInterstitialAd(LanguageActivity.this, () -> launchLanguage(position));
        }

        /**
         * Leaves the isTrue flags untouched; the next visit to this screen marks the row from the
         * stored code.
         */
        private void launchLanguage(int position) {
            String name = languages.get(position).getName();
            String code = languages.get(position).getCode();


            prefManager = new PrefManager(LanguageActivity.this);
            // Both keys are written before the locale change and restart, so the choice is already
            // stored when MainActivity starts again.
            prefManager.putString("AppLanguage", name);
            prefManager.putString("AppLanguageCode", code);

            // The locale is built from the language code alone, for example "fil", with no
            // country.
            Locale locale = new Locale(code);
            LocaleHelper.setLocale(LanguageActivity.this, locale);

            // Restart the main screen in a fresh task so the new locale applies everywhere
            Intent refresh = new Intent(LanguageActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the existing task, so Back from the new
            // MainActivity cannot reach screens built in the previous language.
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(refresh);
            finish();

        }


        @Override
        public int getItemCount() {
            return this.languages.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((LanguageViewHolder) holder, position);
        }
    }

    private void onBackButtonClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onCancelClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }


    private void onDoneClick(View view) {
        AdManager.getInstance().showInterstitialAd(LanguageActivity.this, this::openMain);
    }

    /**
     * Unlike a row tap, this stores no language and clears no task; it only replaces this screen
     * with MainActivity.
     */
    private void openMain() {
        Intent i = new Intent(LanguageActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

}
