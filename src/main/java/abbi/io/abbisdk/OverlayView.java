package abbi.io.abbisdk;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The layer that holds a guidance's own views on top of the app. Accessibility ordering of a shown
 * guidance starts inside it (see ButtonFactory.getAccessibilityViewToFocus).
 */
public class OverlayView extends FrameLayout {
    public OverlayView(@NonNull Context context) {
        super(context);
        setClipChildren(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
