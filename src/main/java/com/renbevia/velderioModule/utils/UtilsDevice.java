package com.renbevia.velderioModule.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class UtilsDevice {
    /** Applies the locale to the activity's and the application's resources, so later screens use it too. */
    public static void setLocale(Activity activity, Locale locale) {
        // This also sets the JVM default, so Locale-dependent formatting follows the choice.
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{activity.getResources(), activity.getApplicationContext().getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            // This changes these Resources in place, but views already inflated keep their old
            // text.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
