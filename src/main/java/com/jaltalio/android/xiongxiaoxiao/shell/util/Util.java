package com.jaltalio.android.xiongxiaoxiao.shell.util;

import android.content.Context;

public class Util {

    /**
     * Converts dp to whole pixels for the screen's density.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The id of the drawable with the given name, or 0 if there is none.
     */
    public static int getResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
