package com.calbeno.xm.sdk.rulesEngine.tracking;

import com.calbeno.xm.sdk.rulesEngine.invite.AbstractInvite;

/** Stands in when the tracker has no rules-engine state: holds nothing. */
public class StubTrackingState extends SurveyTrackerState {
    @Override
    public AbstractInvite currentInvite() {
        return null;
    }

    @Override
    public void setInvite(AbstractInvite invite) {
    }

    @Override
    public boolean hasSurvey() {
        return false;
    }
}
