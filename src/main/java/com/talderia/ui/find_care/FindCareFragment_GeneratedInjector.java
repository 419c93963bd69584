/*
 * Hilt entry point through which FragmentComponent injects FindCareFragment's members.
 */
package com.talderia.ui.find_care;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FindCareFragment.class
)
public interface FindCareFragment_GeneratedInjector {
  void injectFindCareFragment(FindCareFragment findCareFragment);
}
