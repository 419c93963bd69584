/*
 * Holds the current SessionInfo, creating a default one on first use.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.internal.d.state.SessionInfo;

public class SessionLiveData extends MutableLiveData<SessionInfo> {

    private SessionInfo getOrCreate() {
        SessionInfo data = getValue();
        if (data == null) {
            data = new SessionInfo();
        }
        return data;
    }

    /**
     * Marks the session active and edits the held SessionInfo in place before publishing it, so
     * observers get the same instance with new fields.
     */
    public void setSession(String sessionId, String sessionKey) {
        SessionInfo sessionInfo = getOrCreate();
        sessionInfo.setActive(true);
        sessionInfo.setSessionId(sessionId);
        sessionInfo.setSessionKey(sessionKey);
        setValue(sessionInfo);
    }
}
