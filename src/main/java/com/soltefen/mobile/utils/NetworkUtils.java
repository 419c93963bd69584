/*
 * Reports how the device is connected: a coarse ConnectionType from the active network's type and,
 * on mobile, a generation label from the network subtype. Both reporting methods depend on the
 * static networkStatePermitted flag. That flag stays false until setPermissionFrom records whether
 * ACCESS_NETWORK_STATE was granted, so that call must come first or every answer is Unknown or
 * null. isConnected, isWifi, isMobile and isEthernet each query ConnectivityManager again and do
 * not check the flag themselves.
 */
package com.soltefen.mobile.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.soltefen.mobile.context.AppPermissions;

public class NetworkUtils {

    /**
     * Labels returned by networkSubtypeName.
     */
    public static final String MOBILE_2G = "Mobile_2G";
    public static final String MOBILE_3G = "Mobile_3G";
    public static final String MOBILE_4G = "Mobile_4G";
    public static final String MOBILE_5G = "Mobile_5G";

    /**
     * Shared by all callers; while false, currentType returns Unknown and networkSubtypeName
     * returns null.
     */
    public static boolean networkStatePermitted;

    /**
     * toString returns the label, so NotConnected prints as "Offline" while the other constants
     * print their own names.
     */
    public enum ConnectionType {
        Unknown("Unknown"),
        NotConnected("Offline"),
        Wifi("Wifi"),
        Mobile("Mobile"),
        Ethernet("Ethernet");

        public String label;

        ConnectionType(String label) {
            this.label = label;
        }

        /**
         * Builds a new array on each call, in declaration order.
         */
        public static ConnectionType[] allValues() {
            return new ConnectionType[]
                    {Unknown, NotConnected, Wifi, Mobile, Ethernet};
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public static ConnectionType defaultType() {
        return ConnectionType.Unknown;
    }

    /**
     * As defined in <code>AndroidManifest.xml</code> the
     * application should access the network state for
     * checking if it is connected.
     */
    public static void setPermissionFrom(AppPermissions permissions) {
        // Overwrites the flag on every call, so a later call with the permission not granted turns
        // reporting off again.
        networkStatePermitted = permissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * Obtains the name of the network sub-type when the device is connected
     * by Mobile.
     *
     * @param context of Application.
     * @return Name of the sub-type or <code>null</code>.
     */
    public static String networkSubtypeName(Context context) {
        if (!networkStatePermitted) {
            return null;
        }
        // The subtype is read only when the active network is a connected mobile network;
        // otherwise the result stays null.
        final boolean isMobileConnected = isMobile(context);
        String generation = null;
        if (isMobileConnected) {
            final ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            // A null active network maps to NETWORK_TYPE_UNKNOWN, which matches no case and yields
            // null.
            final int subtype = activeNetworkInfo != null
                    ? activeNetworkInfo.getSubtype() : TelephonyManager.NETWORK_TYPE_UNKNOWN;
            switch (subtype) {
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT: {
                    generation = MOBILE_2G;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EHRPD: {
                    generation = MOBILE_3G;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_LTE:
                // The raw value 19 is grouped with LTE and IWLAN as 4G.
                case 19:
                case TelephonyManager.NETWORK_TYPE_IWLAN: {
                    generation = MOBILE_4G;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_NR: {
                    generation = MOBILE_5G;
                    break;
                }
            }
        }
        // Subtypes not listed, including unknown ones, return null rather than a label.
        return generation;
    }

    /**
     * Returns connection type. Returns {@link ConnectionType#Unknown} if ACCESS_NETWORK_STATE is not allowed.
     *
     * @param context of Application.
     * @return Connection Type Enum.
     */
    public static ConnectionType currentType(Context context) {
        if (!networkStatePermitted) {
            return defaultType();
        }
        // Order matters here. Connection is checked first, so an active network that is not
        // connected reports NotConnected. A connected type other than wifi, mobile or ethernet
        // reports Unknown.
        if (!isConnected(context)) {
            return ConnectionType.NotConnected;
        } else if (isWifi(context)) {
            return ConnectionType.Wifi;
        } else if (isMobile(context)) {
            return ConnectionType.Mobile;
        } else if (isEthernet(context)) {
            return ConnectionType.Ethernet;
        } else {
            return defaultType();

        }
    }

    /**
     * Unlike the other helpers, it returns the raw NetworkInfo, which may be null, and it does not
     * check networkStatePermitted.
     */
    @SuppressLint("MissingPermission")
    public static NetworkInfo activeNetworkInfo(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isEthernet(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Each of the three type checks requires a connected active network whose getType matches
        // the given ConnectivityManager constant.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected()
                && ConnectivityManager.TYPE_ETHERNET == activeNetworkInfo.getType();
    }

    public static boolean isMobile(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected()
                && ConnectivityManager.TYPE_MOBILE == activeNetworkInfo.getType();
    }

    public static boolean isWifi(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected()
                && ConnectivityManager.TYPE_WIFI == activeNetworkInfo.getType();
    }

}
