package com.taldavo.sdk.internal.visitconsole.visit;

import android.text.TextUtils;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;

/**
 * The visit a consumer console runs, kept current by the visit poller, with what the console shows
 * of it: the provider's name, whether a phone callback (IVR) can be offered, and the visit type.
 */
public class VisitContainer {

    private VisitImpl visit;

    public VisitContainer(VisitImpl visit) {
        this.visit = visit;
    }

    public VisitImpl getVisit() {
        return visit;
    }

    public void setVisit(VisitImpl visit) {
        this.visit = visit;
    }

    public String getProviderName() {
        return visit != null && visit.getAssignedProvider() != null ? visit.getAssignedProvider().getFullName() : null;
    }

    /**
     * A callback can be offered when the visit carries a callback number.
     */
    public boolean isIvrEnabled() {
        return visit != null && !TextUtils.isEmpty(visit.getCallbackNumber());
    }

    public String getVisitType() {
        return visit != null ? visit.getVisitType() : null;
    }
}
