/*
 * Hilt entry point for FragmentComponent. Its one method lets the fragment component inject
 * dependencies into an RXWhatsCoveredFragment.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RXWhatsCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RXWhatsCoveredFragment_GeneratedInjector {
  void injectRXWhatsCoveredFragment(RXWhatsCoveredFragment rXWhatsCoveredFragment);
}
