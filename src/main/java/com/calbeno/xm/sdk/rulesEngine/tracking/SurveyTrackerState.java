package com.calbeno.xm.sdk.rulesEngine.tracking;

import com.calbeno.xm.sdk.rulesEngine.invite.AbstractInvite;

/** The invite the rules engine has raised and not yet cleared. */
public class SurveyTrackerState {
    private AbstractInvite invite;

    public synchronized AbstractInvite currentInvite() {
        return invite;
    }

    public synchronized void setInvite(AbstractInvite invite) {
        this.invite = invite;
    }

    public synchronized boolean hasSurvey() {
        return invite != null;
    }
}
