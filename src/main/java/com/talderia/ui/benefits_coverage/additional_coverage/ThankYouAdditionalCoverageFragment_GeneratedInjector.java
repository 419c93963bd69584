/*
 * Hilt entry point installed in FragmentComponent. Hilt uses its one method to supply a
 * ThankYouAdditionalCoverageFragment with the members it requests for injection, drawn from
 * bindings visible to the fragment component.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ThankYouAdditionalCoverageFragment.class
)
public interface ThankYouAdditionalCoverageFragment_GeneratedInjector {
  void injectThankYouAdditionalCoverageFragment(
      ThankYouAdditionalCoverageFragment thankYouAdditionalCoverageFragment);
}
