/*
 * Each static method wraps one or two platform calls and holds no state, so the helpers can be
 * called in any order and from any class that has the needed objects.
 */
package com.talderia.ui.benefits_coverage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.talderia.ui.home.HorizonBlueActivity;
import com.pelsarix.sdk.PagerDownloadBroadcastReceiver;

import java.time.Period;
import java.time.ZoneId;

// Small helpers: time zones, period reads, audio-focus request building
// and broadcast-receiver registration.
public abstract class BenefitsCoverageUtils {

    public static ZoneId usEasternZone() {
        // ZoneId.of throws a DateTimeException when the ID is not in the runtime's zone data; the
        // same holds for the region ID below.
        return ZoneId.of("US/Eastern");
    }

    public static ZoneId newYorkZone() {
        return ZoneId.of("America/New_York");
    }

    public static void readMonths(Period period) {
        period.getMonths();
    }

    public static void readDays(Period period) {
        period.getDays();
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // AUDIOFOCUS_GAIN_TRANSIENT asks for focus for a short time, so other apps receive a
        // transient loss rather than a permanent one.
        return new AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder withDelayedFocusGain(
            AudioFocusRequest.Builder builder) {
        // Returns the same builder, so calls chain; with delayed gain accepted, build() requires a
        // focus-change listener, and a request may come back as delayed, with focus granted later
        // through that listener.
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static void requestAudioFocus(
            AudioManager audioManager,
            AudioFocusRequest req) {
        audioManager.requestAudioFocus(req);
    }

    public static void registerDownloadReceiver(
            Context context,
            PagerDownloadBroadcastReceiver receiver,
            IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach the receiver; this
        // three-argument overload with flags exists from API 33 onward.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerActivityReceiver(
            HorizonBlueActivity activity,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        // Uses the same flag as above, but the registration goes through the activity's own
        // context.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
