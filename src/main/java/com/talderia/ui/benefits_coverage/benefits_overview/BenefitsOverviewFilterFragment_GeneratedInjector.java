/*
 * Hilt entry point in FragmentComponent. Hilt's component implements
 * injectBenefitsOverviewFilterFragment, which supplies the filter fragment's injected members when
 * the fragment attaches.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitsOverviewFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BenefitsOverviewFilterFragment_GeneratedInjector {
  void injectBenefitsOverviewFilterFragment(
      BenefitsOverviewFilterFragment benefitsOverviewFilterFragment);
}
