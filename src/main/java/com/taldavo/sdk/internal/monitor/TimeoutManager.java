package com.taldavo.sdk.internal.monitor;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.AppLogger;

/**
 * Class that manages timeouts during a visit.
 */
public class TimeoutManager {

    private static final String TAG = "com.taldavo.sdk.internal.d.g.d";
    private TimeoutListener listener;
    private Handler handler = new Handler();
    /**
     * Each index lines up with TIMEOUT_NAMES, timeoutDurations, timeouts, the dispatch switch, and
     * the observable order in setListener. All of them must stay aligned.
     */
    private static final int[] TIMEOUT_TYPES = new int[]{0, 1, 2, 3};

    private static final String[] TIMEOUT_NAMES = new String[]{
            "application backgrounding",
            "user conference",
            "provider conference",
            "network connection"
    };

    private long[] timeoutDurations;

    private Timeout[] timeouts;

    /**
     * Create a new TimeoutManager
     *
     * @param context     the application context
     * @param isConsumer  whether the current member is a consumer
     */
    public TimeoutManager(Context context, boolean isConsumer) {
        Resources resources = context.getResources();

        // Durations are in milliseconds. Only the background timeout depends on whether the member
        // is a consumer or a guest.
        timeoutDurations = new long[]{
                resources.getInteger(isConsumer ? R.integer.awsdk_consumer_video_console_timeout_ms
                        : R.integer.awsdk_guest_video_console_timeout_ms),
                resources.getInteger(R.integer.awsdk_visitor_connect_timeout_ms),
                resources.getInteger(R.integer.awsdk_provider_connect_timeout_ms),
                resources.getInteger(R.integer.awsdk_video_console_network_connection_timeout_ms)};

        timeouts = new Timeout[4];
    }

    /**
     * Call to observe and handle timeouts. The listener should be implemented
     * in the calling class to receive timeout callbacks.
     *
     * @param listener the listener that will handle timeouts
     */
    public void setListener(TimeoutListener listener) {
        // The listener must be set before any timeout fires, since dispatch calls it directly.
        // Each call attaches another set of observers.
        this.listener = listener;
        observeTimeouts(new ObservableBoolean[]{
                listener.getBackgroundState(),
                listener.getUserConferenceState(),
                listener.getProviderConferenceState(),
                listener.getNetworkConnectionState()
        });
    }

    /**
     * Clear all pending timeouts
     */
    public void cancelAll() {
        for (int i = 0; i < TIMEOUT_TYPES.length; i++) {
            cancelTimeout(i);
        }
    }

    private void startTimeout(int timeoutType) {
        AppLogger.debug("VISIT", TAG, "start timeout for " + TIMEOUT_NAMES[timeoutType]);
        // A pending timeout is not restarted, so repeated true notifications keep the original
        // deadline.
        if (null == timeouts[timeoutType]) {
            timeouts[timeoutType] = new Timeout(timeoutType);
            handler.postDelayed(timeouts[timeoutType], timeoutDurations[timeoutType]);
        }
    }

    private void observeTimeouts(ObservableBoolean[] booleans) {
        for (int i = 0; i < booleans.length; i++) {
            final int timeoutType = TIMEOUT_TYPES[i];
            // A duration of zero or less disables the type. No observer is attached, so it never
            // starts.
            if (timeoutDurations[i] > 0) {
                booleans[i].addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // For every type, not only background, true starts the countdown and false
                        // cancels it.
                        boolean backgrounded = ((ObservableBoolean)sender).get();
                        if (backgrounded) {
                            startTimeout(timeoutType);
                        } else {
                            cancelTimeout(timeoutType);
                        }
                    }
                });
            } else {
                AppLogger.warn("VISIT", TAG, "\"" + TIMEOUT_NAMES[i] + "\" timeout type will not be handled");
            }
        }
    }

    private void cancelTimeout(int timeoutType) {
        AppLogger.debug("VISIT", TAG, "cancel timeout for " + TIMEOUT_NAMES[timeoutType]);
        handler.removeCallbacks(timeouts[timeoutType]);
        // Clearing the slot lets the next true start a fresh countdown.
        timeouts[timeoutType] = null;
    }

    /**
     * Implement this interface to receive callbacks.
     */
    public interface TimeoutListener {
        /**
         * Handle a timeout caused by ongoing video session being backgrounded.
         */
        void onBackgroundTimeout();

        /**
         * Handle a user conference timeout.
         */
        void onUserConferenceTimeout();

        /**
         * Handle a provider conference timeout.
         */
        void onProviderConferenceTimeout();

        /**
         * Handle a network connection timeout.
         */
        void onNetworkTimeout();

        /**
         * The background state we're listening to.
         *
         * @return the observable background state.
         */
        ObservableBoolean getBackgroundState();

        /**
         * The user conference state we're listening to.
         *
         * @return the observable user conference state.
         */
        ObservableBoolean getUserConferenceState();

        /**
         * The provider conference state we're listening to.
         *
         * @return the observable provider conference state.
         */
        ObservableBoolean getProviderConferenceState();

        /**
         * The network connection state we're listening to.
         *
         * @return the observable network connection state.
         */
        ObservableBoolean getNetworkConnectionState();
    }

    /**
     * Runnable that dispatches a timeout to the listener.
     */
    public final class Timeout implements Runnable {
        int timeoutType;

        private Timeout(int timeoutType) {
            this.timeoutType = timeoutType;
        }

        @Override
        public void run() {
            // The slot in timeouts stays set after firing, so this type cannot start again until
            // it is cancelled.
            dispatchTimeout(timeoutType);
        }

        private void dispatchTimeout(int timeoutType) {
            // These cases follow the order of TIMEOUT_TYPES and TIMEOUT_NAMES.
            switch (timeoutType) {
                case 0:
                    listener.onBackgroundTimeout();
                    break;
                case 1:
                    listener.onUserConferenceTimeout();
                    break;
                case 2:
                    listener.onProviderConferenceTimeout();
                    break;
                case 3:
                    listener.onNetworkTimeout();
                    break;
                default:
                    AppLogger.warn("VISIT", TAG, "unknown timeout type - " + timeoutType);
                    break;
            }
        }
    }
}
