/*
 * Hilt entry point installed in FragmentComponent, used to inject the members of a
 * PrescriptionCoveredFragment.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrescriptionCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrescriptionCoveredFragment_GeneratedInjector {
  void injectPrescriptionCoveredFragment(PrescriptionCoveredFragment arg0);
}
