package com.taldavo.sdk.internal.appointment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.util.APIUtil;
import com.taldavo.sdk.internal.util.ApiRetrofitProvider;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.helper.SdkImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.RequestCreator;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Abstract base class for SDK managers providing common functionality.
 */
public abstract class AbstractSdkManager {

    /**
     * Log tag returned by getClassName() and used by PicassoImageLoader.load(); the value is kept
     * exactly as it stands.
     */
    private static final String className = "com.taldavo.sdk.internal.b.a";
    private AWSDKImpl awsdk = null;
    protected APIUtil apiUtil = null;
    protected ApiRetrofitProvider apiFactory = null;

    /**
     * Initializes a SdkImageLoader.Builder to perform your image loading and processing needs.
     * <p>
     * NOTE: This method uses Picasso to perform the actual image loading and processing.
     *
     * @param url       the url of the image to load.
     * @param imageView The view to put the image into.
     * @return A builder for a Picasso backed image loader, on whose result load can be called to perform the
     * actual loading and processing.
     */
    public SdkImageLoader.Builder imageLoader(String url, ImageView imageView) {
        // apiUtil is set in the constructor, and the loader later uses it to obtain the Picasso
        // instance.
        return new PicassoImageLoader.PicassoImageLoaderBuilder(apiUtil, url, imageView);
    }

    /**
     * @return Anonymous auth token for making calls with the APIs in the sdk.
     */
    public String anonymousAuth() {
        return getAwsdk().getAnonymousAuth();
    }

    /**
     * @param awsdk The SDK for which this Manager implementation is supported.
     */
    public AbstractSdkManager(AWSDK awsdk) {
        // The cast means any AWSDK that is not an AWSDKImpl fails here with a ClassCastException.
        // The assignment must come before apiFactory is built, because that provider is given
        // this.awsdk.
        this.awsdk = (AWSDKImpl) awsdk;

        this.apiUtil = new APIUtil();
        this.apiFactory = new ApiRetrofitProvider(this.awsdk);
    }

    /**
     * @return The AWSDK being used by the Manager.
     */
    public AWSDKImpl getAwsdk() {
        return awsdk;
    }

    /**
     * @return The tag used when logging image loading.
     */
    public static String getClassName() {
        return className;
    }

    /**
     * Image loader backed by Picasso.
     */
    public static class PicassoImageLoader implements SdkImageLoader {
        APIUtil apiUtil;
        String url;
        ImageView imageView;
        Drawable placeholder;
        Drawable errorDrawable;
        Callback callback;
        boolean fit;
        boolean centerInside;
        boolean centerCrop;
        int resizeWidth;
        int resizeHeight;
        float rotation;
        boolean skipMemoryStore;
        boolean skipMemoryCache;

        /**
         * Marker for "not set". The builder starts resize and rotation from these values, and
         * load() skips an option that is not above them.
         */
        static int minWidth = -1;
        static int minHeight = -1;
        static int minRotation = -1;

        private PicassoImageLoader(APIUtil apiUtil, String url, ImageView imageView, Drawable placeholder,
                                   Drawable errorDrawable, Callback callback, boolean fit, boolean centerInside,
                                   boolean centerCrop, int resizeWidth, int resizeHeight,
                                   float rotation, boolean skipMemoryStore, boolean skipMemoryCache) {
            this.apiUtil = apiUtil;
            this.url = url;
            this.imageView = imageView;
            this.placeholder = placeholder;
            this.errorDrawable = errorDrawable;
            this.callback = callback;
            this.fit = fit;
            this.centerInside = centerInside;
            this.centerCrop = centerCrop;
            this.resizeWidth = resizeWidth;
            this.resizeHeight = resizeHeight;
            this.rotation = rotation;
            this.skipMemoryStore = skipMemoryStore;
            this.skipMemoryCache = skipMemoryCache;
        }

        /**
         * see {@link com.taldavo.sdk.manager.helper.SdkImageLoader#load()})
         */
        @Override
        public void load() {
            AppLogger.debug(AbstractSdkManager.getClassName(), "Loading image from " + url + " into imageview");
            RequestCreator rq = apiUtil.getPicasso(imageView.getContext()).load(url);

            if (placeholder != null) {
                rq.placeholder(placeholder);
            }
            if (errorDrawable != null) {
                rq.error(errorDrawable);
            }
            if (fit) {
                rq.fit();
            }
            if (centerInside) {
                rq.centerInside();
            }
            if (centerCrop) {
                rq.centerCrop();
            }
            // Both sides must be above -1, so the unset default skips resizing. An explicit 0
            // passes the check and is handed to Picasso as given.
            if (resizeWidth > minWidth && resizeHeight > minHeight) {
                rq.resize(resizeWidth, resizeHeight);
            }
            // Only angles above -1 are applied, so the default of -1 and any negative value such
            // as -90 leave the image unrotated. 0 is passed through.
            if (rotation > minRotation) {
                rq.rotate(rotation);
            }
            // build() passes cacheImage in as skipMemoryStore and checkCache in as
            // skipMemoryCache, so each false flag turns on a policy. cacheImage false adds
            // NO_STORE, checkCache false adds NO_CACHE, both false add both, and both true leave
            // Picasso's default memory policy.
            if (!skipMemoryStore) {
                if (!skipMemoryCache) {
                    rq.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
                } else {
                    rq.memoryPolicy(MemoryPolicy.NO_STORE);
                }
            } else if (!skipMemoryCache) {
                rq.memoryPolicy(MemoryPolicy.NO_CACHE);
            }
            // A null callback is passed through unchanged when none was registered.
            rq.into(imageView, callback);
        }

