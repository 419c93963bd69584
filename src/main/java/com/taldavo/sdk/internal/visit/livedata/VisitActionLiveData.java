package com.taldavo.sdk.internal.visit.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The action the console screen is asked to take, as the code its onActionChanged switches on:
 * 1 flip the camera, 2 reload the conference, 3 confirm ending the visit, 4 the extension failed,
 * 5 the visit is about to end, 6 the phone callback failed, 7 confirm cancelling or ending the
 * visit, 8 the guest invites could not be read.
 */
public class VisitActionLiveData extends MutableLiveData<Integer> {

    public void requestSwitchCamera() {
        setValue(1);
    }

    public void requestRefresh() {
        setValue(2);
    }

    public void requestEndVisit() {
        setValue(3);
    }

    public void requestVisitCancelOrEnd() {
        setValue(7);
    }

    public void stop() {
        setValue(4);
    }

    public void showTimeAlert() {
        setValue(5);
    }

    public void showIvrError() {
        setValue(6);
    }

    public void showGuestError() {
        setValue(8);
    }
}
