/*
 * Hilt entry point in FragmentComponent, through which that component injects a
 * WhatsCoveredFragment's members.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhatsCoveredFragment_GeneratedInjector {
  void injectWhatsCoveredFragment(WhatsCoveredFragment arg0);
}
