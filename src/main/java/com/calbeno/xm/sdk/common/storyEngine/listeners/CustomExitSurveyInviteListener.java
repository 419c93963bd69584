package com.calbeno.xm.sdk.common.storyEngine.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/** The app shows its own exit-survey invite. (the app-facing listener) */
public interface CustomExitSurveyInviteListener extends BaseInviteListener {
    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
