/*
 * Hilt entry point in FragmentComponent. It lets that component inject the members of a
 * DentalCoveredFragment when the fragment attaches.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DentalCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DentalCoveredFragment_GeneratedInjector {
  void injectDentalCoveredFragment(DentalCoveredFragment arg0);
}
