/*
 * Adds, on top of the base outcomes, callbacks for the SDK-drawn invite being presented or
 * cancelled by a network error, and for the survey being presented, completed, or cancelled by the
 * user or the network.
 */
package com.calbeno.xm.sdk.common.storyEngine.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** The SDK shows its own invite; told about each step. (the app-facing listener) */
public interface DefaultInviteListener extends BaseInviteListener {
    void onInviteCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInvitePresented(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCancelledByUser(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCompleted(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyPresented(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
