/*
 * Contract for loading an image from a URL into an ImageView, optionally with display options and
 * with a callback that gets the bitmap or the failure. Options is an immutable set of loading
 * choices that only its nested Builder can create. Each Builder setter changes one choice and
 * returns the builder, and build clamps the resize size to the interface's maximum dimensions when
 * scale-down is on.
 */
package com.pelsarix.sdk;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.squareup.picasso.Transformation;

public interface ImageDownloader {
    void download(String url, ImageView imageView);

    void download(String url, ImageView imageView, @NonNull Options options);

    void download(String url, ImageView imageView, ImageCallback callback);

    void download(String url, ImageView imageView, @NonNull Options options,
            ImageCallback callback);

    /**
     * Receives the loaded bitmap on success or the exception on failure.
     */
    interface ImageCallback {
        void onSuccess(Bitmap bitmap);

        void onFail(Exception exception);
    }

    final class Options {
        private final Transformation transformation;
        /**
         * Boxed, so it can be null, and it stays null unless the builder's placeholder is called.
         */
        private final Integer placeholder;
        private final boolean fit;
        private final int width;
        private final int height;
        private final boolean useTarget;
        private final boolean centerCrop;
        /**
         * Relevant only with centerCrop; holds a Gravity value, which is Gravity.CENTER when set
         * through centerCrop().
         */
        private final int centerCropGravity;
        private final boolean centerInside;
        private final boolean scaleDown;

        /**
         * Private, so instances come only from Builder.build.
         */
        private Options(final @DrawableRes Integer placeholder,
                final Transformation transformation,
                final boolean fit,
                final boolean useTarget,
                final boolean centerCrop,
                final int centerCropGravity,
                final boolean centerInside,
                final int width,
                final int height,
                final boolean scaleDown) {

            this.placeholder = placeholder;
            this.transformation = transformation;
            this.fit = fit;
            this.useTarget = useTarget;
            this.centerCrop = centerCrop;
            this.centerCropGravity = centerCropGravity;
            this.centerInside = centerInside;
            this.width = width;
            this.height = height;
            this.scaleDown = scaleDown;
        }

        public boolean centerCrop() {
            return centerCrop;
        }

        public int centerCropGravity() {
            return centerCropGravity;
        }

        public boolean centerInside() {
            return centerInside;
        }

        public boolean fit() {
            return fit;
        }

        public int height() {
            return height;
        }

        public boolean isScaleDown() {
            return scaleDown;
        }

        public Integer placeholder() {
            return placeholder;
        }

        public Transformation transformation() {
            return transformation;
        }

        public boolean useTarget() {
            return useTarget;
        }

        public int width() {
            return width;
        }

        public static class Builder {
            /**
             * Unset fields keep Java defaults: no placeholder or transformation, every flag false,
             * and width, height and gravity 0.
             */
            private Integer placeholder;
            private Transformation transformation;
            private boolean fit;
            private boolean useTarget;
            private boolean centerCrop;
            private int centerCropGravity;
            private boolean centerInside;
            private int width;
            private int height;
            private boolean scaleDown = false;

            public Builder() {
            }

            /**
             * Enables center crop with centered alignment; disables center inside.
             */
            public Builder centerCrop() {
                return centerCrop(Gravity.CENTER);
            }

            /**
             * Enables center crop aligned to {@code alignGravity}; disables center inside.
             */
            public Builder centerCrop(int alignGravity) {
                // centerCrop and centerInside exclude each other, and whichever is called last
                // wins. For example, centerInside().centerCrop() ends with centerCrop true and
                // centerInside false.
                centerCrop = true;
                centerCropGravity = alignGravity;
                centerInside = false;

                return this;
            }

            /**
             * Create the immutable {@link ImageDownloader.Options} instance.
             */
            public ImageDownloader.Options build() {
                // Without scale-down, the size passes through unchanged, including 0 for no
                // resize. With scale-down, each dimension outside (0, max] becomes the max:
                // resize(4000, 900) builds 2048 x 900, and no resize at all builds 2048 x 1600.
                if (scaleDown) {
                    // The clamp writes back into the builder, so a later build from the same
                    // builder sees the clamped size.
                    final int width = this.width;
                    final int height = this.height;
                    boolean notValid = width > MAX_WIDTH_SUPPORTED || width <= 0;

                    if (notValid) {
                        this.width = MAX_WIDTH_SUPPORTED;
                    }

                    boolean notValidHeight = height > MAX_HEIGHT_SUPPORTED || height <= 0;

                    if (notValidHeight) {
                        this.height = MAX_HEIGHT_SUPPORTED;
                    }
                }

                return new ImageDownloader.Options(placeholder, transformation, fit, useTarget, centerCrop,
                        centerCropGravity, centerInside, width, height, scaleDown);
            }

            /**
             * Enables center inside; disables center crop.
             */
            public Builder centerInside() {
                centerInside = true;
                centerCrop = false;

                return this;
            }

            /**
             * Only sets the flag. No setter turns fit, scaleDown or useTarget back off once set.
             */
            public Builder fit() {
                fit = true;

                return this;
            }

            public Builder placeholder(@DrawableRes Integer placeholder) {
                this.placeholder = placeholder;

                return this;
            }

            /**
             * Resize the image to the specified size in pixels.
             */
            public Builder resize(int targetWidth, int targetHeight) {
                // Stores the size without checks; it is clamped only in build, and only when
                // scaleDown is set.
                this.width = targetWidth;
                this.height = targetHeight;

                return this;
            }

            public Builder scaleDown() {
                scaleDown = true;

                return this;
            }

            public Builder transformation(Transformation transformation) {
                this.transformation = transformation;

                return this;
            }

            public Builder useTarget() {
                useTarget = true;

                return this;
            }
        }
    }

    /**
     * Upper bounds, in pixels, that Builder.build uses to clamp the resize size when scale-down is
     * on. Interface fields are implicitly public static final.
     */
    int MAX_WIDTH_SUPPORTED = 2048;
    int MAX_HEIGHT_SUPPORTED = 1600;
}
