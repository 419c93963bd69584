package abbi.io.abbisdk;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/** Screen geometry of views and small drawable helpers. */
public class DrawableUtils {

    /** The view's top-left corner on screen. */
    @NonNull
    public static int[] getViewLocation(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /** The part of the view that is visible on screen (empty when none is). */
    @NonNull
    public static Rect getVisibleRect(@NonNull View view) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            rect.setEmpty();
        }
        return rect;
    }

    /**
     * Where a web view's page sits on screen: {left, top, scale}, so a page position in CSS pixels
     * times scale plus the corner is a screen position. Null when the view is gone.
     */
    @Nullable
    public static float[] fromWebView(@NonNull WeakReference<WebView> webViewRef) {
        WebView webView = webViewRef.get();
        if (webView == null) {
            return null;
        }
        int[] location = getViewLocation(webView);
        float scale = webView.getResources().getDisplayMetrics().density;
        return new float[]{location[0], location[1], scale};
    }

    /** Flips the drawable for right-to-left layouts. */
    public static void mirror(@NonNull BitmapDrawable drawable) {
        drawable.setAutoMirrored(true);
    }
}
