/*
 * Hilt entry point installed in FragmentComponent, supplying the method that injects a
 * BenefitsByEvaluationFragment's members.
 */
package com.talderia.ui.benefits_search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitsByEvaluationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BenefitsByEvaluationFragment_GeneratedInjector {
  void injectBenefitsByEvaluationFragment(BenefitsByEvaluationFragment arg0);
}
