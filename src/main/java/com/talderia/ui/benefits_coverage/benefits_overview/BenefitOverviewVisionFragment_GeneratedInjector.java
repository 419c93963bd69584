/*
 * Hilt entry point installed in FragmentComponent. The component implements it, and calling
 * injectBenefitOverviewVisionFragment fills that fragment's injected members from the
 * fragment-level graph.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitOverviewVisionFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BenefitOverviewVisionFragment_GeneratedInjector {
  void injectBenefitOverviewVisionFragment(BenefitOverviewVisionFragment benefitOverviewVisionFragment);
}
