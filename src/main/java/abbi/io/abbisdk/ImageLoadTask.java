/*
 * Loads a cached image from the app's private files off the UI thread and falls back to a network
 * download when that fails. doInBackground chooses a full decode or a down-sampled one by how many
 * parameters it gets. onPostExecute, back on the UI thread, either hands the bitmap to the
 * listener or starts ImageDownloadTask with the same listener and cache key, so on a miss the
 * listener hears from the download instead.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import abbi.io.abbisdk.api.AnalyticsManager2;

import java.io.FileInputStream;
import java.lang.ref.WeakReference;

import unnamed.StringHashUtils;

public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * Held weakly so a pending task does not keep the Context alive; once it is cleared every load
     * returns null, which sends onPostExecute down the download path.
     */
    public final WeakReference<Context> contextRef;
    public final String imageUrl;
    public final String cacheKey;
    public final ImageCache.BitmapLoadListener listener;

    public ImageLoadTask(Context ctx, String imageUrl, String cacheKey, ImageCache.BitmapLoadListener listener) {
        contextRef = new WeakReference<Context>(ctx);
        this.imageUrl = imageUrl;
        this.cacheKey = cacheKey;
        this.listener = listener;
    }

    /**
     * params[0] is the file name; exactly one parameter means a full decode, otherwise params[1]
     * and params[2] are parsed as width and height. A bad number throws, is logged and yields
     * null.
     */
    @Override
    public @Nullable Bitmap doInBackground(@NonNull String... params) {
        Bitmap bmp = null;
        try {
            if (contextRef != null && contextRef.get() != null) {
                String fileName = params[0];
                if (params.length == 1) {
                    bmp = loadBitmapFromDisk(fileName);
                } else {
                    int reqW = Integer.parseInt(params[1]);
                    int reqH = Integer.parseInt(params[2]);
                    bmp = loadBitmapFromDiskWithReqSize(fileName, reqW, reqH);
                }
            }
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to get ImageBitmap ")));
        }
        return bmp;
    }

    @Override
    public void onPostExecute(@Nullable Bitmap bitmap) {
        super.onPostExecute(bitmap);
        try {
            if (bitmap != null) {
                if (listener != null) {
                    listener.onBitmapLoaded(cacheKey, bitmap);
                }
            } else {
                // A null bitmap covers a missing file, a decode failure, low memory or a cleared
                // context, and each of them retries on the network executor with the URL, cache
                // key and gateway URL.
                new ImageDownloadTask(listener, cacheKey).executeOnExecutor(
                        TaskExecutors.getNetworkExecutor(),
                        imageUrl, cacheKey, AnalyticsManager2.getInstance().getEventManager().getGatewayUrl());
            }
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to set bitmap ")));
        }
    }
    @Nullable
    public final Bitmap loadBitmapFromDisk(String fileName) {
        try {
            if (contextRef.get() != null) {
                FileInputStream fis = contextRef.get().openFileInput(fileName);

                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                fis.close();
                return bitmap;
            }
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendLocalizedMessage(e, StringHashUtils.buildStrings("===ERR getImageBitmapFromDisk ", fileName, " , err ")));
        }

        return null;
    }

    @Nullable
    public final Bitmap loadBitmapFromDiskWithReqSize(String fileName, int reqWidth, int reqHeight) {
        Bitmap bmp = null;
        try {
            if (contextRef.get() != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                FileInputStream inputSream = contextRef.get().openFileInput(fileName);

                // This first pass fills only outWidth and outHeight; no pixels are allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputSream, null, options);

                BitmapFactory.Options options2 = new BitmapFactory.Options();
                int sampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
                // Estimate at 4 bytes per pixel, divided once by the sample size: 2000x1000 gives
                // 8,000,000, and with sample size 4 gives 2,000,000.
                double imageSize = options.outWidth * options.outHeight * 4;
                imageSize = imageSize / sampleSize;
                boolean isEnoughMemory = ViewUtils2.hasEnoughMemory(imageSize);
                if (!isEnoughMemory) {
                    Logger2.logError("Not enough memory for loading image!");
                    inputSream.close();
                    return bmp;
                }

                options2.inSampleSize = sampleSize;
                inputSream.close();
                options2.inJustDecodeBounds = false;
                // The bounds pass consumed the stream, so the file is opened again for the real
                // decode.
                inputSream = contextRef.get().openFileInput(fileName);

                bmp = BitmapFactory.decodeStream(inputSream, null, options2);
                inputSream.close();
            }
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendLocalizedMessage(e, StringHashUtils.buildStrings("===ERR getImageBitmapFromDiskWithReqSize ", fileName, " , err ")));
        }

        return bmp;
    }

    /**
     * Doubles the sample size while both half-dimensions divided by it still reach the request, so
     * for positive requests the result is a power of two, and 1 when the image already fits.
     * Example: 2000x1000 with a 500x500 request gives halves 1000 and 500; size 1 passes so it
     * becomes 2, then 500/2 = 250 < 500 stops it at 2.
     */
    public static int calculateInSampleSize(@NonNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int inSampleSize = 1;

        if (imageHeight > reqHeight || imageWidth > reqWidth) {
            int halfHeight = imageHeight / 2;
            int halfWidth = imageWidth / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
