package com.dynatrace.android.agent.conf;

/**
 * Stand-in for the agent's configuration builder (see com.dynatrace.android.agent.Dynatrace):
 * called members only.
 */
public final class DynatraceConfigurationBuilder {
    final String applicationId;
    final String beaconUrl;
    boolean userOptIn;
    boolean debugLogging;
    boolean crashReporting;
    boolean startupLoadBalancing;
    boolean activityMonitoring = true;

    public DynatraceConfigurationBuilder(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }

    /** With opt-in on, nothing is sent until the user agrees (not modelled: nothing is sent). */
    public DynatraceConfigurationBuilder withUserOptIn(boolean userOptIn) {
        this.userOptIn = userOptIn;
        return this;
    }

    public DynatraceConfigurationBuilder withDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
        return this;
    }

    public DynatraceConfigurationBuilder withCrashReporting(boolean crashReporting) {
        this.crashReporting = crashReporting;
        return this;
    }

    /**
     * Only stored: no code shown here reads it, whereas the real agent uses it to load-balance its
     * startup requests.
     */
    public DynatraceConfigurationBuilder withStartupLoadBalancing(boolean startupLoadBalancing) {
        this.startupLoadBalancing = startupLoadBalancing;
        return this;
    }

    public DynatraceConfigurationBuilder withActivityMonitoring(boolean activityMonitoring) {
        this.activityMonitoring = activityMonitoring;
        return this;
    }

    public Configuration buildConfiguration() {
        return new Configuration(this);
    }
}
