package com.taldavo.sdk.manager.helper;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Callback;

/**
 * Loads an SDK image (a provider's or practice's picture, a health plan logo) into an ImageView.
 * Obtain a {@link Builder} from the managers' newImageLoader methods, set it up, then
 * {@code build().load()}.
 */
public interface SdkImageLoader {

    /** Starts loading the image into its view. */
    void load();

    /**
     * Sets up an {@link SdkImageLoader}.
     */
    interface Builder {
        Builder rotate(float degrees);

        Builder placeholder(Drawable drawable);

        Builder resize(int width, int height);

        Builder centerCrop(boolean crop);

        Builder error(Drawable drawable);

        Builder callback(Callback callback);

        Builder cacheImage(boolean cache);

        Builder fit(boolean fit);

        Builder centerInside(boolean centerInside);

        Builder checkCache(boolean checkCache);

        SdkImageLoader build();
    }
}
