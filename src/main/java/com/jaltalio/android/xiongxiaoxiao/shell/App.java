package com.jaltalio.android.xiongxiaoxiao.shell;

import android.app.Application;

import com.jaltalio.android.xiongxiaoxiao.shell.util.SPUtils;

/**
 * Hands the application context to SPUtils when the app starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
    }
}
