/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects the members of a QuarterlySummariesFragment when that fragment asks for injection.
 */
package com.talderia.ui.document_center.quarterly_summaries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuarterlySummariesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuarterlySummariesFragment_GeneratedInjector {
  void injectQuarterlySummariesFragment(QuarterlySummariesFragment quarterlySummariesFragment);
}
