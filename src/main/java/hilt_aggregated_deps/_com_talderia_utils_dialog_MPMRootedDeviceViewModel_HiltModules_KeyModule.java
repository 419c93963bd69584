/*
 * Empty class that carries only Hilt's AggregatedDeps marker annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_talderia_utils_dialog_MPMRootedDeviceViewModel_HiltModules_KeyModule {
}
