/*
 * Hilt entry point installed in FragmentComponent. The component implements
 * injectMedicalWhatsCoveredFragment, filling that fragment's injected members from the
 * fragment-level graph.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicalWhatsCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MedicalWhatsCoveredFragment_GeneratedInjector {
  void injectMedicalWhatsCoveredFragment(MedicalWhatsCoveredFragment medicalWhatsCoveredFragment);
}
