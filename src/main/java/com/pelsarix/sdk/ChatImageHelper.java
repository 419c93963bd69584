/*
 * Works out the on-screen size of a chat image from its pixel size, using fractions of the
 * display. A missing side falls back to a default size. The longer side is capped and the other
 * side scaled by the same ratio. Both sides are then raised to a shared minimum.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

final class ChatImageHelper {

    private static final float DEFAULT_HEIGHT_DISPLAY_PORTION = 0.20F;
    private static final float DEFAULT_WIDTH_DISPLAY_PORTION = 0.50F;
    private static final float MAX_HEIGHT_DISPLAY_PORTION = 0.25F;
    private static final float MAX_WIDTH_DISPLAY_PORTION = 0.75F;
    private static final float MIN_DISPLAY_PORTION = 0.20F;

    /**
     * Holds only static methods; the constructor throws so the class can't be instantiated, not
     * even by reflection.
     */
    private ChatImageHelper() {
        throw new AssertionError();
    }

    @NonNull
    private static Pair<Float, Float> defaultImageSize(Context context) {
        float defaultImageWidth = ScreensUtils.getDisplayWidth(context) * DEFAULT_WIDTH_DISPLAY_PORTION;
        float defaultImageHeight = ScreensUtils.getDisplayHeight(context) * DEFAULT_HEIGHT_DISPLAY_PORTION;
        return new Pair<>(defaultImageWidth, defaultImageHeight);
    }

    @NonNull
    public static Pair<Integer, Integer> imageSize(Context context, int imageWidth, int imageHeight) {
        Pair<Float, Float> minSize = minImageSize(context);
        float minWidth = minSize.first;
        float minHeight = minSize.second;
        Pair<Float, Float> maxSize = maxImageSize(context);
        float maxWidth = maxSize.first;
        float maxHeight = maxSize.second;
        Pair<Float, Float> defaultSize = defaultImageSize(context);

        // A zero or negative side counts as unknown, and each side is replaced with its default on
        // its own.
        float finalWidth = (imageWidth <= 0) ? defaultSize.first : imageWidth;
        float finalHeight = (imageHeight <= 0) ? defaultSize.second : imageHeight;

        // Landscape and square images are capped by width, portrait ones by height. The other side
        // is scaled by the same ratio and also clamped to its own maximum. Example on a 1000x2000
        // display: a 3000x1000 image gets ratio 750/3000 = 0.25 and becomes 750x250, which is
        // under the 500 height cap.
        if (finalWidth >= finalHeight) {
            if (finalWidth > maxWidth) {
                float ratio = maxWidth / finalWidth;
                finalWidth = maxWidth;
                finalHeight = Math.min(maxHeight, ratio * finalHeight);
            }
        } else {
            if (finalHeight > maxHeight) {
                float ratio = maxHeight / finalHeight;
                finalHeight = maxHeight;
                finalWidth = Math.min(maxWidth, ratio * finalWidth);
            }
        }

        // The minimum is applied after capping, so small images lose their shape. Example on a
        // 1000-wide display: a 100x50 image becomes 200x200.
        int width = Math.round(Math.max(minWidth, finalWidth));
        int height = Math.round(Math.max(minHeight, finalHeight));

        return new Pair<>(width, height);
    }

    @NonNull
    private static Pair<Float, Float> maxImageSize(Context context) {
        float maxImageWidth = ScreensUtils.getDisplayWidth(context) * MAX_WIDTH_DISPLAY_PORTION;
        float maxImageHeight = ScreensUtils.getDisplayHeight(context) * MAX_HEIGHT_DISPLAY_PORTION;
        return new Pair<>(maxImageWidth, maxImageHeight);
    }

    @NonNull
    private static Pair<Float, Float> minImageSize(Context context) {
        // One square minimum for both sides, taken from display width alone.
        float minSize = ScreensUtils.getDisplayWidth(context) * MIN_DISPLAY_PORTION;
        return new Pair<>(minSize, minSize);
    }

}
