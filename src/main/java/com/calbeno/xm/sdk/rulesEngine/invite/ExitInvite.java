package com.calbeno.xm.sdk.rulesEngine.invite;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/** A contact invite, shown by the tracker with the contact field. */
public class ExitInvite extends AbstractInvite {
    public ExitInvite(MeasureConfigurationInternal measureConfiguration) {
        super(measureConfiguration);
    }

    @Override
    public void onShown() {
        TrackingContext.getInstance().showInvite(getMeasureConfiguration());
    }
}
