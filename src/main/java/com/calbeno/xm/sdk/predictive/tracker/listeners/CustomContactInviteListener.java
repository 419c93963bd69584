package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** The app shows its own contact invite; told about the contact entered. (the tracker-side listener) */
public interface CustomContactInviteListener extends BaseInviteListener {
    void onContactFormatError();

    void onContactMissing();

    void onInviteCancelledWithNetworkError();

    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
