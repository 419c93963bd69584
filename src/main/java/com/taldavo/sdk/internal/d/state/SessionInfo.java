/*
 * Plain holder of a session's id, key and active flag; a new instance is inactive with both
 * strings null until its setters are called.
 */
package com.taldavo.sdk.internal.d.state;

public class SessionInfo {
    private boolean active;
    private String sessionId;
    private String sessionKey;

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
