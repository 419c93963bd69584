/*
 * Mutable holder of a video view's display flags, stream id, required participant ids and scaling
 * type, changed through plain setters that run no checks. A new instance has every flag false,
 * scaling SCALE_ASPECT_BALANCED, and both the stream id and the participant set null.
 */
package com.taldavo.sdk.internal.d.state;

import java.util.Set;

import org.webrtc.RendererCommon;

public class VideoViewState {
    private boolean visible = false;
    private boolean pinned = false;
    private boolean frozen = false;
    private boolean loading = false;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private String streamId;
    /**
     * Stays null until set, so callers comparing against it must allow for null.
     */
    private Set<String> requiredParticipantIds;

    public String getStreamId() {
        return streamId;
    }

    /**
     * Returns the stored set itself, so a caller that changes the returned set changes this state
     * directly.
     */
    public Set<String> getRequiredParticipantIds() {
        return requiredParticipantIds;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setRequiredParticipantIds(Set<String> requiredParticipantIds) {
        this.requiredParticipantIds = requiredParticipantIds;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public boolean isPinned() {
        return pinned;
    }
}
