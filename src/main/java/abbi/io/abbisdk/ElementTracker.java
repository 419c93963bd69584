package abbi.io.abbisdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the SDK learns about elements it cannot see in the native view tree: web pages (through
 * the JS bridge) and hybrid frameworks (the app's WMExternalListener). It hands page changes to
 * its JsBridgeListeners (analytics), tells which views are tracked or excluded, captures a view's
 * element for power mode, and draws screenshots of the content.
 */
public class ElementTracker {

    public interface ElementFoundCallback {
        void onElementFound(@Nullable ElementEvent event);
    }

    public interface ElementListener {
        void onBoundsChanged(ElementEvent event);

        void onVisibilityChanged(boolean visible);
    }

    public interface ScreenElementListener {
        void onVisibilityChanged(String trackingId, @Nullable Integer visibility);

        void onScreenElementClicked(String trackingId);
    }

    /** Page-level events of a web view. */
    public interface JsBridgeListener {
        void onPageChanged(String currentView);

        void clearCurrentView();

        void onCountsUpdated(HashMap<String, Integer> counts);
    }

    private static volatile ElementTracker instance;

    private final List<JsBridgeListener> bridgeListeners = new CopyOnWriteArrayList<>();
    @Nullable private volatile ABBI.WMExternalListener externalListener;

    public static ElementTracker getInstance() {
        if (instance == null) {
            synchronized (ElementTracker.class) {
                if (instance == null) {
                    instance = new ElementTracker();
                }
            }
        }
        return instance;
    }

    public void addListener(@Nullable JsBridgeListener listener) {
        if (listener != null && !bridgeListeners.contains(listener)) {
            bridgeListeners.add(listener);
        }
    }

    public void addListener(@Nullable ABBI.WMExternalListener listener) {
        externalListener = listener;
    }

    @Nullable
    public ABBI.WMExternalListener getExternalListener() {
        return externalListener;
    }

    public void reload() {
        bridgeListeners.clear();
    }

    public void notifyPageChanged(String screenName) {
        for (JsBridgeListener listener : bridgeListeners) {
            listener.onPageChanged(screenName);
        }
    }

    public void notifyPageUnloaded() {
        for (JsBridgeListener listener : bridgeListeners) {
            listener.clearCurrentView();
        }
    }

    public void notifyCounts(HashMap<String, Integer> counts) {
        for (JsBridgeListener listener : bridgeListeners) {
            listener.onCountsUpdated(counts);
        }
    }

    /** Views whose content the SDK does not walk: web views (their pages report through the bridge). */
    public boolean isExcludedView(@Nullable View view) {
        return view instanceof WebView;
    }

    /** A view the SDK can find again: it has an id, a content description or text. */
    public boolean isTracked(@Nullable View view) {
        if (view == null || isExcludedView(view)) {
            return false;
        }
        return view.getId() != View.NO_ID || view.getContentDescription() != null
                || (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0);
    }

    /** The element of a captured view: its current bounds on screen, kept with the element's description. */
    public void captureElement(@NonNull View view, @Nullable ElementEvent element, @NonNull ElementCapture.ImageLoadCallback callback) {
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            android.graphics.RectF bounds = new android.graphics.RectF(location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight());
            ElementEvent captured = new ElementEvent(bounds, element == null ? null : element.getLayoutInfo());
            boolean changed = element == null || element.getBounds() == null || !element.getBounds().equals(bounds);
            callback.onResult(captured, changed);
        } catch (Exception e) {
            Logger2.error("failed to capture element " + e.getMessage());
            callback.onFailed();
        }
    }

    /** A hybrid app draws its own screens: then the SDK's screenshot is the content drawn here. */
    public boolean hasScreenshot() {
        return externalListener != null;
    }

    @Nullable
    public Bitmap getScreenshot(@Nullable View contentView) {
        if (contentView == null || contentView.getWidth() <= 0 || contentView.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
        contentView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
