/*
 * Declares the Hilt entry point in the fragment component whose one method injects the members of
 * a FilterCoverageIDCardFragment.
 */
package com.talderia.ui.id_card;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = com.talderia.ui.id_card.FilterCoverageIDCardFragment.class)
public interface FilterCoverageIDCardFragment_GeneratedInjector {
  void injectFilterCoverageIDCardFragment(
      com.talderia.ui.id_card.FilterCoverageIDCardFragment filterCoverageIDCardFragment);
}
