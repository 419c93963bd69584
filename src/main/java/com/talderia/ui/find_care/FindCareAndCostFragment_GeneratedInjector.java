/*
 * Hilt entry point through which FragmentComponent injects FindCareAndCostFragment's fields.
 */
package com.talderia.ui.find_care;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FindCareAndCostFragment.class
)
public interface FindCareAndCostFragment_GeneratedInjector {
  /**
   * Called by Hilt when the fragment attaches.
   */
  void injectFindCareAndCostFragment(FindCareAndCostFragment findCareAndCostFragment);
}
