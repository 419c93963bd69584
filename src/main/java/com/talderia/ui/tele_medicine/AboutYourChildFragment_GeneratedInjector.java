/*
 * Hilt entry point in the fragment component whose single method injects dependencies into an
 * AboutYourChildFragment.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutYourChildFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutYourChildFragment_GeneratedInjector {
  void injectAboutYourChildFragment(AboutYourChildFragment aboutYourChildFragment);
}
