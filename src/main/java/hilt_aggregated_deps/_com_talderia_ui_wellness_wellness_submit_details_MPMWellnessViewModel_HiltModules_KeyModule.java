/*
 * Empty class whose sole content is the Hilt AggregatedDeps annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_talderia_ui_wellness_wellness_submit_details_MPMWellnessViewModel_HiltModules_KeyModule {
}
