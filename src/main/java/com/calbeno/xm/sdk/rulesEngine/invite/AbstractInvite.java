package com.calbeno.xm.sdk.rulesEngine.invite;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;

/** An invite a story raised for its survey; {@link #onShown()} presents it. */
public abstract class AbstractInvite {
    private final MeasureConfigurationInternal measureConfiguration;

    protected AbstractInvite(MeasureConfigurationInternal measureConfiguration) {
        this.measureConfiguration = measureConfiguration;
    }

    public MeasureConfigurationInternal getMeasureConfiguration() {
        return measureConfiguration;
    }

    public abstract void onShown();
}
