/*
 * Process-wide singleton that deduplicates asynchronous image loads and prunes stale cached files.
 * Requests are keyed by the last path segment of the URL. The first request for a name registers
 * an empty callback list in a shared concurrent map and starts an ImageLoadTask, and later
 * requests only append their callbacks. The static listener hands a non-null bitmap to each
 * non-null callback and then drops the entry. init reads a JSON map of asset names to timestamps
 * from the preference store and deletes files more than 14 days old.
 */
package abbi.io.abbisdk;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class ImageCache {

    @Nullable
    public static volatile ImageCache instance;
    public static final Object lock = new Object();

    /**
     * Maps each file name to the callbacks waiting for it. A present key means a load is in
     * flight, so loadImage starts no new task for that name until the entry is removed.
     */
    public static final ConcurrentHashMap<String, List<BitmapCallback>> pendingCallbacks = new ConcurrentHashMap<>();

    public static ConcurrentHashMap getPendingCallbacks() {
        return pendingCallbacks;
    }

    public final static BitmapLoadListener bitmapListener = new BitmapLoadListener() {
        @Override
        public void onBitmapLoaded(String fileName, Bitmap bitmap) {
            try {

                if (getPendingCallbacks().containsKey(fileName)) {
                    for (BitmapCallback callback : (List<BitmapCallback>) getPendingCallbacks().get(fileName)) {
                        if (callback != null && bitmap != null) {
                            callback.onBitmapLoaded(bitmap);
                        }
                    }
                    // Removed even when the bitmap was null, so a later request for the same name
                    // starts a fresh load.
                    getPendingCallbacks().remove(fileName);
                }
            } catch (Exception ex) {
                Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("failed to handle with bitmap ")));
            }
        }
    };

    @NonNull
    public static ImageCache getInstance() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ImageCache();
                }
            }
        }
        return instance;
    }

    public final void initAssetsCache() {

        try {
            Object assetsTmp = PreferenceStore.getInstance().read("io.abbi.app.assets.cache", "assets.key");
            if (assetsTmp == null) {
                return;
            }
            // The stored value is JSON text whose keys are asset names and whose values are
            // timestamps in milliseconds.
            JSONObject assets = new JSONObject(assetsTmp.toString());

            Logger2.debug("initAssetsCache - assets found " + assets.toString());

            Iterator<String> keys = assets.keys();

            while (keys.hasNext()) {
                String assetFile = keys.next();
                try {
                    String path = getFileName(assetFile);
                    // entries older than 14 days are deleted
                    if ((assets.optLong(assetFile, 0) + 1209600000L) < System.currentTimeMillis()) {

                        // Example: a timestamp of 1,000,000 plus 1,209,600,000 (14 days) gives
                        // 1,210,600,000, and any later current time deletes the file. A missing or
                        // non-numeric value reads as 0, so such a file is always deleted.
                        deleteImage(path);
                    }


                } catch (Exception ex) {

                }
            }
        } catch (Exception e) {

            Logger2.error(StringHashUtils.appendLocalizedMessage(e, new StringBuilder("===== ERR initAssetsCache  , err ")));
        }
    }

    /**
     * The name is one that ImageDownloadTask saved in the app's files folder. Errors are logged
     * and never thrown to the caller.
     */
    public final void deleteImage(@NonNull String path) {

        try {
            File f = new File(ABBI.getApp().getFilesDir(), path);

            f.delete();
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendLocalizedMessage(ex, StringHashUtils.buildStrings("===ERR deleteImage FAILED ", path, " , err ")));
        }
    }


    /**
     * Returns the text after the last '/', e.g. "img/icons/a.png" gives "a.png". Text without '/'
     * comes back unchanged, and split drops trailing empty parts, so "a/b/" gives "b".
     */
    public final String getFileName(@NonNull String fileUrl) {
        String fileName = fileUrl;
        try {
            String fileNames[] = fileUrl.split("/");
            fileName = fileNames[fileNames.length - 1];
        } catch (Exception ignored) {

        }
        return fileName;
    }

    /*
    load image async
     */
    public void loadImage(@NonNull String url, @Nullable BitmapCallback callback) {
        try {
            String fileName = getFileName(url);

            Application app = ABBI.getApp();
            if (app != null) {

                // The first request for a name starts the load; later ones only add their
                // callback.
                // add file with empty callbacks
                if (pendingCallbacks.putIfAbsent(fileName, new ArrayList<>()) == null) {

                    // Only the caller whose putIfAbsent inserted the list starts the task, so
                    // concurrent requests for one name trigger a single load.
                    new ImageLoadTask(app, url, fileName, bitmapListener).execute(fileName);
                }

                // A null callback still reserves the name and starts the load; nothing is notified
                // for it.
                if (callback != null) {
                    pendingCallbacks.get(fileName).add(callback);
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to get img ")));
        }
    }

    /*
    load image async
    */
    public void loadImageSized(@NonNull String url, @Nullable BitmapCallback callback, int widthLimit, int heightLimit) {
        try {
            String fileName = getFileName(url);

            Application app = ABBI.getApp();
            if (app != null) {

                // add file with empty callbacks
                if (pendingCallbacks.putIfAbsent(fileName, new ArrayList<>()) == null) {

                    new ImageLoadTask(app, url, fileName, bitmapListener).execute(fileName);
                }

                if (callback != null) {
                    pendingCallbacks.get(fileName).add(callback);
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to get img ")));
        }
    }

    /**
     * Initialization consists only of pruning expired asset files.
     */
    public void init() {

        initAssetsCache();
    }


    /**
     * Link between ImageLoadTask and the pending-callback map; it receives the file name the load
     * was keyed under.
     */
    public interface BitmapLoadListener {
        void onBitmapLoaded(String fileName, Bitmap bitmap);
    }
}
