/*
 * Supplies the country picker's data. getCountries builds the list from two parallel resource
 * arrays. The chosen names are stored as one JSON array string under "selected" in a private
 * preferences file, and getSelectedCountries parses them back. The tint colour index is read from
 * the same file under "colorIndex".
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.CountryModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The country list (names and flags from resources), the saved selection of country names and the
 * colour index used to tint a selected row.
 */
public class CountryPrefs {
    public static final String PREF_NAME = "CountryPrefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** A fresh list of every country with its flag, none selected. */
    public static List<CountryModel> getCountries(Context context) {
        String[] names = context.getResources().getStringArray(R.array.country_names);
        // Names and flags are paired by index i, so both resource arrays must list the countries
        // in the same order.
        TypedArray flags = context.getResources().obtainTypedArray(R.array.country_flags);
        List<CountryModel> countries = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            CountryModel country = new CountryModel();
            country.setCountryName(names[i]);
            country.setImage(flags.getDrawable(i));
            countries.add(country);
        }
        // The TypedArray is recycled only after the last getDrawable call; the drawables already
        // taken stay in the models.
        flags.recycle();
        return countries;
    }

    /** The saved country names; null when nothing was ever saved. */
    public static List<String> getSelectedCountries(Context context) {
        String saved = prefs(context).getString("selected", null);
        // A null result, unlike an empty list, tells callers that no selection was ever saved. A
        // saved empty selection comes back as an empty list.
        if (saved == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                names.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return names;
    }

    public static void saveSelectedCountries(Context context, List<String> names) {
        // For example, ["France","Japan"] is stored as that exact JSON text. apply() writes to
        // disk later, but the next getSelectedCountries already sees the new value.
        prefs(context).edit().putString("selected", new JSONArray(names).toString()).apply();
    }

    /** Index into the rainbow_text colours; 0 until one is saved. */
    public static int getColorIndex(Context context) {
        return prefs(context).getInt("colorIndex", 0);
    }
}
