/*
 * Declares a Hilt entry point installed in the fragment component; its single method fills a
 * PlanDocumentsFragment's injected members from that component's bindings.
 */
package com.talderia.ui.benefits_coverage.plan_documents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDocumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanDocumentsFragment_GeneratedInjector {
  void injectPlanDocumentsFragment(PlanDocumentsFragment planDocumentsFragment);
}
