/*
 * Hilt entry point installed in FragmentComponent; Hilt calls its single method to supply an
 * AddCoverageFragment with its injected members from that component's bindings.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddCoverageFragment.class
)
public interface AddCoverageFragment_GeneratedInjector {
  void injectAddCoverageFragment(AddCoverageFragment addCoverageFragment);
}
