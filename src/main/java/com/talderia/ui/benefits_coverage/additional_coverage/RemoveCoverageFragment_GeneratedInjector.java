/*
 * Hilt entry point installed in FragmentComponent; Hilt calls its single method to supply
 * RemoveCoverageFragment with its injected members from the fragment component's bindings.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RemoveCoverageFragment.class
)
public interface RemoveCoverageFragment_GeneratedInjector {
  void injectRemoveCoverageFragment(RemoveCoverageFragment removeCoverageFragment);
}
