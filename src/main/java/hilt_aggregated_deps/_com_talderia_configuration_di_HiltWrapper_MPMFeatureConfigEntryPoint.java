/*
 * Empty class that only carries Hilt's AggregatedDeps marker annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_talderia_configuration_di_HiltWrapper_MPMFeatureConfigEntryPoint {}
