/*
 * Process-wide static settings: credentials, debug and enabled flags, initialization state, a
 * session timeout and two optional listeners, all read and written through static accessors. The
 * encoded credential string is derived lazily from appId and userId and then cached, and
 * setCredentials and reset discard that cache.
 */
package abbi.io.abbisdk;

import android.util.Base64;

import androidx.annotation.Nullable;

public class SdkConfig
{
    public static String appId = "-1", userId = "-1";
    @Nullable public static String encodedCredentials = null;
    public static boolean debug = false, enabled = true, initialized;
    public static long sessionTimeout = 1800L;
    @Nullable public static ABBI.WMCampaignInfoListener campaignInfoListener = null;
    @Nullable public static WMListeners.WMAnalyticsListener analyticsListener = null;

    @Nullable
    public static String getEncodedCredentials()
    {
        // Built only when the cache is empty: the UTF-8 bytes of appId;userId are Base64-encoded
        // with NO_WRAP, so no line breaks appear. If encoding throws, the error is logged, null is
        // returned, and the next call tries again.
        if (encodedCredentials == null)
        {
            try
            {
                encodedCredentials = Base64.encodeToString((SdkConfig.getAppId() + ";" + SdkConfig.getUserId()).getBytes("UTF-8"), Base64.NO_WRAP);
            }catch (Exception e)
            {
                Logger2.error(e.getMessage());
            }
        }
        return encodedCredentials;
    }

    public static String getAppId()
    {
        return appId;
    }

    public static String getUserId()
    {
        return userId;
    }

    public static void setSessionTimeout(long sessionTimeout) {
        SdkConfig.sessionTimeout = sessionTimeout;
    }

    public static void setInitialized(boolean initialized)
    {
        SdkConfig.initialized = initialized;
    }

    public static void setEnabled(boolean enabled) {
        SdkConfig.enabled = enabled;
    }

    public static void setCampaignInfoListener(ABBI.WMCampaignInfoListener campaignInfoListener) {
        SdkConfig.campaignInfoListener = campaignInfoListener;
    }

    public static void setAnalyticsListener(WMListeners.WMAnalyticsListener analyticsListener) {
        SdkConfig.analyticsListener = analyticsListener;
    }

    public static void setCredentials(String appId, String userId)
    {
        SdkConfig.appId = appId;
        SdkConfig.userId = userId;
        // Clearing the cache makes getEncodedCredentials rebuild from the new ids; without this it
        // would keep returning the old pair.
        encodedCredentials = null;
    }

    public static void setDebug(boolean debug)
    {
        SdkConfig.debug = debug;
    }

    public static boolean isDebug()
    {
        return debug;
    }

    public static boolean isEnabled()
    {
        return enabled;
    }

    public static long getSessionTimeout()
    {
        return sessionTimeout;
    }

    @Nullable
    public static WMListeners.WMAnalyticsListener getAnalyticsListener()
    {
        return analyticsListener;
    }

    @Nullable
    public static ABBI.WMCampaignInfoListener getCampaignInfoListener()
    {
        return campaignInfoListener;
    }

    public static boolean isInitialized()
    {
        return initialized;
    }

    /**
     * Restores every default except initialized, which keeps its current value.
     */
    public static void reset()
    {
        appId = "-1";
        userId = "-1";
        encodedCredentials = null;
        debug = false;
        enabled = true;
        sessionTimeout = 1800L;
        campaignInfoListener = null;
        analyticsListener = null;
    }
}
