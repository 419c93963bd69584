/*
 * Adds to the base invite outcomes the steps of an invite the SDK presents itself, from the invite
 * appearing through the survey being shown, completed or cancelled; unlike the custom in-session
 * listener, every callback here receives the eligible measure configurations.
 */
package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** The SDK shows its own invite; told about each step. (the tracker-side listener) */
public interface DefaultInviteListener extends BaseInviteListener {
    void onInviteCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInvitePresented(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCancelledByUser(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCompleted(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyPresented(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
