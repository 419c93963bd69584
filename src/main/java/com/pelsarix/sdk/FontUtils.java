/*
 * Looks for a typeface in the app's "fonts" asset folder whose file name contains the requested
 * font name. It returns null when the name is null or empty, when nothing matches, or when listing
 * the assets fails.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;

final class FontUtils {
    private static final String FONT_PATH = "fonts";

    private FontUtils() {}

    public static Typeface load(Context context, PagerUIConfigFont.Font font) {
        Typeface face = null;

        try {
            final AssetManager assets = context.getAssets();
            final String name = font.name();

            if (!StringUtils.isNullOrEmpty(name)) {
                final String[] list = assets.list(FONT_PATH);
                final String[] paths = list == null ? new String[0] : list;

                for (final String file : paths) {
                    // Matching is by substring, so the first listed file that contains the name is
                    // loaded, even if other files match too.
                    if (file.contains(name)) {
                        face = Typeface.createFromAsset(context.getAssets(), String.format("%s/%s", FONT_PATH, file));
                        break;
                    }
                }
            }
        } catch (IOException ignored) {
        }

        return face;
    }
}
