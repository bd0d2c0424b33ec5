/*
 * Reads and writes string and boolean values in one private preferences file, fetched through the
 * App instance on each call.
 */
package com.lorneria.zldwj.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorneria.zldwj.App;

/**
 * The app's SharedPreferences; usable before any SDK is set up.
 */
public class SPUtils {

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("zldwj", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply saves to disk in the background, while the next get already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
