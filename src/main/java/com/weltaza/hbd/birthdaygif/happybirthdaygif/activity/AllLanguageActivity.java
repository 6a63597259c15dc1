/*
 * Lets the user pick the app's display language from a single-column list, then moves on to
 * IntroOneActivity. onCreate reads the saved language name and code from PrefManager and
 * highlights the matching row. When no name is saved, it uses the device's system locale instead.
 * Tapping a row shows an interstitial through AdManager, then saves the choice, applies it with
 * LocaleHelper and opens the intro screen. Done shows the same interstitial and opens the intro
 * screen without changing the saved language.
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

public class AllLanguageActivity extends BaseActivity {
    public PrefManager preferences;
    public ArrayList<LanguageModel> languages;
    public RecyclerView languageList;
    public LanguageAdapter adapter;
    public ImageView backButton, doneButton;
    /**
     * Code from preferences, or from the system locale, that decides which row starts highlighted.
     */
    public String languageName, languageCode;

    public final void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Finishing takes this picker off the back stack, so Back from the intro screen does not land
     * on it.
     */
    public final void openIntroScreen() {
        Intent intent = new Intent(this, IntroOneActivity.class);
        startActivity(intent);
        finish();
    }

    public final void onDoneClicked(View view) {
        // The intro screen opens from the callback handed to AdManager. The saved language is left
        // as it was.
        AdManager.getInstance().showInterstitialAd(this, () -> openIntroScreen());
    }

    public void loadAds() {
        FrameLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, flAdPlaceHolder, "No");
    }

    /**
     * Adapter over the list built in onCreate. A row's highlight comes from its isTrue flag, and
     * every tap goes through onItemClick.
     */
    public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
        public ArrayList<LanguageModel> languages;

        public class LanguageViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;
            public ImageView checkImage;
            public RelativeLayout layout;

            public LanguageViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtName);
                checkImage = view.findViewById(R.id.imgCheck);
                layout = view.findViewById(R.id.llMain);
            }
        }

        public LanguageAdapter(ArrayList<LanguageModel> languages) {
            this.languages = languages;
        }

        /**
         * Stores the entry's getName (not the title shown in the row) and its code under the keys
         * onCreate reads back. It then applies a Locale built from that code and restarts the
         * intro screen. Example: tapping the row with code "ja" saves "ja" and applies
         * Locale("ja"). No row is re-highlighted, because the activity finishes.
         */
        public final void applyLanguage(int languagePosition) {
            String languageTitle = languages.get(languagePosition).getName();
            String languageCode = languages.get(languagePosition).getCode();
            preferences = new PrefManager(AllLanguageActivity.this);
            preferences.putString("AppLanguage", languageTitle);
            preferences.putString("AppLanguageCode", languageCode);
            Locale locale = new Locale(languageCode);
            LocaleHelper.setLocale(AllLanguageActivity.this, locale);
            Intent intent = new Intent(AllLanguageActivity.this, IntroOneActivity.class);
            startActivity(intent);
            finish();
        }

        public final void onItemClick(int position, View view) {
            // The language is applied only inside the callback, so every row tap shows the
            // interstitial first.
            AdManager.getInstance().showInterstitialAd(AllLanguageActivity.this, () -> applyLanguage(position));
        }

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LanguageViewHolder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_language, parent, false));
        }

        @Override
        public void onBindViewHolder(LanguageViewHolder holder, int position) {
            bindLanguage(holder, position);
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        public void bindLanguage(LanguageViewHolder holder, int position) {
            // The row shows getTitle, while applyLanguage stores getName for the same entry.
            holder.nameText.setText(languages.get(position).getTitle());
            // Only the entry flagged in onCreate gets the filled background and white text. Every
            // other row gets the alternate background and black text.
            if (languages.get(position).isTrue) {
                holder.layout.setBackground(getDrawable(R.drawable.btn_main_color));
                holder.nameText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.layout.setBackground(getDrawable(R.drawable.btn_main_colors));
                holder.nameText.setTextColor(Color.parseColor("#000000"));
            }
            // The listener keeps the position from bind time. That holds because the list is never
            // reordered or resized after onCreate.
            holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        Locale currentLocale;
        // Resources.getSystem() reports the device configuration, not a locale this app has
        // applied. API 24 and later expose a locale list whose first entry is the primary one;
        // older versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = Resources.getSystem().getConfiguration().locale;
        }
        preferences = new PrefManager(this);
        languageName = preferences.getString("AppLanguage");
        languageCode = preferences.getString("AppLanguageCode");
        // An empty saved name means no language has been chosen yet, so both name and code come
        // from the device locale. A non-empty saved name keeps the saved code unchanged.
        if (languageName.equalsIgnoreCase("")) {
            languageName = currentLocale.getDisplayLanguage();
            // The language tag gives the current code ("id"), where getLanguage may give a legacy
            // one ("in").
            languageCode = currentLocale.toLanguageTag().split("-")[0];
        }
        // 26 entries, shown on screen in this order.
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
        // Matches the code ignoring case, flags the first hit and stops. If no entry matches, no
        // row starts highlighted. Example: a device set to Indonesian with nothing saved yields
        // "id", which flags the "id" entry.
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
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        languageList.setLayoutManager(gridLayoutManager);
        languageList.setItemViewCacheSize(20);
        languageList.setHasFixedSize(true);
        languageList.setAdapter(adapter);
        // Done is visible from the start, so the user can keep the preselected language without
        // tapping a row.
        doneButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(view -> onBackClicked(view));
        doneButton.setOnClickListener(view -> onDoneClicked(view));
        loadAds();
    }
}
