/*
 * Application subclass that, when Android creates it, fills process-wide statics (itself, the
 * default shared preferences and one Random) read through static getters.
 */
package com.priritia.bubblepop;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Random;

public class App extends Application {

    private static App instance;
    private static SharedPreferences prefs;
    private static Random random;

    @Override
    public void onCreate() {
        super.onCreate();

        // These fields are set only here, so the getters return null before onCreate runs.
        instance = this;

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        random = new Random();
    }

    public static App get() {
        return instance;
    }

    public static Random rnd() {
        return random;
    }

    public static SharedPreferences prefs() {
        return prefs;
    }
}
