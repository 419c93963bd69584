/*
 * Empty class whose sole content is the Hilt AggregatedDeps annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_talderia_viewmodel_MPMViewPdfViewModel_HiltModules_BindsModule {
}
