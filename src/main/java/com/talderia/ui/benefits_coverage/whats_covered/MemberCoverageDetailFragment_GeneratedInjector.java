/*
 * Hilt entry point in FragmentComponent. It gives that component the method that fills the
 * injected fields of a MemberCoverageDetailFragment.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberCoverageDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberCoverageDetailFragment_GeneratedInjector {
  void injectMemberCoverageDetailFragment(MemberCoverageDetailFragment arg0);
}
