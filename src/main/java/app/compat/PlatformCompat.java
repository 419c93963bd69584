package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;

/**
 * Static wrappers around platform APIs used by the SDK.
 */
public abstract class PlatformCompat {

    /** The simulate-mode notification channel. */
    public static NotificationChannel createSimulateChannel() {
        // The channel id and user-visible name are fixed strings. IMPORTANCE_HIGH lets posts on
        // this channel show as heads-up notifications. Requires API 26.
        return new NotificationChannel("WalkMeSDK", "WMSimulate", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Sets the simulate-mode channel description. */
    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("walkMe start simulate mode");
    }

    /** Sets the color mode of the given configuration. */
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    /** Bitmap.createBitmap(null, ...) with an explicit color space. */
    public static Bitmap createBitmapWithColorSpace(int width, int height, Bitmap.Config config, boolean hasAlpha,
                                                    ColorSpace cs) {
        // The null DisplayMetrics leaves the bitmap at the default density instead of taking one
        // from a display. Requires API 26.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, cs);
    }

    /** A 350 ms one-shot vibration at the default amplitude. */
    public static VibrationEffect oneShotVibration() {
        // The duration is in milliseconds. DEFAULT_AMPLITUDE leaves the strength to the device.
        return VibrationEffect.createOneShot(350L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

}
