/*
 * Applies a language in two ways. setLocale changes the JVM default and updates the given and
 * application resources in place. onAttach builds a new context from the code saved under
 * "AppLanguageCode" in PrefManager, leaving the passed context's resources unchanged.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language: at once to a running screen, and to every screen as it starts from
 * the saved AppLanguageCode.
 */
public class LocaleHelper {

    /** Makes locale the default and puts it into the context's and the application's resources. */
    public static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    /** A context showing the saved AppLanguageCode; the same context when none is saved. */
    public static Context onAttach(Context context) {
        String code = new PrefManager(context).getString("AppLanguageCode");
        // An empty code means no language was chosen, so the system configuration is kept.
        if (code.isEmpty()) {
            return context;
        }
        // A code such as "fr" becomes a language-only locale with no country.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // The configuration is copied so the original context's configuration object is not
        // altered.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    private static void updateResources(Resources resources, Locale locale) {
        // Same copy-then-set pattern; updateConfiguration then writes the change into these
        // resources, so later lookups use the new locale.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
