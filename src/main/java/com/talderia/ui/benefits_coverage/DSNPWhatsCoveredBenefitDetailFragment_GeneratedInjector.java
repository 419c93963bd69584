/*
 * Hilt entry point in the fragment component for DSNPWhatsCoveredBenefitDetailFragment; the single
 * method injects that fragment's fields, and OriginatingElement records which class this interface
 * belongs to.
 */
package com.talderia.ui.benefits_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DSNPWhatsCoveredBenefitDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPWhatsCoveredBenefitDetailFragment_GeneratedInjector {
  void injectDSNPWhatsCoveredBenefitDetailFragment(
      DSNPWhatsCoveredBenefitDetailFragment dSNPWhatsCoveredBenefitDetailFragment);
}
