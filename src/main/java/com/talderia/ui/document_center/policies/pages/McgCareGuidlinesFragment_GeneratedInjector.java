/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects the members of a McgCareGuidlinesFragment when that fragment asks for injection.
 */
package com.talderia.ui.document_center.policies.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = McgCareGuidlinesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface McgCareGuidlinesFragment_GeneratedInjector {
  void injectMcgCareGuidlinesFragment(McgCareGuidlinesFragment mcgCareGuidlinesFragment);
}
