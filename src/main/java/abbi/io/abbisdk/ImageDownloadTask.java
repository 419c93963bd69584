/*
 * Downloads an image on an AsyncTask, saves the bytes to an app-private file and decodes a Bitmap
 * from that file, then hands the key and result to the optional listener. doInBackground picks the
 * URL, derives a decode sample size from the content length, checks memory and stores the options
 * in decodeOptions, which saveAndDecodeImage then reads. Any failure yields a null bitmap, which
 * is still delivered to the listener.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageDownloadTask extends AsyncTask<Object, Void, Bitmap> {

    public final String key;

    @Nullable
    public final ImageCache.BitmapLoadListener callback;

    @Nullable
    private BitmapFactory.Options decodeOptions;

    public ImageDownloadTask(@Nullable ImageCache.BitmapLoadListener callback, final String key) {
        this.callback = callback;
        this.key = key;
    }

    /**
     * Copies the stream in 8 KiB chunks into a private file named imgKey, then decodes that file
     * with decodeOptions. Returns null without an application context or on any I/O or decode
     * error; the finally block closes streams left open when an exception skips the in-line close
     * calls.
     */
    public final Bitmap saveAndDecodeImage(@NonNull InputStream input, String imgKey) {
        FileOutputStream fos = null;
        FileInputStream fis = null;
        Bitmap bmp = null;
        try {
            Context context = AbbiSdk.getApplication();
            if (context == null) return null;
            fos = context.openFileOutput(imgKey, Context.MODE_PRIVATE);
            byte data[] = new byte[8192];
            int count;
            while ((count = input.read(data)) != -1) {
                fos.write(data, 0, count);
            }
            fos.close();
            fis = context.openFileInput(imgKey);
            bmp = BitmapFactory.decodeStream(fis, null, decodeOptions);
            fis.close();
        } catch (Exception e) {
            Logger2.error("===ERR saveImage FAILED save image " + imgKey + " , err " + e.getLocalizedMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }
        return bmp;
    }

    @Nullable
    @Override
    public Bitmap doInBackground(@NonNull Object... params) {
        InputStream input = null;
        try {
            URL url;
            String requestUrl = null;
            if (params[2] != null) {
                url = new URL(params[2].toString());
                requestUrl = params[0].toString();
            } else {
                url = new URL(params[0].toString());
            }

            URLConnection connection = url.openConnection();
            SslConfig.apply(connection);
            if (!TextUtils.isEmpty(requestUrl)) {
                connection.setRequestProperty("WM-Origin-Url", requestUrl);
            }
            connection.connect();
            int fileLength = connection.getContentLength();

            input = connection.getInputStream();
            // Without a content length, available() gives only the bytes readable at that moment,
            // which may be 0.
            if (fileLength == -1) {
                fileLength = input.available();
            }

            // Large images are decoded with a sample size to reduce memory use
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A 5,000,000-byte image is over 2 MiB but under 8 MiB, so inSampleSize is 2 and
            // 2,500,000 goes to the memory check. At 2 MiB or less the sample size stays 0 and the
            // divisor is 1.0.
            if (fileLength > 2097152) {
                if (fileLength < 8388608) {
                    options.inSampleSize = 2;
                } else {
                    options.inSampleSize = 4;
                }
            }
            double size = fileLength / (options.inSampleSize > 0 ? options.inSampleSize : 1.0);
            if (!ViewUtils2.hasEnoughMemory(size)) {
                Logger2.error("Not enough memory for saving image!");
                return null;
            }
            // Must be set before saveAndDecodeImage runs, because that method reads this field.
            decodeOptions = options;
            BufferedInputStream bi = new BufferedInputStream(input);
            Bitmap bm = saveAndDecodeImage(bi, params[1].toString());
            bi.close();
            input.close();
            return bm;
        } catch (Exception e) {
            Logger2.error("Failed to retrieve image from S3 " + e.getMessage());
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // Runs on the UI thread and reports a null result as well.
        if (callback != null) callback.onBitmapLoaded(key, result);
    }
}
