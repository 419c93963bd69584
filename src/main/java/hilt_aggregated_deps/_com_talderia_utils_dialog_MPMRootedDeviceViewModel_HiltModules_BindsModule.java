/*
 * Empty class that exists only to carry Hilt's AggregatedDeps annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_talderia_utils_dialog_MPMRootedDeviceViewModel_HiltModules_BindsModule {
}
