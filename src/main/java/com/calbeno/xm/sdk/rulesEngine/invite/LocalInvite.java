/*
 * Presents its invite through TrackingContext.showInvite with the stored measure configuration,
 * exactly as DirectInvite does; the class holds no scheduling code of its own.
 */
package com.calbeno.xm.sdk.rulesEngine.invite;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/** An exit invite, shown now; accepting schedules the survey notification. */
public class LocalInvite extends AbstractInvite {
    public LocalInvite(MeasureConfigurationInternal measureConfiguration) {
        super(measureConfiguration);
    }

    @Override
    public void onShown() {
        TrackingContext.getInstance().showInvite(getMeasureConfiguration());
    }
}
