/*
 * Skips showInvite and instead asks the TrackingContext singleton to trigger a survey by name,
 * using the name of the stored measure configuration, so no invite step is presented.
 */
package com.calbeno.xm.sdk.rulesEngine.invite;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/** An exit survey, opened at once without an invite. */
public class SurveyRequestedInvite extends AbstractInvite {
    public SurveyRequestedInvite(MeasureConfigurationInternal measureConfiguration) {
        super(measureConfiguration);
    }

    @Override
    public void onShown() {
        TrackingContext.getInstance().triggerSurveyForName(getMeasureConfiguration().getName());
    }
}
