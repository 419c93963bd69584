package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** The app shows its own exit-survey invite. (the tracker-side listener) */
public interface CustomExitSurveyInviteListener extends BaseInviteListener {
    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
