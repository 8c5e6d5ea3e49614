package com.mitatro.haiqu;

import android.app.Application;

import com.mitatro.haiqu.common.data.DataManager;

/**
 * Loads the poets, the poems and the collected poems once, before any screen asks DataManager for
 * them.
 */
public class HaiquApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate() comes first so the Application is set up before it is handed to
        // DataManager.init.
        DataManager.init(this);
    }
}
