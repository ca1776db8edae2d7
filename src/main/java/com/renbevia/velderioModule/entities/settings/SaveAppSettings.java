/*
 * Loads the saved language into the static DataController.appSettings and writes each change back
 * to the private "app_settings" preferences. readAppSettingsInfo must run before anything reads
 * DataController.appSettings.
 */
package com.renbevia.velderioModule.entities.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.renbevia.velderioModule.controllers.DataController;
import com.renbevia.velderioModule.entities.LanguageTypes;

/** The app's settings, kept in SharedPreferences: each change is saved for the next start. */
public class SaveAppSettings {
    private static final String LANGUAGE = "language";

    private final SharedPreferences preferences;
    private LanguageTypes currentLanguageType;

    private SaveAppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        // On first start nothing is saved and the default "NON" gives NON. valueOf throws
        // IllegalArgumentException if the stored text is not a constant name.
        currentLanguageType = LanguageTypes.valueOf(preferences.getString(LANGUAGE, LanguageTypes.NON.name()));
    }

    public static void readAppSettingsInfo(Context context) {
        DataController.appSettings = new SaveAppSettings(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE));
    }

    public LanguageTypes getCurrentLanguageType() {
        return currentLanguageType;
    }

    public void setCurrentLanguageType(LanguageTypes languageType) {
        currentLanguageType = languageType;
        // The field is updated before the asynchronous apply, so getCurrentLanguageType sees the
        // new value at once.
        preferences.edit().putString(LANGUAGE, languageType.name()).apply();
    }
}
