/*
 * Lists the app's SharedPreferences files with their entries and hands out editors over one map. A
 * process-wide instance is made either by init, which replaces any existing one, or lazily by
 * getInstance from PreferenceProvider.context. getAllPreferences finds file names in the app's
 * shared_prefs directory, opens each file in private mode, and groups its entries with the file
 * name and a type tag from typeOf.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.SharedPreferences;

import com.preference.provider.PreferenceProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefsManager {
    public static PrefsManager instance;

    public final Context context;
    /**
     * The map given to every editor this instance creates; init and the lazy path in getInstance
     * each start with a new empty HashMap.
     */
    public Map data;

    public PrefsManager(Context context, Map data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Creates the shared instance on first use from PreferenceProvider.context and throws
     * IllegalStateException if that is null. It is synchronized so racing first calls build only
     * one instance.
     */
    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            Context appContext = PreferenceProvider.context;
            if (appContext == null) {
                throw new IllegalStateException("context == null");
            }
            instance = new PrefsManager(appContext, new HashMap());
        }
        return instance;
    }

    /**
     * Unlike getInstance, replaces any existing instance with a new one over a fresh empty map.
     */
    public static synchronized void init(Context context) {
        instance = new PrefsManager(context, new HashMap());
    }

    /**
     * Files with no entries are left out, so an empty or missing directory yields an empty list.
     * Each item carries its key, value, file name and type tag.
     */
    public List getAllPreferences() {
        Map<SharedPreferences, String> namedPreferences = new HashMap<>();
        List<PreferenceGroup> preferences = new ArrayList<>();
        for (SharedPreferences prefs : collectPreferences(namedPreferences)) {
            Map<String, ?> all = prefs.getAll();

            if (all.size() > 0) {
                List<PreferenceItem> items = new ArrayList<>();
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    items.add(new PreferenceItem(entry.getKey(), entry.getValue(), namedPreferences.get(prefs), typeOf(entry.getValue())));
                }
                preferences.add(new PreferenceGroup(prefs, namedPreferences.get(prefs), items));
            }
        }
        return preferences;
    }

    /**
     * Fills namedPreferences as a second output, mapping each opened SharedPreferences to its file
     * name for getAllPreferences to look up.
     */
    public final List<SharedPreferences> collectPreferences(Map<SharedPreferences, String> namedPreferences) {
        List<SharedPreferences> preferences = new ArrayList<>();
        for (String name : listPreferenceNames()) {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            namedPreferences.put(prefs, name);
            preferences.add(prefs);
        }
        return preferences;
    }

    public ArrayList<String> listPreferenceNames() {
        ArrayList<String> names = new ArrayList<>();
        // The directory comes from the shared instance's context, so getInstance must succeed
        // here; it throws if no instance exists and PreferenceProvider.context is null.
        File sharedPreferenceDirectory = new File(PrefsManager.getInstance().context.getApplicationInfo().dataDir + "/shared_prefs");
        // File.list returns null when the path is not a directory or cannot be read; that case
        // gives an empty list.
        String[] list = sharedPreferenceDirectory.list();
        if (list != null) {
            for (String name : list) {
                // Takes the preference files only, "settings.xml" as "settings"; other files, such
                // as backup copies, are skipped.
                if (name.endsWith(".xml")) {
                    names.add(name.substring(0, name.length() - ".xml".length()));
                }
            }
        }
        return names;
    }

    public PreferenceEditor createEditor() {
        return new PreferenceEditor(context, data);
    }

    public PreferenceEditor createNamedEditor(String name) {
        return new PreferenceEditor(name, context, data);
    }

    /**
     * Null values and types not listed, such as a string set from getAll, fall through to String.
     */
    public final PreferenceType typeOf(Object value) {
        if (value instanceof Boolean) {
            return PreferenceType.Boolean;
        } else if (value instanceof String) {
            return PreferenceType.String;
        } else if (value instanceof Integer) {
            return PreferenceType.Integer;
        } else if (value instanceof Float) {
            return PreferenceType.Float;
        } else if (value instanceof Long) {
            return PreferenceType.Long;
        } else {
            return PreferenceType.String;
        }
    }
}
