package com.calbeno.xm.sdk.common.storyEngine.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** The app shows its own contact invite; told about the contact entered. (the app-facing listener) */
public interface CustomContactInviteListener extends BaseInviteListener {
    void onContactFormatError();

    void onContactMissing();

    void onInviteCancelledWithNetworkError();

    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
