/*
 * Presents an invite by handing the stored measure configuration to the TrackingContext
 * singleton's showInvite, with no scheduling or survey trigger of its own.
 */
package com.calbeno.xm.sdk.rulesEngine.invite;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/** An in-session invite, shown by the tracker now. */
public class DirectInvite extends AbstractInvite {
    public DirectInvite(MeasureConfigurationInternal measureConfiguration) {
        super(measureConfiguration);
    }

    @Override
    public void onShown() {
        TrackingContext.getInstance().showInvite(getMeasureConfiguration());
    }
}
