/*
 * onAttach leaves the given context's configuration untouched and returns a new context. Resources
 * follow the stored language only through that returned context, and the layout direction set from
 * the locale lays Arabic out right to left.
 */
package com.velleren.pastaexpress;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the stored language to a context: "ar" gives Arabic, anything else English.
 */
public class LocalHelper {

    public static Context onAttach(Context context) {
        String lang = SharedPrefManager.getInstance(context).getLang();
        // Any stored value other than "ar", including an unexpected one, falls back to English.
        Locale locale = new Locale(lang.equals("ar") ? "ar" : "en");
        // A copy, so the current context's configuration object is not modified.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
