/*
 * Hilt entry point installed in the fragment component; DSNPBenefitsCoverageFragment receives its
 * injected fields through this method, and OriginatingElement links the interface to that class.
 */
package com.talderia.ui.benefits_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DSNPBenefitsCoverageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPBenefitsCoverageFragment_GeneratedInjector {
  void injectDSNPBenefitsCoverageFragment(DSNPBenefitsCoverageFragment dSNPBenefitsCoverageFragment);
}
