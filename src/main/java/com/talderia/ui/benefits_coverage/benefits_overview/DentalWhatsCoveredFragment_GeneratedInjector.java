/*
 * Hilt entry point for FragmentComponent. The component implements
 * injectDentalWhatsCoveredFragment to populate that fragment's injected members from the fragment
 * graph.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DentalWhatsCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DentalWhatsCoveredFragment_GeneratedInjector {
  void injectDentalWhatsCoveredFragment(DentalWhatsCoveredFragment dentalWhatsCoveredFragment);
}
