package com.dynatrace.android.agent.conf;

/** Stand-in for the agent's built configuration (see com.dynatrace.android.agent.Dynatrace). */
public final class Configuration {
    public final String applicationId;
    public final String beaconUrl;
    public final boolean userOptIn;
    public final boolean debugLogging;
    public final boolean crashReporting;
    public final boolean startupLoadBalancing;
    public final boolean activityMonitoring;

    Configuration(DynatraceConfigurationBuilder b) {
        applicationId = b.applicationId;
        beaconUrl = b.beaconUrl;
        userOptIn = b.userOptIn;
        debugLogging = b.debugLogging;
        crashReporting = b.crashReporting;
        startupLoadBalancing = b.startupLoadBalancing;
        activityMonitoring = b.activityMonitoring;
    }
}
