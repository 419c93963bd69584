/*
 * Hilt entry point installed in FragmentComponent; its one method is how Hilt supplies an
 * AdditionalCoverageFragment with its injected members, using bindings visible to the fragment
 * component.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdditionalCoverageFragment.class
)
public interface AdditionalCoverageFragment_GeneratedInjector {
  void injectAdditionalCoverageFragment(AdditionalCoverageFragment additionalCoverageFragment);
}
