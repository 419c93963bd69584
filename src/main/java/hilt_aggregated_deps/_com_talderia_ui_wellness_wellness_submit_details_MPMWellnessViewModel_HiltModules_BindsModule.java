/*
 * Empty class that carries only Hilt's AggregatedDeps marker annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_talderia_ui_wellness_wellness_submit_details_MPMWellnessViewModel_HiltModules_BindsModule {
}
