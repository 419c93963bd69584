/*
 * Base for LiveData holding a self-typed BaseState: subclasses supply getState, and the shared
 * setters read it, update it through chained calls that return the state, and publish the result.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.internal.connecting.model.BaseState;

public abstract class StateLiveData<D extends BaseState<D>> extends MutableLiveData<D> {

    public abstract D getState();

    public void setAudioEnabled(boolean enabled) {
        setValue(getState().setAudioEnabled(enabled));
    }

    public void setVideoEnabled(boolean enabled) {
        setValue(getState().setVideoEnabled(enabled));
    }

    /**
     * Uses postValue, so it can be called off the main thread; the value is handed to the main
     * thread and published there, while getState still runs on the caller's thread.
     */
    public void postAudioVideoState(boolean audioEnabled, boolean videoEnabled) {
        postValue(getState().setAudioEnabled(audioEnabled).setActive(videoEnabled));
    }

    public void setAudioVideoState(boolean audioEnabled, boolean videoEnabled) {
        setValue(getState().setAudioEnabled(audioEnabled).setActive(videoEnabled));
    }

    public boolean isEnabled() {
        return getState().isEnabled();
    }

}
