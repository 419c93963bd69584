/*
 * Hilt entry point installed in FragmentComponent, used to inject the members of a
 * WhatsCoveredHnjhFragment.
 */
package com.talderia.ui.benefits_search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsCoveredHnjhFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhatsCoveredHnjhFragment_GeneratedInjector {
  void injectWhatsCoveredHnjhFragment(WhatsCoveredHnjhFragment arg0);
}
