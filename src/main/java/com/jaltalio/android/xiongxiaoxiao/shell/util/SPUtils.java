/*
 * One shared object whose reads and writes go to the private preference file xiongxx. Each call
 * fetches that file through the Context stored by init.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. App calls init once at start, so getInstance needs no Context.
 */
public class SPUtils {

    private static final SPUtils instance = new SPUtils();
    private static Context context;

    public static void init(Context appContext) {
        // Until init runs, context is null and every read or write throws NullPointerException.
        context = appContext;
    }

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("xiongxx", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void save(String key, int value) {
        // apply writes to disk in the background, but getInt sees the new value at once.
        preferences().edit().putInt(key, value).apply();
    }
}
