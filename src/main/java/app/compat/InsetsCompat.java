package app.compat;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

/**
 * Static wrappers around the WindowInsetsController API (API 30+).
 */
public abstract class InsetsCompat {

    /** Casts the given object to an insets animation control listener. */
    public static WindowInsetsAnimationControlListener asAnimationListener(Object listener) {
        // This is an unchecked cast. A non-listener object throws ClassCastException, and null
        // passes through.
        return (WindowInsetsAnimationControlListener) listener;
    }

    /** Applies the insets with full alpha at fraction 0. */
    public static void setInsetsAndAlpha(WindowInsetsAnimationController animation, Insets shownFraction) {
        // Alpha 1 keeps the bars fully opaque. Fraction 0 reports the animation as not yet
        // advanced.
        animation.setInsetsAndAlpha(shownFraction, 1.0f, 0.0f);
    }

    /** Sets the light status/navigation bar appearance bits (mask 24) to the given value. */
    public static void applySystemBarsAppearance(WindowInsetsController controller, int appearance) {
        // Mask 24 is APPEARANCE_LIGHT_STATUS_BARS (8) plus APPEARANCE_LIGHT_NAVIGATION_BARS (16).
        // Only those two bits change, and all other appearance bits are left as they are.
        controller.setSystemBarsAppearance(appearance, 24);
    }

    /** Takes control of the insets animation with duration -1 and no interpolator. */
    public static void controlInsetsAnimation(WindowInsetsController controller, int typeMask,
                                              CancellationSignal cancellationSignal,
                                              WindowInsetsAnimationControlListener controlListener) {
        // Duration -1 means the animation has no predetermined length, so progress comes only from
        // calls on the controller.
        controller.controlWindowInsetsAnimation(typeMask, -1L, null, cancellationSignal, controlListener);
    }

}
