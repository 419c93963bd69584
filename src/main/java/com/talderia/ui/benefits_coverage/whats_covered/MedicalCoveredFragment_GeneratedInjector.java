/*
 * Hilt entry point installed in FragmentComponent, through which that component injects the
 * members of a MedicalCoveredFragment.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicalCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicalCoveredFragment_GeneratedInjector {
  void injectMedicalCoveredFragment(MedicalCoveredFragment arg0);
}
