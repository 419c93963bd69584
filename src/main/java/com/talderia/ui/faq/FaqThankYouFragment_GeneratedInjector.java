/*
 * Hilt entry point in the fragment component. Through it, a FaqThankYouFragment instance receives
 * its injected dependencies.
 */
package com.talderia.ui.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqThankYouFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqThankYouFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose dependencies are to be injected.
   */
  void injectFaqThankYouFragment(FaqThankYouFragment fragment);
}
