package com.velderio;

import android.app.Application;

import com.renbevia.velderioModule.controllers.DataController;

/**
 * DataController.getInstance() stays null unless Android creates this class as the app's
 * Application.
 */
public class VelderioApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen, the launcher or not, reads the application context through DataController.
        DataController.init(this);
    }
}
