/*
 * Hilt entry point installed in FragmentComponent. Its single method lets the fragment component
 * inject dependencies into a BenefitsOverviewFragment instance.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitsOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BenefitsOverviewFragment_GeneratedInjector {
  void injectBenefitsOverviewFragment(BenefitsOverviewFragment benefitsOverviewFragment);
}
