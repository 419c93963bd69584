/*
 * Hilt entry point in the fragment component through which BenefitsCoverageFragment gets its
 * injected fields; OriginatingElement ties this interface to that fragment class.
 */
package com.talderia.ui.benefits_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitsCoverageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BenefitsCoverageFragment_GeneratedInjector {
  void injectBenefitsCoverageFragment(BenefitsCoverageFragment benefitsCoverageFragment);
}
