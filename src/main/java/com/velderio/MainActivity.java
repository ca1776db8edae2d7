/*
 * Acts as a launch step: it loads saved app settings, applies the chosen or default language,
 * starts WelcomeViewActivity and finishes itself.
 */
package com.velderio;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renbevia.velderioModule.activities.WelcomeViewActivity;
import com.renbevia.velderioModule.controllers.DataController;
import com.renbevia.velderioModule.entities.LanguageTypes;
import com.renbevia.velderioModule.entities.settings.SaveAppSettings;
import com.renbevia.velderioModule.utils.UtilsDevice;
import com.lynabet.velderio.R;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings must be loaded first, because setLocale reads the current language from
        // DataController.appSettings.
        SaveAppSettings.readAppSettingsInfo(this.getApplicationContext());
        setLocale();
        startActivity(new Intent(this, WelcomeViewActivity.class));
        // Finishing removes this activity from the back stack, so pressing back on the welcome
        // screen does not return here.
        finish();
    }

    public void setLocale() {
        // When no language has been chosen (NON), the default_language resource is mapped to a
        // language type and stored before the locale is applied.
        if (DataController.appSettings.getCurrentLanguageType() == LanguageTypes.NON) {
            String defaultLang = getResources().getString(R.string.default_language);
            DataController.appSettings.setCurrentLanguageType(LanguageTypes.getLanguageTypeByLocale(defaultLang));
        }
        UtilsDevice.setLocale(this, LanguageTypes.getLocaleByLanguageType(DataController.appSettings.getCurrentLanguageType()));
    }
}
