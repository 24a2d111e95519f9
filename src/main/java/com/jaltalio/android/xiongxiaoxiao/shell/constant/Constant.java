package com.jaltalio.android.xiongxiaoxiao.shell.constant;

/**
 * The two pages linked from the first-launch dialog ship with the app in src/main/assets.
 */
public class Constant {

    public static final String privacyUrl = "file:///android_asset/privacy.html";
    public static final String serviceUrl = "file:///android_asset/terms.html";
}
