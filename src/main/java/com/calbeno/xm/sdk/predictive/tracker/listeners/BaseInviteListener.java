/*
 * Callbacks for the outcome of an invite, each given the eligible measure configurations it
 * concerns; the default and custom invite listeners extend these five with the steps of their own
 * invite kinds.
 */
package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** Told what became of an invite. (the tracker-side listener) */
public interface BaseInviteListener {
    void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
