/*
 * Reads the current resources' display metrics. The density scales a dp value to pixels, so 2 dp
 * at density 3.0 gives 6.0 px, and the width and height are returned in pixels.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.util.DisplayMetrics;

final class ScreensUtils {

    private ScreensUtils() {
    }

    static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    static int getDisplayHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
