/*
 * Keeps the display state of one video view as a single VideoViewState edited in place: each
 * method gets the current state or a new default, changes one field and publishes it. The toggles,
 * setStreamId and setScalingType always publish, while the other setters publish only when the
 * value actually changes, which spares observers repeat notifications.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;
import java.util.Set;

import org.webrtc.RendererCommon;

import com.taldavo.sdk.internal.d.state.VideoViewState;
import com.taldavo.sdk.internal.util.AppLogger;

public class VideoViewStateLiveData extends MutableLiveData<VideoViewState> {
    private static final String TAG = "com.taldavo.sdk.internal.d.i.f";

    /**
     * A new default is not stored until a caller publishes it.
     */
    private VideoViewState getOrCreate() {
        VideoViewState viewState = getValue();
        if (viewState == null) {
            viewState = new VideoViewState();
        }
        return viewState;
    }

    /**
     * Flips the flag and always publishes; two calls in a row restore the first value.
     */
    public void toggleLoading() {
        VideoViewState viewState = getOrCreate();
        viewState.setLoading(!viewState.isLoading());
        setValue(viewState);
    }

    public void toggleFrozen() {
        VideoViewState viewState = getOrCreate();
        viewState.setFrozen(!viewState.isFrozen());
        setValue(viewState);
    }

    public void togglePinned() {
        VideoViewState viewState = getOrCreate();
        viewState.setPinned(!viewState.isPinned());
        setValue(viewState);
    }

    public void setStreamId(String streamId) {
        VideoViewState viewState = getOrCreate();
        viewState.setStreamId(streamId);
        setValue(viewState);
    }

    /**
     * Replaces the required set with a one-element set; since sets compare by content, a second
     * call with the same id publishes nothing.
     */
    public void setRequiredParticipantId(String requiredParticipantId) {
        VideoViewState viewState = getOrCreate();
        Set<String> requiredParticipants = new HashSet<>();
        requiredParticipants.add(requiredParticipantId);
        if (!requiredParticipants.equals(viewState.getRequiredParticipantIds())) {
            AppLogger.info("VISIT", TAG, "setting required participant ids={" + requiredParticipantId + "}");
            viewState.setRequiredParticipantIds(requiredParticipants);
            setValue(viewState);
        }
    }

    /**
     * Compares before writing, so repeated calls with the same value do not notify observers.
     */
    public void setFrozen(boolean frozen) {
        VideoViewState viewState = getOrCreate();
        if (viewState.isFrozen() != frozen) {
            viewState.setFrozen(frozen);
            setValue(viewState);
        }
    }

    public void setPinned(boolean pinned) {
        VideoViewState viewState = getOrCreate();
        if (viewState.isPinned() != pinned) {
            viewState.setPinned(pinned);
            setValue(viewState);
        }
    }

    /**
     * Builds the set from the non-null ids, so two nulls give an empty set and equal ids collapse
     * to one; e.g. ("a", "a") yields {a} and publishes nothing if {a} is already held. An empty
     * set still differs from the initial null, so the first call always publishes.
     */
    public void setRequiredParticipantIds(String requiredParticipantId,
                                          String requiredParticipantOtherId) {
        VideoViewState viewState = getOrCreate();
        Set<String> requiredParticipants = new HashSet<>();
        if (requiredParticipantId != null) {
            requiredParticipants.add(requiredParticipantId);
        }
        if (requiredParticipantOtherId != null) {
            requiredParticipants.add(requiredParticipantOtherId);
        }
        if (!requiredParticipants.equals(viewState.getRequiredParticipantIds())) {
            AppLogger.info("VISIT", TAG, "setting required participant ids={" + requiredParticipantId + ","
                    + requiredParticipantOtherId + "}");
            viewState.setRequiredParticipantIds(requiredParticipants);
            setValue(viewState);
        }
    }

    public void setLoading(boolean loading) {
        VideoViewState viewState = getOrCreate();
        if (viewState.isLoading() != loading) {
            viewState.setLoading(loading);
            setValue(viewState);
        }
    }

    /**
     * Publishes even when the scaling type is unchanged.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        VideoViewState viewState = getOrCreate();
        viewState.setScalingType(scalingType);
        setValue(viewState);
    }

    public void setVisible(boolean visible) {
        VideoViewState viewState = getOrCreate();
        if (viewState.isVisible() != visible) {
            viewState.setVisible(visible);
            setValue(viewState);
        }
    }
}