        /**
         * Defaults are no placeholder, no error drawable, no callback, all scaling flags off,
         * resize and rotation at the -1 marker, and both cache flags true.
         */
        public static class PicassoImageLoaderBuilder implements Builder {
            APIUtil apiUtil;
            String url;
            ImageView imageView;
            Drawable placeholder = null, errorDrawable = null;
            Callback callback = null;
            boolean fit = false, centerInside = false, centerCrop = false;
            int resizeWidth = minWidth, resizeHeight = minHeight;
            float rotation = minRotation;
            boolean cacheImage = true, checkCache = true;

            private PicassoImageLoaderBuilder(APIUtil apiUtil, String url, ImageView imageView) {
                this.apiUtil = apiUtil;
                this.url = url;
                this.imageView = imageView;
            }

            /**
             * Rotate an image by the provided degrees
             *
             * @param degrees The number of degrees to rotate the image
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder rotate(float degrees) {
                // Values of -1 or below are ignored by load(), so only non-negative angles take
                // effect.
                rotation = degrees;
                return this;
            }

            /**
             * Use a placeholder drawable while the image is loading
             *
             * @param drawable The resource to show while the image is loading
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder placeholder(Drawable drawable) {
                placeholder = drawable;
                return this;
            }

            /**
             * Resize an image
             *
             * @param width  The width to resize to
             * @param height The height to resize to
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder resize(int width, int height) {
                // Both values must be above -1 for load() to resize. If either is left at -1, the
                // resize is dropped.
                resizeWidth = width;
                resizeHeight = height;
                return this;
            }

            /**
             * Center crop an image
             *
             * @param crop Flag indicating the image should be cropped or not
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder centerCrop(boolean crop) {
                centerCrop = crop;
                return this;
            }

            /**
             * Use an error drawable if the image cant be fetched
             *
             * @param drawable The resource to show if the image cant be fetched
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder error(Drawable drawable) {
                errorDrawable = drawable;
                return this;
            }

            /**
             * Register a callback with the image loading
             *
             * @param callback A callback object to notify when the image was loaded successfully
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Overrides caching default settings.
             *
             * @param cache Flag indicating the image should be cached in memory or not
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder cacheImage(boolean cache) {
                cacheImage = cache;
                return this;
            }

            /**
             * Fits the provided image into the provided ImageView
             *
             * @param fit If the image should be fit into the ImageView
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder fit(boolean fit) {
                this.fit = fit;
                return this;
            }

            /**
             * Centers and fits the provided image inside the provided ImageView
             *
             * @param centerInside should we center the image inside the ImageView
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder centerInside(boolean centerInside) {
                this.centerInside = centerInside;
                return this;
            }

            /**
             * Overrides the check cache default settings
             *
             * @param checkCache if we should check the cache for the image
             * @return this Builder object to continue building
             */
            @Override
            public PicassoImageLoaderBuilder checkCache(boolean checkCache) {
                this.checkCache = checkCache;
                return this;
            }

            /**
             * Builds the image loader that performs the actual loading of the image into the image view
             *
             * @return The PicassoImageLoader to call load on
             */
            @Override
            public PicassoImageLoader build() {
                // The last two arguments feed skipMemoryStore and skipMemoryCache. load() treats
                // them as cacheImage and checkCache, so keep that pairing if the parameter order
                // changes.
                return new PicassoImageLoader(apiUtil, url, imageView, placeholder, errorDrawable, callback, fit,
                        centerInside, centerCrop, resizeWidth, resizeHeight, rotation, cacheImage, checkCache);
            }
        }
    }

    /**
     * Report the given {@link Map} of validation failures (fieldname and reason).
     *
     * @param methodName         Method name from the sdk manager representing the action being validated.
     * @param validationFailures {@link Map} of validation failures (fieldname and reason)
     */
    public void reportValidation(String methodName,
                                 Map<String, String> validationFailures) {
        Validator.logValidationFailures(methodName, validationFailures);
    }

    /**
     * Obtain an appropriate user authentication token for making a call to the given endpoint.
     *
     * @param endpoint Api endpoint that will receive the request
     * @return User auth token
     */
    public String getUserAuth(@NonNull final String endpoint) {
        return getAwsdk().getUserAuth(endpoint);
    }

    /**
     * Obtain a user authentication token or an anonymous auth token for making a call to the given endpoint.
     *
     * @param endpoint Api endpoint that will receive the request
     * @return User auth token or anonymous auth token
     */
    public String getUserOrAnonymousAuth(@NonNull final String endpoint) {
        return getAwsdk().getUserOrAnonymousAuth(endpoint);
    }

    /**
     * Resolve a full endpoint url into the endpoint used for the request.
     *
     * @param endpoint Fully qualified endpoint (url)
     * @return The resolved endpoint url string.
     */
    public String resolveEndpoint(String endpoint) {
        return apiUtil.getEndpoint(endpoint);
    }

    /**
     * Converts the provided String to a multi-part body
     *
     * @param value to be converted to a multi-part body
     * @return a multi-part body of the provided value
     */
    public RequestBody toMultipartBody(String value) {
        // A null value gives a null body instead of an empty part.
        if (value == null) {
            return null;
        }
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * Byte-array counterpart of toMultipartBody. Null input gives a null body, and otherwise the
     * bytes are sent with the same multipart/form-data type.
     */
    public RequestBody toMultipartBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
    }
}
