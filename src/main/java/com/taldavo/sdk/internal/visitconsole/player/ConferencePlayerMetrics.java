package com.taldavo.sdk.internal.visitconsole.player;

/**
 * What the conference player observed about a video session: whether the user and the required
 * participants are (or ever were) connected, whether the conference is active, how often the
 * video was refreshed, and why it failed. Sent to the platform as video metrics.
 */
public class ConferencePlayerMetrics {

    private boolean userConnected;
    private boolean userEverConnected;
    private boolean requiredParticipantsConnected;
    private boolean requiredParticipantsEverConnected;
    private boolean conferenceActive;
    private int manualRefreshCount;
    private int autoRefreshCount;
    private String failureReason;
    private String videoPlatform;

    public boolean isUserConnected() {
        return userConnected;
    }

    /** Connecting also marks the user as having been connected at least once. */
    public void setUserConnected(boolean userConnected) {
        this.userConnected = userConnected;
        if (userConnected) {
            userEverConnected = true;
        }
    }

    public boolean hasUserEverConnected() {
        return userEverConnected;
    }

    public boolean hasRequiredParticipantsConnected() {
        return requiredParticipantsConnected;
    }

    public void setRequiredParticipantsConnected(boolean requiredParticipantsConnected) {
        this.requiredParticipantsConnected = requiredParticipantsConnected;
        if (requiredParticipantsConnected) {
            requiredParticipantsEverConnected = true;
        }
    }

    public boolean hasRequiredParticipantsEverConnected() {
        return requiredParticipantsEverConnected;
    }

    public boolean isConferenceActive() {
        return conferenceActive;
    }

    public void setConferenceActive(boolean conferenceActive) {
        this.conferenceActive = conferenceActive;
    }

    public int getManualRefreshCount() {
        return manualRefreshCount;
    }

    public void incrementManualRefreshCount() {
        manualRefreshCount++;
    }

    public int getAutoRefreshCount() {
        return autoRefreshCount;
    }

    public void incrementAutoRefreshCount() {
        autoRefreshCount++;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getVideoPlatform() {
        return videoPlatform;
    }

    public void setVideoPlatform(String videoPlatform) {
        this.videoPlatform = videoPlatform;
    }
}
