package com.taldavo.sdk.internal.connecting.model;

/**
 * Base of the chainable view states the console live data publish: an enabled flag, a video flag
 * and an active flag. Every setter returns the concrete state (self()), so calls can be chained.
 */
public abstract class BaseState<D extends BaseState<D>> {

    boolean enabled;
    boolean videoEnabled;
    boolean active;

    public abstract D self();

    public D setAudioEnabled(boolean enabled) {
        this.enabled = enabled;
        return self();
    }

    public D setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
        return self();
    }

    public D setActive(boolean active) {
        this.active = active;
        return self();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isActive() {
        return active;
    }
}
