/*
 * Hilt entry point in the fragment component through which an OptionalQuestionnaireFragment
 * receives its injected dependencies.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OptionalQuestionnaireFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OptionalQuestionnaireFragment_GeneratedInjector {
  void injectOptionalQuestionnaireFragment(
      OptionalQuestionnaireFragment optionalQuestionnaireFragment);
}
