package abbi.io.abbisdk;

import androidx.annotation.NonNull;

/**
 * Warms the image cache with the power-mode icons when the state manager is created, so the
 * power-mode menus and lists show their icons without waiting for the downloads. The loads run
 * asynchronously (ImageCache starts one download per file name and keeps it on disk); without an
 * application yet, ImageCache starts nothing and the icons load on first use instead.
 */
public class ResourceLoader {

    @NonNull
    public static final String[] PRELOADED = {
            ResourcePaths.walkmeLogoPath,
            ResourcePaths.previewIconPath,
            ResourcePaths.simulateIconPath,
            ResourcePaths.captureElementPath,
            ResourcePaths.checkmarkPath,
            ResourcePaths.searchIconPath,
            ResourcePaths.arrowBackPath,
            ResourcePaths.visiblePath,
            ResourcePaths.invisiblePath,
            ResourcePaths.closePath,
    };

    public ResourceLoader() {
        for (String path : PRELOADED) {
            try {
                ImageCache.getInstance().loadImage(path, null);
            } catch (Exception e) {
                Logger2.error("failed to preload " + path + " " + e);
            }
        }
    }
}
