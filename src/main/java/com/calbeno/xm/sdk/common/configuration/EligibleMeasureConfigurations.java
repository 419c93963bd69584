/*
 * Wraps the measures an invite is about and turns a null list into an empty one, so getFirst
 * returns null rather than throwing.
 */
package com.calbeno.xm.sdk.common.configuration;

import java.util.ArrayList;
import java.util.List;

/** The measures an invite callback is about. */
public class EligibleMeasureConfigurations {
    private final List<MeasureConfigurationInternal> measureConfigurations;

    public EligibleMeasureConfigurations(List<MeasureConfigurationInternal> measureConfigurations) {
        // A non-null list is kept as given, not copied, so the caller's later changes show here.
        this.measureConfigurations = measureConfigurations == null ? new ArrayList<>() : measureConfigurations;
    }

    public List<MeasureConfigurationInternal> getMeasureConfigurations() {
        return measureConfigurations;
    }

    /** The first measure, or null. */
    public MeasureConfigurationInternal getFirst() {
        return measureConfigurations.isEmpty() ? null : measureConfigurations.get(0);
    }
}
