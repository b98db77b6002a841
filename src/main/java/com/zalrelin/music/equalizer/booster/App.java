package com.zalrelin.music.equalizer.booster;

import android.app.Application;

import com.zalrelin.music.equalizer.booster.util.ResourceUtils;

import org.litepal.LitePal;

/**
 * Application entry: gives ResourceUtils its context and opens the preset store.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceUtils.init(this);
        LitePal.initialize(this);
    }
}
