/*
 * Hilt entry point in FragmentComponent, through which that component injects a
 * WhatsNotCoveredFragment's members.
 */
package com.talderia.ui.benefits_search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsNotCoveredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhatsNotCoveredFragment_GeneratedInjector {
  void injectWhatsNotCoveredFragment(WhatsNotCoveredFragment arg0);
}
