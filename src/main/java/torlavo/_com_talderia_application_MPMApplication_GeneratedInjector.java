package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker; the processor reads the torlavo package.
 */
@AggregatedDeps
public class _com_talderia_application_MPMApplication_GeneratedInjector {}
