/*
 * Holds the app-wide state behind static access: init stores the application context and creates
 * the single instance, which owns the app config and the profile data. getInstance returns null,
 * and getResources throws, until init has run. appSettings is separate and is filled only by
 * SaveAppSettings.readAppSettingsInfo.
 */
package com.renbevia.velderioModule.controllers;

import android.content.Context;
import android.content.res.Resources;

import com.renbevia.velderioModule.entities.AppConfig;
import com.renbevia.velderioModule.entities.ProfileData;
import com.renbevia.velderioModule.entities.settings.SaveAppSettings;

public class DataController {
    public static SaveAppSettings appSettings;

    private static DataController instance;
    private static Context context;

    public final AppConfig appConfig = new AppConfig();
    private final ProfileData profileData = new ProfileData();

    public static void init(Context applicationContext) {
        context = applicationContext;
        // Each call replaces the instance, which drops any profile or config set on the one
        // before.
        instance = new DataController();
    }

    public static DataController getInstance() {
        return instance;
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public ProfileData getProfileData() {
        return profileData;
    }
}
