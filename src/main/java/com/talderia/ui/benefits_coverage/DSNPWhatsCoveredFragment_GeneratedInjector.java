/*
 * Hilt entry point in the fragment component through which DSNPWhatsCoveredFragment gets its
 * injected fields; OriginatingElement names that fragment.
 */
package com.talderia.ui.benefits_coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DSNPWhatsCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPWhatsCoveredFragment_GeneratedInjector {
  void injectDSNPWhatsCoveredFragment(DSNPWhatsCoveredFragment dSNPWhatsCoveredFragment);
}
