package com.taldavo.sdk.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.R;

import java.util.UUID;

/**
 * This class gathers information about the local device we are running on
 */

public class DeviceInfo {

    private final Context context;
    /**
     * The id is static, so all DeviceInfo instances share it. It lives only in memory unless
     * setInstallationId supplies one.
     */
    private static UUID installationId;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Utility method to capitalize manufacturer and/or model, if needed
     *
     * @param value The value to be captitalized
     * @return String The capitalized value
     */
    @VisibleForTesting
    public String capitalize(String value) {
        // Null or empty input returns "". Only the first character is upper-cased, for example
        // "samsung" becomes "Samsung".
        if (value == null || value.length() == 0) {
            return "";
        }

        final char charAt = value.charAt(0);
        if (Character.isUpperCase(charAt)) {
            return value;
        }

        return Character.toUpperCase(charAt) + value.substring(1);
    }

    /**
     * @return connection type of installation (WiFi or Cellular).
     */
    public String getConnectionType() {
        // Returns "Cellular" whenever no connected WiFi network is found, even when there is no
        // network at all.
        return isWifiConnected() ? "WiFi" : "Cellular";
    }

    /**
     * @return the current installation id, created on first use
     */
    public synchronized UUID getInstallationId() {
        // A random id is generated on the first call and returned on every later call until
        // setInstallationId replaces it.
        synchronized (DeviceInfo.class) {
            if (installationId == null) {
                installationId = UUID.randomUUID();
            }
            return installationId;
        }
    }

    /**
     * @param id the device install ID to use.
     */
    public void setInstallationId(UUID id) {
        installationId = id;
    }

    /**
     * @return application's version name (from the app_version string resource).
     */
    public String getAppVersion() {
        return context.getString(R.string.app_version);
    }

    /**
     * @return device marketing name (i.e. "Samsung Galaxy S6").
     */
    public String getDeviceName() {
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;

            // Use the model alone when it already starts with the manufacturer
            if (model.startsWith(manufacturer)) {
                return capitalize(model);
            } else {
                return capitalize(manufacturer) + " " + model;
            }
        } catch (Exception ex) {
            // Any failure while building the name yields "" instead of throwing.
            return "";
        }
    }

    /**
     * @return device model, or "Android Simulator" for the emulator.
     */
    public String getModel() {
        String model = Build.MODEL;
        // Matches "sdk" in any case.
        if (model.equalsIgnoreCase("sdk")) {
            model = "Android Simulator";
        }
        return model;
    }

    /**
     * @return OS version.
     */
    public String getOsVersion() {
        return "Android Version " + Build.VERSION.RELEASE;
    }

    /**
     * @return WAN type: WIFI, EDGE/1X, 3G, LTE or unknown
     */
    public String getWanType() {

        String wanType = "WAN_UNKNOWN";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        NetworkInfo activeNC = cm.getActiveNetworkInfo();
        // With no active network, the result is "WAN_UNKNOWN".
        if (activeNC == null) {
            // no active network
            return wanType;
        }
        if (activeNC.getType() == ConnectivityManager.TYPE_WIFI) {
            // WIFI connection
            wanType = "WIFI";
        } else if (activeNC.getType() == ConnectivityManager.TYPE_MOBILE) {
            // 2g/3g/LTE connection
            switch (telephonyManager.getNetworkType()) {
                // EDGE/1x
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    wanType = "WAN_EDGE_OR_1X";
                    break;
                // Regular 3G
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    wanType = "WAN_3G";
                    break;
                // LTE
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    wanType = "WAN_LTE";
                    break;
                // Unlisted mobile network types keep "WAN_UNKNOWN", as do active networks that are
                // neither WiFi nor mobile.
                default:
            }
        }

        return wanType;
    }

    /**
     * @return primary ABI for this device
     */
    public String getAbi() {
        String[] supportedAbis = android.os.Build.SUPPORTED_ABIS;
        // Takes the first, preferred entry and assumes the array is non-empty.
        return supportedAbis[0];
    }

    /**
     * @return true if this device model and OS version are listed in the use_software_codec_device_os array
     */
    public boolean usesSoftwareCodec() {
        String[] pairs = context.getResources().getStringArray(R.array.awsdk_use_software_codec_device_os_pair);
        boolean usesSoftwareCodec = false;
        // Each entry has the form "model,sdkInt", for example "SM-G920F, 23". Entries that do not
        // split into exactly two parts are skipped. A non-numeric sdk part throws
        // NumberFormatException. The model must equal Build.MODEL exactly after trimming.
        for (int i = pairs.length - 1; i >= 0; i--) {
            String[] pair = pairs[i].split(",");
            if (pair.length == 2) {
                String model = pair[0].trim();
                int sdkInt = Integer.parseInt(pair[1].trim());
                if (model.equals(Build.MODEL) && Build.VERSION.SDK_INT == sdkInt) {
                    usesSoftwareCodec = true;
                    break;
                }
            }
        }
        return usesSoftwareCodec;
    }

    /**
     * @return true if we are connected via WiFi
     */
    public boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Look for a connected WIFI network. Will return true even if modem + wifi connections are up.
            for (Network aNet : cm.getAllNetworks()) {
                NetworkInfo networkInfo = cm.getNetworkInfo(aNet);
                if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
}
