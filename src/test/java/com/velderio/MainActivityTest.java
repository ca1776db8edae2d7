/*
 * Runs Robolectric tests of the launch path. MainActivity loads the saved language into
 * DataController.appSettings, starts the welcome screen and finishes itself. The test runs it a
 * second time after saving RU. Since the locale change also reaches the application's resources, a
 * welcome screen built afterwards shows Russian text.
 */
package com.velderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.renbevia.velderioModule.R;
import com.renbevia.velderioModule.activities.WelcomeViewActivity;
import com.renbevia.velderioModule.controllers.DataController;
import com.renbevia.velderioModule.entities.LanguageTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensWelcomeInSavedLanguage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With nothing saved the settings would hold NON, so EN shows MainActivity chose a
        // language on first start under the test's English default locale.
        assertEquals(LanguageTypes.EN, DataController.appSettings.getCurrentLanguageType());
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeViewActivity.class.getName(), next.getComponent().getClassName());

        DataController.appSettings.setCurrentLanguageType(LanguageTypes.RU);
        Robolectric.setupActivity(MainActivity.class);
        // The reused intent from the first run carries no language, so the Russian label comes
        // only from the locale the second run set on the shared resources.
        WelcomeViewActivity welcome = Robolectric.buildActivity(WelcomeViewActivity.class, next).setup().get();
        assertEquals("Онлайн-чат", ((Button) welcome.findViewById(R.id.live_chat_button)).getText().toString());
    }

    @Test
    public void unknownLocaleHasNoLanguage() {
        // "de" has no matching constant, so the lookup falls back to NON.
        assertEquals(LanguageTypes.NON, LanguageTypes.getLanguageTypeByLocale("de"));
    }
}
