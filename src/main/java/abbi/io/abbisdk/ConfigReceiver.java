/*
 * Turns the system configuration-changed broadcast into a bus message for the SDK.
 */
package abbi.io.abbisdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Configuration changes (rotation, locale) reach the SDK's bus as BUS_KEY_CONFIGURATION_CHANGED. */
public class ConfigReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and the bus message carries a null payload.
        if (Intent.ACTION_CONFIGURATION_CHANGED.equals(intent.getAction())) {
            BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED", null);
        }
    }
}
