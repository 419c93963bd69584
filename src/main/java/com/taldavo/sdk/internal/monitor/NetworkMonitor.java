package com.taldavo.sdk.internal.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.taldavo.sdk.internal.util.AppLogger;

/**
 * Class to handle tracking network / bandwidth changes and reporting them to a {@link NetworkListener}.
 */
public class NetworkMonitor {
    private static final String TAG = "com.taldavo.sdk.internal.d.g.b";
    private NetworkListener listener;
    private ConnectivityManager connectivityManager;
    private ConnectivityReceiver receiver;

    /**
     * Construction only creates the receiver. Nothing is received until register is called.
     */
    public NetworkMonitor(NetworkListener listener) {
        this.listener = listener;
        receiver = new ConnectivityReceiver();
    }

    /**
     * Add a receiver to handle connectivity issues.
     *
     * @param ctx is the application context
     */
    public void register(Context ctx) {
        ctx.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Until this is set, isWifiDisconnected treats wifi as disconnected.
        connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Remove the receiver for handling connectivity issues.
     *
     * @param context the context of this application
     */
    public void unregister(Context context) {
        if (null != receiver) {
            // Unregistering a receiver that is not registered throws. The exception is caught and
            // logged, so calling this twice, or before register, is harmless.
            try {
                context.unregisterReceiver(receiver);
                logInfo("Unregistered " + receiver.getClass().getSimpleName());
            } catch (Exception e) {
                logInfo("\"" + receiver.getClass().getSimpleName() + "\" not registered - could not be be unregistered");
            }
        }
    }

    private void logDebug(String message) {
        AppLogger.warn("VISIT", TAG, message);
    }

    private void logInfo(String message) {
        AppLogger.debug("VISIT", TAG, message);
    }

    private void logWarning(String message) {
        AppLogger.info("VISIT", TAG, message);
    }

    /**
     * Implement this listener to receive network change events from the {@link NetworkMonitor}
     */
    public interface NetworkListener {

        /**
         * Handle a change in availability of the network.
         * @param isMobileData {@code true} if wifi is not connected
         */
        void onBandwidthChanged(boolean isMobileData);

        /**
         * Handle the network becoming connected.
         */
        void onConnected();

        /**
         * Handle the network becoming disconnected.
         */
        void onDisconnected();
    }

    /**
     * Class that should be registered as a receiver and will determine
     * if the network has become disconnected.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        private ConnectivityReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // Connect and disconnect are reported only for this action. Bandwidth is reported for
            // every intent received.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Missing extras or a missing networkInfo surface as a NullPointerException, which
                // is caught below. Bandwidth is still reported afterwards.
                try {
                    Bundle extras = intent.getExtras();
                    //noinspection ConstantConditions
                    NetworkInfo info = extras.getParcelable("networkInfo");
                    //noinspection ConstantConditions
                    if (ConnectivityManager.TYPE_MOBILE_MMS!= info.getType()) {
                        logWarning("Connectivity change received: " + info);
                        handleState(info.getState());
                    } else if (ConnectivityManager.TYPE_MOBILE_MMS == info.getType()) {
                        logDebug("Connectivity change received. Ignoring Mobile MMS network.");
                    }
                } catch (NullPointerException e) {
                    logDebug("Received connectivity change but network info not found.");
                }
            }
            logInfo("Connectivity change - determining bandwidth");
            listener.onBandwidthChanged(isWifiDisconnected());
        }

        private void handleState(NetworkInfo.State state) {
            logInfo("Connectivity change received: " + state);
            // Only CONNECTED and DISCONNECTED reach the listener. Transitional states are only
            // logged.
            switch (state) {
                case CONNECTED:
                    listener.onConnected();
                    break;
                case DISCONNECTED:
                    listener.onDisconnected();
                    break;
                case CONNECTING:
                case DISCONNECTING:
                case SUSPENDED:
                case UNKNOWN:
                default:
                    logWarning("Ignoring unnecessary network state: " + state);
            }
        }

        private boolean isWifiDisconnected() {
            NetworkInfo wifi = null;
            if (null != connectivityManager) {
                wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }
            // No manager, no wifi info, or wifi not connected all count as mobile data.
            return wifi == null || !wifi.isConnected();
        }
    }
}
