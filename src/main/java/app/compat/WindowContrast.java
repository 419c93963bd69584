package app.compat;

import android.view.Window;

/**
 * Static wrappers around the window contrast-enforcement calls.
 */
public abstract class WindowContrast {

    /** Disables the status-bar contrast scrim (API 29+). */
    public static void disableStatusBarContrast(Window window) {
        // Below API 29 these methods do not exist, so callers gate on the SDK level.
        window.setStatusBarContrastEnforced(false);
    }

    /** Enables the navigation-bar contrast scrim (API 29+). */
    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

}
