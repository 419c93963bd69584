/*
 * Reads colours from the context's theme through one attribute lookup that its getters share, and
 * formats a colour as hex text.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.ColorInt;

/** Colours of the current theme. */
final class ColorUtil {

    private ColorUtil() {
    }

    @ColorInt
    static int primaryColor(Context context) {
        return themeColor(context, androidx.appcompat.R.attr.colorPrimary);
    }

    @ColorInt
    static int colorControlNormal(Context context) {
        return themeColor(context, androidx.appcompat.R.attr.colorControlNormal);
    }

    /** e.g. 0xFFD32F2F gives "#D32F2F". */
    static String intColorToHexaColor(@ColorInt int color) {
        // Alpha is dropped and the value is padded to six digits, so 0x800000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    @ColorInt
    private static int themeColor(Context context, int attr) {
        // The array must be recycled even when getColor throws, and an attribute the theme doesn't
        // set gives 0.
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
