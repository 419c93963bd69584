package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** The app shows its own in-session invite; told about the survey. (the tracker-side listener) */
public interface CustomInSessionInviteListener extends BaseInviteListener {
    void onSurveyCancelledByUser();

    void onSurveyCancelledWithNetworkError();

    void onSurveyCompleted();

    void onSurveyPresented();

    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
