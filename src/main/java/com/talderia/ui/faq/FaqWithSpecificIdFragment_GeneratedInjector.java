/*
 * Hilt entry point installed in the fragment component, used to inject a FaqWithSpecificIdFragment
 * instance's dependencies.
 */
package com.talderia.ui.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqWithSpecificIdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqWithSpecificIdFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose dependencies are to be injected.
   */
  void injectFaqWithSpecificIdFragment(FaqWithSpecificIdFragment fragment);
}
